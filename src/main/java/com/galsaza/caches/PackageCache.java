/*
 * Turns an installed PackageInfo into a CachedPackage once per package name and counts every load.
 * load is synchronized on the class, as CacheService's clear is. Nothing here ever lowers
 * refCount, so it only grows until the map is emptied and a new entry starts again at 1.
 */
package com.galsaza.caches;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.Formatter;

import com.galsaza.commonfuncs.IconUtils;

import java.io.File;
import java.util.HashMap;

/**
 * Builds display data for installed packages and keeps it by package name; refCount counts the
 * loads of each entry. CacheService empties the map.
 */
public final class PackageCache {
	/** Keyed by package name. */
	static final HashMap<String, CachedPackage> entries = new HashMap<String, CachedPackage>();

	private PackageCache() {
	}

	/**
	 * Returns the kept entry (building it on the first call) after adding one to its refCount, so
	 * the first load gives 1.
	 */
	public static synchronized CachedPackage load(PackageInfo pi, Context ctx) {
		CachedPackage entry = entries.get(pi.packageName);
		if (entry == null) {
			entry = new CachedPackage();
			PackageManager pm = ctx.getPackageManager();
			ApplicationInfo ai = pi.applicationInfo;
			entry.packageName = pi.packageName;
			entry.label = ai.loadLabel(pm).toString();
			entry.icon = IconUtils.toBitmap(ai.loadIcon(pm));
			entry.size = ai.sourceDir != null ? new File(ai.sourceDir).length() : 0;
			entry.sizeText = Formatter.formatFileSize(ctx, entry.size);
			entry.notes = pi.versionName != null ? pi.versionName : "";
			entries.put(pi.packageName, entry);
		}
		// Runs on hits and misses alike: a second load of the same package returns the same object
		// with refCount 2.
		entry.refCount++;
		return entry;
	}
}
