/*
 * Calls GameState.useChance, then shows the remaining chances and redraws; GameTest shows the
 * count stopping at 0 and status 1 being set.
 */
package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Spends one of the answering chances; with none left the status shows it.
 */
final class HintSolveListener
  implements View.OnClickListener
{
  final Dioms activity;

  HintSolveListener(Dioms paramDioms)
  {
    this.activity = paramDioms;
  }

  @Override
  public final void onClick(View paramView)
  {
    GameState.useChance();
    this.activity.chancesButton.setText(Integer.toString(GameState.chances));
    this.activity.drawView.invalidate();
  }
}
