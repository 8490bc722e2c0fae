/*
 * Opens the settings dialog, preloaded with the current sound flag and volume. The save button
 * gets a SaveSettingsListener that holds the checkbox, the seek bar and the dialog.
 */
package com.teldelin.chinaidioms;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.teldelin.dialogs.LoadingDialog;
import com.zwlyearlook.activty.R;

/**
 * @desc  设置的点击事件
 * 
 */

final class SettingsClickListener implements View.OnClickListener{

	final MainActivity activity;
	
	SettingsClickListener(MainActivity mainactivity) { 
		this.activity = mainactivity;
	}

	@Override
	public final void onClick(View v) {
		boolean flag = this.activity.settings.isSoundOn();
		int volume = this.activity.settings.getSoundVolume();
		System.out.println("当前音量"+volume);
		LoadingDialog dia = LoadingDialog.createCustom(this.activity, R.layout.set_dialog, true, true);
		// findView and getButton1 are static calls, so they must run after createCustom has built
		// this dialog.
		CheckBox cb = (CheckBox) LoadingDialog.findView(R.id.checkBox1);
		SeekBar sb = (SeekBar) LoadingDialog.findView(R.id.seekBar1);
		cb.setChecked(flag);
		sb.setProgress(volume);
		// The listener is given the dialog itself.
		LoadingDialog.getButton1().setOnClickListener(new SaveSettingsListener(this, cb, sb, dia));
		dia.show();
	}

}
