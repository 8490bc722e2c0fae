/*
 * Asks GameState.useHint for a word, shows it in the title and plays sound 3 only when one comes
 * back.
 */
package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Spends a hint (200 points) to show the clue's word; with none left the status shows it.
 */
final class HintFindListener
  implements View.OnClickListener
{
  final Dioms activity;

  HintFindListener(Dioms paramDioms)
  {
    this.activity = paramDioms;
  }

  @Override
  public final void onClick(View paramView)
  {
    String str = this.activity.game.useHint();
    if (str != null)
    {
      this.activity.titleText.setText(str);
      this.activity.playSound(3);
    }
    // The count and the redraw run even on a null result, so a status set by useHint still reaches
    // the screen.
    this.activity.hintsButton.setText(Integer.toString(GameState.hintsLeft));
    this.activity.drawView.invalidate();
  }
}
