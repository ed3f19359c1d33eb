/*
 * Shows the app-freeze guide as a list of seven steps. A tap opens a confirm dialog whose title
 * and positive-button action match that step. FeatureListAdapter supplies the rows. Each action is
 * its own listener class, which keeps this activity to use as its context.
 */
package com.galsaza.guide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.uninstallpro.R;

/**
 * 应用冻结向导的主界面
 */
public class MainActivityGuideOfAppFreeze extends Activity implements
		AdapterView.OnItemClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);

		// Listens for taps on the list itself, so onItemClick below receives them.
		ListView features = (ListView) findViewById(R.id.guide_listview);
		features.setAdapter(new FeatureListAdapter());
		features.setOnItemClickListener(this);
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {

		DialogBuilder builder = new DialogBuilder(this);

		// position is zero-based, so position + 1 turns row 0 into case 1. For example, a tap on
		// the fourth row gives case 4, which wires RetryLaunchListener.
		switch (position + 1) {
			case 1:
				builder.setTitle(R.string.s79);
				builder.setPositiveButton(R.string.confirm,
						new InstallApkListener(this));
				break;
			case 2:
				builder.setTitle(R.string.s80);
				builder.setPositiveButton(R.string.confirm,
						new LaunchTaskManagerListener(this));
				break;
			case 3:
				builder.setTitle(R.string.s81);
				builder.setPositiveButton(R.string.confirm,
						new ClearTaskManagerDataListener(this));
				break;
			case 4:
				builder.setTitle(R.string.s82);
				builder.setPositiveButton(R.string.confirm,
						new RetryLaunchListener(this));
				break;
			case 5:
				builder.setTitle(R.string.s83);
				builder.setPositiveButton(R.string.confirm,
						new ClearTaskManagerCacheListener(this));
				break;
			case 6:
				builder.setTitle(R.string.s84);
				builder.setPositiveButton(R.string.confirm,
						new RelaunchTaskManagerListener(this));
				break;
			case 7:
				builder.setTitle(R.string.s85);
				builder.setPositiveButton(R.string.confirm,
						new OpenFreezeAppListener(this));
				break;
		}

		// The dialog is shown for every position. A position outside 1 to 7 would get neither a
		// title nor a button.
		builder.show();
	}
}
