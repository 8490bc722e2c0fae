/*
 * Wraps the "settings" SharedPreferences: getters fall back to sound on and volume 70, while
 * writers put values through the shared editor and then call commit.
 */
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

  LevelStore(Context paramContext)
  {
    this.preferences = paramContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
    // One editor is kept for the object's lifetime, so puts from several callers collect until
    // commit.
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
  int[] loadLevelData(int paramInt)
  {
    String str = this.preferences.getString("gameLevel" + paramInt, null);
    int[] arrayOfInt = new int[40];
    for (int i = 0; i < 40; i++)
      arrayOfInt[i] = str == null ? (i == 0 ? 0 : 4) : str.charAt(i) - '0';
    return arrayOfInt;
  }

  void commit()
  {
    this.editor.commit();
  }
}
