/*
 * Lists the APK files found on external storage and lets the user delete or install each one, or
 * delete them all. Scans run on worker threads: ScanThread at start and ScanClickThread on the
 * rescan button. Both call scanDirectory, which posts found files and progress ticks to handler.
 * ScanHandler applies those messages to apkItems on the main thread, so every change to the list
 * shown here happens there. The shared cancelled flag is reset by each worker thread and set when
 * the progress dialog is cancelled, and it stops the recursion.
 */
package com.galsaza.apkdelete;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.commonfuncs.TitledDialog;
import com.galsaza.uninstallpro.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * SD卡安装包文件清理
 */
public class ActivityMain extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * The same list object is handed to the adapter, so edits to it appear once
	 * notifyDataSetChanged is called.
	 */
	protected List apkItems = new ArrayList();
	protected ApkListAdapter adapter = new ApkListAdapter(apkItems);
	boolean cancelled = false;
	Thread scanThread;
	Thread deleteThread;
  /**
   * Entries are matched as substrings of the lowercased absolute path.
   */
  List skipPaths = new ArrayList(); 
	 
	final void scanDirectory(File directory) {
		if (directory == null)
			return;
		if (directory.exists() == false)
			return;
		if (directory.canRead() == false)
			return;
		if (cancelled)
			return;

		// The skip list is filled on the first call and reused by every later scan.
		if (skipPaths.size()==0) {
			skipPaths.add("/dcim/camera");
			skipPaths.add(".android_secure");
			skipPaths.add("/jingdong/cache");
			skipPaths.add("com.google.android.apps.maps");
		 
		}
		// Every path that gets past the checks above adds one to the progress count, including
		// paths that are then skipped.
		handler.sendEmptyMessage(1);
    // For example, ".../DCIM/Camera/a.apk" lowercases to a path containing "/dcim/camera", so it
    // is skipped with everything below it.
    for(Object o:skipPaths)
		if (directory.getAbsolutePath().toLowerCase(Locale.getDefault())
				.contains((CharSequence) o)) {
			return;
		}

		if (directory.isDirectory() == false
				&& directory.getName().toLowerCase(Locale.getDefault())
						.endsWith(".apk")) {
			// The ApkItem, with its ApkCache lookup, is built on this worker thread; adding and
			// sorting happen on the main thread when message 2 arrives.
			handler.sendMessage(handler.obtainMessage(2, new ApkItem(directory,getApplicationContext())));
			return;
		}

		// listFiles returns null for a directory it cannot list, and such a directory is then
		// treated as empty.
		if (directory.isDirectory() == true && directory.listFiles() != null) {
			File[] children = directory.listFiles();
			for (int i = 0; i < children.length; i++) {
				scanDirectory(children[i]);
			}
		}
	}

	  @Override
	public void onCreate(Bundle savedInstanceState) { 
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.apk_clean_main);
 		ListView list = (ListView) findViewById(R.id. widget35);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);

		// A first scan starts as soon as the screen is created.
		scanThread = new ScanThread(this);
		scanThread.start();
		findViewById(R.id.widget36)
				.setOnClickListener(new ScanClickListener(this));

		findViewById(R.id. widget34).setOnClickListener(
				new ConfirmClickListener(this));
		}
	 
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		ApkItem item = (ApkItem) adapter.getItem(position);
		DialogBuilder b = new DialogBuilder(this);
		b.setMessageText(item.path);
		// The positive button deletes this one file and the negative button installs it.
		b.setPositiveButton(R.string.s33, new DeleteItemListener(this,item));
		b.setNegativeButton(R.string.s34, new InstallItemListener(this,item));

		b.show();
	}
 
	/**
	 * This field is initialised while the activity is constructed, before onCreate starts any
	 * thread that posts to it.
	 */
	Handler handler = new Handler(new ScanHandler(this));

	 
	
public void onResume(){
	super.onResume();
	TitledDialog titleBar=new TitledDialog(this);
	titleBar.setTitle(R.string.s10);
	titleBar.setSubtitle(R.string.s53);
	
}

}
