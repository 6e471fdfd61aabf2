/*
 * SurfaceView used as a preview pane. surfaceCreated starts a thread whose loop locks the canvas,
 * calls draw, posts the frame and sleeps five seconds. Each draw frees the previous bitmaps,
 * reloads the character image through chr_draw, scales it by tablet and orientation, and paints it
 * centred at the top. The static thread field doubles as the loop's run flag, which
 * surfaceDestroyed clears before joining and recycling.
 */
package jp.welrazo.MK_Live2WP;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

@SuppressLint("WrongCall")
public class Preview extends SurfaceView implements SurfaceHolder.Callback,
		Runnable {
	/**
	 * Static, so every Preview instance shares one loop handle; while it is non-null, run keeps
	 * drawing.
	 */
	static Thread thread;

	String listChr = "Miku";
	String listStr = "Standard";
	String listStr2 = "Standard";
	int imgX;
	int imgY;
	int ran;
	int x = 0;
	int y = 0;
	int width = 600;
	int height = 800;
	int move_speed = 1;
	float chr_size = 1.0f;
	int touch_x, touch_y, touch_dx, touch_dy;

	Canvas canvas = null;

	boolean isSurfaceStandby = false;

	private Bitmap image = null;
	private Bitmap bg = null;
	private Bitmap bg01 = null;

	int bmHD = 0;
	int bmWD = 0;

	int vx = 5;
	int vy = 5;
	boolean move_stop = false;
	boolean move_flag = false;

	int vx_hold = vx;
	int vy_hold = vy;
	
	int Width = 600;
	int Height = 800;
	
	public Preview(Context context, AttributeSet attrs) {
		super(context, attrs);

		SurfaceHolder surfaceholder = getHolder();
		surfaceholder.addCallback(this);
		surfaceholder.setFixedSize(getWidth(), getHeight());
		setFocusable(true);

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		thread = new Thread(this);
		thread.start();
		isSurfaceStandby = true;
		Log.v("surfaceCreated ", "SurfaceStandby = " + isSurfaceStandby);

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		isSurfaceStandby = false;
		Log.v("surfaceDestroyed ", "SurfaceStandby = " + isSurfaceStandby);
		// Clearing this field is what ends the run() loop; the interrupt cuts its sleep short, and
		// the join lets its last frame finish before the bitmaps are freed.
		Thread drawing = thread;
		thread = null;
		if (drawing != null) {
			drawing.interrupt();
			try {
				drawing.join();
			} catch (InterruptedException e) {

			}
		}
		if (image != null) {
			image.recycle();
			image = null;
		}
		if (bg != null) {
			bg.recycle();
			bg = null;
		}
		if (bg01 != null) {
			bg01.recycle();
			bg01 = null;
		}

		System.gc();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// surfaceCreated has already started the drawing loop; a second one would share its bitmaps.
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
		isSurfaceStandby = true;
	}

	@Override
	public void run() {

		// The shared field is rechecked on every pass; once surfaceDestroyed nulls it, the loop
		// exits after the current sleep ends or is interrupted.
		while (thread != null) {
			try {
				// 描画開始
				canvas = getHolder().lockCanvas();
			} finally {
				// lockCanvas returns null when the surface is unavailable; drawing and posting are
				// then skipped, but the sleep still runs.
				if (canvas != null) {
					draw(canvas);
					// 描画した内容を画面に反映する
					getHolder().unlockCanvasAndPost(canvas);

				}

				try {
					// CPUに負荷がかかりすぎないように、スレッドを５秒眠らせる
					Thread.sleep(5000);
				} catch (Exception e) {

				}
			}

		}

	}

	public void chr_draw() {

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		image = null;

		if (Launcher.ListChr.equals("Miku") || Launcher.ListChr.equals("Miku")) {
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.img0000, options);
		} else if (Launcher.ListChr.equals("Miku V4x")
				|| Launcher.ListChr.equals("Miku V4x")) {
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.img0000, options);
		} else {
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.img0000, options);
		}
	}

	@Override
	public void draw(Canvas canvas) {
		// Each frame starts by recycling the last frame's bitmaps, so image, bg and bg01 only hold
		// pixels decoded in this call.
		if (image != null) {
			image.recycle();
			image = null;
		}
		if (bg != null) {
			bg.recycle();
			bg = null;
		}
		if (bg01 != null) {
			bg01.recycle();
			bg01 = null;
		}

		System.gc();

		width = canvas.getWidth();
		height = canvas.getHeight();

		bg = null;
		chr_draw();

		if (bg != null) {
			canvas.drawBitmap(bg, 0, 0, null);
		}
		if (bg01 != null) {
			canvas.drawBitmap(bg01, 0, 0, null);
		}

		float f;
		
		// Scale factors are tablet portrait 2.0, tablet landscape 1.5, phone portrait 1.0 and
		// phone landscape 0.6. A square canvas counts as landscape, because width < height is
		// false.
		if (Launcher.tablet) {
			if (width < height)
			{
				f = 2.0f;
			}
			else
			{
				f = 1.5f;
			}
		} else {
			if (width < height)
			{
				f = 1.0f;
			}
			else
			{
				f = 0.6f;
			}
		}

		Matrix mtx = new Matrix();
		mtx.postScale(f, f);
		
		if(image != null){
			// Returns a new bitmap at the scaled size: for example, 400 px wide at f 1.5 becomes
			// 600 px. Filtering is on.
			image = Bitmap.createBitmap(image, 0,0, image.getWidth(), image.getHeight(),mtx, true);
        }		

		if (image != null) {

			// 画像を横方向の中央に配置して描画
			int imgWidth = image.getWidth();

			// Integer centring: a canvas width of 600 and an image width of 400 give 300 - 200 =
			// 100. A wider image gets a negative x and is clipped on both sides.
			int w = (width / 2) - (imgWidth / 2);

			
			canvas.drawBitmap(image, w, 0, null);

		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		Log.d("Preview", "タッチしました！！！！");
		
		
		
		// Returning true consumes the touch, so the rest of the gesture is also delivered here.
		return true;
	}

	
}
