/*
 * Feeds list rows from the list object passed in, which ActivityMain refills in place, so
 * notifyDataSetChanged is enough to show a new filter result. Each row shows a check mark for the
 * selection, plus the icon, label, notes and size text. Rows are inflated once and then reused,
 * with their child views kept in a ViewHolder stored as the view's tag.
 */
package com.galsaza.uninstallpro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class AppListAdapter extends BaseAdapter  {

	public AppListAdapter(List filteredApps) {
		this.items = filteredApps;
	}

	/**
	 * Field initializers run before the constructor body, so this empty list is replaced by the
	 * constructor argument.
	 */
	private List items = new ArrayList();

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
		// Every row reports the same id.
		return 0;
	}

	@Override
	public final View getView(int position, View v, ViewGroup p) {
		final ViewHolder holder;
		// A null view means no row can be reused, so one is inflated and its five child views are
		// looked up once.
		if (v == null) {
		    LayoutInflater inflater =
		        (LayoutInflater)p.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    v = inflater.inflate(R.layout.quickuninstall_main_mode_list_entry, null);
		    holder = new ViewHolder();
		    holder.checkView = (ImageView) v.findViewById(R.id.quickuninstall_main_mode_list_entry_icon_select);
		    holder.iconView = (ImageView) v.findViewById(R.id.quickuninstall_main_mode_list_entry_icon);
		    holder.nameView = (TextView) v.findViewById(R.id.quickuninstall_main_mode_list_entry_labelname);
		    holder.notesView = (TextView) v.findViewById(R.id.quickuninstall_main_mode_list_entry_notes);
		    holder.sizeView = (TextView) v.findViewById(R.id.quickuninstall_main_mode_list_entry_size);
		    v.setTag(holder);
		} else {
		    holder = (ViewHolder) v.getTag();
		}

		AppEntry entry = (AppEntry) items.get(position);
		// The check image is set on both branches because a reused row may still show the previous
		// entry's state.
		if (entry.selected) {
			holder.checkView.setImageResource(R.drawable.btn_check_on_holo_light);
		} else {
			holder.checkView.setImageResource(R.drawable.btn_check_off_holo_light);
		}
		holder.iconView.setImageBitmap(entry.icon);
		holder.nameView.setText(entry.label);
		holder.notesView.setText(entry.notes);
		holder.sizeView.setText(entry.sizeText);
		return v;
	}
}
