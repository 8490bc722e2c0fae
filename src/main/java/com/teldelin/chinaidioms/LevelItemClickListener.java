/*
 * Handles taps on level cells. A playable level starts the Dioms game activity with the stage,
 * level and sound settings as extras. A locked level shows the UNLOCK_LEVEL toast instead.
 */
package com.teldelin.chinaidioms;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zwlyearlook.activty.R;

/**
 * @desc  关卡按钮的点击事件
 */

final class LevelItemClickListener implements AdapterView.OnItemClickListener{
	final  Level level;
	private final boolean soundOn;
	private final boolean vibrateOn;
	/**
	 * Sound settings are fixed when the listener is built, so they are not read again when a level
	 * is tapped.
	 */
	private final int soundVolume;

	LevelItemClickListener(Level level2 , boolean soundOn,
			boolean vibrateOn, int soundVolume) {
		this.level = level2;
		this.soundOn = soundOn;
		this.vibrateOn = vibrateOn;
		this.soundVolume = soundVolume;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// 星级为4表示关卡尚未解锁
		if(this.level.levels.get(position).stars<4){
			// The Level activity serves as both the context for the intent and the source of stage
			// and level data.
			Intent intent = new Intent(level , Dioms.class);
			intent.putExtra("FLAG_LEVELMENU", this.level.stage);
			intent.putExtra("FLAG_LEVEL", this.level.levels.get(position).level); //关卡
			intent.putExtra("FLAG_ISSOUND", this.soundOn);
			intent.putExtra("FLAG_ISVIBRATE", vibrateOn);
			intent.putExtra("FLAG_SOUNDVOLUME", soundVolume);
			this.level.startActivity(intent);
		}else{
			Toast.makeText(this.level,this.level.getResources().getString(R.string.UNLOCK_LEVEL), Toast.LENGTH_SHORT).show();
		}

	}

}
