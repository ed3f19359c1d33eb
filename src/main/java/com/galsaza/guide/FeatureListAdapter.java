/*
 * Fills the guide's list with one centred text row for each entry in a fixed array of string
 * resource ids. The row count equals the array length, so adding an id adds a row.
 */
package com.galsaza.guide;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galsaza.uninstallpro.R;

final class FeatureListAdapter extends BaseAdapter {
	/**
	 * Order matters here: MainActivityGuideOfAppFreeze turns a tapped position p into case p + 1,
	 * so the id at index 0 pairs with case 1.
	 */
	int[] titleResIds = { R.string.s87, R.string.s88, R.string.s89,
			R.string.s90, R.string.s91, R.string.s92, R.string.s93,

	};

	@Override
	public final int getCount() {
		return titleResIds.length;
	}

	@Override
	public final Object getItem(final int position) {
		return null;
	}

	@Override
	public final long getItemId(final int position) {
		return 0;
	}

	@Override
	public final View getView(final int position, final View oldView,
			final ViewGroup parent) {
		// A new TextView is built on every call and oldView is never reused. It gets 40 px of
		// padding above and below and text size 20.
		TextView item = new TextView(parent.getContext());
		item.setPadding(0, 40, 0, 40);
		item.setTextSize(20);
		item.setGravity(Gravity.CENTER);
		item.setText(titleResIds[position]);
		return item;
	}
}
