/*
 * Shows the levels of one stage, chosen by FLAG_LEVELMENU, or 1 if it is absent. onCreate reads
 * the sound, vibration and volume settings once and hands them to the grid's click listener.
 * onStart reloads the stage's level data and starts LevelLoadTask on a new thread, so the data is
 * read again each time the screen comes back.
 */
package com.teldelin.chinaidioms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.zwlyearlook.activty.R;

import java.util.List;

public class Level extends Activity
{
  GridView levelGrid;
  List<LevelItem> levels;
  LevelAdapter adapter;
  int[] levelIcons = { R.drawable.levelitemz0, R.drawable.levelitemz1, R.drawable.levelitemz2, R.drawable.levelitemz3, R.drawable.levelitemza };
  int[] levelData;
  LevelLoader levelLoader;
  int stage;
  private LevelStore store;
  private Intent intent;

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.level);
    this.levelGrid = ((GridView)findViewById(R.id.gridviewlist));
    this.levelLoader = new LevelLoader(this);
    this.intent = getIntent();
    this.stage = this.intent.getIntExtra("FLAG_LEVELMENU", 1);
    this.store = new LevelStore(this);
    this.levelData = this.store.loadLevelData(this.stage);
    boolean bool1 = this.store.isSoundOn();
    // vibrate is read straight from the store's preferences under isVibrate, default false.
    this.store.vibrate = this.store.preferences.getBoolean("isVibrate", false);
    boolean bool2 = this.store.vibrate;
    int i = this.store.getSoundVolume();
    this.levelGrid.setOnItemClickListener(new LevelItemClickListener(this, bool1, bool2, i));
  }

  @Override
  public void onStart()
  {
    super.onStart();
    this.levelData = this.store.loadLevelData(this.stage);
    new Thread(new LevelLoadTask(this)).start();
  }
}
