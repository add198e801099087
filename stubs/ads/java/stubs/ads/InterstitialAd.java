package stubs.ads;

import android.util.Log;

/**
 * STAND-IN for the ad network's library, which is not rebuilt here. It is compiled into the app
 * as the library would be; a request shows no ad, it is only logged and counted.
 */
public final class InterstitialAd {
	/**
	 * How many interstitial ads were asked for since the app started.
	 */
	public static int requests;

	public static void request() {
		requests++;
		Log.i("InterstitialAd", "interstitial ad requested (" + requests + ")");
	}
}
