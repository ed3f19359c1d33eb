/*
 * The activity argument is ignored and nothing is returned or thrown, so callers continue at once.
 */
package xavier.lib;

import android.app.Activity;

/**
 * Stand-in for the Xavier ad SDK's entry point: the app calls it to show an interstitial ad.
 * This stand-in shows no ad.
 */
public final class XavierAPI {
	public static void showInterstitial(Activity activity) {
	}
}
