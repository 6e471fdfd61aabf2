// Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad network.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; the SDK's AdListener has more callbacks, such as onAdLoaded.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
