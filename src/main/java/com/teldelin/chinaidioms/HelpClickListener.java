/*
 * Shows the help dialog, built from the help_dialog layout through LoadingDialog, each time the
 * view it is attached to is clicked.
 */
package com.teldelin.chinaidioms;

import android.view.View;

import com.teldelin.dialogs.LoadingDialog;
import com.zwlyearlook.activty.R;

/**
 * 
 *	帮助按钮的点击事件
 *
 */
final class HelpClickListener implements View.OnClickListener {

	final MainActivity activity;
	
	HelpClickListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(View view) {
		// A new dialog instance is created on every click.
		LoadingDialog dia =  LoadingDialog.createCustom(this.activity, R.layout.help_dialog, true , true);
		dia.show();
	}

}
