/*
 * Drives the settings screen of a live wallpaper: it loads saved choices from one
 * SharedPreferences file, shows them in spinners and checkboxes, and writes each change straight
 * back with commit(). onCreate opens the preferences and measures the screen before picking a
 * phone or tablet layout, and onStart, MainScreen and the help Back path each re-inflate that
 * layout and rebuild the controls through MenuSelect. Other classes are touched through static
 * fields: LAppLive2DManager_WP.reloadFlg is raised when a setting changes, and LiveWallpaper.tr_wp
 * receives the scale and offset. Banner, interstitial and icon ads are loaded alongside, and an
 * interstitial is shown after several exits from the screen.
 */
package jp.welrazo.MK_Live2WP;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Locale;

import jp.co.imobile.sdkads.android.FailNotificationReason;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;

@SuppressLint("DrawAllocation")
public class Launcher extends Activity {

	/**
	 * Platform API level, read once per instance; it picks the preview intent, the help text and
	 * which buttons are hidden.
	 */
	int ver=Build.VERSION.SDK_INT;

	//SharedPreferencesオブジェクト取得とエディタ準備
	//設定保存用
	private GoogleApiClient client;
	/**
	 * Static and opened only in onCreate, so any method that reads or writes settings needs
	 * onCreate to have run first.
	 */
	static SharedPreferences.Editor editor;
	static final String PREF_KEY = "preferenceTest";
	static SharedPreferences pref;
	
	/** スピナ-用 **/
	String Miku = "Miku";
	String MikuV4x = "Miku V4x";
	ArrayAdapter<String> adapter;
	Spinner spinner1;
	Spinner spinner5;
	private CheckBox chk1;
	private CheckBox chk2;
	private CheckBox chk3;
	private CheckBox chk4;

	/**
	 * Each flag is true when its spinner has just been rebuilt: the first selection callback
	 * clears it without a toast, so only later user picks show a message.
	 */
	boolean toastview_chr = true;
	boolean toastview_reso = true;
	boolean toastview_reload = true;
	boolean toastview_clock = true;


	// 変数保存設定用
	static String listStr = "通常";
	static String ListChr;
	static String ListTemp;
	static String listSize = "NORMAL";
	static boolean voice_notice;

	/**
	 * These mirror the checkbox preferences KEY_1, KEY_2 and VOICE and are reloaded from them each
	 * time MenuSelect runs.
	 */
	static boolean BatterySaving = true; // スリープを許可する
	static boolean TapAction = true;
	static boolean Voice;
	static boolean Time = true;

	/**
	 * Count of exits from the screen since the last interstitial, persisted as "Inter_KOUKOKU" so
	 * it carries over between launches.
	 */
	int inter_koukoku = 0;

	// メニュー閉じる時用のフラグ
	static boolean menu_chr; //メニュー選択時
	static boolean Start_Aisatsu;// 壁紙プレビュー時
	static boolean Preview_IN; // 壁紙プレビュー時

	/**
	 * Spinner positions worked out from the saved labels and passed to setSelection, so each must
	 * stay within its spinner's item count.
	 */
	static int list_key; // リスト選択したタイミング
	static int chr; // リスト選択したタイミング
	static int temp; // リスト選択したタイミング
	static int list_size; // リスト選択したタイミング
	static boolean Chr_Select = true; // キャラ選択したタイミング
	static boolean Temp_Select = true; // 時計表示選択したタイミング

	//カスタマイズ制御用
	static boolean tablet;
	static boolean tate_gamen = true;

	//ヘルプ用
	boolean Helpmode = false;
	//画面構成用
	int screenId = R.layout.launcher;

	AdView adView;
	AdRequest adRequest;

	/**
	 * Recreated by every LoadAd call, and reloaded after each close so that a loaded ad is usually
	 * ready for showInterstitialAd.
	 */
	InterstitialAd minterstitialAd;// インタースティシャル広告


	boolean inter = false;
	
	/**
	 * The preferences must be opened before GetScreenSize, because it commits the tablet flag
	 * through editor, and the screen must be measured before the layout is chosen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.d("onCreate","Build.VERSION.SDK_INT "+ver);

		MobileAds.initialize(getApplicationContext(), " ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

		pref = getSharedPreferences(PREF_KEY, MODE_PRIVATE);
		editor = pref.edit();

		GetScreenSize(); //画面サイズ取得

		//画面サイズに応じたレイアウトを表示
		if (tablet) {
			screenId = R.layout.launcher_tab;
		} else {
			screenId = R.layout.launcher;
		}
		// The layout has to be in place before LoadAd, because LoadAd looks up the banner view in
		// it.
		setContentView(screenId);

		//インタースティシャル広告表示までのカウント
		inter_koukoku = pref.getInt("Inter_KOUKOKU", 0);

		LoadAd();//バナー広告を読み込む

		// Any exception from the icon ad setup is swallowed, so an ad failure does not stop the
		// rest of onCreate.
		try {
			LoadImobile();//アイコンバナー広告を読み込む
		}catch (Exception e){
		}


		//キャラ変更オーディオコンソールテキストを非表示にする
		findViewById( R.id.ChrText).setVisibility(View.INVISIBLE);
		findViewById( R.id.spinner1).setVisibility(View.INVISIBLE);

		//音声認識注意事項の表示
		voice_notice =pref.getBoolean("VOICE_NOTICE",false);
		// The voice notice is shown once per install; the flag is saved as true even when showing
		// the dialog threw, so it is never retried.
		if(!voice_notice){
			try{
				showDialog();
			}catch (Exception e){
				Log.e("ダイアログ表示","表示エラー");
			}

			voice_notice=true;
			editor.putBoolean("VOICE_NOTICE",voice_notice);
			editor.commit();
		}

	}

	/**
	 * The dialog title travels as a resource ID in the fragment's arguments, and the "dialog" tag
	 * names it in the fragment manager.
	 */
	void showDialog(){
		MyAlertDialogFragment dialog = MyAlertDialogFragment.newInstance(R.string.dialog_title);
		dialog.setNum(10);
		dialog.show(getFragmentManager(), "dialog");
	}

