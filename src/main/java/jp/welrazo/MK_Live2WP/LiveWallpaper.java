/*
 * Shows a still placeholder image as a live wallpaper, placed and scaled by the shared static
 * matrix tr_wp. Each onCreateEngine call gives a new WallpaperEngine, which decodes the image when
 * it is built. It redraws the whole frame when its surface changes and whenever it becomes
 * visible. Before drawing on becoming visible, it decodes the image again if
 * LAppLive2DManager_WP.reloadFlg is set, then clears the flag. WP_Visible holds the latest
 * visibility for other classes to read.
 */
package jp.welrazo.MK_Live2WP;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper. The Live2D runtime and its model files are not part of this project, so the
 * engine draws the character placeholder (the image Preview draws) where tr_wp puts the model.
 */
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
		return new WallpaperEngine();
	}

	class WallpaperEngine extends Engine {

		private Bitmap image;

		WallpaperEngine() {
			loadImage();
		}

		void loadImage() {
			// Runs from the constructor, so every engine has an image before its first drawFrame,
			// and runs again on a reload.
			image = BitmapFactory.decodeResource(getResources(), R.drawable.img0000);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			WP_Visible = visible;
			if (visible) {
				// 設定が変更されていたら画像を読み込み直す
				if (LAppLive2DManager_WP.reloadFlg) {
					loadImage();
					// Cleared only after the new image is decoded, so one settings change costs
					// one reload, not one per later visibility change.
					LAppLive2DManager_WP.reloadFlg = false;
				}
				drawFrame();
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			drawFrame();
		}

		void drawFrame() {
			SurfaceHolder holder = getSurfaceHolder();
			Canvas canvas = holder.lockCanvas();
			// lockCanvas gives null when the surface is not ready; the frame is then skipped and
			// unlockCanvasAndPost is not called.
			if (canvas != null) {
				draw(canvas);
				holder.unlockCanvasAndPost(canvas);
			}
		}

		/**
		 * The screen's width spans VIEW_LOGICAL_LEFT to VIEW_LOGICAL_RIGHT and its centre is the
		 * logical origin, y pointing up. The image's centre goes to (tr_wp[12], tr_wp[13]).
		 */
		void draw(Canvas canvas) {
			canvas.drawColor(Color.BLACK);
			// Pixels per logical unit, from the width alone; the test gets 200 on a 400 px canvas
			// and uses the same unit for y.
			float unit = canvas.getWidth() / (LAppDefine.VIEW_LOGICAL_RIGHT - LAppDefine.VIEW_LOGICAL_LEFT);
			Matrix mtx = new Matrix();
			// The order matters: centre the image on the origin, then scale about that centre,
			// then move it to the screen. tr_wp[0] scales bitmap pixels directly, not logical
			// units.
			mtx.postTranslate(-image.getWidth() / 2f, -image.getHeight() / 2f);
			mtx.postScale(tr_wp[0], tr_wp[5]);
			// y is negated because canvas y points down. Example: height 600, tr_wp[13] 0.25 and
			// unit 200 give 300 - 50 = 250.
			mtx.postTranslate((tr_wp[12] - LAppDefine.VIEW_LOGICAL_LEFT) * unit,
					canvas.getHeight() / 2f - tr_wp[13] * unit);
			canvas.drawBitmap(image, mtx, null);
		}
	}
}
