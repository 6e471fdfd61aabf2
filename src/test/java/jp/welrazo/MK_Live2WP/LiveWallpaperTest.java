/*
 * Builds WallpaperEngine instances under Robolectric and checks three things on them. Visibility
 * changes set LiveWallpaper.WP_Visible and use up LAppLive2DManager_WP.reloadFlg. draw places the
 * scaled image where tr_wp says. The mail broadcast sets Receiver.mailcall only while the
 * wallpaper is visible. NATIVE graphics mode gives real pixels for the draw test.
 */
package jp.welrazo.MK_Live2WP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperTest {

	private static LiveWallpaper.WallpaperEngine engine() {
		// The engine's constructor already decodes the image, so each engine is ready to draw.
		return (LiveWallpaper.WallpaperEngine) Robolectric.setupService(LiveWallpaper.class).onCreateEngine();
	}

	@Test
	public void visibilitySetsFlagAndReloadsImage() {
		LiveWallpaper.WallpaperEngine engine = engine();
		// Set true first, so the assertion below shows the visible branch reloaded and cleared it.
		LAppLive2DManager_WP.reloadFlg = true;
		engine.onVisibilityChanged(true);
		assertTrue(LiveWallpaper.WP_Visible);
		assertFalse(LAppLive2DManager_WP.reloadFlg);
		engine.onVisibilityChanged(false);
		assertFalse(LiveWallpaper.WP_Visible);
	}

	@Test
	public void placeholderFollowsMatrix() {
		// Scale 0.5 turns the 120 x 200 image into 60 x 100, centred as the next comment says.
		LiveWallpaper.tr_wp[0] = LiveWallpaper.tr_wp[5] = 0.5f;
		LiveWallpaper.tr_wp[12] = 0.5f;
		LiveWallpaper.tr_wp[13] = 0.25f;
		Bitmap bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
		engine().draw(new Canvas(bitmap));
		// 200 px a logical unit: the 60 x 100 image is centred at (300, 250).
		assertEquals(Color.BLACK, bitmap.getPixel(269, 250));
		assertTrue(bitmap.getPixel(271, 201) != Color.BLACK);
		assertTrue(bitmap.getPixel(329, 299) != Color.BLACK);
		assertEquals(Color.BLACK, bitmap.getPixel(331, 250));
		assertEquals(Color.BLACK, bitmap.getPixel(300, 198));
		assertEquals(Color.BLACK, bitmap.getPixel(300, 302));
	}

	@Test
	public void mailBroadcastSetsMailcallOnlyWhileVisible() {
		LiveWallpaper.WallpaperEngine engine = engine();
		Context context = RuntimeEnvironment.getApplication();
		engine.onVisibilityChanged(true);
		context.sendBroadcast(new Intent("com.android.mail.action.update_notification"));
		// The broadcast is delivered through the main looper, so it must be drained before
		// Receiver.mailcall is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(Receiver.mailcall);

		engine.onVisibilityChanged(false);
		context.sendBroadcast(new Intent("com.android.mail.action.update_notification"));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(Receiver.mailcall);
	}
}
