/*
 * Holds the state of one idiom-matching round and the progress it saves. Static fields keep the
 * stage, level, score, timer, hints and chances, plus the shared tile drawables that LetterAdapter
 * reads. loadLevelTiles pulls up to 12 idioms for the current level from the database and splits
 * them into shuffled one-character tiles. checkAnswer then sets matchIndex, and scoreAnswer
 * compares it with currentIndex. tick is called repeatedly and advances by phase: it counts down
 * the timer, and once nextUnsolvedWord finds no unsolved word it saves stars and reports the
 * result through the activity's uiHandler.
 */
package com.teldelin.chinaidioms;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Message;

import com.teldelin.chinaidioms.view.IdiomCell;
import com.teldelin.database.DatabaseManager;
import com.zwlyearlook.activty.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @desc  游戏状态管理类
 */

public final class GameState {
	

	private SQLiteDatabase db;
	/* 游戏变量 */
	public static int stage = 1;
	/**
	 * Levels come in blocks of 40 per stage: stage 1 has levels 1–40, stage 2 has 41–80 and stage
	 * 3 has 81–120. advanceLevel and saveProgress both depend on this layout.
	 */
	public static int level = 1;
	public static int score = 0;
	public static int timeLeft = 320;
	public static int hintsLeft = 12;
	public static int chances = 3; //答题的3次机会

	public static boolean soundOn = true;

	public static boolean vibrateOn = false;
	public static float volume = 0.3f;

	/* 印章的状态（用于绘制） */
	public static int status = -1;

	/* 活动中使用的Drawables */

	public static Drawable itemBg;
	public static Drawable itemBgAlt;
	public static Drawable menuBg;

	/* 游戏引擎变量 */
	public List<WordItem> words;
	/**
	 * currentIndex is the word whose clue is shown, and matchIndex is the word the last answer
	 * matched.
	 */
	public int currentIndex;
	public int matchIndex;
	public List<SelectedCell> answer;
	/**
	 * tick reads phase as follows: 0 counts the timer down, 12 saves and reports a finished level,
	 * and 13 reports that time is up. -1, 20 and any other value do nothing.
	 */
	public int phase;

	public List<String> tiles;
	
	

	public Dioms activity;
	public int itemBgId;
	public int itemBgAltId;
	public int menuBgId;
	/**
	 * itemBg, itemBgAlt and menuBg are static, so a GameState must be built before LetterAdapter
	 * draws cells, or their background is null.
	 */
	public GameState(Dioms activity) {
		phase = -1;
		this.activity = activity;
		pickItemBackgrounds();
		pickMenuBackground();
		itemBg = activity.getResources().getDrawable(itemBgId);
		itemBgAlt = activity.getResources().getDrawable(itemBgAltId);
		menuBg = activity.getResources().getDrawable(menuBgId);
		answer = new ArrayList<>(4);
	}

	/**
	 * This sets hintsLeft to 12, while resetGame sets it to 5.
	 */
	public static void reset() {
		score = 0;
		timeLeft = 320;
		hintsLeft = 12;
		chances = 3;
	}

	public static String getMarker() {
		if (soundOn) {
			return null;
		} else {
			return "X";
		}
	}

	/**
	 * For example, stage 1 at level 40 moves to level 41, which is above 40, so stage becomes 2.
	 * Level 120 moves to 121 and stage becomes 4, and either check then wraps both back to 1.
	 */
	public static void advanceLevel() {
		level++;
		if (level > stage * 40)
			stage++;
		if ((stage > 3) || (level > 120)) {
			stage = 1;
			level = 1;
		}
	}

	/**
	 * When no chances are left, status 1 marks the stamp state for drawing, and false is returned.
	 */
	public static boolean useChance() {
		if (chances > 0) {
			chances--;
			return true;
		}
		status = 1;
		return false;
	}

