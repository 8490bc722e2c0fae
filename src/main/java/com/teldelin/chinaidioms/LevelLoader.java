/*
 * Builds a new LevelAdapter from Level.levels and sets it on levelGrid; tests wait for
 * Level.adapter to become non-null to know the grid is ready.
 */
package com.teldelin.chinaidioms;

/**
 * Runs on the UI thread: shows the built levels in the grid.
 */
final class LevelLoader
  implements Runnable
{
  final Level level;

  LevelLoader(Level paramLevel)
  {
    this.level = paramLevel;
  }

  @Override
  public final void run()
  {
    this.level.adapter = new LevelAdapter(this.level, this.level.levels);
    this.level.levelGrid.setAdapter(this.level.adapter);
  }
}
