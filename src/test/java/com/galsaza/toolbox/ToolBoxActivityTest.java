package com.galsaza.toolbox;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;

import com.galsaza.uninstallpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolBoxActivityTest {
	@Test
	public void launcherIntentOpensAFilledGrid() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.galsaza.uninstallpro");
		assertEquals(ToolBoxActivity.class.getName(), launch.getComponent().getClassName());
		ToolBoxActivity activity = Robolectric.buildActivity(ToolBoxActivity.class, launch).setup().get();
		// stubs/bin/su on PATH makes the device rooted, so all eight tiles show.
		assertEquals(8, ((GridView) activity.findViewById(R.id.toolbox_main_gridview)).getAdapter().getCount());
	}
}
