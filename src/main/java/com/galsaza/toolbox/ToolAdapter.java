/*
 * Backs the toolbox grid with a list of ToolEntry objects. ToolBoxActivity replaces that list with
 * the one from ToolEntry.buildEntries, and each entry becomes a cell that shows its icon and
 * title.
 */
package com.galsaza.toolbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsaza.uninstallpro.R;

import java.util.ArrayList;
import java.util.List;

final class ToolAdapter extends BaseAdapter {
	/**
	 * Raw list: every element must be a ToolEntry, or getEntry and getView throw
	 * ClassCastException.
	 */
	List entries = new ArrayList();

	public final ToolEntry getEntry(int position) {
		return (ToolEntry) entries.get(position);
	}
	
	@Override
	public final int getCount() {
		return entries.size();
	}

	@Override
	public final Object getItem(int position) {
		return getEntry(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every id is 0, so ToolBoxActivity.onItemClick looks entries up by position instead.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ToolEntry entry = (ToolEntry) entries.get(position);
		
		final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		
		final View viewRoot = layoutInflater.inflate(R.layout.toolbox_main_entry, null);
		
		final ImageView imageButton = (ImageView) viewRoot.findViewById(R.id.toolbox_main_entry_imageButton);
		
		final TextView textView = (TextView) viewRoot.findViewById(R.id.toolbox_main_entry_textview);
		
		// setText with an int treats titleRes as a string resource id, so the field must hold one.
		imageButton.setImageResource(entry.iconRes);
		
		textView.setText(entry.titleRes);
		
		return viewRoot;
	}
	
}
