/*
 * Feeds a ListView from a list it shares with ActivityMain, which refills that list and then calls
 * notifyDataSetChanged. Each row shows an entry's icon, coloured title, version with its update
 * mark, size and category label. The category label acts as a section header and is shown only
 * where a new category starts.
 */
package com.galsaza.sysdisable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsaza.appinfo.PackageCategory;
import com.galsaza.uninstallpro.R;

import java.util.ArrayList;
import java.util.List;

final class AppListAdapter extends BaseAdapter {
    private List items = new ArrayList();

    public AppListAdapter(List items) {
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated, and its views are stored in the holder set as its tag. A
        // recycled row brings back its own holder from that tag.
        ViewHolder holder = new ViewHolder(this);

        if (convertView == null) {
            convertView = LayoutInflater.
                from(parent.getContext()).inflate(R.layout.romdiy_main_entry, null);
            holder.category = (TextView) convertView.findViewById(R.id.romdiy_main_entry_category_name);
            holder.icon = (ImageView) convertView.findViewById(R.id.romdiy_main_entry_icon);
            holder.label = (TextView) convertView.findViewById(R.id.romdiy_main_entry_labelname);
            holder.notes = (TextView) convertView.findViewById(R.id.romdiy_main_entry_notes);
            holder.size = (TextView) convertView.findViewById(R.id.romdiy_main_entry_size);
            convertView.setTag(holder);
        }
        else holder = (ViewHolder) convertView.getTag();

        AppEntry entry = (AppEntry)items.get(position);
        holder.icon.setImageBitmap(entry.icon);
        holder.label.setTextColor(PackageCategory.getColor(entry.packageName));
        holder.label.setText(entry.title);
        holder.notes.setText(entry.version + " " + entry.getUpdateLabel());
        holder.size.setText(entry.sizeText);
        holder.category.setText(entry.label);
        // The header appears on the first row and wherever the category differs from the previous
        // row. With rows in categories 2, 2, 1, it shows on rows 0 and 2. This forms one header
        // per group only because the list is sorted by category.
        if (position == 0)
            holder.category.setVisibility(View.VISIBLE);
        else {
            AppEntry last = (AppEntry) getItem(position - 1);
            if (PackageCategory.getCategory(entry.packageName) !=
                    PackageCategory.getCategory(last.packageName))
                holder.category.setVisibility(View.VISIBLE);
            else holder.category.setVisibility(View.GONE);
        }
        return convertView;
    }
}
