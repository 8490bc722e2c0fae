/*
 * Dismisses loadingDialog and sets game.phase back to 0, the phase GameTest expects once a paused
 * game resumes.
 */
package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Closes the pause dialog and lets the clock run again.
 */
final class PauseClickListener
  implements View.OnClickListener
{
  final Dioms activity;

  PauseClickListener(Dioms paramDioms)
  {
    this.activity = paramDioms;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.loadingDialog.dismiss();
    this.activity.game.phase = 0;
  }
}
