package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Closes the fail dialog and leaves the game.
 */
final class FailExitListener
  implements View.OnClickListener
{
  final Dioms activity;

  FailExitListener(Dioms activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.release();
  }
}
