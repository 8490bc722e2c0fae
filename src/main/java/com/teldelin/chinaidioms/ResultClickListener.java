/*
 * Reads the "words" value of the resultRows entry at the tapped position and passes it to
 * showDetail, so resultRows must follow the list's row order.
 */
package com.teldelin.chinaidioms;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the detail dialog of a tapped result row.
 */
final class ResultClickListener
  implements AdapterView.OnItemClickListener
{
  final SearchIdioms activity;

  ResultClickListener(SearchIdioms paramSearchIdioms)
  {
    this.activity = paramSearchIdioms;
  }

  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.activity.showDetail(this.activity.resultRows.get(paramInt).get("words"));
  }
}
