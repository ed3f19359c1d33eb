/*
 * Describes one running package for the task list. Label and icon come from AppCache when the
 * package is installed, or fall back to the package name and a default icon. ActivityMain appends
 * service names after construction, and they decide the row color, the summary text and the sort
 * order. Equality compares package names only.
 */
package com.galsaza.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.galsaza.caches.AppCache;
import com.galsaza.commonfuncs.IconUtils;
import com.galsaza.commonfuncs.LabelComparator;
import com.galsaza.uninstallpro.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ProcessInfo implements Comparable {
   Bitmap icon;
   String label;
   String packageName;
   /**
    * Short class names of running services in this package, filled by
    * ActivityMain.refreshProcessList.
    */
   List serviceNames;

    public ProcessInfo(String packageName, Context context) {
      super();
      this.serviceNames = new ArrayList();
      this.packageName =packageName;
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo=null;
      try {
          // Fails for names that are not installed packages; packageInfo then stays null and the
          // fallback below applies.
          packageInfo =packageManager.getPackageInfo(packageName, 0);
      } catch (PackageManager.NameNotFoundException e1) {
          e1.printStackTrace();
      }
 
      if(packageInfo==null){
         this.label = packageName;
         this.icon =IconUtils.getDefaultIcon(context);
         //一些进程，或者已移除的应用，拿不到packageInfo的分别处理
      }else{
         this.label = AppCache.get(packageInfo, context).label;
         this.icon = AppCache.get(packageInfo, context).icon;
      }


        }

   final int getColor() {
          if(this.serviceNames.size() == 0) {
             return Color.GREEN;
          }else{
             return Color.RED;
          }
   }

   /**
    * With no services, returns one resource string. Otherwise it returns another resource string
    * followed by one bracketed line per service, e.g. "[ A ]" and "[ B ]" for two services.
    */
   final String getServiceSummary(Context context) {
          String serviceSummary;
          if(this.serviceNames.size() == 0) {
             serviceSummary = context.getResources().getString(R.string.s38);
          }else{
             serviceSummary = context.getResources().getString(R.string.s39);
             Iterator iterator = this.serviceNames.iterator();
             while(true) {
                if(!iterator.hasNext()) {
                   break;
                }

                String serviceName = (String)iterator.next();
                serviceSummary = serviceSummary + "\n[ " + serviceName + " ]";
             }
          }

          return serviceSummary;
   }

   public final int compareTo(Object object) {
          ProcessInfo other = (ProcessInfo)object;
          // Packages with services sort before those without; when both or neither have any,
          // labels decide.
          if((this.serviceNames.size() > 0) && (other.serviceNames.size() == 0)) {
             return -1;
          }

          if((this.serviceNames.size() == 0) && (other.serviceNames.size() > 0)) {
             return 1;
          }

          return LabelComparator.getInstance().compare(this.label, other.label);
   }

   @Override
    public final boolean equals(Object object) {
          if(object == null) {
             return false;
          }

          // Matching on packageName alone lets the contains check in refreshProcessList drop a
          // package already seen in another process; an argument that is not a ProcessInfo throws
          // ClassCastException.
          return ((ProcessInfo)object).packageName.equals(this.packageName);
   }
}
