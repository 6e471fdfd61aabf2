/*
 * Builds the Launcher activity with Robolectric, draws its whole window into a bitmap of the
 * window's size, and writes that bitmap as a PNG file. It asserts nothing and is a way to look at
 * the screen's layout.
 */
package jp.welrazo.MK_Live2WP;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the settings screen with Robolectric as the Android host and draws it to
 * target/launcher.png. Run it with: mvn -B test -Dtest=LauncherStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStart {

	/**
	 * NATIVE graphics mode on the class lets the window's drawing produce real pixels in the
	 * bitmap.
	 */
	@Test
	public void start() throws Exception {
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		View window = launcher.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
			// PNG is lossless, so the quality 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("target/launcher.png");
	}
}
