/*
 * Feeds a list of LevelItem entries to a list or grid view, showing each one's title and icon. It
 * uses the view-holder pattern: a new row inflates item_level and stores a LevelHolder in its tag,
 * and a recycled row reads that holder back. The row is then filled from the item at the given
 * position.
 */
package com.teldelin.chinaidioms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zwlyearlook.activty.R;

import java.util.List;

/**
 * @desc  关卡的Adapter
 * 
 */

public final class LevelAdapter extends BaseAdapter{

	/**
	 * The list passed in is used as given, so changes to it show on the next refresh.
	 */
	private List<LevelItem> items;
	Context context;
	LevelHolder holder;
	LayoutInflater inflater;
	
	public LevelAdapter(Context ctx, List<LevelItem> lItems) {
		this.items = lItems;
		this.context = ctx;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so ids are stable only while the list order stays the
		// same.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView==null) {
			this.inflater = LayoutInflater.from(this.context);
			// The row is inflated with no parent.
			convertView = this.inflater.inflate(R.layout.item_level, null);
			this.holder = new LevelHolder(this);
			this.holder.title = ((TextView)convertView.findViewById(R.id.textv));
			this.holder.icon = ((ImageView)convertView.findViewById(R.id.imgv));
			convertView.setTag(this.holder);
		}else{
			// Rows that are reused must come from this adapter, because the tag is cast to
			// LevelHolder.
			this.holder = (LevelHolder) convertView.getTag();
		}
		LevelItem item = this.items.get(position);
		this.holder.title.setText(item.title);
		this.holder.icon.setBackgroundResource(item.icon);
		
		return convertView;
		
	}

}
