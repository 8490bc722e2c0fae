package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Closes the next dialog and plays the following level.
 */
final class NextNextListener
  implements View.OnClickListener
{
  final Dioms activity;

  NextNextListener(Dioms activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.loadingDialog.dismiss();
    this.activity.reload();
  }
}
