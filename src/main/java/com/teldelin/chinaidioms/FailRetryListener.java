/*
 * Hides the activity's shared loadingDialog, then calls restart; GameTest then sees the level
 * reload with phase 0 and the clock refilled.
 */
package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Closes the fail dialog and plays the level again.
 */
final class FailRetryListener
  implements View.OnClickListener
{
  final Dioms activity;

  FailRetryListener(Dioms paramDioms)
  {
    this.activity = paramDioms;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.loadingDialog.dismiss();
    this.activity.restart();
  }
}
