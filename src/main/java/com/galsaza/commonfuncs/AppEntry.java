/*
 * Plain holder with public fields; AppCache.get fills them all, taking apkPath from the package's
 * sourceDir, which may be null.
 */
package com.galsaza.commonfuncs;

import android.graphics.Bitmap;

/**
 * Display data for one installed package; size is formatted text, not a byte count.
 */
public class AppEntry {
	public String packageName, apkPath, label, size, versionName;
	public Bitmap icon;

	public AppEntry() {
	}
}
