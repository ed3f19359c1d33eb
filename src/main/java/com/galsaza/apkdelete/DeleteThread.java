package com.galsaza.apkdelete;

import android.os.Environment;

import com.galsaza.commonfuncs.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class DeleteThread extends Thread {
      final ConfirmOkListener owner;
      DeleteThread (ConfirmOkListener owner){super();
    	  this.owner=owner;
      }
      
	/**
	 * If storage is not mounted, nothing is sent and no dialog appears.
	 */
	public final void run() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			owner.owner.activity.cancelled = false;

			// The loop iterates a copy, made before message 0 empties the live list, because
			// message 3 also removes items from it on the main thread while the loop runs.
			List copy = new ArrayList();
			copy.addAll(owner.owner.activity.apkItems);
			owner.owner.activity.handler.sendEmptyMessage(0);
			Iterator iterator = copy.iterator();
			// Cancelling the progress dialog ends the loop before the next item.
			while (iterator.hasNext() && !owner.owner.activity.cancelled) {
				ApkItem item = (ApkItem) iterator.next();
                // Messages 1 and 3 are sent whatever the result of the delete, so the totals count
                // attempts.
                FileUtils.delete(new File(item.path));
 				owner.owner.activity.handler.sendEmptyMessage(1);
 				owner.owner.activity.handler.sendMessage( 
 				owner.owner.activity.handler.obtainMessage(3, item));
			}

			owner.owner.activity.handler.sendEmptyMessage(101);
		}
	}
}
