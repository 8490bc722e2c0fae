/*
 * Runs one game screen: it binds the board grid, the drawing view and four buttons, reads level
 * and sound settings from the launching intent into GameState's static fields, and loads the sound
 * samples. Loading runs on a background LoadTask thread behind a loading dialog, and refresh
 * rebinds the board and button labels. Pause, failure and next-level dialogs come from
 * LoadingDialog, and each step sets game.phase: 0 on refresh, 11 on pause, -1 on failure, 10
 * before the next level. A SoundEffects runnable is started on its own thread, and release clears
 * its running flag.
 */
package com.teldelin.chinaidioms;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.teldelin.bitmaps.BitmapCache;
import com.teldelin.chinaidioms.view.DrawImageView;
import com.teldelin.chinaidioms.view.IdiomCell;
import com.teldelin.chinaidioms.view.LetterAdapter;
import com.teldelin.dialogs.LoadingDialog;
import com.zwlyearlook.activty.R;

import java.util.HashMap;
import java.util.List;

public class Dioms extends Activity
{
  /**
   * Copy of GameState.volume taken in onCreate; 70 from the intent becomes 0.7.
   */
  private float volume;
  LoadingDialog loadingDialog;
  public List<IdiomCell> idioms;
  public TextView titleText;
  public GridView gridView;
  public LetterAdapter idiomAdapter;
  public DrawImageView drawView;
  public Button hintsButton;
  public Button soundButton;
  public Button chancesButton;
  public Button button1;
  public Handler uiHandler = new UiHandler(this);
  public BitmapCache bitmapCache;
  public SoundEffects soundEffects;
  
  private SoundPool soundPool;
  private HashMap<Integer, Integer> soundMap;
  
  public GameState game;

  private void applyBackground()
  {
    findViewById(R.id.linkbg).setBackgroundDrawable(GameState.menuBg);
  }

  private void showLoading()
  {
	// The new dialog becomes the one LoadingDialog's static accessors use, and pause checks it for
	// being shown.
	this.loadingDialog = LoadingDialog.create(this);
	this.loadingDialog.show();
	// The reset happens before the load thread starts, never alongside it.
	GameState.reset();
    new Thread(new LoadTask(this)).start();
  }

  /**
   * Rebinds the adapter, redraws the board and copies hintsLeft, the marker and chances into the
   * button labels; phase 0 is set last.
   */
  public final void refresh()
  {
    if (this.idiomAdapter != null)
    	this.gridView.setAdapter(this.idiomAdapter);
    else
    	this.idiomAdapter.notifyDataSetChanged();
    this.drawView.invalidate();
    updateTitle();
    this.hintsButton.setText(Integer.toString(GameState.hintsLeft));
    this.soundButton.setText(GameState.getMarker());
    this.chancesButton.setText(Integer.toString(GameState.chances));
    this.game.phase = 0;
  }

  public final void playSound(int paramInt)
  {
    // Plays only when soundOn is set from FLAG_ISSOUND. The key must be one of the keys 0 to 7
    // filled in onCreate; a missing key gives null and the unboxing throws.
    if (GameState.soundOn)
      this.soundPool.play(this.soundMap.get(paramInt), this.volume, this.volume, 1, 0, 1.0F);
  }

  public final void updateTitle()
  {
    this.titleText.setText("成语提示：" + this.game.nextUnsolvedWord());
  }

  public final void updateHint()
  {
    this.titleText.setText(this.game.skipToNextWord());
  }

  public final void restart()
  {
    this.game.resetGame();
    applyBackground();
    showLoading();
  }

  /**
   * Only reload moves on a level: both reset the game, reapply the background and start a fresh
   * load, but reload calls advanceLevel first.
   */
  public final void reload()
  {
    GameState.advanceLevel();
    this.game.resetGame();
    applyBackground();
    showLoading();
  }

  public final void pause()
  {
    this.game.phase = 11;
    // Shows the pause dialog only when the current dialog is not on screen; loadingDialog is set
    // by showLoading in onCreate, so it is not null here.
    if (!this.loadingDialog.isShowing())
    {
      this.loadingDialog = LoadingDialog.createCustom(this, R.layout.pause_dialog, false, false);
      this.loadingDialog.show();
      // getTipImage reads the dialog just created, so this lookup must follow createCustom.
      LoadingDialog.getTipImage().setOnClickListener(new PauseClickListener(this));
    }
  }

  public final void showFail()
  {
    this.loadingDialog = LoadingDialog.createCustom(this, R.layout.fail_dialog, false, false);
    this.loadingDialog.show();
    playSound(6);
    this.game.phase = -1;
    LoadingDialog.getButton1().setOnClickListener(new FailRetryListener(this));
    LoadingDialog.getButton2().setOnClickListener(new FailExitListener(this));
  }

