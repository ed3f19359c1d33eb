/*
 * Lists the user-installed apps with where each one lives, internal storage or SD card, and sends
 * a tapped app to the system's app-details screen. loadApps refills two parallel lists, package
 * names and display rows, then tells the adapter to redraw; the adapter was built over the rows
 * list itself. onCreate sets the layout before the title bar is looked up. onResume reloads, so an
 * app moved while the details screen was open shows its new place on return.
 */
package com.galsaza.app2sd;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.galsaza.commonfuncs.PackageChecker;
import com.galsaza.commonfuncs.TitledDialog;
import com.galsaza.uninstallpro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * App2SD: the user-installed apps with where each is installed. Tapping one opens its system
 * app-details page, where the system moves it.
 */
public class ActivityMain extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Kept in the same order as rows: the package at index i is the one shown in row i, which is
	 * how onItemClick maps a tapped position back to a package.
	 */
	List<String> packageNames = new ArrayList<String>();
	List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
	SimpleAdapter adapter;

	final void loadApps() {
		packageNames.clear();
		rows.clear();
		PackageManager pm = getPackageManager();
		for (PackageInfo pi : pm.getInstalledPackages(0)) {
			ApplicationInfo app = pi.applicationInfo;
			// Any app with FLAG_SYSTEM is skipped, updated system apps included, so only apps the
			// user installed are listed.
			if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
				continue;
			boolean onSd = (app.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0;
			HashMap<String, String> row = new HashMap<String, String>();
			row.put("label", app.loadLabel(pm).toString());
			row.put("place", getString(onSd ? R.string.sd_card : R.string.internal_storage));
			packageNames.add(pi.packageName);
			rows.add(row);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sysuninstall_main);
		new TitledDialog(this).setTitle(R.string.s11);
		adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
				new String[] { "label", "place" }, new int[] { android.R.id.text1, android.R.id.text2 });
		ListView list = (ListView) findViewById(R.id.sysuninstall_main_listview);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		loadApps();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		startActivity(PackageChecker.getDetailsIntent(packageNames.get(position)));
	}
}
