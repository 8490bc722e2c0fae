/*
 * Runs off the UI thread: turns Level.levelData into 40 LevelItem entries, then posts
 * Level.levelLoader to the UI thread.
 */
package com.teldelin.chinaidioms;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the 40 levels of the stage from its star string, then hands them to the UI thread.
 */
final class LevelLoadTask
  implements Runnable
{
  final Level level;

  LevelLoadTask(Level paramLevel)
  {
    this.level = paramLevel;
  }

  @Override
  public final void run()
  {
    List<LevelItem> localList = new ArrayList<>(40);
    for (int i = 0; i < 40; i++)
    {
      LevelItem localLevelItem = new LevelItem();
      localLevelItem.stars = this.level.levelData[i];
      // stars, 0 to 4, indexes levelIcons, so that array needs five entries.
      localLevelItem.icon = this.level.levelIcons[localLevelItem.stars];
      // the game's level number, as GameState.saveProgress reads it back
      localLevelItem.level = 40 * (this.level.stage - 1) + i + 1;
      localLevelItem.title = Integer.toString(i + 1);
      localList.add(localLevelItem);
    }
    // levels is set before the UI runnable is posted, so LevelLoader reads the complete list.
    this.level.levels = localList;
    this.level.runOnUiThread(this.level.levelLoader);
  }
}