	/*バナー広告読み込み*/

	public void LoadAd(){
		// Looked up again on every call because MainScreen and the Back path inflate a fresh
		// layout, which replaces the old banner view.
		adView = (AdView) findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();

		/*インタースティシャル関連*/
		minterstitialAd = new InterstitialAd(this);
		minterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		loadInterstitialAd();// インタースティシャルの読み込み
		//リスナの設定
		minterstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				// close されたときに呼ばれる。
				// 次に表示する広告を読み込む
				loadInterstitialAd();// インタースティシャルの読み込み
			}
		});
	}


	/*インタースティシャル広告読み込み*/
	private void loadInterstitialAd() {
		// 広告ロード
		AdRequest adRequest = new AdRequest.Builder().build();
		// A fresh request on each call; the listener below calls this again after every close, so
		// the next ad starts loading at once.
		minterstitialAd.loadAd(adRequest);
	}

	/*インタースティシャル広告表示*/
	private void showInterstitialAd() {
		// If no ad has finished loading, nothing is shown, yet the caller still resets the
		// counter.
		if (minterstitialAd.isLoaded()) {
			// 読み込みが完了しているので Show する。
			minterstitialAd.show();
		}
	}
	
	//インタースティシャル広告の表示判定
	@Override
	public void onUserLeaveHint() {
		// 自分でタスクを消した時（ホーム、タスクボタン）も広告は表示
		Helpmode=false;

		// Counts run 0 to 5, so the ad comes on every sixth exit: starting from 0, five exits
		// raise the count to 5, and the sixth finds 5, shows the ad and resets to 0.
		if (inter_koukoku<=4){
			inter_koukoku=inter_koukoku+1;
			Log.d(" onUserLeaveHint ","\t表示準備　　"+inter_koukoku);
		}else {
			showInterstitialAd();// インタースティシャルの表示
			inter_koukoku=0;
			Log.d(" onUserLeaveHint ","\t広告表示　　"+inter_koukoku);
		}

		// Saved at once, so the count survives if the process is killed after the user leaves.
		editor.putInt("Inter_KOUKOKU", inter_koukoku);
		editor.commit() ;

	}

	/**
	 * Runs on first start and on every return, rebuilding the whole screen so the controls reflect
	 * settings that may have changed meanwhile.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		Log.d(" onstart ", "ONSTART");
		Log.d(" onStart ", "onStart  "+LiveWallpaper.tr_wp[0]+" "+LiveWallpaper.tr_wp[12]+" "+LiveWallpaper.tr_wp[13]);

			// MainScreen already rebuilds the menu; the flag reset and MenuSelect below rebuild it
			// a second time, with the flags fresh again.
			MainScreen();

			if (adView!=null){
				adView.loadAd(adRequest);
			}

			//キャラ変更オーディオコンソールテキストを非表示にする
			findViewById( R.id.ChrText).setVisibility(View.INVISIBLE);
			findViewById( R.id.spinner1).setVisibility(View.INVISIBLE);

			// Reset before MenuSelect so the selection callbacks raised by the rebuilt spinners
			// show no toasts.
			toastview_chr = true;
			toastview_reso = true;
			toastview_reload = true;
			toastview_clock = true;

			MenuSelect();//選択メニュー

	}
	
	/**
	 * The banner is paused before the superclass call, and Preview.thread is dropped to release
	 * what it refers to before the collector is asked to run.
	 */
	@Override
	protected void onPause() {
		if (adView!=null){
			adView.pause();
		}

		super.onPause();
		Log.v(" onPause ", "ポーズ");
		// Cleared on pause, stop and destroy alike, so it does not keep a reference while the
		// launcher is not in front.
		Preview.thread=null;
		System.gc();
	}
	/**
	 * Resets the toast flags and Chr_Select only; the screen itself is rebuilt by onStart, which
	 * follows a restart.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d(" onRestat ", "再開処理");
		//スピナー変更制御
		Chr_Select = true;
		toastview_chr = true;
		toastview_reso = true;
		toastview_reload = true;
		toastview_clock = true;


	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (adView!=null) {
			adView.resume();
		}
		Log.d(" onResume ", "レジューム");
	}
	/**
	 * Same cleanup as onPause, repeated for the stop path.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		Log.v(" onStop ", "ストップ");
		Preview.thread=null;
		System.gc();
	}

	/**
	 * The banner is destroyed before the superclass call so it stops before the activity is torn
	 * down.
	 */
	@Override
	protected void onDestroy() {

		if (adView!=null) {
			adView.destroy();
		}
		super.onDestroy();

		Log.v(" onDestory ", "終了処理"+ LAppLive2DManager_WP.reloadFlg);
		Preview.thread=null;
		System.gc();
	}


	/*ヘルプボタンの処理*/
	public void HelpButton(View v){
		// Helpmode is set here and cleared by HelpBack and onUserLeaveHint.
		Log.d("Helpボタンを押す1", "  "+screenId);
		Helpmode=true;
		HelpScreen();//ヘルプ画面表示
	}

	/*ヘルプ画面表示*/
	public void HelpScreen(){
		// screenId is what dispatchKeyEvent checks to tell that the help screen is showing.
		screenId = R.layout.help;
		setContentView(screenId);
		Log.d("Helpボタンを押す2", "  "+tablet);
		adView.pause();

		//説明の画像分岐 API 16以上と未満で分岐
		TextView view_l17 = (TextView) findViewById(R.id.settext1);
		TextView view_l = (TextView) findViewById(R.id.settext2);
		// Of the two help texts, settext2 is kept on API 16 and above and settext1 below it,
		// matching the two preview paths in openLivewallpaperList.
		if (ver >= 16 ) {
			view_l17.setVisibility(View.INVISIBLE);
			view_l.setVisibility(View.VISIBLE);
		}else{
			view_l17.setVisibility(View.VISIBLE);
			view_l.setVisibility(View.INVISIBLE);
		}


	}

	/*ヘルプバックボタンが押された時（ヘルプ画面→メイン画面）*/
	public void HelpBack(View v){
		// Returns from help by rebuilding the main screen with MainScreen, the same way the Back
		// key does.
		Log.d("バックボタンが押されたHelpBack",  "  "+screenId);
		Helpmode=false;
		MainScreen();
	}
	/* メイン画面起動*/
	public void MainScreen(){
		// Re-inflating the layout discards every view, so the banner, the spinners and the
		// checkboxes below all have to be looked up and bound again.
		if (tablet) {
			screenId = R.layout.launcher_tab;
		} else {
			screenId = R.layout.launcher;
		}
		setContentView(screenId);

		//キャラ変更オーディオコンソールテキストを非表示にする
		findViewById( R.id.spinner1).setVisibility(View.INVISIBLE);

		// adView still points at the banner of the previous layout; it is resumed, then LoadAd
		// replaces it with the new layout's banner and a new interstitial.
		if (adView!=null) {
			adView.resume();

			LoadAd();//バナー広告を読み込む
		}

		// Cleared before MenuSelect so the spinners' first callbacks after the rebuild stay
		// silent.
		toastview_chr = true;
		toastview_reso = true;
		toastview_reload = true;
		toastview_clock = true;

		MenuSelect();//選択メニュー

		//キャラ変更オーディオコンソールテキストを非表示にする
		findViewById( R.id.ChrText).setVisibility(View.INVISIBLE);
		findViewById( R.id.spinner1).setVisibility(View.INVISIBLE);



	}

	/*端末ボタンが押された時*/
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the key-down of Back is handled, and it is always consumed, even on the main
		// screen, where it does nothing; the menu item that calls finish() is the exit path.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

			Log.d("バックボタンが押された1",  "  "+screenId);
			//バックボタンでヘルプ画面だったらメイン画面に戻る
			if (screenId == R.layout.help) {
						if (tablet) {
							screenId = R.layout.launcher_tab;
						} else {
							screenId = R.layout.launcher;
						}
						setContentView(screenId);


				if (adView != null) {
					adView.resume();
					LoadAd();//バナー広告を読み込む
					Log.d("バックボタン→Ａｄロード"," 　adView.loadAd(adRequest) "+screenId);
				}

				toastview_chr = true;
				toastview_reso = true;
				toastview_reload = true;
				toastview_clock = true;
				MenuSelect();//選択メニュー

				//キャラ変更オーディオコンソールテキストを非表示にする
				findViewById( R.id.ChrText).setVisibility(View.INVISIBLE);
				findViewById( R.id.spinner1).setVisibility(View.INVISIBLE);
				findViewById( R.id.TextView04).setVisibility( View.INVISIBLE );
				findViewById( R.id.checkbox4).setVisibility( View.INVISIBLE );

			}


			// Returning true stops the platform's default Back handling.
			return true;
		}
		return super.dispatchKeyEvent(event);
	}


	/* 壁紙選択ボタンの処理*/
	public void openLivewallpaperList(View v){

		/*前回終了時のモデルの表示位置をセット*/
		LiveWallpaper.tr_wp[0] = pref.getFloat("Scale_tate", 1.0f);
		// Index 0 and 5 share the saved scale, and 12 and 13 take the saved X and Y offset; the
		// defaults 1.0 and 0.0 match what PositionReset writes.
		LiveWallpaper.tr_wp[5] = LiveWallpaper.tr_wp[0];
		LiveWallpaper.tr_wp[12] = pref.getFloat("TranceX", 0.0f);
		LiveWallpaper.tr_wp[13] = pref.getFloat("TranceY", 0.0f);
		Log.d(" 壁紙プレビュー ", " "+LiveWallpaper.tr_wp[0]+" "+LiveWallpaper.tr_wp[12]+" "+LiveWallpaper.tr_wp[13]);


		// プレビュー開始フラグ
		Preview_IN=true;
		Start_Aisatsu =true;
		Intent intent = new Intent();

		// From API 16 the intent opens the preview of this wallpaper service directly; below that
		// only the general chooser can be opened, so the toast asks the user to pick the
		// wallpaper.
		inter =true;
		if (ver >= 16 ) { //16
			intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
			// The component is built from this package and LiveWallpaper's canonical name, so it
			// points at the service class.
			String packageName = LiveWallpaper.class.getPackage().getName();
			String className = LiveWallpaper.class .getCanonicalName();
			intent.putExtra ("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT" ,
					new ComponentName(packageName, className));
			startActivity(intent);

			if (Locale.JAPAN.equals(Locale.getDefault())) {
				Toast.makeText( this,
						getString(R.string.app_name)+" のプレビューを表示します。",
						Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText( this,
						"Display preview "+getString(R.string.app_name)+".",
						Toast.LENGTH_SHORT)
						.show();
			}

		} else {
			intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
			startActivity(intent);


			if (Locale.JAPAN.equals(Locale.getDefault())) {
				Toast.makeText( this,
						getString(R.string.app_name)+" を選択して下さい" ,
						Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText( this,
						"Please select "+getString(R.string.app_name)+"." ,
						Toast.LENGTH_SHORT)
						.show();
			}
		}
	}
	
	/*キャラ変更スピナー表示*/
	public void ChrSpinner() {
		// Any saved name other than "Miku V4x" falls back to index 0, so an unknown or empty value
		// selects the first item.
		ListChr = pref.getString("list_chr", "Miku");
		
        if(ListChr.equals("Miku") || ListChr.equals("Miku")) {
        	chr = 0;
		} else if(ListChr.equals("Miku V4x") || ListChr.equals("Miku V4x")) {
        	chr = 1;
		} else {
			chr = 0;
		}
        
        Miku= "Miku";
        MikuV4x= "Miku V4x";

        if(Locale.JAPAN.equals(Locale.getDefault()))
        {
        	Miku= "Miku";
        	MikuV4x= "Miku V4x";
        }
        
		// Items are added in the order Miku, Miku V4x, so positions 0 and 1 line up with the chr
		// values set above.
		spinner1 = (Spinner) findViewById(R.id.spinner1);

		adapter = new ArrayAdapter<String>(this,R.layout.spinner);
Log.d("スピナーメニューの読み込み1", "ChrSpinner() ");
		adapter.setDropDownViewResource(R.layout.spinner_dropdown);
				
		adapter.add(Miku);
		adapter.add(MikuV4x);

		spinner1.setAdapter(adapter);
		// This selection makes the spinner report an initial item, which the toastview_chr check
		// below turns into a silent save.
		spinner1.setSelection(chr);

		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent,
									   View view, int position, long id) {
				ListChr = (String) parent.getItemAtPosition(position);

				// reloadFlg is raised only for picks made after that first callback, unlike the
				// clock and resolution spinners, which raise it on every callback.
				if (!toastview_chr){
					LAppLive2DManager_WP.reloadFlg = true;
					Log.d("キャラ選択トースト表示","ListChr" );
					if (Locale.JAPAN.equals(Locale.getDefault())) {
						Toast.makeText(
								Launcher.this,
								"表示が「"+ListChr+"」に設定されました",
								Toast.LENGTH_SHORT	)
								.show();
					} else {
						Toast.makeText(
								Launcher.this,
								"Display character set to 「"+ListChr+"」." ,
								Toast.LENGTH_SHORT )
								.show();
					}

				}else{
					toastview_chr = false;
				}

				// The name is saved each time, including the first silent callback, which writes
				// back the value just loaded.
				chr = position;
				//設定保存
				editor.putString("list_chr", ListChr);
				editor.commit();
				
				Chr_Select = true;



				//Miku V4x選択時のみ音声のチェックボックスを表示する
				if(ListChr.equals("Miku V4x") || ListChr.equals("Miku V4x")) {
					// The voice checkbox and its label are shown only while Miku V4x is the
					// selected character.
					findViewById( R.id.TextView04).setVisibility( View.VISIBLE );
					findViewById( R.id.checkbox4).setVisibility( View.VISIBLE );
				}else{
					findViewById( R.id.TextView04).setVisibility( View.INVISIBLE );
					findViewById( R.id.checkbox4).setVisibility( View.INVISIBLE );
				}

				
			}
			
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});					
	}
	/*時計スピナー表示*/

	public void MenuSpinner() {
		// The saved value is the label shown in whichever language was active, so both the English
		// and Japanese labels are matched; for example "非表示" and "Hide" both give 1, and anything
		// else gives 0.
		ListTemp = pref.getString("list_temp", "Display");

        if(ListTemp.equals("Display") || ListTemp.equals("表示")) {
        	temp = 0;
		} else if(ListTemp.equals("Hide") || ListTemp.equals("非表示")) {
        	temp = 1;
		} else if(ListTemp.equals("Time display tap disable") || ListTemp.equals("表示(時計タップ無効)")) {
			temp = 2;
		} else {
			temp = 0;
		}

		//時計表示スピナー
		spinner5 = (Spinner) findViewById(R.id.spinner5);
Log.d("スピナーメニュー5の読み込み", "TempSpinner()  ");
		adapter = new ArrayAdapter<String>(this,R.layout.spinner);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown);

		// Item order is the same in both languages, so the temp index holds whichever list is
		// built.
		if(Locale.JAPAN.equals(Locale.getDefault()))
		{
			adapter.add("表示");
			adapter.add("非表示");
			adapter.add("表示(時計タップ無効)");
		}
	else
		{
			adapter.add("Display");
			adapter.add("Hide");
			adapter.add("Time display tap disable");
		}


		spinner5.setAdapter(adapter);
		spinner5.setSelection(temp);

		spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent,
					View view, int position, long id) {
				ListTemp = (String) parent.getItemAtPosition(position);

				// Raised on every callback, including the silent first one after a rebuild.
				LAppLive2DManager_WP.reloadFlg = true;

				if (!toastview_clock){
					Log.d("時計表示トースト表示","ListTemp" );
					if (Locale.JAPAN.equals(Locale.getDefault())) {
						Toast.makeText(
								Launcher.this,
								"時間情報が「"+ListTemp+"」に設定されました",
								Toast.LENGTH_SHORT )
								.show();
					} else {
						Toast.makeText(
								Launcher.this,
								"Clock info display set to 「"+ListTemp+"」." ,
								Toast.LENGTH_SHORT )
								.show();
					}
				}else {
					toastview_clock = false;
					Log.d("時計表示トースト表示無効","ListTemp" );
				}


				// The label text, not the position, is what is saved, which is why the lookup
				// above accepts both languages.
				temp = position;
				//設定保存
				editor.putString("list_temp", ListTemp);
				editor.commit();
				
				Temp_Select = true;




				
			}
			
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		
		//解像度スピナーの表示
		Spinner spinner3 = (Spinner) findViewById(R.id.spinner3);
		//API 13以下は解像度のデフォルトをLOWにする
		if (ver <= 13){
		// API 13 and lower default to LOW when nothing has been saved; newer versions default to
		// NORMAL.
		listSize = pref.getString("list_size", "LOW");}
		else listSize = pref.getString("list_size", "NORMAL");

