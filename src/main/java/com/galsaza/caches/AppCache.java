/*
 * Two caches built the same way. load turns an apk file into a CacheEntry keyed by path, and get
 * turns an installed PackageInfo into an AppCacheItem keyed by package name. Both are synchronized
 * static methods, so they share the class lock with each other and with CacheService's clear. On a
 * hit each returns the stored object without reading anything again. readArchive is the shared
 * step that parses an archive so its resources can be loaded.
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
 * Builds display data for system apk files and installed packages, and keeps each one so later
 * calls return the same object. CacheService empties both maps.
 */
public final class AppCache {
	/** Keyed by file path. */
	static final HashMap<String, CacheEntry> entries = new HashMap<String, CacheEntry>();
	/** Keyed by package name. */
	static final HashMap<String, AppCacheItem> items = new HashMap<String, AppCacheItem>();

	private AppCache() {
	}

	/**
	 * The package in an apk file, pointed at that file so its label and icon can be loaded; null
	 * when the file can't be read as an apk.
	 */
	static PackageInfo readArchive(String path, PackageManager pm) {
		PackageInfo pi = pm.getPackageArchiveInfo(path, 0);
		if (pi == null || pi.applicationInfo == null)
			return null;
		// getPackageArchiveInfo leaves these unset for a file that isn't installed. Pointing them
		// at the file lets loadLabel and loadIcon read the apk's own resources instead of falling
		// back to defaults.
		pi.applicationInfo.sourceDir = path;
		pi.applicationInfo.publicSourceDir = path;
		return pi;
	}

	/**
	 * Reads an apk (or .bak) file as an archive. An unreadable file gets its file name as title
	 * and package name, an empty version and the default icon.
	 */
	public static synchronized CacheEntry load(File apk, Context ctx) {
		String path = apk.getPath();
		CacheEntry entry = entries.get(path);
		if (entry != null)
			return entry;

		entry = new CacheEntry();
		PackageManager pm = ctx.getPackageManager();
		PackageInfo pi = readArchive(path, pm);
		if (pi != null) {
			ApplicationInfo ai = pi.applicationInfo;
			entry.title = ai.loadLabel(pm).toString();
			entry.icon = IconUtils.toBitmap(ai.loadIcon(pm));
			entry.packageName = pi.packageName;
			entry.version = pi.versionName != null ? pi.versionName : "";
		} else {
			entry.title = apk.getName();
			// The file name is used as the package name too, so callers reading packageName never
			// get null from this branch.
			entry.packageName = apk.getName();
			entry.version = "";
			entry.icon = IconUtils.getDefaultIcon(ctx);
		}
		entry.apkPath = path;
		entry.sizeText = Formatter.formatFileSize(ctx, apk.length());
		entries.put(path, entry);
		return entry;
	}

	/**
	 * Reads an installed package; size is the formatted length of its apk file (0 when sourceDir
	 * is null).
	 */
	public static synchronized AppCacheItem get(PackageInfo pi, Context ctx) {
		AppCacheItem item = items.get(pi.packageName);
		if (item != null)
			return item;

		item = new AppCacheItem();
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai = pi.applicationInfo;
		item.packageName = pi.packageName;
		item.apkPath = ai.sourceDir;
		item.label = ai.loadLabel(pm).toString();
		item.icon = IconUtils.toBitmap(ai.loadIcon(pm));
		item.versionName = pi.versionName != null ? pi.versionName : "";
		// A null sourceDir counts as 0 bytes instead of building a File from null.
		long length = ai.sourceDir != null ? new File(ai.sourceDir).length() : 0;
		item.size = Formatter.formatFileSize(ctx, length);
		items.put(pi.packageName, item);
		return item;
	}
}
