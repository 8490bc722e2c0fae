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

  LevelLoadTask(Level level)
  {
    this.level = level;
  }

  @Override
  public final void run()
  {
    List<LevelItem> levels = new ArrayList<>(40);
    for (int i = 0; i < 40; i++)
    {
      LevelItem item = new LevelItem();
      item.stars = this.level.levelData[i];
      item.icon = this.level.levelIcons[item.stars];
      // the game's level number, as GameState.saveProgress reads it back
      item.level = 40 * (this.level.stage - 1) + i + 1;
      item.title = Integer.toString(i + 1);
      levels.add(item);
    }
    this.level.levels = levels;
    this.level.runOnUiThread(this.level.levelLoader);
  }
}
