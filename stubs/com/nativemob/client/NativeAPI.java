/*
 * The activity argument is ignored and nothing is returned or thrown, so callers continue at once.
 */
package com.nativemob.client;

import android.app.Activity;

/**
 * Stand-in for the NativeMob ad SDK's entry point: the app calls it to show an interstitial ad.
 * This stand-in shows no ad.
 */
public final class NativeAPI {
	public static void showAdaptiveInterstitial(Activity activity) {
	}
}
