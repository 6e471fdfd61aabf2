/*
 * Central table of constants for the live wallpaper: logical view bounds and zoom limits, the
 * string IDs of touch hit areas and motion groups, asset paths for models and backgrounds, motion
 * priority levels and battery thresholds. Nothing here computes anything, and other classes read
 * these fields directly. Most string IDs are package-private, so only classes in this package can
 * use them, while the paths, bounds and priorities are public. Fields without final, such as the
 * debug switches, scale limits and battery levels, can be reassigned at runtime, and every later
 * reader then sees the new value.
 */
package jp.welrazo.MK_Live2WP;

/** アプリケーション内で定義している定数。
 *
 */
public class LAppDefine {

    /**
     * LAppView用全般デバッグ情報を表示機能。
     */
    public static boolean DEBUG_DRAW_HIT_AREA = false;

	/**
	 * LAppModel用全般データ読み込み結果情報を表示。
	 */
	public static boolean DEBUG_LOG = false;

	/**
	 * 論理的な画面左端
	 */
	public static final float VIEW_LOGICAL_LEFT = -1;

	
	/**
	 * 論理的な画面右端
	 */
	public static final float VIEW_LOGICAL_RIGHT = 1;

	/** 
	 * 最大拡大倍率画像
	 */
	public static float VIEW_MAX_SCALE = 1.5f;

	/** 
	 * 最小拡大倍率画像
	 */
	public static float VIEW_MIN_SCALE = 0.5f;

	/**
	 * Background bounds in the same logical units as VIEW_LOGICAL_LEFT and RIGHT: this set reaches
	 * 0.2 past each screen edge horizontally and spans -1.7 to 1.7 vertically, a region 2.4 wide
	 * by 3.4 high.
	 */
	public static final float VIEW_LOGICAL_MAX_LEFT_BG = -1.2f;

	public static final float VIEW_LOGICAL_MAX_RIGHT_BG = 1.2f;

	public static final float VIEW_LOGICAL_MAX_BOTTOM_BG = -1.7f;

	public static final float VIEW_LOGICAL_MAX_TOP_BG = 1.7f;

	/**
	 * Second background set, wider than it is tall: 4.0 logical units across (-2.0 to 2.0) by 2.4
	 * high (-1.2 to 1.2).
	 */
	public static final float VIEW_LOGICAL_MAX_LEFT_BG2 = -2.0f;

	public static final float VIEW_LOGICAL_MAX_RIGHT_BG2 = 2.0f;

	public static final float VIEW_LOGICAL_MAX_BOTTOM_BG2 = -1.2f;

	public static final float VIEW_LOGICAL_MAX_TOP_BG2 = 1.2f;

	//タッチ判定領域
	static final String HIT_AREA_HEAD = "head";
	/**
	 * Hit-area IDs. Code that uses them relies on the string values, not on the constant names, so
	 * HIT_AREA_LEFT_ARM means whatever area is called arm_l.
	 */
	static final String HIT_AREA_BOARD = "board";


	static final String HIT_AREA_FACE = "face";
	static final String HIT_AREA_BUST = "bust";
	static final String HIT_AREA_LEFT_ARM = "arm_l";
	static final String HIT_AREA_RIGHT_ARM = "arm_r";
	static final String HIT_AREA_BODY = "body";
	
	static final String HIT_AREA_ALL = "all";
	
	static final String HIT_AREA_WEAR = "wear";

	static final String HIT_AREA_SKIRT = "skirt";


	/**
	 * Four separate hair areas, hair1 to hair4, rather than one shared hair ID.
	 */
	static final String HIT_AREA_HAIR1 = "hair1";
	static final String HIT_AREA_HAIR2 = "hair2";
	static final String HIT_AREA_HAIR3 = "hair3";
	static final String HIT_AREA_HAIR4 = "hair4";

	//動作モーション
	static final String MOTION_GROUP_IDLE = "idle";						// アイドリング

	/**
	 * Each idle variant is its own group ID, distinct from the plain idle value, so idle,
	 * idle_mid, idle_low and idle_stop name four different groups.
	 */
	static final String MOTION_GROUP_IDLE_MID = "idle_mid";

	static final String MOTION_GROUP_IDLE_LOW = "idle_low";

	static final String MOTION_GROUP_IDLE_STOP = "idle_stop";

	/**
	 * Asset paths are relative, with no leading slash, and sit under the live2d and image folders.
	 */
	public static final String MODEL_PANEL = "live2d/panel/panel.model.json";
	public static final String BACK_IMAGE_NAME = "image/back_class_normal.png";
	public static final String BACK_IMAGE_NAME2 = "image/back_class_normal_2.png";

	/**
	 * Three alternative model definitions share the miku01 folder and differ only in file name.
	 */
	public static final String MODEL_MIKU_NOR = "live2d/miku01/miku01.model.json";
	public static final String MODEL_MIKU_HI = "live2d/miku01/miku01.model2048.json";
	public static final String MODEL_MIKU_LOW = "live2d/miku01/miku01.model512.json";

	public static final String MODEL_MIKU_V3_NOR = "live2d/miku_v3/miku_v3.model.json";

	public static final String MODEL_BOARD_01 = "live2d/board00/board_01.model.json";

	//真横
	static final String MOTION_GROUP_IDLE_MUKA = "idle_muka";

	static final String MOTION_GROUP_IDLE_SLEEPY = "idle_sleepy";

	//寝る
	static final String MOTION_GROUP_SLEEP = "idle_sleep";

	//寝る
	static final String MOTION_GROUP_IDLE_SLEEP01 = "idle_sleep01";

