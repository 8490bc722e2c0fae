/*
 * Hides loadingDialog and calls reload; after level 1 is finished, GameTest sees level 2 loaded
 * with the score back at 0.
 */
package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Closes the next dialog and plays the following level.
 */
final class NextNextListener
  implements View.OnClickListener
{
  final Dioms activity;

  NextNextListener(Dioms paramDioms)
  {
    this.activity = paramDioms;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.loadingDialog.dismiss();
    this.activity.reload();
  }
}
