/*
 * Switches SearchIdioms between letter-initial search and typed-word search when the mode box
 * changes, resetting the query each time.
 */
package com.teldelin.chinaidioms;

import android.view.View;
import android.widget.CompoundButton;

import com.zwlyearlook.activty.R;

final class ModeCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final SearchIdioms activity;

  ModeCheckListener(SearchIdioms paramSearchIdioms)
  {
    this.activity = paramSearchIdioms;
  }

  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // Both branches clear the query and the box. Checked shows layview and locks typing;
    // unchecked hides it and enables typing.
    if (paramBoolean)
    {
      this.activity.findViewById(R.id.layview).setVisibility(View.VISIBLE);
      // initialMode decides which branch SearchIdioms.search takes, and the empty query makes
      // letter input start over.
      this.activity.initialMode = true;
      this.activity.query = "";
      this.activity.inputBox.setText(null);
      this.activity.inputBox.setEnabled(false);
      // With typing and the enter button disabled, the typed-word path cannot run in this mode.
      this.activity.enterButton.setEnabled(false);
    }
    else
    {
      this.activity.findViewById(R.id.layview).setVisibility(View.GONE);
      this.activity.initialMode = false;
      this.activity.query = "";
      this.activity.inputBox.setText(null);
      this.activity.inputBox.setEnabled(true);
      this.activity.enterButton.setEnabled(true);
    }
  }
}
