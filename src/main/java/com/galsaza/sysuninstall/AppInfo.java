/*
 * Wraps one installed package for the system-app list. Its fields are copied from the AppCache
 * entry for the package, while the category color, names and description come from PackageCategory
 * keyed by package name. Entries order by category first and then by label. isUpdated reads the
 * FLAG_UPDATED_SYSTEM_APP bit saved from the package's flags.
 */
package com.galsaza.sysuninstall;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.galsaza.appinfo.PackageCategory;
import com.galsaza.caches.AppCache;
import com.galsaza.caches.AppCacheItem;
import com.galsaza.commonfuncs.AppEntry;
import com.galsaza.commonfuncs.DataCleaner;
import com.galsaza.commonfuncs.LabelComparator;

final class AppInfo extends AppEntry implements Comparable {
   int color;
   String categoryName;
   private int flags;
   String notesText;
   String summaryText;

    AppInfo(PackageInfo packageInfo, Context context) {
      super();
      AppCacheItem appCacheItem = AppCache.get(packageInfo, context);
      this.packageName =appCacheItem.packageName;
      this.apkPath = appCacheItem.apkPath;
      this.label = appCacheItem.label;
      this.size = appCacheItem.size;
      this.icon = appCacheItem.icon;
      this.versionName = appCacheItem.versionName;
      this.flags = packageInfo.applicationInfo.flags;
      this.color =PackageCategory.getColor(this.packageName);
      this.categoryName=context.getString(PackageCategory.getSummaryId(this.packageName));
      this.summaryText=context.getString(PackageCategory.getLabelId(this.packageName));
      this.notesText=PackageCategory.getDescription(this.packageName);
    }

   /**
    * Returns a Chinese or an English suffix depending on whether DataCleaner reports a Chinese
    * locale, and the empty string for a package never updated, so callers can append it to the
    * version name unconditionally.
    */
   final String getUpdatedSuffix() {
          if(this.isUpdated()) {
             return DataCleaner.isChineseLocale()?" （已更新）":" (updated)";
          }else{
             return "";
          }
   }

   final boolean isUpdated() {
          if((this.flags &ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)>0){
             return true;
          }else{
             return false;
          }
   }

   public final int compareTo(Object object) {
          AppInfo appInfo = (AppInfo)object;
          int category = PackageCategory.getCategory(this.packageName);
          int otherCategory = PackageCategory.getCategory(appInfo.packageName);


          // Higher category numbers sort first: with categories 3 and 1, otherCategory - category
          // gives 1 - 3 = -2, so the category-3 entry comes before. Equal categories fall back to
          // label order.
          return category !=otherCategory ?otherCategory -category : LabelComparator.getInstance().compare(this.label, appInfo.label);

   }
}
