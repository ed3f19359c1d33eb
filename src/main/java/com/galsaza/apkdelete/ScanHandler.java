/*
 * Applies scan and delete progress on the main thread, keyed by message code. Code 0 opens a fresh
 * progress dialog, clears the list and zeroes the counters. Code 1 ticks the progress count. Code
 * 2 adds a found item and re-sorts, and code 3 removes a deleted item. Codes 100 and 101 write the
 * scan or delete summary. Worker threads must send 0 before the other codes, because the summaries
 * read counters that 0 resets.
 */
package com.galsaza.apkdelete;

import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;

import com.library.ui.widget.dialog.ProgressDialog;
import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.uninstallpro.R;

import java.util.Collections;

final class ScanHandler implements Handler.Callback {
	/**
	 * This is replaced on each message 0. Cancelling it sets the activity's cancelled flag through
	 * CancelListener.
	 */
	private ProgressDialog progressDialog;

	/**
	 * These counters are only touched on the main thread inside handleMessage. scanned counts both
	 * visited paths and deleted items.
	 */
	private long removedBytes;
	private long addedBytes;
	private int scanned;
	private int removedCount;
	private int addedCount;
	private String addedSizeText;
	private String removedSizeText;
	final ActivityMain activity;
	ScanHandler(ActivityMain activity){super();
		this.activity =activity;
	}

	public final boolean handleMessage(Message msg) { 
		switch (msg.what) {
		case 0: {
	      this.progressDialog = new DialogBuilder(activity).setMessageText("").createProgressDialog();
	      this.progressDialog.setCanceledOnTouchOutside(false);
	      this.progressDialog.setOnCancelListener(new  CancelListener(this));
	       
	      this.progressDialog.show();
	      // Clearing here is why DeleteThread copies the list before it sends 0.
	      this.activity.apkItems.clear();
	      this.activity.adapter.notifyDataSetChanged();
	      this.removedCount = 0;
	      this.addedCount=0;
	      this.scanned = 0;
	      this.removedBytes = 0L;
	      this.addedBytes = 0L;
	    }
	    break;
	  case 1:
	    this.scanned += 1;
	    // The progress count is shown only while the dialog is showing.
	    if ((this.progressDialog != null) && 
	      (this.progressDialog.isShowing()))
	      this.progressDialog.setText(String.format(this.activity.getResources().getString(R.string.s70), this.scanned));
	    break;
	  case 2:
	    ApkItem item = (ApkItem)msg.obj;
	    this.activity.apkItems.add(item);
	    // Sorting after each add keeps the list largest first, using ApkItem.compareTo.
	    Collections.sort(this.activity.apkItems);
	    this.activity.adapter.notifyDataSetChanged();
	    this.addedCount += 1;
	    // For example, found files of 3 MB and 2 MB leave addedBytes at 5 MB for the summary.
	    this.addedBytes += item.size;
	 break;
	    case 3:
	      ApkItem removeItem = (ApkItem)msg.obj;
	      this.activity.apkItems.remove(removeItem);
	      this.activity.adapter.notifyDataSetChanged();
	      this.removedCount += 1;
	      this.removedBytes += removeItem.size;
	       break;
		case 100: // 扫描完成
			// If the user has already cancelled the dialog, no summary is written. Once done, a
			// tap outside may close the dialog.
			if (this.progressDialog != null && this.progressDialog.isShowing()) {
	        this.addedSizeText = Formatter.formatFileSize(activity.getApplicationContext(), this.addedBytes);
	        this.progressDialog.setText(String.format(activity.getResources().getString(R.string.s71), this.addedCount,
	                this.addedSizeText));
		    this.progressDialog.setCanceledOnTouchOutside(true);
		     
			}
			break;
		case 101: // 删除完成
			if (this.progressDialog != null && this.progressDialog.isShowing()) {
				
	        this.removedSizeText = Formatter.formatFileSize(activity.getApplicationContext(), this.removedBytes);
	         this.progressDialog.setText(String.format(activity.getResources().getString(R.string.s71), this.removedCount,
	                this.removedSizeText));
		     this.progressDialog.setCanceledOnTouchOutside(true);
			}
			break;
		default:
			break;
		}

		// Returning false lets the Handler run its own handleMessage as well; the plain Handler
		// built in ActivityMain adds nothing there.
		return false;
	}

 

 
}
