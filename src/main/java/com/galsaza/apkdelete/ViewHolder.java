/*
 * Holds one list row's child views so that ApkListAdapter.getView can refill a recycled row
 * without looking its views up again.
 */
package com.galsaza.apkdelete;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	ImageView icon;
	
	TextView nameView;
	TextView dateView;
	TextView sizeView;
	TextView pathView;
	final ApkListAdapter owner;
	ViewHolder(ApkListAdapter owner){super();
		this.owner=owner;
	}
	 
}
