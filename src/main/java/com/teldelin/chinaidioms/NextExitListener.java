package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Closes the next dialog and leaves the game.
 */
final class NextExitListener
  implements View.OnClickListener
{
  final Dioms activity;

  NextExitListener(Dioms activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.release();
  }
}