	/**
	 * For example, a score of 4500 gives 2 stars and 1999 gives 0 stars.
	 */
	public static int getStars() {
		int stars = 0;
		if (score >= 5000)
			stars = 3;
		else if (score >= 4000)
			stars = 2;
		else if (score >= 2000){
			stars = 1;
		}
		return stars;
	}

	/** Choose a couple random item background colors to use in the current game. */
	private void pickItemBackgrounds() {
		final int[] colors = new int[] { R.drawable.itembg1, R.drawable.itembg2, R.drawable.itembg3, R.drawable.itembg4 };

		// Math.rint on a value in [0,3) gives 0 to 3, so every color can be picked. When c1 is 3,
		// the alternate wraps to index 0.
		int c1 = (int) Math.rint(Math.random() * 3);
		this.itemBgId = colors[c1];
		if (c1 > 2)
			this.itemBgAltId = colors[0];
		else
			this.itemBgAltId = colors[(c1 + 1)];
	}

	/** Choose a random menu background color to use in the game. */
	private void pickMenuBackground() {
		int mbg = (int) Math.rint(Math.random() * 3);
		final int[] menuBgs =new int[] { R.drawable.mbg0, R.drawable.mbg1, R.drawable.mbg2, R.drawable.mbg3 };
		this.menuBgId = menuBgs[mbg];
	}

	/**
	 * Only the ids are chosen again here. The static drawables keep what the constructor loaded,
	 * while loadLevelTiles uses the new itemBgId. Phase 20 leaves tick idle until phase is set to
	 * 0.
	 */
	public final void resetGame() {
		if (this.words != null) {
			this.words = null;
		}
		if (this.tiles != null) {
			this.tiles = null;
		}
		if (this.answer != null) {
			this.answer.clear();
		}
		this.currentIndex = 0;
		this.matchIndex = 0;
		this.status = -1;
		this.phase = 20;

		this.timeLeft = 320;
		this.hintsLeft = 5;
		this.chances = 3;
		this.score = 0;

		pickItemBackgrounds();
		pickMenuBackground();
	}

	/**
	 * This returns the meaning of the first unsolved word. When every word is solved it returns
	 * null and sets phase 12, so the next tick saves progress.
	 */
	public final String nextUnsolvedWord() {
		String clue = null;
		for (int i = 0; i < this.words.size(); i++) {
			if (!this.words.get(i).solved) {
				this.currentIndex = i;
				clue = this.words.get(i).mean;
				break;
			}
		}
		if (clue == null)
			this.phase = 12;
		return clue;
	}

	/**
	 * This picks the first unsolved word other than the current one. If there is none, it keeps
	 * the current word and returns its clue again.
	 */
	public final String skipToNextWord() {
		String clue = null;
		for (int i = 0; i < this.words.size(); i++) {
			if ((!this.words.get(i).solved)
					&& (i != this.currentIndex)) {
				this.currentIndex = i;
				clue = this.words.get(i).mean;
				break;
			}
		}
		if (clue == null)
			clue = this.words.get(this.currentIndex).mean;
		return clue;
	}

	/**
	 * This rebuilds the stage's 40-digit string, one star count per level, and writes it under
	 * "gameLevel" plus the stage number.
	 */
	private void saveProgress() {
		
		LevelStore store = new LevelStore(activity);
		int stars = getStars();
		String digits = "";
		int[] data = store.loadLevelData(stage);
		// For example, stage 2 at level 45 gives slot 5, so index 4 gets the new stars.
		int slot = level - 40 * (stage - 1);
		for (int i = 0; i < 40; i++) {
			if (i == slot - 1) {
				digits = digits.concat(Integer.toString(stars));
			} else if (i == slot && data[i] == 4) {
				digits = digits.concat(Integer.toString(0));
			} else {
				digits = digits.concat(Integer.toString(data[i]));
			}
		}
		store.editor.putString("gameLevel" + stage, digits);
		
		store.editor.putInt("gameLevelMenu", stage);
		
		store.commit();
	}

