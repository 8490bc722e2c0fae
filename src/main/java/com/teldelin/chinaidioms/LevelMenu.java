/*
 * Lets the player pick one of three stages and opens Level with that stage number in
 * FLAG_LEVELMENU. The menu layout slides in from 400 pixels above on start and slides up 400
 * pixels on pause, each over 500 ms.
 */
package com.teldelin.chinaidioms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.zwlyearlook.activty.R;

public class LevelMenu extends Activity
  implements View.OnClickListener
{
  private LinearLayout menuLayout;

  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this, Level.class);
    // 1 also covers but1 and any other view id, so only but2 and but3 change it.
    int i = 1;
    switch (paramView.getId())
    {
    case R.id.but2:
      i = 2;
      break;
    case R.id.but3:
      i = 3;
    }
    localIntent.putExtra("FLAG_LEVELMENU", i);
    startActivity(localIntent);
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.levelmenu2);
    this.menuLayout = ((LinearLayout)findViewById(R.id.selectmenu));
    findViewById(R.id.but1).setOnClickListener(this);
    findViewById(R.id.but2).setOnClickListener(this);
    findViewById(R.id.but3).setOnClickListener(this);
  }

  @Override
  public void onPause()
  {
    super.onPause();
    // Moves from y offset 0 to -400, the reverse of the onStart animation.
    TranslateAnimation localTranslateAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -400.0F);
    localTranslateAnimation.setDuration(500L);
    this.menuLayout.startAnimation(localTranslateAnimation);
  }

  @Override
  public void onStart()
  {
    super.onStart();
    TranslateAnimation localTranslateAnimation = new TranslateAnimation(0.0F, 0.0F, -400.0F, 0.0F);
    localTranslateAnimation.setDuration(500L);
    this.menuLayout.startAnimation(localTranslateAnimation);
  }
}
