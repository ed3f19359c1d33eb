package com.galsaza.commonfuncs;

import android.graphics.Bitmap;

/**
 * Display data for one user-installed package: size in bytes plus its formatted text, and notes
 * (the version name).
 */
public class PackageData {
	public String packageName, label, sizeText, notes;
	public long size;
	public Bitmap icon;
	public int refCount;

	public PackageData() {
	}
}
