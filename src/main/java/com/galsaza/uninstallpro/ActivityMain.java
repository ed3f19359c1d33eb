/*
 * Lists the device's installed non-system apps, except its own package, as a searchable list where
 * taps toggle a selection, then uninstalls the selected apps either through the system delete
 * screen or through a root uninstall after a confirmation dialog. loadInstalledApps fills and
 * sorts allApps, and applyFilter copies the matching entries into filteredApps, the same list
 * object the adapter displays. Each selection lives in AppEntry.selected and is shared by both
 * lists. onResume walks the selection one app at a time, and the list is reloaded only once no app
 * is still selected.
 */
package com.galsaza.uninstallpro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.commonfuncs.FileUtils;
import com.galsaza.commonfuncs.TitledDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import xavier.lib.XavierAPI;

public class ActivityMain extends Activity implements TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener {
	
	private TitledDialog titleBar;
	
	private List allApps = new ArrayList();
	
	List filteredApps = new ArrayList();
	
	// TextWatcher
	public void afterTextChanged(Editable s) {
		applyFilter();
	}
	
	/**
	 * filteredApps is declared above, so it is already non-null here and the adapter keeps that
	 * same list object; applyFilter must therefore clear and refill it rather than assign a new
	 * list.
	 */
	private AppListAdapter adapter = new AppListAdapter(this.filteredApps);
	
	private String ownPackageName = "com.galsaza.uninstallpro";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quickuninstall_main_mode_list);		
		XavierAPI.showInterstitial(this);
		ListView lv = (ListView) findViewById(R.id.quickuninstall_main_mode_list_listview);
		lv.setAdapter(this.adapter);
		lv.setOnItemClickListener(this);
		
		findViewById(R.id.quickuninstall_main_button_uninstall).setOnClickListener(this);
		findViewById(R.id.quickuninstall_main_button_uninstall_root).setOnClickListener(this);
		
		titleBar = new TitledDialog(this);
		titleBar.setTitle(R.string.s08);
		titleBar.setDisplayOption(FileUtils.getDisplayOption(this));
		titleBar.setRefreshListener(new ReloadClickListener(this));
		
		titleBar.addTextChangedListener(this);
	}

	@Override
	public void onItemClick(AdapterView av, View v, int position, long id) {
		AppEntry app = (AppEntry) av.getAdapter().getItem(position);
		// The adapter draws the check mark from this flag, so it is redrawn before the button
		// visibility is recomputed.
		app.selected = ! app.selected;
		adapter.notifyDataSetChanged();
		updateUninstallButtons();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.quickuninstall_main_button_uninstall_root:
			DialogBuilder dialogBuilder = new DialogBuilder(this);
			dialogBuilder.setMessage(R.string.s69);
			dialogBuilder.setPositiveButton(R.string.s57, new RootUninstallListener(this));
			dialogBuilder.show();
			break;
		case R.id.quickuninstall_main_button_uninstall:
			// Every selected visible app is deselected and gets its own delete screen in one pass;
			// apps hidden by the search stay selected.
			for (AppEntry app : (List<AppEntry>) filteredApps) {
				if (app.selected) {
					app.selected = false;
					String packageURI = "package:" + app.packageName;
					Intent uninstallIntent = new Intent();
					uninstallIntent.setAction(Intent.ACTION_DELETE);
					uninstallIntent.setData(Uri.parse(packageURI));
					startActivity(uninstallIntent);
				}
			}
		default:
			break;
		}
	}

	
	@Override
	public void onResume() {
		super.onResume();
		
		// Only the first app still selected is cleared and sent to the delete screen, and the
		// method then returns, so the next onResume handles the next one.
		for (AppEntry app : (List<AppEntry>) allApps) {
			if (app.selected) {
				app.selected = false;
				String packageURI = "package:" + app.packageName;
				Intent uninstallIntent = new Intent();
				uninstallIntent.setAction(Intent.ACTION_DELETE);
				uninstallIntent.setData(Uri.parse(packageURI));
				startActivity(uninstallIntent);
				return;
			}
		}
		// Reached only when nothing is selected, so the list reflects the uninstalls already done.
		loadInstalledApps();
		applyFilter();
	}
	
	final void loadInstalledApps() {
		allApps.clear();
		for (PackageInfo pi : getPackageManager().getInstalledPackages(0)) {
			// uninstall own is prohibited
			if (ownPackageName.equals(pi.packageName)) {
				continue;
			}
			
			// system apps are prohibited
			if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
				continue;
			}
			
			allApps.add(new AppEntry(pi, this));
		}
		// The order depends on the sort mode read in AppEntry.compareTo.
		Collections.sort(allApps);
	}
	
	final void applyFilter() {
		filteredApps.clear();
		if (titleBar.hasSearchText()) {
			String pattern = titleBar.getSearchText();
			// Both sides are lowercased with the default locale, so "cam" matches "Camera" and
			// "WebCam"; without search text the whole list is copied.
			pattern = pattern.toLowerCase(Locale.getDefault());
			for (AppEntry app : (List<AppEntry>) allApps) {
				if (app.label.toLowerCase(Locale.getDefault()).contains(pattern)) {
					filteredApps.add(app);
				}
			}
		} else {
			filteredApps.addAll(allApps);
		}
		adapter.notifyDataSetChanged();
		updateUninstallButtons();
	}
	
	private void updateUninstallButtons() {
		boolean isAnyAppSelected = false;
		// Only visible entries count, so an app that is selected but hidden by the search does not
		// show the buttons.
		for (AppEntry app : (List<AppEntry>) filteredApps) {
			if (app.selected) {
				isAnyAppSelected = true;
				break;
			}
		}
		int visibility = isAnyAppSelected ? View.VISIBLE : View.GONE;

		findViewById(R.id.quickuninstall_main_button_uninstall).setVisibility(visibility);
		findViewById(R.id.quickuninstall_main_button_uninstall_root).setVisibility(visibility);
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back clears every selection before the default handling, so a later onResume starts
			// no delete screens.
			for (AppEntry app : (List<AppEntry>) allApps) {
				app.selected = false;
			}
	    }
	    return super.onKeyDown(keyCode, event);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

}
