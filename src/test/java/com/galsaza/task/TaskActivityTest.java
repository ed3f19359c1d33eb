/*
 * Tests the task-manager screen against a faked ActivityManager shadow. The fake running
 * processes, the one running service and the available memory are all set before the activity is
 * built, because setup() has already filled the list when the first assertion runs. The test then
 * covers row order and notes, the memory subtitle, kill-all, opening app details and refreshing.
 */
package com.galsaza.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galsaza.uninstallpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {
	/**
	 * Only pkgList is filled in. One process may carry several packages, and the same package may
	 * sit in more than one process.
	 */
	private static RunningAppProcessInfo process(String... packages) {
		RunningAppProcessInfo p = new RunningAppProcessInfo();
		p.pkgList = packages;
		return p;
	}

	/**
	 * Joins each adapter item's label with a trailing comma, so an empty list gives "" and three
	 * items give "a,b,c,".
	 */
	private static String labels(ListView list) {
		String s = "";
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			s += ((ProcessInfo) list.getAdapter().getItem(i)).label + ",";
		return s;
	}

	@Test
	public void listsServicePackagesFirstKillsAllButZsjRefreshesAndOpensDetails() {
		ShadowActivityManager am = shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ACTIVITY_SERVICE));
		// t4.task.a appears in both processes but only once in the expected list, so packages are
		// deduplicated across processes.
		am.setProcesses(Arrays.asList(process("t4.task.a", "zsj.t4"), process("t4.task.b", "t4.task.a")));
		RunningServiceInfo service = new RunningServiceInfo();
		// The service belongs to t4.task.b, which the expected list puts first even though it is
		// loaded second.
		service.service = new ComponentName("t4.task.b", "t4.task.b.sync.SyncService");
		am.setServices(Arrays.asList(service));
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		// With 1 MiB free, the subtitle shows used over total: totalMemory minus 1048576, then
		// totalMemory.
		memory.availMem = 1 << 20;
		am.setMemoryInfo(memory);
		ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
		ListView list = activity.findViewById(R.id.task_main_listview);
		assertEquals("t4.task.b,t4.task.a,zsj.t4,", labels(list));
		View row = list.getAdapter().getView(0, null, list);
		// A service row's note is string s39, a newline, then the service's short class name in
		// brackets.
		assertEquals(activity.getString(R.string.s39) + "\n[ SyncService ]",
				((TextView) row.findViewById(R.id.task_main_entry_notes)).getText().toString());
		assertEquals(activity.getString(R.string.s40) + " : "
				+ Formatter.formatFileSize(activity, MemoryUtil.totalMemory - (1 << 20)) + "/"
				+ Formatter.formatFileSize(activity, MemoryUtil.totalMemory),
				((TextView) activity.findViewById(R.id.titlebar_subtitle)).getText().toString());

		activity.findViewById(R.id.task_main_bt_kill_all).performClick();
		// restartPackage ends in killBackgroundProcesses, which keeps only the last package: zsj.t4, last, is spared.
		assertEquals("t4.task.a", am.getBackgroundPackage());

		// Clicking row 0 (t4.task.b) opens the system app-details screen for that package through
		// a package: URI.
		list.performItemClick(row, 0, 0);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
		assertEquals("package:t4.task.b", details.getDataString());

		// The list is rebuilt from the new process set rather than appended to, so only t4.task.c
		// remains.
		am.setProcesses(Arrays.asList(process("t4.task.c")));
		activity.findViewById(R.id.task_main_bt_refresh_list).performClick();
		assertEquals("t4.task.c,", labels(list));
	}
}
