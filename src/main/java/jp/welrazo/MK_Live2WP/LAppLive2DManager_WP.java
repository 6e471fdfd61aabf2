package jp.welrazo.MK_Live2WP;

/**
 * Model manager of the wallpaper.
 */
public class LAppLive2DManager_WP {

	/**
	 * Set by Launcher when a setting changes. The wallpaper loads its image again the next time it
	 * becomes visible, and clears this flag.
	 */
	static boolean reloadFlg;
}
