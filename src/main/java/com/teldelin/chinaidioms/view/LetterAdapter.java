/*
 * Feeds the round's IdiomCell tiles to a grid, one button per cell showing its character. It uses
 * the view-holder pattern with LetterHolder. Every button's background comes from the static
 * GameState.itemBg rather than the cell's own background id.
 */
package com.teldelin.chinaidioms.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.teldelin.chinaidioms.GameState;
import com.zwlyearlook.activty.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc  字母的adapter
 * 
 */

public final class LetterAdapter extends BaseAdapter{

	/**
	 * The empty list set here is replaced by the list the constructor receives.
	 */
	List<IdiomCell> letters = new ArrayList<>();
	Context context;
	LetterHolder holder;
	LayoutInflater inflater;
	
	public LetterAdapter(Context ctx, List<IdiomCell> items) {
		this.letters = items;
		this.context = ctx;
	}

	@Override
	public final int getCount() {
		return this.letters.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.letters.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so ids follow the order of the tile list.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView==null) {
			this.inflater = LayoutInflater.from(this.context);
			// A new row inflates the item layout with no parent and stores its button in a
			// LetterHolder tag.
			convertView = this.inflater.inflate(R.layout.item, null);
			this.holder = new LetterHolder(this);
			this.holder.button = ((Button)convertView.findViewById(R.id.butt));
			convertView.setTag(this.holder);
		}else{
			this.holder = (LetterHolder) convertView.getTag();
		}
		IdiomCell item = this.letters.get(position);
		this.holder.button.setText(item.letter);
		// This reads the shared static drawable, so GameState must have been constructed before
		// the grid is drawn.
		this.holder.button.setBackgroundDrawable(GameState.itemBg);
		return convertView;
		
	}

}
