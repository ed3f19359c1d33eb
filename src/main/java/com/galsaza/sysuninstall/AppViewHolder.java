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

    private AppViewHolder(AppListAdapter appListAdapter) {
      super();
      this.adapter = appListAdapter;
    }

    /**
     * Only forwards to the private constructor; the byte argument is ignored.
     */
    AppViewHolder(AppListAdapter packge, byte b) {
      this(packge);
    }
}
