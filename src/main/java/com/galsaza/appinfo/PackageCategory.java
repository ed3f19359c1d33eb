/*
 * Maps a package name to a kind from 0 to 5 and uses that kind to pick a colour, a label string, a
 * summary string and a description. classify first looks the name up in KnownPackages.records and
 * returns the record found there. Otherwise it builds a new, uncached PackageRecord from name
 * rules. Every public method calls classify again, so a lookup costs the same each time.
 */
package com.galsaza.appinfo;

import android.graphics.Color;

import com.galsaza.commonfuncs.DataCleaner;
import com.galsaza.uninstallpro.R;

public final class PackageCategory {

	/**
	 * The three arrays are indexed by kind and each has six entries. A kind outside 0 to 5 from a
	 * KnownPackages record would throw ArrayIndexOutOfBoundsException.
	 */
	private static int[] colors = { Color.WHITE, Color.RED, 0xffff9900,Color.YELLOW, Color.GREEN,Color.GREEN };
	private static int[] labelIds = { R.string.s44, R.string.s41 , R.string.s42 , R.string.s43,  R.string.s45,R.string.s46 };
	private static int[] summaryIds = { R.string.s50,R.string.s47, R.string.s48,R.string.s49,R.string.s51,R.string.s52};

 public static int getSummaryId(String packageName) {return summaryIds[classify(packageName).kind];
	}

	public static int getLabelId(String packageName) {return labelIds[classify(packageName).kind];
	}

	public static int getColor(String packageName) {
		return colors[classify(packageName).kind];
	}

	public static String getDescription(String packageName) {
    // The stored description is returned only when DataCleaner.isChineseLocale() is true. In any
    // other locale a fixed English note comes back.
    return DataCleaner.isChineseLocale()?"【清道夫鉴定资料】\n"+classify(packageName).description:"[detail]\n description found, only in Chinese temporarily, wating for Volunteers to translate";
		
	}
 public static int getCategory(String packageName) {
	return classify(packageName).kind;
}
  private static PackageRecord classify(String packageName) {
	   PackageRecord r;
	 // A known record takes priority over the name rules.
	 if(KnownPackages.records.get(packageName)==null){
		  r=     new PackageRecord().setPackageName(packageName);
		    	// The rules are tried in order, and the first match wins. Provider prefixes give
		    	// kind 2, "launcher" gives 1, and widget, wallpaper, plugin or theme give 4;
		    	// everything else is 0. For example, "com.x.launcher.widget" gets kind 1 because
		    	// launcher is tested first. Kinds 3 and 5 can come only from a KnownPackages
		    	// record.
		    	if(packageName.toLowerCase().startsWith("com.android.provider")) return r.setKind( 2) .setDescription("安卓系统组件，为其它应用提供所需数据"); 
		else if (packageName.toLowerCase().startsWith("com.google.android.provider")) return r.setKind( 2) .setDescription("谷歌系统组件，为其它应用提供所需数据");
		else if (packageName.toLowerCase().startsWith("com.sec.android.provider"))   return r.setKind( 2) .setDescription("三星系统组件，为其它应用提供所需数据");
		else if (packageName.toLowerCase().startsWith("com.sonyericsson.provider"))   return r.setKind( 2) .setDescription("索爱系统组件，为其它应用提供所需数据");
		else if (packageName.toLowerCase().startsWith("com.motorola.provider"))   return r.setKind( 2) .setDescription("MOTO系统组件，为其它应用提供所需数据");
		else if (packageName.toLowerCase().startsWith("com.htc.provider"))  return r.setKind( 2) .setDescription("HTC系统组件，为其它应用提供所需数据");
		else if (packageName.toLowerCase().startsWith("com.miui.provider"))  return r.setKind( 2) .setDescription("MIUI系统组件，为其它应用提供所需数据");
		else if (packageName.toLowerCase().contains("launcher")) return r.setKind( 1) .setDescription("可能是自带桌面程序，缺失可能引起黑屏");
		else if (packageName.toLowerCase().contains("widget")) return r.setKind( 4) .setDescription("插件/壁纸/主题");
		else if (packageName.toLowerCase().contains("wallpaper")) return r.setKind( 4) .setDescription("插件/壁纸/主题"); 
		else if (packageName.toLowerCase().contains("plugin")) return r.setKind( 4) .setDescription("插件/壁纸/主题");
		else if (packageName.toLowerCase().contains("theme")) return r.setKind( 4) .setDescription("插件/壁纸/主题");
		else return r.setKind( 0) .setDescription("暂无详细描述");
	   }else return (PackageRecord)KnownPackages.records.get(packageName);
  }
  }
