/*
 * Turns an apk file on storage into an ApkFileInfo once, then serves that same object for the
 * path. load is synchronized on the class, the same lock CacheService takes to clear the map, so a
 * load and a clear never overlap.
 */
package com.galsaza.caches;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.galsaza.commonfuncs.IconUtils;

import java.io.File;
import java.util.HashMap;

/**
 * Builds display data for apk files found on storage and keeps it by path. CacheService empties
 * the map.
 */
public final class ApkCache {
	/** Keyed by file path. */
	static final HashMap<String, ApkFileInfo> entries = new HashMap<String, ApkFileInfo>();

	private ApkCache() {
	}

	/**
	 * Reads the file as an archive. An unreadable file gets its file name as label, version code
	 * 0, an empty version name and the default icon.
	 */
	public static synchronized ApkFileInfo load(File f, Context ctx) {
		String path = f.getPath();
		// A hit is returned as it was built, so a file changed or replaced at the same path keeps
		// its old size, date and label until the map is cleared.
		ApkFileInfo info = entries.get(path);
		if (info != null)
			return info;

		info = new ApkFileInfo();
		info.path = path;
		info.size = f.length();
		info.date = f.lastModified();
		PackageManager pm = ctx.getPackageManager();
		PackageInfo pi = AppCache.readArchive(path, pm);
		if (pi != null) {
			ApplicationInfo ai = pi.applicationInfo;
			info.label = ai.loadLabel(pm).toString();
			info.icon = IconUtils.toBitmap(ai.loadIcon(pm));
			info.versionCode = pi.versionCode;
			info.versionName = pi.versionName != null ? pi.versionName : "";
		} else {
			info.label = f.getName();
			info.versionCode = 0;
			info.versionName = "";
			info.icon = IconUtils.getDefaultIcon(ctx);
		}
		entries.put(path, info);
		return info;
	}
}
