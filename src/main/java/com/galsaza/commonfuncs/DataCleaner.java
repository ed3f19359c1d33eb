/*
 * Checks about the device, namely a vendor system property, an su on PATH and the locale, plus a
 * helper that wipes this app's own data folder.
 */
package com.galsaza.commonfuncs;

import android.content.Context;
import android.os.SystemProperties;

import java.io.File;
import java.util.Locale;

public final class DataCleaner {
	public static boolean isMiui() {
		return SystemProperties.get("ro.miui.ui.version.name").length() > 0;
	}

	/**
	 * True when an executable su stands in one of PATH's folders.
	 */
	public static boolean isRooted() {
		String path = System.getenv("PATH");
		if (path == null)
			return false;
		// PATH is split on the platform separator and its folders are checked in order; the first
		// executable su found ends the search.
		for (String dir : path.split(File.pathSeparator)) {
			File su = new File(dir, "su");
			if (su.isFile() && su.canExecute())
				return true;
		}
		return false;
	}

	/**
	 * Apps are frozen as root with pm, which MIUI refuses; there the freeze guide is shown.
	 */
	public static boolean canFreezeApps(Context context) {
		return isRooted() && !isMiui();
	}

	/**
	 * Deletes this app's own files, cache, preferences and databases. The app keeps running.
	 */
	public static void clearAppData(Context context) {
		File[] children = new File(context.getApplicationInfo().dataDir).listFiles();
		if (children == null)
			return;
		for (File child : children) {
			// Every entry of the data folder except one named lib is deleted, folders together
			// with all they hold.
			if (!child.getName().equals("lib"))
				FileUtils.delete(child);
		}
	}

	public static boolean isChineseLocale() {
		return Locale.getDefault().getLanguage().equals("zh");
	}
}
