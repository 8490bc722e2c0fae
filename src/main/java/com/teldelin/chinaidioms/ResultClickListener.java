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

  ResultClickListener(SearchIdioms activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.activity.showDetail(this.activity.resultRows.get(position).get("words"));
  }
}
