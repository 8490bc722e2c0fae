package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Closes the pause dialog and lets the clock run again.
 */
final class PauseClickListener
  implements View.OnClickListener
{
  final Dioms activity;

  PauseClickListener(Dioms activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.loadingDialog.dismiss();
    this.activity.game.phase = 0;
  }
}
