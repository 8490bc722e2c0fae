package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Spends a hint (200 points) to show the clue's word; with none left the status shows it.
 */
final class HintFindListener
  implements View.OnClickListener
{
  final Dioms activity;

  HintFindListener(Dioms activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    String word = this.activity.game.useHint();
    if (word != null)
    {
      this.activity.titleText.setText(word);
      this.activity.playSound(3);
    }
    this.activity.hintsButton.setText(Integer.toString(GameState.hintsLeft));
    this.activity.drawView.invalidate();
  }
}
