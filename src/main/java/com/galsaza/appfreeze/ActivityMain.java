/*
 * Shows every installed app with a frozen or not-frozen line, and flips that state when one is
 * tapped. loadApps fills the apps list and the rows list in step, so a tapped position indexes
 * both; the adapter is built over rows itself. A tap asks isFrozen whether to send pm enable or pm
 * disable through su. It waits for su to exit and then reloads, so the list shows whatever state
 * the system now reports, whatever the command's result.
 */
package com.galsaza.appfreeze;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.galsaza.commonfuncs.FileActions;
import com.galsaza.commonfuncs.TitledDialog;
import com.galsaza.uninstallpro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 应用冻结: the installed apps, each frozen (disabled) or not. Tapping one freezes or unfreezes it
 * as root.
 */
public class ActivityMain extends Activity implements AdapterView.OnItemClickListener {
	List<PackageInfo> apps = new ArrayList<PackageInfo>();
	List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
	SimpleAdapter adapter;

	/**
	 * Frozen when the enabled flag in this PackageInfo is off, or when the package manager's
	 * current setting is disabled or disabled-by-user; the default and enabled settings alone
	 * count as not frozen.
	 */
	final boolean isFrozen(PackageInfo pi) {
		int state = getPackageManager().getApplicationEnabledSetting(pi.packageName);
		return !pi.applicationInfo.enabled
				|| state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
				|| state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER;
	}

	final void loadApps() {
		apps.clear();
		rows.clear();
		PackageManager pm = getPackageManager();
		for (PackageInfo pi : pm.getInstalledPackages(PackageManager.MATCH_DISABLED_COMPONENTS)) {
			HashMap<String, String> row = new HashMap<String, String>();
			row.put("label", pi.applicationInfo.loadLabel(pm).toString());
			row.put("state", getString(isFrozen(pi) ? R.string.frozen : R.string.not_frozen));
			apps.add(pi);
			rows.add(row);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sysuninstall_main);
		new TitledDialog(this).setTitle(R.string.s72);
		adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
				new String[] { "label", "state" }, new int[] { android.R.id.text1, android.R.id.text2 });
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
		PackageInfo pi = apps.get(position);
		FileActions.runAsRoot("pm " + (isFrozen(pi) ? "enable " : "disable ") + pi.packageName);
		loadApps();
	}
}