Log.d("スピナーメニュー3の読み込み", "Reso  ");
Log.d("listSize", "listSize"+listSize);
        // Indexes follow the item order below: HIGH is 0, NORMAL 1 and LOW 2, and an unknown value
        // falls back to 0, which is HIGH.
        if(listSize.equals("NORMAL")) {
        	list_size = 1;
		} else if(listSize.equals("LOW")) {
        	list_size = 2;
		} else if(listSize.equals("HIGH")) {
        	list_size = 0;
		} else {
			list_size = 0;
		}
		// The field adapter is replaced here, leaving the clock spinner with its own adapter
		// already set.
		adapter = new ArrayAdapter<String>(this,R.layout.spinner);
Log.d("スピナーメニュー3の読み込み", "TempSpinner()  ");
		adapter.setDropDownViewResource(R.layout.spinner_dropdown);

		adapter.add("HIGH");
		adapter.add("NORMAL");
		adapter.add("LOW");

		spinner3.setAdapter(adapter);
		spinner3.setSelection(list_size);

		spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent,
					View view, int position, long id) {

					Log.d("解像度onItemSelected", "listSize"+listSize);
				listSize = (String) parent.getItemAtPosition(position);

				// Set on every callback, including the first one after a rebuild, before the toast
				// check.
				LAppLive2DManager_WP.reloadFlg = true;

				if (!toastview_reso){
					Log.d("解像度トースト表示","listSize"+listSize );
					if (Locale.JAPAN.equals(Locale.getDefault())) {
						Toast.makeText(
								Launcher.this,
								"ミクの画像解像度が「"+listSize+"」に設定されました",
								Toast.LENGTH_SHORT )
								.show();
					} else {
						Toast.makeText(
								Launcher.this,
								"Character image resorution is set to 「"+listSize+"」." ,
								Toast.LENGTH_SHORT )
								.show();
					}

				}else{
					toastview_reso = false;
					Log.d("解像度トースト表示無効","listSize"+listSize );
				}
					Log.d("listSize　選択後保存","listSize"+listSize);
				//設定保存
				editor.putString("list_size", listSize);
				editor.commit();

			}
			
			public void onNothingSelected(AdapterView<?> parent){
			}	
		});
		
		//更新間隔
		Spinner spinner4 = (Spinner)findViewById(R.id.spinner4);