  public final void showNext()
  {
    this.loadingDialog = LoadingDialog.createCustom(this, R.layout.next_dialog, false, false);
    this.loadingDialog.show();
    playSound(7);
    this.game.phase = 10;
    // getStars must return 0 to 3 to index starIcons.
    LoadingDialog.getTipImage().setImageDrawable(getResources().getDrawable(BitmapCache.starIcons[GameState.getStars()]));
    LoadingDialog.getButton1().setOnClickListener(new NextNextListener(this));
    LoadingDialog.getButton2().setOnClickListener(new NextExitListener(this));
  }

  public final void release()
  {
	if (this.loadingDialog != null)
	      this.loadingDialog.dismiss();
	// Signals the SoundEffects runnable through its running flag before finish closes the screen.
	this.soundEffects.running = false;
	finish();
  }


  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // keep the screen on
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.link);
    this.titleText = ((TextView)findViewById(R.id.viewtext));
    this.gridView = ((GridView)findViewById(R.id.gridviewlist));
    this.drawView = ((DrawImageView)findViewById(R.id.myview));
    this.button1 = ((Button)findViewById(R.id.but1));
    this.button1.setOnClickListener(new HintFindListener(this));
    this.hintsButton = ((Button)findViewById(R.id.but2));
    this.hintsButton.setText(Integer.toString(GameState.hintsLeft));
    this.hintsButton.setOnClickListener(new HintRefreshListener(this));
    this.soundButton = ((Button)findViewById(R.id.but3));
    this.soundButton.setText(GameState.getMarker());
    this.soundButton.setOnClickListener(new HintCountListener(this));
    this.chancesButton = ((Button)findViewById(R.id.but4));
    this.chancesButton.setText(Integer.toString(GameState.chances));
    this.chancesButton.setOnClickListener(new HintSolveListener(this));
    this.gridView.setOnItemClickListener(new GridItemClickListener(this));
    this.bitmapCache = new BitmapCache(this);
    this.bitmapCache.ensureLoaded(this);
    // GameState is built before the intent extras are read, so stage, level and the sound flags
    // are assigned to its statics afterwards.
    this.game = new GameState(this);
    this.soundEffects = new SoundEffects(this);
    new Thread(this.soundEffects).start();
    Intent localIntent = getIntent();
    GameState.stage = localIntent.getIntExtra("FLAG_LEVELMENU", 0);
    GameState.level = localIntent.getIntExtra("FLAG_LEVEL", 0);
    GameState.soundOn = localIntent.getBooleanExtra("FLAG_ISSOUND", true);
    GameState.vibrateOn = localIntent.getBooleanExtra("FLAG_ISVIBRATE", false);
    // The default of 70 gives 70 / 100.0F = 0.7.
    GameState.volume = localIntent.getIntExtra("FLAG_SOUNDVOLUME", 70) / 100.0F;
    this.volume = GameState.volume;
    // At most two streams play at once, on the music stream.
    this.soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
    this.soundMap = new HashMap<>();
    // Keys 0 to 7 are the ids playSound takes; SoundPool.load returns a sample id, and priority 10
    // is passed to each load.
    this.soundMap.put(0, this.soundPool.load(this, R.raw.raw_chick, 10));
    this.soundMap.put(1, this.soundPool.load(this, R.raw.raw_selected, 10));
    this.soundMap.put(2, this.soundPool.load(this, R.raw.raw_alarm, 10));
    this.soundMap.put(3, this.soundPool.load(this, R.raw.raw_helpfind, 10));
    this.soundMap.put(4, this.soundPool.load(this, R.raw.raw_helprefresh, 10));
    // Key 5 has no sample loaded and holds 0.
    this.soundMap.put(5, 0);
    this.soundMap.put(6, this.soundPool.load(this, R.raw.raw_failed, 10));
    this.soundMap.put(7, this.soundPool.load(this, R.raw.raw_victoy, 10));
    applyBackground();
    // showLoading runs last, after every view and sound is set up.
    showLoading();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu paramMenu)
  {
    getMenuInflater().inflate(R.menu.main, paramMenu);
    return true;
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // release dismisses any dialog and signals sound effects before the pool itself is released.
    release();
    this.soundPool.release();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    super.onOptionsItemSelected(paramMenuItem);
    switch (paramMenuItem.getItemId())
    {
    default:
      break;
    case R.id.action_settings:
      finish();
    }
    // Returns true for every item; only action_settings closes the screen.
    return true;
  }

  @Override
  protected void onStop()
  {
    super.onStop();
    // Leaving the screen switches the game to the pause phase and shows the pause dialog.
    pause();
  }
}
