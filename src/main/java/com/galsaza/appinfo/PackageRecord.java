/*
 * Holds one package's classification, with setters that return this so calls can be chained.
 * PackageCategory reads kind and description from it.
 */
package com.galsaza.appinfo;

import java.net.URLDecoder;
import java.util.HashMap;

/**  把安卓常见的预装 系统组件和应用，分类并给出详细描述 */
final class PackageRecord implements Cloneable {
	/**
	 * URLDecoder turns percent escapes into characters and '+' into a space, so "a+b%20c" becomes
	 * "a b c". A malformed escape is caught, and the result is then "".
	 */
	private static String decode(String encoded) {
		String	ret=""; try {
			  ret = URLDecoder.decode(encoded,"UTF-8");
		   } catch (Exception e) { e.printStackTrace(); } return ret;
	}
final PackageRecord setKind(int kind) {
	this.kind=kind; return this;
}
final PackageRecord setPackageName(String packageName) {
	this.packageName=packageName; return this;
}
/**
 * kind starts at 0, the default category in PackageCategory.
 */
PackageRecord(){kind=0;} int kind; int level;
 /**
  * Every description passes through decode, so a literal '+' is stored as a space.
  */
 final PackageRecord setDescription(String description) {
	 this.description=decode(description); return this;
}
		String packageName, description;
	 
		/**
		 * A clone is stored under packageName, so later setter calls on this record do not change
		 * the stored copy's fields.
		 */
		final void storeCopy(HashMap map) {try {  map.put(packageName,  this.clone());
			} catch (CloneNotSupportedException e) {e.printStackTrace();
		}
	}
	 	 
final PackageRecord setLevel(int level) {
	  this.level=level; return this;
}
}
