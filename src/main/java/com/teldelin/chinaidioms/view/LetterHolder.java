/*
 * Plain holder for one tile row's Button, filled in from outside.
 */
package com.teldelin.chinaidioms.view;

import android.widget.Button;

/**
 * The button of one tile, kept as its row's tag.
 */
final class LetterHolder
{
  Button button;

  LetterHolder(LetterAdapter paramLetterAdapter)
  {
  }
}
