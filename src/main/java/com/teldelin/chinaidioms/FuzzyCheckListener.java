package com.teldelin.chinaidioms;

import android.widget.CompoundButton;

/**
 * Checked, a word search matches any idiom that contains the typed text.
 */
final class FuzzyCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final SearchIdioms activity;

  FuzzyCheckListener(SearchIdioms activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    this.activity.fuzzyMatch = isChecked;
  }
}
