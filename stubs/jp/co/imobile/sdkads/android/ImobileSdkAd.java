// Stand-in for the i-mobile ad SDK, which no registry here serves. There is no ad network, so a
// registered spot never shows an ad.
package jp.co.imobile.sdkads.android;

import android.app.Activity;

public class ImobileSdkAd {
	public static void registerSpot(Activity activity, String publisherId, String mediaId, String spotId) {
	}

	public static void setImobileSdkAdListener(String spotId, ImobileSdkAdListener listener) {
	}
}
