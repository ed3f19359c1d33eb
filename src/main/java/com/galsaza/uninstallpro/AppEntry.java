/*
 * Wraps one installed package for the list, copying name, label, size, notes, icon and reference
 * count from PackageCache, and carries the selection flag the screen toggles. Its ordering follows
 * the sort mode in AppSettings.
 */
package com.galsaza.uninstallpro;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.galsaza.caches.CachedPackage;
import com.galsaza.caches.PackageCache;
import com.galsaza.commonfuncs.AppSettings;
import com.galsaza.commonfuncs.LabelComparator;
import com.galsaza.commonfuncs.PackageData;

final class AppEntry extends PackageData implements Comparable {
	boolean selected = false;
	
	AppEntry(PackageInfo pi, Context context) {
		
		CachedPackage cached = PackageCache.load(pi, context);
		this.packageName = cached.packageName;
		this.label = cached.label;
		this.size = cached.size;
		this.sizeText = cached.sizeText;
		this.notes = cached.notes;
		this.icon = cached.icon;
		this.refCount = cached.refCount;
	}
	
	// Comparable
	@Override
	public final int compareTo(Object another) {
		// Mode 1 sorts by size, largest first: for sizes 10 and 30, compare(30, 10) is positive,
		// so the 30 entry comes first. Mode 0 sorts by label; any other mode returns 0, so sorting
		// keeps the existing order.
		switch (AppSettings.getSortMode()) {
		case 1:
	        return Long.compare(((AppEntry) another).size, this.size);
		case 0:
	        return LabelComparator.getInstance().compare(this.label, ((AppEntry) another).label);
		default:
	        return 0;
		}
    }
}
