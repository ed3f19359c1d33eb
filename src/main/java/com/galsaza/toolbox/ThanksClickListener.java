/*
 * Builds and shows a credits dialog when tapped, appending one message line for each translation
 * language.
 */
package com.galsaza.toolbox;

import android.view.View;

import com.galsaza.commonfuncs.DataCleaner;
import com.galsaza.commonfuncs.DialogBuilder;

final class ThanksClickListener implements View.OnClickListener {
	final ToolBoxActivity activity;
	ThanksClickListener(ToolBoxActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		DialogBuilder builder = new DialogBuilder(activity);
		builder.setTitle("Thanks");
		// This extra acknowledgment line comes first, and only when DataCleaner.isMiui() returns
		// true.
		if(DataCleaner.isMiui()){
			builder.appendMessage("感谢MIUI团队提供MIUI组件资料，欢迎更多固件制作者向我们提供参考资料，让用户更加放心的精简系统");
		}
		// The lines from here on are appended on every device, in this order.
		builder.appendMessage("thanks to all, who nicely offered help with localization.");
		builder.appendMessage("[German] Tom Fischer, Lea Bauer, Paul, Nightowl");
		builder.appendMessage("[Russian] QuickLynx, Ivan Petrov, night-badger");
		builder.appendMessage("[Norwegian] Ola Nordmann");
		builder.appendMessage("[Spanish] Juan P\u00e9rez G\u00f3mez");
		builder.appendMessage("[Polish] Jan Kowalski, Adam Nowak");
		builder.appendMessage("[portuguese] Joao Silva");
		builder.appendMessage("[French] Zyphor");
		builder.appendMessage("[Japanese] Taro Yamada");
		builder.appendMessage("[English] Alex Smith");
		
		builder.show();
	}

}
