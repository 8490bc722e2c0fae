/*
 * Snapshot of a tapped tile; text is read once from the butt TextView inside the view, so later
 * label changes are not reflected here.
 */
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

  SelectedCell(View paramView, int paramWordIndex, int paramPosition)
  {
    this.view = paramView;
    this.position = paramPosition;
    this.text = ((TextView)paramView.findViewById(R.id.butt)).getText().toString();
  }
}
