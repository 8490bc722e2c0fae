package com.teldelin.chinaidioms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import com.teldelin.chinaidioms.view.IdiomCell;
import com.teldelin.dialogs.LoadingDialog;
import com.zwlyearlook.activty.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
  private ActivityController<Dioms> controller;
  private Dioms dioms;

  private void play(int stage, int level) throws InterruptedException
  {
    this.controller = Robolectric.buildActivity(Dioms.class, new Intent()
        .putExtra("FLAG_LEVELMENU", stage).putExtra("FLAG_LEVEL", level)).setup();
    this.dioms = this.controller.get();
    awaitLoaded();
  }

  private void awaitLoaded() throws InterruptedException
  {
    Screens.await(() -> !this.dioms.loadingDialog.isShowing() && this.dioms.gridView.getChildCount() == 48);
  }

  @After
  public void stopClock()
  {
    this.dioms.soundEffects.running = false;
  }

  private void tap(int position)
  {
    this.dioms.gridView.performItemClick(this.dioms.gridView.getChildAt(position), position, position);
  }

  /** Taps an unselected tile for each character. */
  private List<Integer> spell(String word)
  {
    List<Integer> tapped = new ArrayList<>();
    for (int i = 0; i < word.length(); i++)
      for (int p = 0; p < 48; p++)
      {
        IdiomCell cell = (IdiomCell)this.dioms.idioms.get(p);
        if (!cell.selected && cell.letter.equals(word.substring(i, i + 1)))
        {
          tap(p);
          tapped.add(p);
          break;
        }
      }
    return tapped;
  }

  private WordItem word(int index)
  {
    return (WordItem)this.dioms.game.words.get(index);
  }

  @Test
  public void levelBecomesShuffledTilesAndAnswersScore() throws Exception
  {
    play(1, 7);
    List<String> letters = new ArrayList<>();
    List<String> expected = new ArrayList<>();
    for (int i = 0; i < 12; i++)
      for (int j = 0; j < 4; j++)
      {
        letters.add(((IdiomCell)this.dioms.idioms.get(4 * i + j)).letter);
        expected.add(word(i).word.substring(j, j + 1));
      }
    assertNotEquals(expected, letters);
    Collections.sort(letters);
    Collections.sort(expected);
    assertEquals(expected, letters);
    assertEquals("成语提示：" + word(0).mean, this.dioms.titleText.getText().toString());

    // a tapped tile deselects
    int first = spell(word(0).word.substring(0, 1)).get(0);
    tap(first);
    assertFalse(((IdiomCell)this.dioms.idioms.get(first)).selected);
    assertTrue(this.dioms.game.answer.isEmpty());

    // the clue's word scores 500, another word 300
    for (int p : spell(word(0).word))
      assertEquals(View.INVISIBLE, this.dioms.gridView.getChildAt(p).getVisibility());
    assertEquals(500, GameState.score);
    assertEquals("成语提示：" + word(1).mean, this.dioms.titleText.getText().toString());
    spell(word(5).word);
    assertEquals(800, GameState.score);
    assertTrue(word(5).solved);

    // a wrong four sets the error status and a fifth pick is refused
    spell(word(2).word.substring(0, 1) + word(3).word.substring(0, 1) + word(4).word.substring(0, 1) + word(6).word.substring(0, 1));
    assertEquals(3, GameState.status);
    assertEquals(4, this.dioms.game.answer.size());
    GameState.status = -1;
    List<Integer> fifth = spell(word(7).word.substring(1, 2));
    assertEquals(3, GameState.status);
    assertEquals(4, this.dioms.game.answer.size());
    assertFalse(((IdiomCell)this.dioms.idioms.get(fifth.get(0))).selected);
  }
}
