/*
 * Holds the child views of one system-app row so the adapter can reuse them through the row's tag
 * without looking them up again.
 */
package com.galsaza.sysuninstall;

import android.widget.ImageView;
import android.widget.TextView;

final class AppViewHolder {
   TextView categoryView;
   ImageView iconView;
   TextView labelView;
   TextView notesView;
   TextView sizeView;
   final AppListAdapter adapter;

    AppViewHolder(AppListAdapter adapter) {
      super();
      this.adapter = adapter;
    }
}
