/*
 * Searches a SQLite idiom table in two modes and shows matches in a list; tapping one opens its
 * full entry in a MessageDialog. In initial mode, letter keys build a query of up to four letters
 * matched against the zm column. In typed mode, the input box text is matched against words,
 * exactly or as a substring. runQuery keeps its cursor open, so later letters filter that cursor
 * in memory instead of querying again, and every search ends by notifying the list adapter.
 */
package com.teldelin.chinaidioms;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.teldelin.database.DatabaseManager;
import com.teldelin.dialogs.MessageDialog;
import com.zwlyearlook.activty.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchIdioms extends Activity
{
  private ListView resultList;
  private SimpleAdapter resultAdapter;
  List<Map<String, String>> resultRows;
  private SQLiteDatabase database;
  private Cursor cursor;
  /**
   * One row per key, each mapping "key" to a character shown by board_item.
   */
  private List<Map<String, Character>> letterRows;
  private GridView letterGrid;
  private SimpleAdapter letterAdapter;
  EditText inputBox;
  Button enterButton;
  String query;
  /**
   * True selects letter-initial search; onCreate sets it true and ModeCheckListener changes it.
   */
  boolean initialMode;
  boolean fuzzyMatch;

  private void openDatabase()
  {
    DatabaseManager.init(this);
    this.database = DatabaseManager.getInstance().openDatabase("201306.db");
  }

  void search(boolean paramBoolean)
  {
    // Example: typing Y runs zm like 'Y%' through runQuery; typing S next gives YS, length 2, so
    // the Y cursor is filtered in memory to zm values starting with YS. Deleting (paramBoolean
    // true) filters the same cursor with the shorter query.
    if (this.initialMode)
      if ((paramBoolean) || ((this.query.length() > 1) && (this.cursor != null)))
      {
        // narrow the previous result by the typed initials
        this.resultRows.clear();
        this.cursor.moveToFirst();
        while (!this.cursor.isAfterLast())
        {
          // Keeps a row when the first query.length() characters of zm equal the query.
          if (this.cursor.getString(0).substring(0, this.query.length()).equals(this.query))
          {
            Map<String, String> localHashMap2 = new HashMap<>();
            localHashMap2.put("words", this.cursor.getString(1));
            localHashMap2.put("py", this.cursor.getString(2));
            this.resultRows.add(localHashMap2);
          }
          this.cursor.moveToNext();
        }
      }
      else
      {
        runQuery("SELECT zm,words,py FROM tbl1 where zm like ?", new String[] { this.query + "%" });
      }
    else
    {
      String str1 = this.inputBox.getText().toString();
      // Typed text must be 1 to 8 characters; otherwise no query runs and the list keeps its old
      // rows.
      if ((str1 != null) && (!str1.equals("")) && (str1.length() <= 8))
      {
        // Fuzzy mode wraps the text in % to match it anywhere in words; otherwise LIKE without
        // wildcards compares the whole value.
        String[] arrayOfString = this.fuzzyMatch ? new String[] { "%" + str1 + "%" } : new String[] { str1 };
        runQuery("SELECT zm,words,py FROM tbl1 where words like ?", arrayOfString);
      }
    }
    this.resultAdapter.notifyDataSetChanged();
  }

  /**
   * Replaces resultRows with every row of the query, keeping only words and py. The previous cursor
   * is closed; the new one stays open for later narrowing.
   */
  private void runQuery(String paramString, String[] paramArrayOfString)
  {
    // Reopens through DatabaseManager when the handle is missing or was closed.
    if ((this.database == null) || (!this.database.isOpen()))
      openDatabase();
    this.resultRows.clear();
    Cursor localCursor = this.database.rawQuery(paramString, paramArrayOfString);
    while (localCursor.moveToNext())
    {
      Map<String, String> localHashMap = new HashMap<>();
      localHashMap.put("words", localCursor.getString(1));
      localHashMap.put("py", localCursor.getString(2));
      this.resultRows.add(localHashMap);
    }
    // The old cursor is closed only after the new one is read, so this.cursor holds the latest
    // query's rows.
    if (this.cursor != null)
      this.cursor.close();
    this.cursor = localCursor;
  }

  public void Up(View paramView)
  {
    String str = ((Button)paramView).getText().toString();
    // The '-' key deletes the last letter and re-filters; other keys append while the query is
    // under four letters, so a fifth letter is ignored.
    if (str.equals("-"))
    {
      if (!this.query.equals(""))
      {
        this.query = this.query.substring(0, this.query.length() - 1);
        this.inputBox.setText(this.query);
        search(true);
      }
    }
    else if (this.query.length() < 4)
    {
      this.query = this.query.concat(str);
      this.inputBox.setText(this.query);
      search(false);
    }
  }

  public final void showDetail(String paramString)
  {
    if ((this.database == null) || (!this.database.isOpen()))
    {
      DatabaseManager.init(this);
      this.database = DatabaseManager.getInstance().openDatabase("201306.db");
    }
    Cursor localCursor = this.database.rawQuery("select words,py,mean,ld,ex from tbl1 where words=?", new String[] { paramString });
    // A dialog appears only when a row with exactly this words value exists.
    if (localCursor.moveToFirst())
    {
      MessageDialog localMessageDialog = MessageDialog.create(this);
      // create must come first, since setTexts writes into the dialog that create stored.
      MessageDialog.setTexts(localCursor.getString(0), localCursor.getString(1), localCursor.getString(2), localCursor.getString(3), localCursor.getString(4));
      localMessageDialog.show();
      localCursor.close();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.search);
    this.inputBox = ((EditText)findViewById(R.id.list_input));
    this.enterButton = ((Button)findViewById(R.id.but1));
    this.enterButton.setOnClickListener(new EnterClickListener(this));
    CheckBox localCheckBox1 = (CheckBox)findViewById(R.id.but2);
    CheckBox localCheckBox2 = (CheckBox)findViewById(R.id.but3);
    localCheckBox1.setOnCheckedChangeListener(new ModeCheckListener(this));
    localCheckBox2.setOnCheckedChangeListener(new FuzzyCheckListener(this));
    this.query = "";
    this.initialMode = true;
    this.fuzzyMatch = false;
    this.cursor = null;
    this.letterGrid = ((GridView)findViewById(R.id.gridviewlist));
    this.letterRows = new ArrayList<>();
    // 26 letters plus '-' make 27 keys.
    this.letterAdapter = new SimpleAdapter(this, this.letterRows, R.layout.board_item, new String[] { "key" }, new int[] { R.id.butt });
    char[] arrayOfChar = { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '-' };
    for (int i = 0; i < arrayOfChar.length; i++)
    {
      Map<String, Character> localHashMap = new HashMap<>();
      localHashMap.put("key", arrayOfChar[i]);
      this.letterRows.add(localHashMap);
    }
    this.letterGrid.setAdapter(this.letterAdapter);
    this.resultList = ((ListView)findViewById(R.id.listviewlist));
    this.resultRows = new ArrayList<>();
    // search clears and refills this same list, so the adapter sees changes after
    // notifyDataSetChanged.
    this.resultAdapter = new SimpleAdapter(this, this.resultRows, R.layout.search_item, new String[] { "words", "py" }, new int[] { R.id.textv, R.id.textview });
    this.resultList.setAdapter(this.resultAdapter);
    this.resultList.setOnItemClickListener(new ResultClickListener(this));
    openDatabase();
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Any exception while closing is ignored.
    try
    {
      if (this.cursor != null)
        this.cursor.close();
      DatabaseManager.close();
    }
    catch (Exception localException)
    {
    }
  }
}
