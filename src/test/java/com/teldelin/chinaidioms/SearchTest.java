/*
 * Robolectric tests that drive the idiom search screen through its own widgets and then check the
 * activity's result rows and query fields directly. One test types initials on the letter grid and
 * deletes them again. Another types words and switches between exact and fuzzy matching. The last
 * opens the detail dialog by tapping a result.
 */
package com.teldelin.chinaidioms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zwlyearlook.activty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SearchTest
{
  /**
   * JUnit builds a new test object for each test method, so each test gets its own freshly set-up
   * activity.
   */
  private final SearchIdioms search = Robolectric.buildActivity(SearchIdioms.class).setup().get();

  /** Presses a letter key (A is 0, Z is 25, '-' is 26) as the key's own button does. */
  private void key(int index)
  {
    GridView keys = (GridView)this.search.findViewById(R.id.gridviewlist);
    // Clicks a new view from the grid's adapter, so the grid does not need to be laid out first.
    keys.getAdapter().getView(index, null, keys).performClick();
  }

  private List<String> words()
  {
    List<String> words = new ArrayList<>();
    // Keeps the row order, so index 0 is the first result shown.
    for (Map<String, String> row : this.search.resultRows)
      words.add(row.get("words"));
    return words;
  }

  @Test
  public void initialsNarrowAsTypedAndWidenAsDeleted()
  {
    // By default the initials checkbox (but2) is on, the text box is disabled and the key grid
    // (layview) is shown.
    assertTrue(((CheckBox)this.search.findViewById(R.id.but2)).isChecked());
    assertFalse(this.search.inputBox.isEnabled());
    assertEquals(View.VISIBLE, this.search.findViewById(R.id.layview).getVisibility());

    // The fifth letter is typed only after the loop, to check that it is ignored.
    int[] typed = { 'Y' - 'A', 'X' - 'A', 'Y' - 'A', 'Y' - 'A', 'Z' - 'A' };
    int[] counts = new int[4];
    for (int i = 0; i < 4; i++)
    {
      key(typed[i]);
      counts[i] = this.search.resultRows.size();
      // Each added letter must strictly reduce the number of results.
      assertTrue(i == 0 || counts[i] < counts[i - 1]);
    }
    key(typed[4]);
    // The Z did not change the input, so initials stop at four letters.
    assertEquals("YXYY", this.search.inputBox.getText().toString());
    assertTrue(words().contains("一心一意"));
    Map<String, String> first = this.search.resultRows.get(0);
    // The list's first item must show the "py" value of the first row.
    assertEquals(first.get("py"), ((TextView)((ListView)this.search.findViewById(R.id.listviewlist)).getAdapter()
        .getView(0, null, null).findViewById(R.id.textview)).getText().toString());

    // Each delete must restore the count recorded before that letter was typed, so that counts[2],
    // counts[1] and counts[0] return in that order.
    for (int i = 2; i >= 0; i--)
    {
      key(26);
      assertEquals(counts[i], this.search.resultRows.size());
    }
    key(26);
    // The fourth delete empties the query, but the expected count is still the one-letter count.
    assertEquals("", this.search.query);
    assertEquals(counts[0], this.search.resultRows.size());
  }

  @Test
  public void wordsSearchExactOrFuzzy()
  {
    ((CheckBox)this.search.findViewById(R.id.but2)).setChecked(false);
    // Turning initials off enables the text box and hides the key grid.
    assertTrue(this.search.inputBox.isEnabled());
    assertEquals(View.GONE, this.search.findViewById(R.id.layview).getVisibility());
    this.search.inputBox.setText("一心");
    this.search.enterButton.performClick();
    // With fuzzy matching (but3) off, the fragment 一心 matches no idiom.
    assertTrue(words().isEmpty());
    ((CheckBox)this.search.findViewById(R.id.but3)).setChecked(true);
    this.search.enterButton.performClick();
    assertTrue(words().contains("一心一意"));
    // With fuzzy matching on, idioms that begin or end with the fragment both match.
    assertTrue(words().contains("万众一心"));
    this.search.inputBox.setText("一心一意");
    ((CheckBox)this.search.findViewById(R.id.but3)).setChecked(false);
    this.search.enterButton.performClick();
    // An exact search returns exactly one row.
    assertEquals(List.of("一心一意"), words());
  }

  @Test
  public void tappedResultShowsItsDetail()
  {
    ((CheckBox)this.search.findViewById(R.id.but2)).setChecked(false);
    this.search.inputBox.setText("一心一意");
    this.search.enterButton.performClick();
    ListView results = (ListView)this.search.findViewById(R.id.listviewlist);
    // Taps position 0 without a row view, which is enough to fire the list's item-click listener.
    results.performItemClick(null, 0, 0);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("一心一意", ((TextView)dialog.findViewById(R.id.butt)).getText().toString());
    assertEquals("yī xīn yī yì", ((TextView)dialog.findViewById(R.id.but4)).getText().toString());
    // The hint, explanation and image fields are all read as TextView and must not be empty.
    for (int id : new int[] { R.id.tipText, R.id.tipbut1, R.id.tipimg })
      assertFalse(((TextView)dialog.findViewById(id)).getText().toString().isEmpty());
  }
}
