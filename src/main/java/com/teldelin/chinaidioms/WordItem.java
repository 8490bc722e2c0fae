/*
 * solved starts false and becomes true once the word is spelled, as GameTest checks for word 5.
 */
package com.teldelin.chinaidioms;

/**
 * One idiom of the level with its meaning, the clue shown in the title.
 */
final class WordItem
{
  final String word;
  final String mean;
  boolean solved;

  WordItem(int paramInt, String paramWord, String paramMean)
  {
    this.word = paramWord;
    this.mean = paramMean;
  }
}
