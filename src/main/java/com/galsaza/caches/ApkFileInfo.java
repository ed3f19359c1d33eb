/*
 * Adds three fields to PackageEntry; ApkCache.load reads size and date from the file before it
 * tries to parse it.
 */
package com.galsaza.caches;

import com.galsaza.commonfuncs.PackageEntry;

/**
 * A PackageEntry built and kept by ApkCache.load, with the file's size in bytes, the app label
 * and the file's lastModified time.
 */
public class ApkFileInfo extends PackageEntry {
	public long size;
	public String label;
	public long date;
}
