/*
 * Renders AppInfo rows for the system-app list view, reading directly from the list it was
 * constructed with, so changes the owner makes to that list show after notifyDataSetChanged. Each
 * row shows the icon, a category-colored label, the version with its update suffix, the size, and
 * a category header that appears only where the category changes.
 */
package com.galsaza.sysuninstall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsaza.appinfo.PackageCategory;
import com.galsaza.uninstallpro.R;

import java.util.List;

final class AppListAdapter extends BaseAdapter {
   private List items;

    public AppListAdapter(List listItems) {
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
    * A new view has its child views looked up once and stored as its tag; a recycled view takes
    * its holder back from that tag instead.
    */
   public final View getView(int position, View view, ViewGroup parent) {
          AppViewHolder holder = new AppViewHolder(this);
          if(view == null) {
             LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
             view = layoutInflater.inflate(R.layout.sysuninstall_main_entry, null);
             holder.categoryView=((TextView)view.findViewById(R.id.sysuninstall_main_entry_category_name));
             holder.iconView = ((ImageView)view.findViewById(R.id.sysuninstall_main_entry_icon));
             holder.labelView = ((TextView)view.findViewById(R.id.sysuninstall_main_entry_labelname));
             holder.notesView = ((TextView)view.findViewById(R.id.sysuninstall_main_entry_notes));
             holder.sizeView =((TextView)view.findViewById(R.id.sysuninstall_main_entry_size));
             view.setTag(holder);
          }else{
             holder=(AppViewHolder)view.getTag();
          }


          AppInfo appInfo = (AppInfo)this.items.get(position);
          holder.iconView.setImageBitmap(appInfo.icon);
          holder.labelView.setTextColor(PackageCategory.getColor(appInfo.packageName));
          holder.labelView.setText(appInfo.label);

          holder.notesView.setText(appInfo.versionName+appInfo.getUpdatedSuffix());
          holder.sizeView.setText(appInfo.size);
          holder.categoryView.setText(appInfo.categoryName);

          // The category header is shown only on the first entry of each category
          if(position == 0){
             holder.categoryView.setVisibility(View.VISIBLE);
          }else{
             // Comparing with the previous entry gives correct headers only because the list is
             // sorted by category; e.g. entries 4 and 5 in one category hide the header on 5.
             AppInfo otherAppInfo = (AppInfo)this.getItem(position-1);
             if(PackageCategory.getCategory(appInfo.packageName)==PackageCategory.getCategory(otherAppInfo.packageName)){
                // Both branches set visibility because a recycled row may still carry the other
                // state from its last use.
                holder.categoryView.setVisibility(View.GONE);
             }else{
                holder.categoryView.setVisibility(View.VISIBLE);
             }
          }

          return view;
   }
}
