package jp.welrazo.MK_Live2WP;

import android.service.wallpaper.WallpaperService;

public class LiveWallpaper extends WallpaperService {

	// 壁紙の表示中はtrue（Receiverが参照）
	static boolean WP_Visible;

	/**
	 * The model's 4x4 matrix, identity at start: [0] and [5] are the scale, [12] and [13] the
	 * translation in the logical units of LAppDefine.
	 */
	static float[] tr_wp = {
			1, 0, 0, 0,
			0, 1, 0, 0,
			0, 0, 1, 0,
			0, 0, 0, 1 };

	@Override
	public Engine onCreateEngine() {
		return new Engine();
	}
}
