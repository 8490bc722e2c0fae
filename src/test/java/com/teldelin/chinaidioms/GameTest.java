/*
 * Drives the game screen, Dioms, under Robolectric. Each test starts it with a stage and level in
 * the intent, waits for the background tile load, then taps tiles or buttons and checks GameState,
 * the saved star strings and the dialogs. Because GameState is static, tests set score, level,
 * chances or phase directly to reach a case quickly.
 */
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

  /**
   * setup runs create, start and resume; the extras give the stage and the level number across
   * stages, e.g. 2 and 45 for slot 5 of stage 2.
   */
  private void play(int stage, int level) throws InterruptedException
  {
    this.controller = Robolectric.buildActivity(Dioms.class, new Intent()
        .putExtra("FLAG_LEVELMENU", stage).putExtra("FLAG_LEVEL", level)).setup();
    this.dioms = this.controller.get();
    awaitLoaded();
  }

  /**
   * Loading is done when the dialog is gone and all 48 tiles, twelve four-character words, are in
   * the grid.
   */
  private void awaitLoaded() throws InterruptedException
  {
    Screens.await(() -> !this.dioms.loadingDialog.isShowing() && this.dioms.gridView.getChildCount() == 48);
  }

  /**
   * Without this, the tick thread would outlive the test and keep changing static GameState while
   * later tests run.
   */
  @After
  public void stopClock()
  {
    if (this.dioms != null)
      this.dioms.soundEffects.running = false;
  }

  private void tap(int position)
  {
    this.dioms.gridView.performItemClick(this.dioms.gridView.getChildAt(position), position, position);
  }

  /** Taps an unselected tile for each character. */
  private List<Integer> spell(String word)
  {
    // Takes the first free matching tile in grid order; a character with no free tile is skipped,
    // so the list can be shorter than the word.
    List<Integer> tapped = new ArrayList<>();
    for (int i = 0; i < word.length(); i++)
      for (int p = 0; p < 48; p++)
      {
        IdiomCell cell = this.dioms.idioms.get(p);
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
    return this.dioms.game.words.get(index);
  }

  /**
   * Stage 1, level 7: the grid holds exactly the twelve words' characters, though not in word
   * order.
   */
  @Test
  public void levelBecomesShuffledTilesAndAnswersScore() throws Exception
  {
    play(1, 7);
    List<String> letters = new ArrayList<>();
    List<String> expected = new ArrayList<>();
    for (int i = 0; i < 12; i++)
      for (int j = 0; j < 4; j++)
      {
        letters.add(this.dioms.idioms.get(4 * i + j).letter);
        expected.add(word(i).word.substring(j, j + 1));
      }
    // The order differs, but after sorting the characters match exactly.
    assertNotEquals(expected, letters);
    Collections.sort(letters);
    Collections.sort(expected);
    assertEquals(expected, letters);
    assertEquals("成语提示：" + word(0).mean, this.dioms.titleText.getText().toString());

    // a tapped tile deselects
    int first = spell(word(0).word.substring(0, 1)).get(0);
    tap(first);
    assertFalse(this.dioms.idioms.get(first).selected);
    assertTrue(this.dioms.game.answer.isEmpty());

    // the clue's word scores 500, another word 300
    for (int p : spell(word(0).word))
      assertEquals(View.INVISIBLE, this.dioms.gridView.getChildAt(p).getVisibility());
    assertEquals(500, GameState.score);
    assertEquals("成语提示：" + word(1).mean, this.dioms.titleText.getText().toString());
    spell(word(5).word);
    // 800 = 500 + 300, because word 5 was not the clue and earns the lower amount.
    assertEquals(800, GameState.score);
    assertTrue(word(5).solved);

    // a wrong four sets the error status and a fifth pick is refused
    spell(word(2).word.substring(0, 1) + word(3).word.substring(0, 1) + word(4).word.substring(0, 1) + word(6).word.substring(0, 1));
    assertEquals(3, GameState.status);
    assertEquals(4, this.dioms.game.answer.size());
    // Clearing the status shows that the refused fifth tap sets it again.
    GameState.status = -1;
    List<Integer> fifth = spell(word(7).word.substring(1, 2));
    assertEquals(3, GameState.status);
    assertEquals(4, this.dioms.game.answer.size());
    assertFalse(this.dioms.idioms.get(fifth.get(0)).selected);
  }

  /**
   * Stage 1, level 2; the score is forced so the 200-point cost and its floor at zero can be seen.
   */
  @Test
  public void helpButtonsDoTheirThingAndShowTheirCounts() throws Exception
  {
    play(1, 2);
    GameState.score = 500;
    this.dioms.button1.performClick();
    assertEquals(word(0).word, this.dioms.titleText.getText().toString());
    assertEquals(300, GameState.score);
    assertEquals("11", this.dioms.hintsButton.getText().toString());
    GameState.score = 100;
    // With 100 points, the 200 cost leaves 0, not -100.
    this.dioms.button1.performClick();
    assertEquals(0, GameState.score);
    GameState.hintsLeft = 0;
    this.dioms.button1.performClick();
    assertEquals(0, GameState.status);

    // This button moves the clue to another word, and the title shows that word's meaning with no
    // prefix.
    this.dioms.hintsButton.performClick();
    assertNotEquals(0, this.dioms.game.currentIndex);
    assertEquals(word(this.dioms.game.currentIndex).mean, this.dioms.titleText.getText().toString());

    this.dioms.soundButton.performClick();
    assertFalse(GameState.soundOn);
    assertEquals("X", this.dioms.soundButton.getText().toString());
    this.dioms.soundButton.performClick();
    assertTrue(GameState.soundOn);

    // Starting from 3, each click shows one fewer chance: 2, 1, 0.
    for (int chances = 2; chances >= 0; chances--)
    {
      this.dioms.chancesButton.performClick();
      assertEquals(Integer.toString(chances), this.dioms.chancesButton.getText().toString());
    }
    // A click at 0 keeps the count at 0 and sets status 1.
    this.dioms.chancesButton.performClick();
    assertEquals(0, GameState.chances);
    assertEquals(1, GameState.status);
    // Drawing with status 1 runs DrawImageView's toast branch, which must not throw.
    this.dioms.drawView.draw(new Canvas(Bitmap.createBitmap(480, 80, Bitmap.Config.ARGB_8888)));
  }

  /**
   * Stage 2, level 50: runs the real one-second clock, forces time out, then checks both
   * fail-dialog buttons.
   */
  @Test
  public void clockRunsDownToTheFailDialog() throws Exception
  {
    play(2, 50);
    // Waits until the clock has ticked below 320 before forcing time to 0.
    Screens.await(() -> GameState.timeLeft < 320);
    GameState.timeLeft = 0;
    Screens.await(() -> this.dioms.game.phase == -1 && this.dioms.loadingDialog.isShowing());
    assertEquals("重来", LoadingDialog.getButton1().getText().toString());
    LoadingDialog.getButton1().performClick();
    awaitLoaded();
    assertEquals(0, this.dioms.game.phase);
    // Retry reloads with phase 0 and the clock refilled above 300.
    assertTrue(GameState.timeLeft > 300);

    this.dioms.showFail();
    LoadingDialog.getButton2().performClick();
    assertFalse(this.dioms.loadingDialog.isShowing());
    assertTrue(this.dioms.isFinishing());
  }

  /**
   * Stage 1, level 1: twelve clue words at 500 each make 6000, which saves 3 stars and opens level
   * 2.
   */
  @Test
  public void solvingAllSavesStarsOpensNextLevel() throws Exception
  {
    play(1, 1);
    // currentIndex is read again on each pass, since the clue moves after every solved word.
    for (int i = 0; i < 12; i++)
      spell(word(this.dioms.game.currentIndex).word);
    assertEquals(6000, GameState.score);
    Screens.await(() -> this.dioms.game.phase == 10);
    // With no saved string, slot 1 was 0 and the rest 4; now slot 1 holds 3 stars and slot 2 is
    // unlocked to 0.
    assertEquals("30" + "4".repeat(38), this.dioms.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("gameLevel1", null));
    LoadingDialog.getButton1().performClick();
    awaitLoaded();
    assertEquals(2, GameState.level);
    assertEquals(0, GameState.score);

    this.dioms.showNext();
    LoadingDialog.getButton2().performClick();
    assertTrue(this.dioms.isFinishing());
    Level level = Robolectric.buildActivity(Level.class, new Intent().putExtra("FLAG_LEVELMENU", 1)).setup().get();
    Screens.await(() -> level.adapter != null);
    assertEquals(R.drawable.levelitemz3, level.levels.get(0).icon);
    assertEquals(R.drawable.levelitemz0, level.levels.get(1).icon);
  }

  /**
   * Stopping the activity pauses at phase 11 with the dialog shown, and tapping its image resumes
   * at phase 0.
   */
  @Test
  public void leavingPausesAndTheImageResumes() throws Exception
  {
    play(3, 120);
    this.controller.pause().stop();
    assertEquals(11, this.dioms.game.phase);
    assertTrue(this.dioms.loadingDialog.isShowing());
    LoadingDialog.getTipImage().performClick();
    assertFalse(this.dioms.loadingDialog.isShowing());
    assertEquals(0, this.dioms.game.phase);
  }

  @Test
  public void menuItemLeavesTheGame() throws Exception
  {
    play(1, 3);
    shadowOf(this.dioms).clickMenuItem(R.id.action_settings);
    assertTrue(this.dioms.isFinishing());
  }

  /**
   * Level 45 is index 4 of stage 2; the string is written after setup, then each tick at phase 12
   * saves progress.
   */
  @Test
  public void progressKeepsStarsAndUnlocksOnlyALockedNextSlot() throws Exception
  {
    play(2, 45);
    this.dioms.soundEffects.running = false;
    this.dioms.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
        .putString("gameLevel2", "3333" + "0" + "2" + "4".repeat(34)).commit();
    GameState.score = 4000;
    this.dioms.game.phase = 12;
    this.dioms.game.tick();
    // 4000 gives index 4 two stars; index 5 already held 2, not 4, so it stays 2.
    assertEquals("3333" + "2" + "2" + "4".repeat(34), this.dioms.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("gameLevel2", null));
    GameState.level = 46;
    GameState.score = 1999;
    this.dioms.game.phase = 12;
    this.dioms.game.tick();
    // Level 46 at 1999 earns 0 stars, yet index 5 keeps its 2, and the locked index 6 opens to 0.
    assertEquals("3333" + "2" + "0" + "0" + "4".repeat(33), this.dioms.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("gameLevel2", null));
  }

  @Test
  public void starsAndStageAdvanceFollowTheRules()
  {
    // Each pair is score then stars: below 2000 none, 2000 one, 4000 two, 5000 three.
    int[][] starsByScore = { { 1999, 0 }, { 2000, 1 }, { 4000, 2 }, { 5000, 3 } };
    for (int[] pair : starsByScore)
    {
      GameState.score = pair[0];
      assertEquals(pair[1], GameState.getStars());
    }
    GameState.stage = 1;
    GameState.level = 40;
    GameState.advanceLevel();
    assertEquals(2, GameState.stage);
    assertEquals(41, GameState.level);
    GameState.stage = 3;
    GameState.level = 120;
    // After level 120, the end of stage 3, play wraps to stage 1, level 1.
    GameState.advanceLevel();
    assertEquals(1, GameState.stage);
    assertEquals(1, GameState.level);
    this.dioms = null;
  }
}
