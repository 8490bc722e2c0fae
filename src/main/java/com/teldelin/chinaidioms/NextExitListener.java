/*
 * Calls Dioms.release on any click; GameTest shows this hiding the next dialog and finishing the
 * activity.
 */
package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Closes the next dialog and leaves the game.
 */
final class NextExitListener
  implements View.OnClickListener
{
  final Dioms activity;

  NextExitListener(Dioms paramDioms)
  {
    this.activity = paramDioms;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.release();
  }
}
