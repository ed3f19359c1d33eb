/*
 * Plain holder with public fields and no logic; AppCache.load fills every field, even for a file
 * that isn't a readable apk.
 */
package com.galsaza.commonfuncs;

import android.graphics.Bitmap;

/**
 * Display data for one system apk file (a .apk or a disabled .bak); sizeText and version are
 * ready-to-show text.
 */
public class ApkInfo {
	public String packageName, apkPath, title, sizeText, version;
	public Bitmap icon;

	public ApkInfo() {
	}
}
