/*
 * Caches a task row's icon, label and notes views, which ProcessListAdapter stores as the row's
 * tag for reuse.
 */
package com.galsaza.task;

import android.widget.ImageView;
import android.widget.TextView;

final class ProcessViewHolder {
   ImageView iconView;
   TextView labelView;
   TextView notesView;
   final ProcessListAdapter adapter;

    ProcessViewHolder(ProcessListAdapter adapter) {
      super();
      this.adapter = adapter;
    }
}
