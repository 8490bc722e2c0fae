/*
 * Flips the static GameState.soundOn and relabels the activity's soundButton with
 * GameState.getMarker, which GameTest shows reads X once sound is off.
 */
package com.teldelin.chinaidioms;

import android.view.View;

/**
 * Switches the sound on or off; the button shows the marker.
 */
final class HintCountListener
  implements View.OnClickListener
{
  final Dioms activity;

  HintCountListener(Dioms paramDioms)
  {
    this.activity = paramDioms;
  }

  @Override
  public final void onClick(View paramView)
  {
    GameState.soundOn = !GameState.soundOn;
    this.activity.soundButton.setText(GameState.getMarker());
  }
}
