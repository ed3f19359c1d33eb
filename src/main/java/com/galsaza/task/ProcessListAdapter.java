package com.galsaza.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsaza.uninstallpro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the running-process list; rows are recycled through ProcessViewHolder tags.
 */
final class ProcessListAdapter extends BaseAdapter {
   private List items;

    /**
     * Keeps the caller's list itself, so refreshProcessList changes show after
     * notifyDataSetChanged.
     */
    public ProcessListAdapter(List listItems) {
      super();
      this.items = new ArrayList();
      this.items = listItems;
    }

   public final int getCount() {
          return this.items.size();
   }

   public final Object getItem(int id) {
          return this.items.get(id);
   }

   public final long getItemId(int id) {
          return 0;
   }

   public final View getView(int position, View adaptview, ViewGroup scrollview) {
          // A new holder is made each call, but a recycled row's tagged holder replaces it.
          ProcessViewHolder singleListItem = new ProcessViewHolder(this, ((byte)0));
          if(adaptview == null) {
             LayoutInflater layoutInflater = LayoutInflater.from(scrollview.getContext());
             adaptview = layoutInflater.inflate(R.layout.task_main_entry, null);
             singleListItem.iconView = ((ImageView)adaptview.findViewById(R.id.task_main_entry_icon));
             singleListItem.labelView = ((TextView)adaptview.findViewById(R.id.task_main_entry_labelname));
             singleListItem.notesView = ((TextView)adaptview.findViewById(R.id.task_main_entry_notes));
             adaptview.setTag(singleListItem);
          }else{
             singleListItem=(ProcessViewHolder)adaptview.getTag();
          }


          // Label color marks whether the package has services; the notes line lists them.
          ProcessInfo ProcessInfo = (ProcessInfo)this.items.get(position);
          singleListItem.iconView.setImageBitmap(ProcessInfo.icon);
          singleListItem.labelView.setTextColor(ProcessInfo.getColor());
          singleListItem.labelView.setText(ProcessInfo.label);
          singleListItem.labelView.setTextColor(ProcessInfo.getColor());
          singleListItem.notesView.setText(ProcessInfo.getServiceSummary(scrollview.getContext()));

          return adaptview;
   }
}
