/*
 * Calls Dioms.updateHint, then plays sound 4; GameTest sees currentIndex change and the title show
 * that word's meaning.
 */
package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Shows another unsolved word's clue.
 */
final class HintRefreshListener
  implements View.OnClickListener
{
  final Dioms activity;

  HintRefreshListener(Dioms paramDioms)
  {
    this.activity = paramDioms;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.updateHint();
    this.activity.playSound(4);
  }
}
