/*
 * Renders ProcessInfo rows for the task list view from the list passed in, which ActivityMain
 * clears and refills in place. Each row shows the icon, a label colored by whether services run,
 * and the service summary.
 */
package com.galsaza.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsaza.uninstallpro.R;

import java.util.List;

final class ProcessListAdapter extends BaseAdapter {
   private List items;

    public ProcessListAdapter(List listItems) {
      super();
      this.items = listItems;
    }

   public final int getCount() {
          return this.items.size();
   }

   public final Object getItem(int position) {
          return this.items.get(position);
   }

   public final long getItemId(int position) {
          return 0;
   }

   /**
    * A recycled view brings back the holder stored in its tag when it was first inflated, so the
    * child lookups happen once per view.
    */
   public final View getView(int position, View view, ViewGroup parent) {
          ProcessViewHolder holder = new ProcessViewHolder(this);
          if(view == null) {
             LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
             view = layoutInflater.inflate(R.layout.task_main_entry, null);
             holder.iconView = ((ImageView)view.findViewById(R.id.task_main_entry_icon));
             holder.labelView = ((TextView)view.findViewById(R.id.task_main_entry_labelname));
             holder.notesView = ((TextView)view.findViewById(R.id.task_main_entry_notes));
             view.setTag(holder);
          }else{
             holder=(ProcessViewHolder)view.getTag();
          }


          ProcessInfo processInfo = (ProcessInfo)this.items.get(position);
          holder.iconView.setImageBitmap(processInfo.icon);
          holder.labelView.setTextColor(processInfo.getColor());
          holder.labelView.setText(processInfo.label);
          // The summary is rebuilt on every bind from the current serviceNames, using the parent's
          // context for resources.
          holder.notesView.setText(processInfo.getServiceSummary(parent.getContext()));

          return view;
   }
}
