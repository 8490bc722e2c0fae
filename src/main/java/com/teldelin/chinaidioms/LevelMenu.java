package com.teldelin.chinaidioms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.zwlyearlook.activty.R;

/**
 * Stage picker; each button opens Level with its stage number.
 */
public class LevelMenu extends Activity
  implements View.OnClickListener
{
  private LinearLayout menuLayout;

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this, Level.class);
    // but1 and any other view fall back to stage 1.
    int stage = 1;
    switch (view.getId())
    {
    case R.id.but2:
      stage = 2;
      break;
    case R.id.but3:
      stage = 3;
    }
    intent.putExtra("FLAG_LEVELMENU", stage);
    startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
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
    // Slides the menu up 400 pixels over half a second as the screen is left.
    TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -400.0F);
    animation.setDuration(500L);
    this.menuLayout.startAnimation(animation);
  }

  @Override
  public void onStart()
  {
    super.onStart();
    // Reverse of onPause: the menu drops in from 400 pixels above each time the activity becomes
    // visible.
    TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, -400.0F, 0.0F);
    animation.setDuration(500L);
    this.menuLayout.startAnimation(animation);
  }
}
