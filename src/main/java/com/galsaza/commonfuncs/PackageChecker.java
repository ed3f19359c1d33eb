/*
 * Package manager queries, plus the intent for a package's system details screen.
 */
package com.galsaza.commonfuncs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

public final class PackageChecker {
	/**
	 * True when some installed activity handles the intent, so startActivity will not throw.
	 */
	public static boolean canResolve(Context context, Intent intent) {
		return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
	}

	public static boolean isInstalled(Context context, String packageName) {
		try {
			// Only the exception tells a missing package apart; the returned info is not needed.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * The system's app-details screen for the package.
	 */
	public static Intent getDetailsIntent(String packageName) {
		// The data is a package: URI naming the app, which is how the details screen learns which
		// app to show.
		return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", packageName, null));
	}
}
