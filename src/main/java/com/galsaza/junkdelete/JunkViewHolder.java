/*
 * Caches the four child views of one list row so JunkListAdapter can rebind the row without
 * searching its view tree.
 */
package com.galsaza.junkdelete;

import android.widget.ImageView;
import android.widget.TextView;

final class JunkViewHolder {
	final JunkListAdapter adapter;
	ImageView icon;
	TextView nameView;
	TextView sizeView;
	TextView pathView;

	JunkViewHolder(final JunkListAdapter adapter) {
		this.adapter = adapter;
	}
}
