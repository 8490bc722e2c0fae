/*
 * Checks the main menu under Robolectric: its two activity buttons, the help and about dialogs,
 * and the settings dialog. Saved settings must reappear when the dialog reopens and must reach the
 * game intent built by Level.
 */
package com.teldelin.chinaidioms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.teldelin.dialogs.LoadingDialog;
import com.zwlyearlook.activty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest
{
  /**
   * JUnit builds a new test object for each test, so every test gets its own freshly set-up
   * MainActivity.
   */
  private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

  /**
   * Clicks the button and returns the text of the first view in the newest dialog's content,
   * failing if that dialog is hidden.
   */
  private String dialogText(int button)
  {
    this.main.findViewById(button).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    return ((TextView)((ViewGroup)dialog.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
  }

  @Test
  public void menuOpensStageMenuAndSearch()
  {
    this.main.findViewById(R.id.but1).performClick();
    // Each getNextStartedActivity call returns the next started intent, so each click is checked
    // in turn.
    assertEquals(LevelMenu.class.getName(), shadowOf(this.main).getNextStartedActivity().getComponent().getClassName());
    this.main.findViewById(R.id.but2).performClick();
    assertEquals(SearchIdioms.class.getName(), shadowOf(this.main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void helpAndAboutShowTheirText()
  {
    assertEquals(this.main.getString(R.string.help), dialogText(R.id.but4));
    assertEquals(this.main.getString(R.string.about), dialogText(R.id.but5));
  }

  @Test
  public void savedSettingsReachTheNextLevel() throws Exception
  {
    this.main.findViewById(R.id.but3).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    CheckBox sound = (CheckBox)LoadingDialog.findView(R.id.checkBox1);
    SeekBar volume = (SeekBar)LoadingDialog.findView(R.id.seekBar1);
    // Defaults match LevelStore: sound on, volume 70.
    assertTrue(sound.isChecked());
    assertEquals(70, volume.getProgress());
    sound.setChecked(false);
    volume.setProgress(40);
    LoadingDialog.getButton1().performClick();
    assertFalse(dialog.isShowing());

    // Reopening reads the stored values back rather than the widgets' defaults.
    this.main.findViewById(R.id.but3).performClick();
    assertFalse(((CheckBox)LoadingDialog.findView(R.id.checkBox1)).isChecked());
    assertEquals(40, ((SeekBar)LoadingDialog.findView(R.id.seekBar1)).getProgress());

    // Level reads the same preferences when it starts the game, so the new values travel as intent
    // extras.
    Level level = Robolectric.buildActivity(Level.class, new Intent().putExtra("FLAG_LEVELMENU", 1)).setup().get();
    Screens.await(() -> level.adapter != null);
    level.levelGrid.performItemClick(null, 0, 0);
    Intent game = shadowOf(level).getNextStartedActivity();
    assertFalse(game.getBooleanExtra("FLAG_ISSOUND", true));
    assertEquals(40, game.getIntExtra("FLAG_SOUNDVOLUME", 0));
  }
}
