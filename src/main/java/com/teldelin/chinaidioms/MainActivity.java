/*
 * Sets up the menu layout and a LevelStore, routes but1 and but2 to this class's onClick, and
 * gives the other three buttons their own listeners.
 */
package com.teldelin.chinaidioms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zwlyearlook.activty.R;

/**
 * Main menu: play opens the stage menu, search the idiom search; settings, help and about open
 * their dialogs.
 */
public class MainActivity extends Activity
  implements View.OnClickListener
{
  /**
   * SaveSettingsListener reaches this store through its SettingsClickListener's activity when the
   * settings dialog is saved.
   */
  LevelStore settings;

  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    // Only but1 and but2 reach this switch, because the other buttons get their own listeners.
    case R.id.but1:
      startActivity(new Intent(this, LevelMenu.class));
      break;
    case R.id.but2:
      startActivity(new Intent(this, SearchIdioms.class));
    }
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.main);
    // Created before any listener is attached, so a settings click always finds it set.
    this.settings = new LevelStore(this);
    findViewById(R.id.but1).setOnClickListener(this);
    findViewById(R.id.but2).setOnClickListener(this);
    findViewById(R.id.but3).setOnClickListener(new SettingsClickListener(this));
    findViewById(R.id.but4).setOnClickListener(new HelpClickListener(this));
    findViewById(R.id.but5).setOnClickListener(new AboutClickListener(this));
  }
}