	//寝る
	static final String MOTION_GROUP_IDLE_SLEEP02 = "idle_sleep02";

	// ヘッドフォン着用
	static final String MOTION_GROUP_IDLE_HEADPHONE = "idle_headphone";
	
	// ヘッドフォン外す・着用
	static final String MOTION_GROUP_HEADPHONE = "headphone";

	static final String MOTION_GROUP_HEADPHONE_OFF = "headphone_off";

	// うなずき
	static final String MOTION_GROUP_CONNECT = "connect";

	static final String MOTION_GROUP_PREVIEW = "preview01";

	static final String MOTION_GROUP_SETTING01 = "setting01";

	
	// スタンバイ
	static final String MOTION_GROUP_DRAG = "drag";
	
	// 起き上がる
	static final String MOTION_GROUP_WAKEUP01 = "wakeup01";
	
	// 起き上がる
	static final String MOTION_GROUP_WAKEUP02 = "wakeup02";

	// あいさつ１
	static final String MOTION_GROUP_WAKEUP03 = "wakeup03";
	
	// あいさつ２
	static final String MOTION_GROUP_WAKEUP = "wakeup";

	// 伸び
	static final String MOTION_GROUP_START00 = "start00";

	// デスクトップ起動時
	static final String MOTION_GROUP_START01 = "start01";
	static final String MOTION_GROUP_START01_2 = "start01_2";
	// アプリ起動時
	static final String MOTION_GROUP_START02 = "start02";
	
	// こんにちは
	static final String MOTION_VOICE_KONNITIWA = "konnitiwa";
	
	// こんばんわ
	static final String MOTION_VOICE_KONBANWA = "konbanwa";
	// おはよう
	static final String MOTION_VOICE_OHAYOU = "ohayou";
	// メールなのだ
	static final String MOTION_VOICE_MAIL = "maildayo";
	// お帰りなさい
	static final String MOTION_VOICE_OKAERI = "okaerinasai";

	// あいさつ用　（ヘッドフォン装着）
	static final String MOTION_GROUP_VISIBLE = "Visibile";

	//カーソル接触	
	static final String MOTION_GROUP_FACE_FLICK = "face_flick2";	
	static final String MOTION_GROUP_FACE_FLICK_L = "face_flick_L";
	static final String MOTION_GROUP_FACE_FLICK_R = "face_flick_R";
	/**
	 * Values and names cross here: MOTION_GROUP_FACE_FLICK holds face_flick2, while the plain
	 * face_flick value belongs to MOTION_GROUP_DEKOPIN, so pick the constant by its value.
	 */
	static final String MOTION_GROUP_DEKOPIN = "face_flick";
	
	//携帯を見上げる
	static final String MOTION_GROUP_KATAMUKI = "katamuki";
	//携帯接触
	static final String MOTION_GROUP_FLICK = "flick";
	//携帯接触(頭)
	static final String MOTION_GROUP_FLICK_HEAD = "flick_head";
	//携帯接触(髪左)
	static final String MOTION_GROUP_FLICK_HAIR_L = "flick_hair_l";
	//携帯接触(髪右)
	static final String MOTION_GROUP_FLICK_HAIR_R = "flick_hair_r";
	//携帯接触(腕)
	static final String MOTION_GROUP_FLICK_ARM = "flick_arm";
	//携帯接触(服)
	static final String MOTION_GROUP_FLICK_WEAR = "flick_wear";
	//携帯接触(スカート)
	static final String MOTION_GROUP_FLICK_SKIRT = "skirt_flick";
	//携帯から手を離す
	static final String MOTION_GROUP_IYA_IYA = "iya_iya";
	//iya_iya2
	static final String MOTION_GROUP_IYA_IYA2 = "iya_iya2";

	static final String MOTION_GROUP_NADE = "head_nade";

	static final String MOTION_GROUP_TAP_HEAD = "tap_head";
	static final String MOTION_GROUP_TAP_FACE = "tap_face";
	static final String MOTION_GROUP_TAP_ARM = "tap_arm";
	
	// ふる
	static final String MOTION_GROUP_SHAKE = "shake";
	
	// つつく
	static final String MOTION_GROUP_TAP_BODY = "tap_body";

	// ピンチイン
	static final String MOTION_GROUP_PINCH_IN = "pinch_in";
	
	// ピンチアウト
	static final String MOTION_GROUP_PINCH_OUT = "pinch_out";
	
	static final String MOTION_GROUP_TAP_BUST = "tap_bust";

	/**
	 * wtap_ variants exist only for face, head and bust, not for arm or body.
	 */
	static final String MOTION_GROUP_WTAP_FACE = "wtap_face";
	static final String MOTION_GROUP_WTAP_HEAD = "wtap_head";
	static final String MOTION_GROUP_WTAP_BUST = "wtap_bust";

	// モーションの優先度定数
	public static final int PRIORITY_NONE = 0;
	/**
	 * Priorities rise one step at a time from NONE at 0 to FORCE2 at 4, so any numeric comparison
	 * ranks FORCE2 highest.
	 */
	public static final int PRIORITY_IDLE = 1;
	public static final int PRIORITY_NORMAL = 2;
	public static final int PRIORITY_FORCE = 3;
	public static final int PRIORITY_FORCE2 = 4;
	
	/**
	 * Battery thresholds, with MID at 60 above LOW at 30. Both are mutable statics, so a
	 * reassignment affects every later reader.
	 */
	public static int BATTERY_MID = 60;
	public static int BATTERY_LOW = 30;

}
