/*
 * Data for one grid slot; level holds the level number across all stages.
 */
package com.teldelin.chinaidioms;

/**
 * One slot of the level grid; stars 4 means locked.
 */
final class LevelItem
{
  String title;
  int icon;
  int stars;
  int level;
}