Log.d("スピナーメニュー4の読み込み", "Anime  ");
		 // The saved label is matched in Japanese or English; an unknown or empty value selects
		 // index 4, the same as the default "４".
		 listStr = pref.getString("list_key", "４");
		// list_key is used as a position in R.array.entries, so this table must follow that
		// array's item order, from 0 to 6.
		if(listStr.equals("アニメーション停止") ||listStr.equals("Animation Stop") ){
			list_key = 0;
		} else if(listStr.equals("１ (遅い)") || listStr.equals("１ (Slow)") ){
			list_key = 1;
		} else if(listStr.equals("２") || listStr.equals("２") ){
			list_key = 2;
		} else if(listStr.equals("３") || listStr.equals("３") ){
			list_key = 3;
		} else if(listStr.equals("４") || listStr.equals("４") ){
			list_key = 4;
		} else if(listStr.equals("５ (スムーズ)") || listStr.equals("５ (Smooth)") ){
			list_key = 5;
		} else if(listStr.equals("６ (よりスムーズ)") || listStr.equals("６ (Smoother)") ){
			list_key = 6;
		} else {
			list_key = 4;
		}
		
		// This local adapter shadows the field of the same name. Only spinner4 is set up here.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.entries,R.layout.spinner);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown);
		spinner4.setAdapter(adapter);
		// A position outside the array's range would not pick the saved item, so list_key must
		// stay between 0 and 6.
		spinner4.setSelection(list_key);

