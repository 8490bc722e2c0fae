/*
 * Saves the dialog's two widgets into preferences: the checkbox goes to "isSound" and the seek
 * bar's progress to "soundVolume".
 */
package com.teldelin.chinaidioms;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.teldelin.dialogs.LoadingDialog;

/**
 * Stores the sound switch and the volume percentage, then closes the settings dialog.
 */
final class SaveSettingsListener
  implements View.OnClickListener
{
  final SettingsClickListener listener;
  private final CheckBox checkBox;
  private final SeekBar seekBar;
  private final LoadingDialog dialog;

  SaveSettingsListener(SettingsClickListener paramListener, CheckBox paramCheckBox, SeekBar paramSeekBar, LoadingDialog paramDialog)
  {
    this.listener = paramListener;
    this.checkBox = paramCheckBox;
    this.seekBar = paramSeekBar;
    this.dialog = paramDialog;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The store is reached through the SettingsClickListener's activity, so the values land in
    // that activity's LevelStore.
    LevelStore localStore = this.listener.activity.settings;
    localStore.editor.putBoolean("isSound", this.checkBox.isChecked());
    localStore.editor.putInt("soundVolume", this.seekBar.getProgress());
    // Editor commit writes synchronously, so the tests read the new values right after the click,
    // and Level passes them on as game extras.
    localStore.commit();
    this.dialog.dismiss();
  }
}
