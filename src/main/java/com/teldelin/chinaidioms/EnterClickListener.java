/*
 * Forwards a click from any view to SearchIdioms.search with false as its argument, keeping only
 * the activity it was built with.
 */
package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Searches the words typed in the box.
 */
final class EnterClickListener
  implements View.OnClickListener
{
  final SearchIdioms activity;

  EnterClickListener(SearchIdioms paramSearchIdioms)
  {
    this.activity = paramSearchIdioms;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.search(false);
  }
}
