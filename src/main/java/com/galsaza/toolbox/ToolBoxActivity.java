/*
 * Hosts the toolbox screen: a grid of tool entries built by ToolEntry.buildEntries, plus header
 * buttons for help, credits and rating. Tapping a cell either opens a dialog or calls
 * launchActivity, which stores a class name in the static Splash.launchClassName and starts
 * Splash; SplashLauncher then starts that class after the delay. Dialog buttons return through the
 * same launchActivity. Each time the activity is destroyed, it starts CacheService.
 */
package com.galsaza.toolbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.nativemob.client.NativeAPI;
import com.galsaza.caches.CacheService;
import com.galsaza.commonfuncs.DataCleaner;
import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.uninstallpro.R;

public class ToolBoxActivity extends Activity implements AdapterView.OnItemClickListener {
	
	/**
	 * The name must be stored before Splash starts, because Splash.onCreate finishes at once when
	 * it finds none; a second call before the splash fires overwrites the first name.
	 */
	final void launchActivity(String className) {
		Splash.launchClassName  = className;
		Intent intent = new Intent();
		intent.setClass(this, Splash.class);
		startActivity(intent);
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // the launch intent's action is read but not used
        Intent intent=this.getPackageManager().getLaunchIntentForPackage("com.galsaza.uninstallpro");
        String action=intent.getAction();
        setContentView(R.layout.toolbox_main);

		// Asks the ad library for an interstitial each time this screen is created, including on
		// recreation.
		NativeAPI.showAdaptiveInterstitial(this);
        
        ToolAdapter adapter = new ToolAdapter();
        adapter.entries = ToolEntry.buildEntries(this);
        final View logo = findViewById(R.id.toolbox_main_logo_touming);
        if (DataCleaner.isMiui()) {
        	logo.setVisibility(View.VISIBLE);
        } else {
        	logo.setVisibility(View.GONE);
        }
        
        findViewById(R.id.toolbox_main_img_help).setOnClickListener(new HelpClickListener(this));
        findViewById(R.id.toolbox_main_img_thanks_to).setOnClickListener(new ThanksClickListener(this));
        findViewById(R.id.toolbox_main_img_rate).setOnClickListener(new RateClickListener(this));
        findViewById(R.id.toolbox_main_img_setting).setVisibility(View.GONE);//取消支持按钮。
        // The listener is still attached, but taps reach it only if something makes the view
        // visible again.
        findViewById(R.id.toolbox_main_img_setting).setOnClickListener(new SettingClickListener(this));
   

        GridView gv=(GridView) findViewById(R.id.toolbox_main_gridview);
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(this);
    }

    @Override
    public void onDestroy() {
    	// Runs on every destruction, including recreation after a configuration change, so
    	// CacheService may be started several times.
    	startService(new Intent(this, CacheService.class));
    	super.onDestroy();
    }

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// Entries are found by position in the adapter's filtered list because getItemId is always
		// 0; the grid's adapter must be a ToolAdapter.
		ToolEntry entry = ((ToolAdapter) parent.getAdapter()).getEntry(position);
		// Each entry from buildEntries has its own actionId, so at most one of these branches runs
		// for a tap.
		if (entry.actionId == 1) {
			DialogBuilder builder = new DialogBuilder(this);
			builder.setMessage(R.string.s64);
			// Positive opens the disable tool and negative the uninstall tool, each through
			// launchActivity.
			builder.setPositiveButton(R.string.s65, new SysDisableListener(this));
			builder.setNegativeButton(R.string.s66, new SysUninstallListener(this));
			builder.show();
		}
		if (entry.actionId == 2) {
			launchActivity("com.galsaza.uninstallpro.ActivityMain");
		}
		if (entry.actionId == 3) {
			launchActivity("com.galsaza.task.ActivityMain");
		}
		if (entry.actionId == 4) {
			launchActivity("com.galsaza.apkdelete.ActivityMain");
		}
		
		if (entry.actionId == 5) {
			// When DataCleaner.canFreezeApps reports false, the user sees the s78 message, and its
			// confirm button opens the freeze guide instead of the tool.
			if (!DataCleaner.canFreezeApps(getApplicationContext())) {
				final DialogBuilder builder = new DialogBuilder(this);
				builder.setMessage(R.string.s78);
				builder.setPositiveButton(R.string.confirm, new AppFreezeGuideListener(this));
				builder.show();
			} else {
				launchActivity("com.galsaza.appfreeze.ActivityMain");
			}
		}
		if (entry.actionId == 6) {
			launchActivity("com.galsaza.junkdelete.ActivityMain");
		}
		if (entry.actionId == 9) {
			launchActivity("com.galsaza.app2sd.ActivityMain");
		}
		if (entry.actionId == 10) {
			final DialogBuilder builder = new DialogBuilder(this);
			builder.prepare();
			builder.setMessage(R.string.s98);
			builder.setPositiveButton(R.string.confirm, new OpenDriveListener(this));
			builder.show();
		}
	}
}
