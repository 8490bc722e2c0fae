package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Searches the words typed in the box.
 */
final class EnterClickListener
  implements View.OnClickListener
{
  final SearchIdioms activity;

  EnterClickListener(SearchIdioms activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.search(false);
  }
}
