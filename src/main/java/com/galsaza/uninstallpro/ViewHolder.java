/*
 * Holds a list row's five child views, looked up once at inflation.
 */
package com.galsaza.uninstallpro;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	ImageView checkView;
	ImageView iconView;
	TextView nameView;
	TextView notesView;
	TextView sizeView;
}
