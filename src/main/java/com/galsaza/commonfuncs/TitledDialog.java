/*
 * Wraps the four title-bar views of the current screen, found by id in the constructor, and
 * forwards text, listeners and suggestions to them. It must be built after the activity's
 * setContentView, because the lookups happen only once and a view not yet in the window is not
 * found. The object holds no state of its own, so a screen may create it, set the title and drop
 * it.
 */
package com.galsaza.commonfuncs;

import android.app.Activity;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import com.galsaza.uninstallpro.R;

/**
 * The title bar at the top of a list screen (layout titlebar, included in the screen's layout):
 * title, a line under it, a search box and a refresh button. The search box and the button stay
 * hidden until a screen gives them a listener.
 */
public class TitledDialog {
	private final TextView title;
	private final TextView subtitle;
	private final AutoCompleteTextView search;
	private final Button refresh;

	public TitledDialog(Activity activity) {
		title = (TextView) activity.findViewById(R.id.titlebar_title);
		subtitle = (TextView) activity.findViewById(R.id.titlebar_subtitle);
		search = (AutoCompleteTextView) activity.findViewById(R.id.titlebar_search);
		refresh = (Button) activity.findViewById(R.id.titlebar_refresh);
	}

	public void setTitle(int resId) {
		title.setText(resId);
	}

	public void setSubtitle(int resId) {
		subtitle.setText(resId);
	}

	public void setSubtitle(String text) {
		subtitle.setText(text);
	}

	public void addTextChangedListener(TextWatcher watcher) {
		search.setVisibility(View.VISIBLE);
		search.addTextChangedListener(watcher);
	}

	public boolean hasSearchText() {
		// Uses the trimmed text, so a box holding only spaces counts as empty.
		return getSearchText().length() > 0;
	}

	public String getSearchText() {
		return search.getText().toString().trim();
	}

	/**
	 * Suggestions the search box offers while typing.
	 */
	public void setItems(String[] items) {
		// Replaces any earlier suggestions with a new adapter over the given array.
		search.setAdapter(new ArrayAdapter<String>(search.getContext(),
				android.R.layout.simple_dropdown_item_1line, items));
	}

	/**
	 * The text of the refresh button.
	 */
	public void setDisplayOption(String option) {
		refresh.setText(option);
	}

	public void setRefreshListener(View.OnClickListener listener) {
		refresh.setVisibility(View.VISIBLE);
		refresh.setOnClickListener(listener);
	}
}
