/*
 * Plain holder for one level row's title TextView and icon ImageView, both set from outside.
 */
package com.teldelin.chinaidioms;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one level grid row, kept as its tag.
 */
final class LevelHolder
{
  TextView title;
  ImageView icon;

  LevelHolder(LevelAdapter paramLevelAdapter)
  {
  }
}
