/*
 * Handles taps on board cells, building an answer of up to four selected cells in game.answer and
 * checking it once four are chosen. A tap on a selected cell undoes it, and a tap on a fifth cell
 * is refused with the error sound and status 3.
 */
package com.teldelin.chinaidioms;

import android.view.View;
import android.widget.AdapterView;

import com.zwlyearlook.activty.R;

final class GridItemClickListener
  implements AdapterView.OnItemClickListener
{
  final Dioms activity;

  GridItemClickListener(Dioms paramDioms)
  {
    this.activity = paramDioms;
  }

  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    int i = 0;
    this.activity.playSound(0);
    View localView = paramView.findViewById(R.id.butt);
    // Uses the cell's selected flag, not game.answer, to tell the two cases apart.
    if (this.activity.idioms.get(paramInt).selected)
    {
      // deselect the cell and drop it from the current answer
      localView.setBackgroundDrawable(GameState.itemBg);
      this.activity.idioms.get(paramInt).selected = false;
      for (; i < this.activity.game.answer.size(); i++)
      {
        if (this.activity.game.answer.get(i).position == paramInt)
        {
          // Removes only the first entry with this grid position.
          this.activity.game.answer.remove(i);
          return;
        }
      }
      return;
    }
    // After a mismatch the four cells stay in answer, so every new tap lands here and is refused
    // until a cell is tapped again to deselect it.
    if (this.activity.game.answer.size() == 4)
    {
      this.activity.playSound(2);
      GameState.status = 3;
    }
    else
    {
      localView.setBackgroundDrawable(GameState.itemBgAlt);
      this.activity.idioms.get(paramInt).selected = true;
      this.activity.game.answer.add(new SelectedCell(paramView, this.activity.idioms.get(paramInt).wordIndex, this.activity.idioms.get(paramInt).position));
      if (this.activity.game.answer.size() >= 4)
      {
        if (this.activity.game.checkAnswer())
        {
          // i is still 0 here. Matched cells turn invisible but keep their place in the grid.
          for (; i < this.activity.game.answer.size(); i++)
            this.activity.game.answer.get(i).view.setVisibility(View.INVISIBLE);
          this.activity.playSound(1);
          this.activity.game.scoreAnswer();
          this.activity.drawView.invalidate();
          this.activity.updateTitle();
          this.activity.game.answer.clear();
          return;
        }
        this.activity.playSound(2);
        GameState.status = 3;
        this.activity.drawView.invalidate();
      }
    }
  }
}
