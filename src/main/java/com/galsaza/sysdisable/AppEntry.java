/*
 * Builds one list row's data from a system APK or .bak file. The cached package details come from
 * AppCache, the install flags come from the package manager, and the colour, texts and sort
 * category come from PackageCategory, keyed by package name.
 */
package com.galsaza.sysdisable;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.galsaza.appinfo.PackageCategory;
import com.galsaza.caches.AppCache;
import com.galsaza.caches.CacheEntry;
import com.galsaza.commonfuncs.ApkInfo;
import com.galsaza.commonfuncs.LabelComparator;
import com.galsaza.commonfuncs.DataCleaner;

import java.io.File;

final class AppEntry extends ApkInfo implements Comparable {
    String label, notes, detail;
    int textColor;
    private int flags;

    AppEntry(File apkFile, Context ctx) {
        CacheEntry cacheEntry = AppCache.load(apkFile, ctx);
        this.packageName = cacheEntry.packageName;
        this.apkPath = cacheEntry.apkPath;
        this.title = cacheEntry.title;
        this.sizeText = cacheEntry.sizeText;
        this.icon = cacheEntry.icon;
        this.version = cacheEntry.version;

        try {
            ApplicationInfo app =
                    ctx.getPackageManager()
                            .getApplicationInfo(cacheEntry.packageName, 0);
            // If the package is not installed, the lookup throws, flags stays 0, and the entry
            // never counts as updated.
            flags = app != null ? app.flags : 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        textColor = PackageCategory.getColor(this.packageName);
        label = ctx.getString(PackageCategory.getSummaryId(this.packageName));
        notes = ctx.getString(PackageCategory.getLabelId(this.packageName));
        detail = PackageCategory.getDescription(this.packageName);
    }

    final String getUpdateLabel() {
        // Returns an empty string for entries that are not updated, so the row's notes text is
        // then just the version followed by a space.
        return isUpdated() ? (DataCleaner.isChineseLocale() ? "（已更新）" : "(updated)") : "";
    }

    final boolean isUpdated() {
        // A system app that has an update installed over it.
        return (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) > 0;
    }

    /**
     * Sorts by descending category, then by title within a category. Categories 3 and 1 give 1 - 3
     * = -2, so the category 3 entry comes first.
     */
    @Override public final int compareTo(Object another) {
        AppEntry other = (AppEntry) another;
        int thisCategory = PackageCategory.getCategory(this.packageName);
        int otherCategory = PackageCategory.getCategory(other.packageName);
        if (thisCategory != otherCategory)
            return otherCategory - thisCategory;
        else return LabelComparator.getInstance().compare(this.title, other.title);
    }
}
