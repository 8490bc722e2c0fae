/*
 * Checks the stage grid, Level, under Robolectric. It is opened from an intent carrying the stage
 * in FLAG_LEVELMENU, and each test waits for its adapter because the level list is built off the
 * UI thread.
 */
package com.teldelin.chinaidioms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.zwlyearlook.activty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelTest
{
  /**
   * Returns only once LevelLoader has set the adapter, so levels and levelGrid are both filled.
   */
  private static Level openStage(Intent intent) throws InterruptedException
  {
    Level level = Robolectric.buildActivity(Level.class, intent).setup().get();
    Screens.await(() -> level.adapter != null);
    return level;
  }

  @Test
  public void eachStageButtonOpensItsStage() throws Exception
  {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.but1).performClick();
    // Each activity is built from the intent its parent started, so the real extras are passed on.
    LevelMenu menu = Robolectric.buildActivity(LevelMenu.class, shadowOf(main).getNextStartedActivity()).setup().get();
    int[] buttons = { R.id.but1, R.id.but2, R.id.but3 };
    for (int stage = 1; stage <= 3; stage++)
    {
      menu.findViewById(buttons[stage - 1]).performClick();
      Level level = openStage(shadowOf(menu).getNextStartedActivity());
      assertEquals(stage, level.stage);
      assertEquals(40, level.levelGrid.getAdapter().getCount());
    }
  }

  @Test
  public void lockedLevelToastsAndOpenLevelStartsTheGame() throws Exception
  {
    Level level = openStage(new Intent().putExtra("FLAG_LEVELMENU", 2));
    // Index 1 of a stage with no saved string is locked, so the tap gives a toast and starts no
    // activity.
    level.levelGrid.performItemClick(null, 1, 1);
    assertEquals(level.getString(R.string.UNLOCK_LEVEL), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(level).getNextStartedActivity());

    // Slot 0 is open by default, and its level is 40 × 1 + 1 = 41; the extras carry the defaults:
    // sound on, vibrate off, volume 70.
    level.levelGrid.performItemClick(null, 0, 0);
    Intent game = shadowOf(level).getNextStartedActivity();
    assertEquals(Dioms.class.getName(), game.getComponent().getClassName());
    assertEquals(2, game.getIntExtra("FLAG_LEVELMENU", 0));
    assertEquals(41, game.getIntExtra("FLAG_LEVEL", 0));
    assertEquals(true, game.getBooleanExtra("FLAG_ISSOUND", false));
    assertEquals(false, game.getBooleanExtra("FLAG_ISVIBRATE", true));
    assertEquals(70, game.getIntExtra("FLAG_SOUNDVOLUME", 0));
  }

  @Test
  public void savedStringShowsStarsAndLocks() throws Exception
  {
    // Saved before the activity starts so loadLevelData reads it; the slots then show 3, 2, 1 and
    // 0 stars, then locked.
    RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
        .putString("gameLevel3", "3210" + "4".repeat(36)).commit();
    Level level = openStage(new Intent().putExtra("FLAG_LEVELMENU", 3));
    int[] icons = { R.drawable.levelitemz3, R.drawable.levelitemz2, R.drawable.levelitemz1, R.drawable.levelitemz0, R.drawable.levelitemza };
    for (int slot = 0; slot < 5; slot++)
    {
      LevelItem item = level.levels.get(slot);
      assertEquals(icons[slot], item.icon);
      // Stage 3 starts at level 81, that is 40 × 2 + 1.
      assertEquals(81 + slot, item.level);
    }
  }
}
