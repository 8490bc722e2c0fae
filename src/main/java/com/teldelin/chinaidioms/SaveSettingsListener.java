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

  SaveSettingsListener(SettingsClickListener listener, CheckBox checkBox, SeekBar seekBar, LoadingDialog dialog)
  {
    this.listener = listener;
    this.checkBox = checkBox;
    this.seekBar = seekBar;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    LevelStore store = this.listener.activity.settings;
    store.editor.putBoolean("isSound", this.checkBox.isChecked());
    store.editor.putInt("soundVolume", this.seekBar.getProgress());
    store.commit();
    this.dialog.dismiss();
  }
}
