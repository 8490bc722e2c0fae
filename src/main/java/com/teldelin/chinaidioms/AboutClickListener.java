/*
 * Opens the about dialog, built from the about_dialog layout through LoadingDialog, each time the
 * view it is attached to is clicked.
 */
package com.teldelin.chinaidioms;

import android.view.View;

import com.teldelin.dialogs.LoadingDialog;
import com.zwlyearlook.activty.R;

final class AboutClickListener  implements View.OnClickListener{

	final MainActivity activity;
	
	AboutClickListener(MainActivity mainactivity) {
		this.activity = mainactivity;
	}

	@Override
	public final void onClick(View view) {
		// A fresh dialog is built on every click, so nothing is kept between clicks.
		LoadingDialog dia =  LoadingDialog.createCustom(this.activity, R.layout.about_dialog, true , true);
		dia.show();
	}

}
