/*
 * Holds the views of one list row, so a recycled row can be refilled without looking them up
 * again.
 */
package com.galsaza.sysdisable;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    ImageView icon;
    TextView label, notes, size;
    public TextView category;

    final AppListAdapter adapter;

    ViewHolder(AppListAdapter adapter) {
        this.adapter = adapter;
    }
}
