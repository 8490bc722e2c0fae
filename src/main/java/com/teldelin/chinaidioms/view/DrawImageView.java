/*
 * Reads only static GameState values and BitmapCache bitmaps, so any invalidate redraws the
 * current time, score and status. This covers UiHandler's what 0 as well as the hint and chance
 * clicks. Stage icon, clock icon, time, score panel and score share one row at reference y 10, and
 * the toast sits below at y 40. Every coordinate passes through scaleWidth or scaleHeight.
 */
package com.teldelin.chinaidioms.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.teldelin.bitmaps.BitmapCache;
import com.teldelin.chinaidioms.GameState;

/**
 * Draws the stage, the time left, the score and the status toast, placed on the 480x800
 * reference.
 */
public final class DrawImageView extends View
{
  public DrawImageView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  @Override
  protected void onDraw(Canvas paramCanvas)
  {
    super.onDraw(paramCanvas);
    // levelTypes is indexed by stage - 1, so stage must be at least 1.
    paramCanvas.drawBitmap(BitmapCache.levelTypes[GameState.stage - 1], BitmapCache.scaleWidth(10), BitmapCache.scaleHeight(10), null);
    paramCanvas.drawBitmap(BitmapCache.timeLock, BitmapCache.scaleWidth(90), BitmapCache.scaleHeight(10), null);
    paramCanvas.drawBitmap(BitmapCache.drawNumber(GameState.timeLeft, BitmapCache.numbers), BitmapCache.scaleWidth(160), BitmapCache.scaleHeight(10), null);
    paramCanvas.drawBitmap(BitmapCache.scoreBackground, BitmapCache.scaleWidth(240), BitmapCache.scaleHeight(10), null);
    paramCanvas.drawBitmap(BitmapCache.drawNumber(GameState.score, BitmapCache.numbers), BitmapCache.scaleWidth(350), BitmapCache.scaleHeight(10), null);
    // the status toast stays until the status is cleared
    if (GameState.status >= 0)
      paramCanvas.drawBitmap(BitmapCache.toastInfo[GameState.status], BitmapCache.scaleWidth(160), BitmapCache.scaleHeight(40), null);
  }
}
