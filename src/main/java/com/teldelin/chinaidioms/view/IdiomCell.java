/*
 * Mutable tile state; selected marks the tiles in the current answer.
 */
package com.teldelin.chinaidioms.view;

/**
 * One character tile of the game grid.
 */
public final class IdiomCell
{
  public String letter;
  public int background;
  public boolean selected;
  public int wordIndex;
  public int position;
}