Log.d("spinner4","スピナーの表示を保存されていたものに変更  ");
		// Unlike the clock and resolution spinners, this one never raises reloadFlg; it only saves
		// the label.
		spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent,
					View view, int position, long id) {
				listStr = (String) parent.getItemAtPosition(position);

				// The first callback after a rebuild only clears the flag; later picks show a
				// toast.
				if (!toastview_reload){
					Log.d("更新間隔のトースト表示","更新間隔  " );
					if (Locale.JAPAN.equals(Locale.getDefault())) {
						Toast.makeText(
								Launcher.this,
								"画面更新間隔が「"+listStr+"」に設定されました",
								Toast.LENGTH_SHORT )
								.show();
					} else {
						Toast.makeText(
								Launcher.this,
								"Screen rewrite interval is set to 「"+listStr+"」." ,
								Toast.LENGTH_SHORT )
								.show();
					}
				}else{
					toastview_reload = false;
				Log.d(" toast_viewをfalseに戻す ","toast_view");
				}
				//設定保存
				editor.putString("list_key", listStr);//設定保存
				editor.commit();

			}
			
			public void onNothingSelected(AdapterView<?> parent) {
			}	
		});
		}

	
	//チェックボックスの選択
	public void MenuSelect(){


		// Must run after setContentView, since every view used below is looked up in the current
		// layout.
		Log.d("メニュー読み込み","toastview_chr = "+toastview_chr
				+" toastview_reso = "+toastview_reso
				+" toastview_reload = "+toastview_reload
				+ " toastview_clock = "+toastview_clock);


		
		TextView view_hp = (TextView) findViewById(R.id.TextView1);
		Button newButton = (Button) findViewById(R.id.button1);
		Button newButton2 = (Button) findViewById(R.id.button2);
		
		// On API 16 and above TextView1 and button1 are hidden, below it button2; one of the two
		// buttons stays visible.
		if (ver >= 16 ) {
			view_hp.setVisibility(View.INVISIBLE);
			newButton.setVisibility(View.INVISIBLE);
		}else{
			newButton2.setVisibility(View.INVISIBLE);
		}
		
		// Each spinner is rebuilt with a new adapter and listener, so every call raises fresh
		// selection callbacks that depend on the toast flags being set first.
		ChrSpinner();//キャラ変更

		MenuSpinner();//時計表示・解像度・更新間隔のスピナー

		//バッテリー省電力のために停止
		chk1 = (CheckBox) findViewById(R.id.BatterySaving);
		// Defaults to true when the key is missing, the same as the field's initial value.
		BatterySaving = pref.getBoolean("KEY_1", true);

		chk1.setChecked(BatterySaving);
		chk1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View chk) {
				// チェックがついた場合は true、外れた場合は false が入る
				BatterySaving = ((CheckBox) chk).isChecked();
				
				if(Locale.JAPAN.equals(Locale.getDefault()))
				{
					if(BatterySaving == true){
						Toast.makeText(Launcher.this, "自動停止モードを有効にしました", Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(Launcher.this, "自動停止モードを無効にしました", Toast.LENGTH_SHORT).show();
					}
				}else{
					if(BatterySaving == true){
						Toast.makeText(Launcher.this, "Autostop Mode enable.", Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(Launcher.this, "Autostop Mode disable.", Toast.LENGTH_SHORT).show();
					}
				}
				//設定保存（バッテリーセーブ）
				editor.putBoolean("KEY_1" ,BatterySaving);//キーと値のセット
				editor.commit();
			}
		});

		//タップ操作の有効無効
		chk2 = (CheckBox) findViewById(R.id.checkbox1);
		// Changing this box raises reloadFlg; the battery box above does not.
		TapAction = pref.getBoolean("KEY_2" ,true);

		chk2.setChecked(TapAction);
		chk2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View chk) {
				// チェックがついた場合は true、外れた場合は false が入る
				TapAction = ((CheckBox) chk).isChecked();
				
				if(Locale.JAPAN.equals(Locale.getDefault()))
				{
					if(TapAction == true){
						Toast.makeText(Launcher.this, "移動,拡大縮小 操作を有効にしました", Toast.LENGTH_SHORT).show();
						
					}else{
						Toast.makeText(Launcher.this, "移動,拡大縮小 操作を無効にしました", Toast.LENGTH_SHORT).show();
					}
				}else{

					if(TapAction == true){
						Toast.makeText(Launcher.this, "2tap action enable.", Toast.LENGTH_SHORT).show();

					}else{
						Toast.makeText(Launcher.this, "2tap action disable.", Toast.LENGTH_SHORT).show();
					}
				}

				   LAppLive2DManager_WP.reloadFlg = true;

				//設定保存（タップ操作）
				editor.putBoolean("KEY_2" ,TapAction);//キーと値のセット
				editor.commit();

			}
		});


		//ボイス再生の有効無効
		chk3 = (CheckBox) findViewById(R.id.checkbox3);
		// The pref default is true even though the Voice field starts false, so a fresh install
		// shows the box checked.
		Voice = pref.getBoolean("VOICE" ,true);

		chk3.setChecked(Voice);
		chk3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View chk) {
				// チェックがついた場合は true、外れた場合は false が入る
				Voice = ((CheckBox) chk).isChecked();

				if(Locale.JAPAN.equals(Locale.getDefault()))
				{
					if( Voice== true){
						Toast.makeText(Launcher.this, "ボイス再生を有効にしました", Toast.LENGTH_SHORT).show();

					}else{
						Toast.makeText(Launcher.this, "ボイス再生を無効にしました", Toast.LENGTH_SHORT).show();
					}
				}else{

					if(Voice == true){
						Toast.makeText(Launcher.this, "Voice enable.(Japanese only)", Toast.LENGTH_SHORT).show();

					}else{
						Toast.makeText(Launcher.this, "Voice disable.", Toast.LENGTH_SHORT).show();
					}
				}

				// Raised before the choice is saved, for both the on and off states.
				LAppLive2DManager_WP.reloadFlg = true;
				//設定保存（ボイス）
				editor.putBoolean("VOICE" ,Voice);//キーと値のセット
				editor.commit();

			}
		});
	}

	// 座標情報リセット
	public void PositionReset(View v){
		// Writes the same values that openLivewallpaperList would read back, both in memory and
		// under the same preference keys.
		LiveWallpaper.tr_wp[0] = 1.0f;
		LiveWallpaper.tr_wp[5] = 1.0f;
		LiveWallpaper.tr_wp[12] = 0.0f;
		LiveWallpaper.tr_wp[13] = 0.0f;
		
		// Only the portrait scale key is written; tr_wp[5] is reset in memory only.
		editor.putFloat("Scale_tate",1.0f);//設定保存
		editor.putFloat("TranceX",0.0f);//TranceX
		editor.putFloat("TranceY",0.0f);//TranceY
		editor.commit();

		if(Locale.JAPAN.equals(Locale.getDefault()))
		{
			Toast.makeText(Launcher.this, "表示位置をリセットしました。", Toast.LENGTH_SHORT).show();
		}else{

			Toast.makeText(Launcher.this, "Reset display position", Toast.LENGTH_SHORT).show();
		}
	}
	
	//Twitter画面遷移
	public void TwitterButton(View v) {
		// Opens the page in whatever app handles the link, then shows a toast in the device
		// language.
		Uri uri = Uri.parse("https://twitter.com/sample_works");
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(i);
		if(Locale.JAPAN.equals(Locale.getDefault()))
		{
			Toast.makeText(Launcher.this, "Sample Works のツイッターを表示します。", Toast.LENGTH_SHORT).show();
			
		}else{
			Toast.makeText(Launcher.this, "Show the Developers Twitter", Toast.LENGTH_SHORT).show();
		}
	}

	//プライバシーポリシー画面遷移
	public void  Policy_Button(View v){
		// Same pattern as the other link buttons: a view intent for the page, then a toast.
		Uri uri = Uri.parse("http://sample-works.example/privacy-policy/");
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(i);
		if(Locale.JAPAN.equals(Locale.getDefault()))
		{
			Toast.makeText(Launcher.this, "プライバシーポリシーを表示します。", Toast.LENGTH_SHORT).show();
			
		}else{
			Toast.makeText(Launcher.this, "Show the privacy-policy", Toast.LENGTH_SHORT).show();
		}
	}
	
	//HP画面遷移
	public void HP_Button(View v) {
		// The toast is shown right after the intent is started, while the browser is opening.
		Uri uri = Uri.parse("http://sample-works.example/");
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(i);
		if(Locale.JAPAN.equals(Locale.getDefault()))
		{
			Toast.makeText(Launcher.this, "Sample Works のHPを表示します。", Toast.LENGTH_SHORT).show();
			
		}else{
			Toast.makeText(Launcher.this, "Show the Developers HP", Toast.LENGTH_SHORT).show();
		}
	}
	
	/*メニュー選択*/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Items come from R.menu.menu; only menu4 has behaviour in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}
	
	/*変更メニューの更新*/
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		
		// Called before each showing, so menu4 is made visible every time.
		menu.findItem(R.id.menu4).setVisible(true);
        
		return true;
	}
	
	/*メニューを閉じた時*/
	@Override
	public void onOptionsMenuClosed(Menu menu) {
	}

	/*選択したメニューアイテムを取得する*/
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// menu_chr ends true for any item except menu4.
		menu_chr = true;
			// menu4 closes this activity; every item is still passed on to the superclass.
			if (item.getItemId() == R.id.menu4) {
				   menu_chr = false;
				
				finish();
		}
			return super.onOptionsItemSelected(item);	
	}
	
	/**
	 * Also called from onCreate before the layout is chosen, because that choice depends on the
	 * tablet flag set here.
	 */
	public void GetScreenSize(){
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		int px, py;
		px = dm.widthPixels; //全体の横幅ピクセルを取得
		py = dm.heightPixels; //全体の高さピクセルを取得
		Log.d("ピクセル数を取得する", px +" "+ py);
		//縦画面のチェック
				if (px < py){
					// Portrait means width under height; a square screen counts as landscape.
					tate_gamen = true;
				} else tate_gamen = false;

		float fx, fy;
		fx = dm.xdpi;//X軸の画面密度を取得
		fy = dm.ydpi;//Y軸の画面密度を取得
		Log.d("dpi", fx + " , " + fy);//仕様密度を表示
		
		// インチ数を求める
		float x = px / fx;
		float y = py / fy;
		// The diagonal in inches comes from pixels over dots per inch: 1080x1920 at 480 dpi gives
		// 2.25 and 4.0, about 4.6 inches, a phone; 1600x2560 at 320 dpi gives 5 and 8, about 9.4
		// inches, a tablet.
		double z = Math.sqrt(x * x + y * y);
		Log.d("inch", String.valueOf(z));
		

		// ６インチより大きければタブレット相当
		if (6 < z) {
			Log.d("display", "tablet");
			tablet = true;
		} else {
			Log.d("display", "smartphone");
			tablet = false;
		}
		// Saved as "Tablet" on every call, so the last measurement always overwrites the earlier
		// one.
		editor.putBoolean("Tablet", tablet);
		editor.commit();
	}

	/**
	 * Uses the tablet and portrait flags, so it has to run after GetScreenSize; onCreate calls it
	 * inside a try that hides any exception.
	 */
	public void LoadImobile() {

		// The first spot is registered on every device, and its listener only logs each event.
		ImobileSdkAd.registerSpot(this, "YOUR_PUBLISHER_ID", "YOUR_MEDIA_ID", "YOUR_SPOT_ID_1");
		ImobileSdkAd.setImobileSdkAdListener("YOUR_SPOT_ID_2", new ImobileSdkAdListener() {

			/**
			 * バナー広告の表示準備が完了した際に呼び出されます。
			 */
			@Override
			public void onAdReadyCompleted() {
				Log.d("アイコン広告", "表示準備が完了した際に呼び出されます");

			}

			/**
			 * バナー広告が表示された際に呼び出されます。
			 */
			@Override
			public void onAdShowCompleted() {
				Log.d("アイコン広告", "表示された際に呼び出されます");
			}

			/**
			 * バナー広告がクリックされた際に呼び出されます。
			 */
			@Override
			public void onAdCliclkCompleted() {
				Log.d("アイコン広告", "クリックされた際に呼び出されます");

			}

			/**
			 * バナー広告が閉じられた際に呼び出されます。
			 */
			@Override
			public void onAdCloseCompleted() {
				Log.d("アイコン広告", "閉じられた際に呼び出されます");
			}

			/**
			 * エラーが発生した際に呼び出されます。
			 */
			@Override
			public void onFailed(FailNotificationReason reason) {
				Log.d("アイコン広告", "取得に失敗した際に呼び出されます" + reason);
			}

		});




//画面が縦かつタブレットの場合
		if (tablet == true && tate_gamen == true) {

			// A second spot is registered only on a tablet held in portrait, again with a listener
			// that just logs.
			ImobileSdkAd.registerSpot(this, "YOUR_PUBLISHER_ID", "YOUR_MEDIA_ID", "YOUR_SPOT_ID_3");
			ImobileSdkAd.setImobileSdkAdListener("YOUR_SPOT_ID_4", new ImobileSdkAdListener() {

				/**
				 * バナー広告の表示準備が完了した際に呼び出されます。
				 */
				@Override
				public void onAdReadyCompleted() {
					Log.d("アイコン広告下", "表示準備が完了した際に呼び出されます");

				}

				/**
				 * バナー広告が表示された際に呼び出されます。
				 */
				@Override
				public void onAdShowCompleted() {
					Log.d("アイコン広告下", "表示された際に呼び出されます");
				}

				/**
				 * バナー広告がクリックされた際に呼び出されます。
				 */
				@Override
				public void onAdCliclkCompleted() {
					Log.d("アイコン広告下", "クリックされた際に呼び出されます");

				}

				/**
				 * バナー広告が閉じられた際に呼び出されます。
				 */
				@Override
				public void onAdCloseCompleted() {
					Log.d("アイコン広告", "閉じられた際に呼び出されます");
				}

				/**
				 * エラーが発生した際に呼び出されます。
				 */
				@Override
				public void onFailed(FailNotificationReason reason) {
					Log.d("アイコン広告画面下", "取得に失敗した際に呼び出されます" + reason);
				}

			});


		}
	}

	/*　音声に関する注意ダイアログ　*/
	public static class MyAlertDialogFragment extends DialogFragment {

		/**
		 * Stored by setNum; onCreateDialog does not read it.
		 */
		private int mNum;

		/**
		 * インスタンス作成用メソッド
		 * @param title タイトルの文字列リソースID
		 * @return ダイアログフラグメント
		 */
		public static MyAlertDialogFragment newInstance(int title) {

			// Built through this factory so the title goes into the arguments, which the fragment
			// keeps when the system recreates it.
			MyAlertDialogFragment frag = new MyAlertDialogFragment();

			// ダイアログのタイトル情報をバンドルに保持
			Bundle args = new Bundle();
			// Stored as a string resource ID and passed to setTitle as a resource, not as text.
			args.putInt("title", title);
			frag.setArguments(args);

			return frag;
		}

		/**
		 * 引数を設定
		 * @param num
		 */
		public void setNum(int num) {
			// Lost if the fragment is recreated, because it is not kept in the arguments.
			mNum = num;
		}

		/**
		 * ダイアログの生成
		 * @param savedInstanceState 状態保存用
		 * @return ダイアログオブジェクト
		 */
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {

			// getArguments() is null unless the fragment came from newInstance.
			int title = getArguments().getInt("title");

				String message =getString(R.string.dialog_voice);


			// The OK button has no listener, so it only closes the dialog.
			return new AlertDialog.Builder(getActivity())
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(title)
					.setMessage(message)
					.setPositiveButton(android.R.string.ok, null)
					.create();
		}
	}

}
