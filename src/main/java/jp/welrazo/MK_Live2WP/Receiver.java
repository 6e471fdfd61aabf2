/*
 * Tracks a mail-notification flag: a broadcast with the update_notification action sets mailcall
 * while LiveWallpaper.WP_Visible is true, and any broadcast received while it is false clears it.
 */
package jp.welrazo.MK_Live2WP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class Receiver extends BroadcastReceiver {

	private static final String GMAIL_RECEIVED = "com.android.mail.action.update_notification";

	static boolean mailcall = false;

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("レシーバー受信 ", "16842797  (Context context, Intent intent)");


		if (LiveWallpaper.WP_Visible) {

			if (GMAIL_RECEIVED.equals(intent.getAction())) {
				// メール受信
				mailcall = true;

			}
		} else {
			//ﾒｰﾙﾌﾗｸﾞリセット
			mailcall = false;
		}
	}
}
