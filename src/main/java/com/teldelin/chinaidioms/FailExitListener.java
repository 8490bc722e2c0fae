/*
 * Calls Dioms.release on any click; GameTest shows this hiding the fail dialog and finishing the
 * activity.
 */
package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Closes the fail dialog and leaves the game.
 */
final class FailExitListener
  implements View.OnClickListener
{
  final Dioms activity;

  FailExitListener(Dioms paramDioms)
  {
    this.activity = paramDioms;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.release();
  }
}
