/*
 * Shows ActivityMain's apkItems as list rows. It holds that same list object, so adds and removes
 * made through it show once notifyDataSetChanged is called. getView inflates a row only when no
 * recycled view is given, and keeps that row's child views in a ViewHolder stored as the view's
 * tag.
 */
package com.galsaza.apkdelete;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsaza.uninstallpro.R;

import java.util.ArrayList;
import java.util.List;

public final class ApkListAdapter extends BaseAdapter {
	List items = new ArrayList();

	public ApkListAdapter(List items) {
		this.items = items;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	public final View getView(int position, View convertView, ViewGroup parentView) {
		ViewHolder h = new ViewHolder(this);

		// A new row is inflated and its children are looked up once, then kept in the tag. A
		// recycled row takes its holder back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(parentView.getContext()).inflate(
					R.layout. apk_clean_main_entry, null);
			h.icon = (ImageView) convertView.findViewById(R.id. apk_clean_main_entry_icon);
			h.sizeView = (TextView) convertView.findViewById(R.id. apk_clean_main_entry_size);
			h.dateView = (TextView) convertView.findViewById(R.id. apk_clean_main_entry_date);
			h.nameView = (TextView) convertView.findViewById(R.id. apk_clean_main_entry_name);
			h.pathView = (TextView) convertView.findViewById(R.id. apk_clean_main_entry_path);
			convertView.setTag(h);
		} else
			h = (ViewHolder) convertView.getTag();

		ApkItem apkInfo = (ApkItem) items.get(position);

		h.icon.setImageBitmap(apkInfo.icon);
		 
		// This field shows version code and name rather than size: code 12 with name "1.2" gives
		// "12 1.2".
		h.sizeView.setText(new StringBuilder().append(apkInfo.versionCode).append(" ").append(apkInfo.versionName).toString());
		h.dateView.setText(apkInfo.date);
		h.nameView.setText(apkInfo.label);
		h.pathView.setText(apkInfo.path);

		return convertView;
	}

}
