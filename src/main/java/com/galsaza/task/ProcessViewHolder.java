package com.galsaza.task;

import android.widget.ImageView;
import android.widget.TextView;

final class ProcessViewHolder {
   ImageView iconView;
   TextView labelView;
   TextView notesView;
   final ProcessListAdapter adapter;

    private ProcessViewHolder(ProcessListAdapter appListAdapter) {
      super();
      this.adapter = appListAdapter;
    }

    /**
     * Forwards to the private constructor; the byte argument is unused.
     */
    ProcessViewHolder(ProcessListAdapter packge, byte b) {
      this(packge);
    }
}