	/**
	 * The joined tiles can match any word in the round, not only the current one. The first match
	 * is marked solved.
	 */
	public final boolean checkAnswer() {
		String check = "";
		for (int i = 0; i < this.answer.size(); i++) {
			check = check.concat(this.answer.get(i).text);
		}
		boolean found = false;
		for (int j = 0; j < this.words.size(); j++) {
			if (check.equals(this.words.get(j).word)) {
				this.words.get(j).solved = true;
				this.matchIndex = j;
				found = true;
				break;
			}
		}

		return found;
	}

	/**
	 * Solving the word whose clue is shown gives 500 and stamp status 4. Solving a different word
	 * gives 300 and status 5.
	 */
	public final void scoreAnswer() {
		if (this.currentIndex == this.matchIndex) {
			this.status = 4;
			this.score += 500;
		} else {
			this.score += 300;
			this.status = 5;
		}
	}

	/**
	 * A hint costs 200 points, with the score floored at 0, and returns the whole answer. With no
	 * hints left it sets status 0 and returns null.
	 */
	public final String useHint() {
		String hint = null;
		if (this.hintsLeft > 0) {
			this.hintsLeft -= 1;
			this.score -= 200;
			if (this.score < 0)
				this.score = 0;
			hint = this.words.get(this.currentIndex).word;
		} else {
			this.status = 0;
		}
		return hint;
	}

	/**
	 * The database is opened only when there is no handle yet or the handle has been closed.
	 */
	public final List<IdiomCell> loadLevelTiles() {
		if ((this.db == null) || (!this.db.isOpen())) {

			DatabaseManager.init(activity);
			this.db = DatabaseManager.getInstance().openDatabase("201306.db");
		}

		int amount = 12;
		this.words = new ArrayList<>(amount);
		this.tiles = new ArrayList<>(amount * 4);

		int wordCount = 0;
		int letterCount = 0;

		// The level is put straight into the SQL string. Up to 12 random rows are returned.
		Cursor cursor = this.db.rawQuery("SELECT words,mean FROM tbl1 where level=" + Integer.toString(level) + " order by random() limit 12;", null);

		while (cursor.moveToNext()) {
			this.words.add(new WordItem(wordCount, cursor.getString(0), cursor.getString(1)));
			wordCount++;
		}
		if ((cursor != null) && (!cursor.isClosed()))
			cursor.close();

		String target = "";
		for (int i = 0; i < this.words.size(); i++) {
			target = this.words.get(i).word;
			// Each word gives four tiles, and the fourth tile takes the rest of the string.
			this.tiles.add(target.substring(0, 1));
			this.tiles.add(target.substring(1, 2));
			this.tiles.add(target.substring(2, 3));
			this.tiles.add(target.substring(3));
		}

		Collections.shuffle(this.tiles);

		List<IdiomCell> cells = new ArrayList<>(amount * 4);

		// The loop reads 48 tiles, so it relies on 12 rows having come back.
		for (letterCount = 0; letterCount < amount * 4; letterCount++) {
			IdiomCell cell = new IdiomCell();
			cell.position = letterCount;
			cell.letter = this.tiles.get(letterCount);
			cell.background = this.itemBgId;
			cells.add(cell);
		}
		return cells;
	}

	/** 游戏定时器： 计时/关卡切换/等等 */
	public final void tick() {
		// For example, with timeLeft at 1, one tick drops it to 0 and sends 0. The next tick then
		// sets phase 13 and sends 13.
		Message me = new Message();
		switch (this.phase) {
		case 0:
			if (this.timeLeft <= 0) {
				this.phase = 13;
			} else {
				this.timeLeft -= 1;
				this.phase = 0;
			}
			me.what = this.phase;
			this.activity.uiHandler.sendMessage(me);
			break;
		case 12:
			// Phase 12 runs only once, because phase is then set to -1.
			saveProgress();
			me.what = this.phase;
			this.activity.uiHandler.sendMessage(me);
			this.phase = -1;
			break;

		case 13:
			me.what = this.phase;
			this.activity.uiHandler.sendMessage(me);
			break;
		default:
			break;
		} 

	}

	

}
