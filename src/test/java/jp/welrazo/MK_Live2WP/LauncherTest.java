/*
 * Drives the Launcher settings activity under Robolectric and checks, for each control, the value
 * it writes to the shared preferences, the toast it shows and the static state it sets in
 * LiveWallpaper and LAppLive2DManager_WP. start builds a fully set up activity and drains the main
 * looper. pick, click and the key test also drain it, because spinner callbacks, dialogs and
 * posted UI work only run from queued main-looper tasks. A second start in the same test sees the
 * preferences the first one wrote. Where a preference is read back, the default passed to the
 * getter is the opposite of the expected value, so the assertion passes only if the value was
 * really written.
 */
package jp.welrazo.MK_Live2WP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/**
	 * Replaced on every start; sixthLeaveRestartsInterstitialCount needs it to fire userLeaving on
	 * the same activity it reads.
	 */
	private ActivityController<Launcher> controller;

	private Launcher start() {
		controller = Robolectric.buildActivity(Launcher.class).setup();
		idle();
		return controller.get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static SharedPreferences prefs(Launcher launcher) {
		// Mode 0 is MODE_PRIVATE, and the file name is the launcher's own PREF_KEY, so the test
		// reads what the launcher wrote.
		return launcher.getSharedPreferences(Launcher.PREF_KEY, 0);
	}

	private static void pick(Launcher launcher, int spinnerId, int position) {
		((Spinner) launcher.findViewById(spinnerId)).setSelection(position);
		idle();
	}

	private static void click(Launcher launcher, String text) {
		ArrayList<View> found = new ArrayList<>();
		// FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring case.
		launcher.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View view : found) {
			// The exact-equality check keeps, for example, a longer label that contains "Help"
			// from being clicked. Every exact match is clicked, so two buttons with the same label
			// would both fire.
			if (text.equals(((TextView) view).getText().toString())) {
				view.performClick();
			}
		}
		idle();
	}

	private static String toast() {
		// Gives null when no toast has been shown since the last ShadowToast.reset; the help test
		// relies on this.
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void firstStartShowsVoiceNoticeOnce() {
		Launcher launcher = start();
		assertEquals(R.layout.launcher, launcher.screenId);
		// A plain phone-sized screen must store Tablet as false; the default true makes a missing
		// key fail.
		assertFalse(prefs(launcher).getBoolean("Tablet", true));
		DialogFragment notice = (DialogFragment) launcher.getFragmentManager().findFragmentByTag("dialog");
		assertTrue(notice.getDialog().isShowing());
		TextView message = notice.getDialog().findViewById(android.R.id.message);
		assertEquals(launcher.getString(R.string.dialog_voice), message.getText().toString());
		assertTrue(prefs(launcher).getBoolean("VOICE_NOTICE", false));

		// VOICE_NOTICE is now true in the preferences, so a second start shows no notice.
		assertNull(start().getFragmentManager().findFragmentByTag("dialog"));
	}

	@Test
	@Config(qualifiers = "w800dp-h1280dp")
	public void largeScreenUsesTabletLayout() {
		Launcher launcher = start();
		assertEquals(R.layout.launcher_tab, launcher.screenId);
		assertTrue(prefs(launcher).getBoolean("Tablet", false));
		assertNotNull(launcher.findViewById(R.id.spinner4));
	}

	@Test
	public void clockDisplayPickIsSavedWithToast() {
		Launcher launcher = start();
		pick(launcher, R.id.spinner5, 1);
		// Position 1 of spinner5 stores "Hide" and the toast quotes the same label.
		assertEquals("Hide", prefs(launcher).getString("list_temp", null));
		assertEquals("Clock info display set to 「Hide」.", toast());
	}

	@Test
	public void resolutionPickIsSavedAndAsksForReload() {
		Launcher launcher = start();
		// Cleared first, so the assertion below proves that the pick set it and not an earlier
		// test.
		LAppLive2DManager_WP.reloadFlg = false;
		pick(launcher, R.id.spinner3, 2);
		assertEquals("LOW", prefs(launcher).getString("list_size", null));
		assertTrue(LAppLive2DManager_WP.reloadFlg);
		assertEquals("Character image resorution is set to 「LOW」.", toast());
	}

	@Test
	public void updateIntervalPickIsRestoredAtNextStart() {
		Launcher launcher = start();
		pick(launcher, R.id.spinner4, 5);
		assertEquals("５ (Smooth)", prefs(launcher).getString("list_key", null));
		assertEquals("Screen rewrite interval is set to 「５ (Smooth)」.", toast());

		// A stored value worded differently from the entry that pick saved still gives position 1
		// at the next start.
		prefs(launcher).edit().putString("list_key", "１ (遅い)").commit();
		Spinner restored = start().findViewById(R.id.spinner4);
		assertEquals(1, restored.getSelectedItemPosition());
	}

	@Test
	public void characterPickShowsVoiceBoxOnlyForV4x() {
		Launcher launcher = start();
		// Only position 1, "Miku V4x", shows the extra voice box and its label; position 0 hides
		// checkbox4 as INVISIBLE, keeping its space.
		pick(launcher, R.id.spinner1, 1);
		assertEquals("Miku V4x", prefs(launcher).getString("list_chr", null));
		assertEquals(View.VISIBLE, launcher.findViewById(R.id.checkbox4).getVisibility());
		assertEquals(View.VISIBLE, launcher.findViewById(R.id.TextView04).getVisibility());

		pick(launcher, R.id.spinner1, 0);
		assertEquals("Miku", prefs(launcher).getString("list_chr", null));
		assertEquals(View.INVISIBLE, launcher.findViewById(R.id.checkbox4).getVisibility());
	}

	@Test
	public void checkBoxesAreSavedWithToast() {
		Launcher launcher = start();
		((CheckBox) launcher.findViewById(R.id.BatterySaving)).performClick();
		assertFalse(prefs(launcher).getBoolean("KEY_1", true));
		assertEquals("Autostop Mode disable.", toast());
		((CheckBox) launcher.findViewById(R.id.checkbox1)).performClick();
		assertFalse(prefs(launcher).getBoolean("KEY_2", true));
		assertEquals("2tap action disable.", toast());
		((CheckBox) launcher.findViewById(R.id.checkbox3)).performClick();
		assertFalse(prefs(launcher).getBoolean("VOICE", true));
		assertEquals("Voice disable.", toast());
	}

	@Test
	public void positionResetRestoresMatrix() {
		Launcher launcher = start();
		// Moves the shared matrix and a saved offset away from their reset values, so every
		// assertion below proves the reset ran.
		LiveWallpaper.tr_wp[0] = LiveWallpaper.tr_wp[5] = 1.4f;
		LiveWallpaper.tr_wp[12] = 0.3f;
		LiveWallpaper.tr_wp[13] = -0.2f;
		prefs(launcher).edit().putFloat("TranceX", 0.3f).commit();
		click(launcher, "Reset position");
		assertEquals(1f, LiveWallpaper.tr_wp[0], 0f);
		assertEquals(1f, LiveWallpaper.tr_wp[5], 0f);
		assertEquals(0f, LiveWallpaper.tr_wp[12], 0f);
		assertEquals(0f, LiveWallpaper.tr_wp[13], 0f);
		assertEquals(0f, prefs(launcher).getFloat("TranceX", 1f), 0f);
		assertEquals("Reset display position", toast());
	}

	@Test
	public void previewButtonOpensThisWallpaperAtSavedPosition() {
		Launcher launcher = start();
		// Scale_tate feeds both tr_wp[0] and tr_wp[5]; TranceX and TranceY feed the translation at
		// [12] and [13].
		prefs(launcher).edit().putFloat("Scale_tate", 1.2f).putFloat("TranceX", 0.5f)
				.putFloat("TranceY", -0.25f).commit();
		launcher.findViewById(R.id.button2).performClick();
		assertEquals(1.2f, LiveWallpaper.tr_wp[0], 0f);
		assertEquals(1.2f, LiveWallpaper.tr_wp[5], 0f);
		assertEquals(0.5f, LiveWallpaper.tr_wp[12], 0f);
		assertEquals(-0.25f, LiveWallpaper.tr_wp[13], 0f);
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		// The launcher opens the system preview for its own LiveWallpaper component, not the
		// general wallpaper picker.
		assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", intent.getAction());
		assertEquals(new ComponentName(launcher, LiveWallpaper.class), intent.getParcelableExtra(
				"android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
		assertEquals("Display preview MK Live2WP.", toast());
	}

	@Test
	public void helpScreenReturnsByBackKeyAndBackButton() {
		Launcher launcher = start();
		// Help swaps the content view, so screenId changes and the views of the settings layout
		// are replaced.
		click(launcher, "Help");
		assertEquals(R.layout.help, launcher.screenId);
		assertEquals(View.VISIBLE, launcher.findViewById(R.id.settext2).getVisibility());
		assertEquals(View.INVISIBLE, launcher.findViewById(R.id.settext1).getVisibility());

		// Cleared so the null check below covers only toasts shown after the return from help.
		ShadowToast.reset();
		// true means the launcher consumed BACK and went back to its settings screen, instead of
		// letting the activity finish.
		assertTrue(launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		idle();
		assertEquals(R.layout.launcher, launcher.screenId);
		// The selections that setup makes show no toast.
		assertNull(toast());
		// Position 2 saves the label of that entry, which also proves the rebuilt spinner has a
		// working listener.
		pick(launcher, R.id.spinner5, 2);
		assertEquals("Time display tap disable", prefs(launcher).getString("list_temp", null));

		click(launcher, "Help");
		click(launcher, "Back");
		assertEquals(R.layout.launcher, launcher.screenId);
		((CheckBox) launcher.findViewById(R.id.checkbox3)).performClick();
		assertFalse(prefs(launcher).getBoolean("VOICE", true));
	}

	@Test
	public void linkButtonsOpenTheirPages() {
		Launcher launcher = start();
		// Each row is the button label, the URI that opens, and the toast.
		String[][] links = {
				{ "Twitter", "https://twitter.com/sample_works", "Show the Developers Twitter" },
				{ "Privacy policy", "http://sample-works.example/privacy-policy/", "Show the privacy-policy" },
				{ "Home page", "http://sample-works.example/", "Show the Developers HP" } };
		for (String[] link : links) {
			click(launcher, link[0]);
			Intent intent = shadowOf(launcher).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(link[1], intent.getDataString());
			assertEquals(link[2], toast());
		}
	}

	@Test
	public void closeMenuFinishes() {
		Launcher launcher = start();
		shadowOf(launcher).clickMenuItem(R.id.menu4);
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void sixthLeaveRestartsInterstitialCount() {
		Launcher launcher = start();
		// Each of the first five leaves raises the stored count by one; the sixth sets it back to
		// 0.
		for (int leave = 1; leave <= 5; leave++) {
			controller.userLeaving();
			assertEquals(leave, prefs(launcher).getInt("Inter_KOUKOKU", -1));
		}
		controller.userLeaving();
		assertEquals(0, prefs(launcher).getInt("Inter_KOUKOKU", -1));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void previewDrawsCharacterCentredAtTop() {
		Launcher launcher = start();
		View root = launcher.findViewById(R.id.spinner1).getRootView();
		Preview preview = findPreview(root);
		// The layout's own size is not used; the canvas size alone decides where the image lands.
		Bitmap bitmap = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888);
		preview.draw(new Canvas(bitmap));
		// img0000 is 120 x 200: centred on a 320 wide canvas it spans x 100 to 219, y 0 to 199.
		assertEquals(Color.TRANSPARENT, bitmap.getPixel(99, 0));
		assertTrue(Color.alpha(bitmap.getPixel(100, 0)) == 255);
		assertTrue(Color.alpha(bitmap.getPixel(219, 199)) == 255);
		assertEquals(Color.TRANSPARENT, bitmap.getPixel(220, 0));
		// One row below the image's last row is untouched, which shows the image is drawn at the
		// top edge.
		assertEquals(Color.TRANSPARENT, bitmap.getPixel(160, 200));
	}

	@Test
	public void previewRunsOneDrawingLoopAndEndsItWithTheSurface() throws Exception {
		Launcher launcher = start();
		Preview preview = findPreview(launcher.findViewById(R.id.spinner1).getRootView());
		// The drawing loop lives in the static Preview.thread, which surfaceCreated starts.
		preview.surfaceCreated(preview.getHolder());
		Thread loop = Preview.thread;
		// Android always follows surfaceCreated with surfaceChanged.
		preview.surfaceChanged(preview.getHolder(), 0, 320, 400);
		// surfaceChanged must reuse the running loop and not start a second one.
		assertSame(loop, Preview.thread);
		preview.surfaceDestroyed(preview.getHolder());
		// Checked just after surfaceDestroyed returns, so the loop must already have ended by
		// then.
		assertFalse(loop.isAlive());
	}

	/**
	 * Depth-first search that returns the first Preview in the tree, or null when there is none.
	 */
	private static Preview findPreview(View view) {
		if (view instanceof Preview) {
			return (Preview) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Preview found = findPreview(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
