package com.teldelin.chinaidioms;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings and progress in shared preferences. Each stage keeps a 40-digit string "gameLevel" +
 * stage: 0 to 3 stars, 4 locked.
 */
final class LevelStore
{
  final SharedPreferences preferences;
  final SharedPreferences.Editor editor;
  boolean vibrate;

  LevelStore(Context context)
  {
    this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    this.editor = this.preferences.edit();
  }

  boolean isSoundOn()
  {
    return this.preferences.getBoolean("isSound", true);
  }

  int getSoundVolume()
  {
    return this.preferences.getInt("soundVolume", 70);
  }

  /**
   * A stage with no saved string has its first level open and the rest locked.
   */
  int[] loadLevelData(int stage)
  {
    String saved = this.preferences.getString("gameLevel" + stage, null);
    int[] stars = new int[40];
    for (int i = 0; i < 40; i++)
      stars[i] = saved == null ? (i == 0 ? 0 : 4) : saved.charAt(i) - '0';
    return stars;
  }

  void commit()
  {
    this.editor.commit();
  }
}
