/*
 * Runs off the UI thread: asks GameState.loadLevelTiles for the tiles and builds the
 * LetterAdapter. It then sends LOADED, so UiHandler refreshes the grid and dismisses the loading
 * dialog.
 */
package com.teldelin.chinaidioms;

import android.os.Message;

import com.teldelin.chinaidioms.view.LetterAdapter;

/**
 * Loads the level's tiles off the UI thread, then has UiHandler show them.
 */
final class LoadTask
  implements Runnable
{
  final Dioms activity;

  LoadTask(Dioms paramDioms)
  {
    this.activity = paramDioms;
  }

  @Override
  public final void run()
  {
    this.activity.idioms = this.activity.game.loadLevelTiles();
    this.activity.idiomAdapter = new LetterAdapter(this.activity, this.activity.idioms);
    Message localMessage = new Message();
    localMessage.what = UiHandler.LOADED;
    this.activity.uiHandler.sendMessage(localMessage);
  }
}
