package com.teldelin.chinaidioms;

import android.view.View;
import android.widget.TextView;

import com.zwlyearlook.activty.R;

/**
 * A tapped tile of the current answer: its view, grid position and character.
 */
final class SelectedCell
{
  final View view;
  final int position;
  final String text;

  SelectedCell(View view, int wordIndex, int position)
  {
    this.view = view;
    this.position = position;
    this.text = ((TextView)view.findViewById(R.id.butt)).getText().toString();
  }
}
