/*
 * Adapts the activity's junkFiles list, held by reference, so callers change the list and then
 * call notifyDataSetChanged. Rows reuse the recycled view and the JunkViewHolder stored as its
 * tag.
 */
package com.galsaza.junkdelete;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsaza.uninstallpro.R;

import java.util.ArrayList;
import java.util.List;

public final class JunkListAdapter extends BaseAdapter {
	/**
	 * The constructor replaces this initial list with the one it is given.
	 */
	List junkFiles = new ArrayList();

	public JunkListAdapter(List list) {
		junkFiles = list;
	}

	@Override
	public final int getCount() {
		return junkFiles.size();
	}

	@Override
	public final Object getItem(final int position) {
		return junkFiles.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		// Every row reports id 0, so nothing may rely on item ids.
		return 0;
	}

	@Override
	public final View getView(int position, final View oldView,
			final ViewGroup parent) {
		// A holder is allocated on every call, but it is used only when a view is inflated;
		// otherwise the tag replaces it.
		JunkViewHolder holder = new JunkViewHolder(this);

		View view = oldView;
		if (view == null) {
			final LayoutInflater inflater = LayoutInflater.from(parent
					.getContext());
			// Inflating with a null parent means the parent's layout params are not applied to the
			// row root.
			view = inflater.inflate(R.layout.apk_clean_main_entry, null);
			holder.icon = (ImageView) view
					.findViewById(R.id.apk_clean_main_entry_icon);

			holder.nameView = (TextView) view.findViewById(R.id.apk_clean_main_entry_name);

			holder.sizeView = (TextView) view.findViewById(R.id.apk_clean_main_entry_size);

			holder.pathView = (TextView) view.findViewById(R.id.apk_clean_main_entry_path);
			// Tagging the holder lets later calls rebind the row without calling findViewById.
			view.setTag(holder);

		} else {
			holder = (JunkViewHolder) view.getTag();
		}

		// The position indexes straight into junkFiles, so the list must not shrink between
		// getCount and this call.
		final JunkFile junkFile = (JunkFile) junkFiles.get(position);

		holder.icon.setImageResource(R.drawable.icon_cache);

		holder.nameView.setText(junkFile.path);
		holder.sizeView.setText(junkFile.sizeText);
		// pathView shows the date text, while nameView above shows the path.
		holder.pathView.setText(junkFile.dateText);
		return view;
	}
}
