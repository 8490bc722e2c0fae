/*
 * Copies each checked-state change straight into SearchIdioms.fuzzyMatch and does nothing else, so
 * the field always holds the box's last reported state.
 */
package com.teldelin.chinaidioms;

import android.widget.CompoundButton;

/**
 * Checked, a word search matches any idiom that contains the typed text.
 */
final class FuzzyCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final SearchIdioms activity;

  FuzzyCheckListener(SearchIdioms paramSearchIdioms)
  {
    this.activity = paramSearchIdioms;
  }

  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    this.activity.fuzzyMatch = paramBoolean;
  }
}
