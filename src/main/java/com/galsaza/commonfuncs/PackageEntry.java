package com.galsaza.commonfuncs;

import android.graphics.Bitmap;

/**
 * Display data for one apk file found on storage, identified by its path.
 */
public class PackageEntry {
	public String path;
	public int versionCode;
	public Bitmap icon;
	public String versionName;

	public PackageEntry() {
	}
}
