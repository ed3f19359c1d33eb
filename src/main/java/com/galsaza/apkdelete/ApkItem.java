/*
 * Holds one APK file found on storage, filled from the metadata ApkCache.load returns, with its
 * date formatted as yyyy-MM-dd. Items compare by size, largest first.
 */
package com.galsaza.apkdelete;

import android.content.Context;
import android.text.format.DateFormat;

import com.galsaza.caches.ApkCache;
import com.galsaza.caches.ApkFileInfo;
import com.galsaza.commonfuncs.PackageEntry;

import java.io.File;

final class ApkItem extends   PackageEntry implements
		Comparable {
	String label;
	String date;
	long size;
	public ApkItem(File f, Context context) {
	 
	       ApkFileInfo info =
	       ApkCache.load(f,context);
				this.path =info.path;
				this.versionCode = info.versionCode;
				this.icon = info.icon;
				this.versionName = info.versionName;
				this.size=info.size;	
				this.label = info.label;
				this.date =  DateFormat.format("yyyy-MM-dd",info.date).toString();
	}

	/**
	 * The arguments are swapped to reverse the order: for sizes 20 and 10, the 20 item sorts first
	 * when ScanHandler calls Collections.sort.
	 */
	public final int compareTo(Object other) {
		return Long.compare(((ApkItem) other).size, size);
	}
}
