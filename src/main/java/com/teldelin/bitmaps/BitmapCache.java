/*
 * Loads the game's shared images into static fields and offers helpers that scale sizes and draw
 * numbers with them. The constructor decodes each resource and records the reference image size
 * used by the scale helpers. It then cuts the three strip images into frame arrays. The images
 * land in static fields shared by all callers, and only loaded belongs to the instance. drawNumber
 * needs scoreBackground loaded first, because it borrows that bitmap's config.
 */
package com.teldelin.bitmaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.zwlyearlook.activty.R;

public final class BitmapCache
{
  /**
   * Indexed by a star count from 0 to 3; any other index throws.
   */
  public static int[] starIcons = { R.drawable.star0, R.drawable.star1, R.drawable.star2, R.drawable.star3 };
  public static Bitmap timeLock;
  public static Bitmap timeLockRoll;
  public static Bitmap timeLoe;
  public static Bitmap timeLot;
  public static Bitmap scoreBackground;
  public static Bitmap[] toastInfo;
  public static Bitmap[] levelTypes;
  public static Bitmap[] numbers;
  /**
   * Size of the swh drawable after decoding; both stay 0 until a constructor runs, so the scale
   * helpers return 0 before then.
   */
  public static int imageWidth;
  public static int imageHeight;
  public boolean loaded = false;

  // cuts a vertical strip into paramInt3 frames of paramInt1 x paramInt2
  private static Bitmap[] splitBitmap(Bitmap paramBitmap, int paramInt1, int paramInt2, int paramInt3)
  {
    // Frame i starts at row paramInt2 * i, and rows past paramInt3 * paramInt2 are not used: a
    // strip 245 pixels tall split into 10 frames of 24 drops its last 5 rows.
    Bitmap[] arrayOfBitmap = new Bitmap[paramInt3];
    for (int i = 0; i < paramInt3; i++)
      arrayOfBitmap[i] = Bitmap.createBitmap(paramBitmap, 0, paramInt2 * i, paramInt1, paramInt2);
    return arrayOfBitmap;
  }

  // scales against a 480x800 reference size
  public static int scaleHeight(int paramInt)
  {
    // Multiplies before dividing so small inputs keep precision: with imageHeight 1600,
    // scaleHeight(100) gives 100 * 1600 / 800 = 200.
    return paramInt * imageHeight / 800;
  }

  public static int scaleWidth(int paramInt)
  {
    return paramInt * imageWidth / 480;
  }

  public BitmapCache(Context paramContext)
  {
    // decodeResource applies the device density, so the recorded size is this drawable's size on
    // this screen.
    Bitmap localBitmap1 = BitmapFactory.decodeResource(paramContext.getResources(), R.drawable.swh);
    imageWidth = localBitmap1.getWidth();
    imageHeight = localBitmap1.getHeight();
    System.out.println("W:" + imageWidth + ",H:" + imageHeight);
    timeLock = BitmapFactory.decodeResource(paramContext.getResources(), R.drawable.timelock);
    timeLockRoll = BitmapFactory.decodeResource(paramContext.getResources(), R.drawable.timelockrolk);
    timeLot = BitmapFactory.decodeResource(paramContext.getResources(), R.drawable.timelot);
    timeLoe = BitmapFactory.decodeResource(paramContext.getResources(), R.drawable.timeloe);
    scoreBackground = BitmapFactory.decodeResource(paramContext.getResources(), R.drawable.scorebg);
    Bitmap localBitmap2 = BitmapFactory.decodeResource(paramContext.getResources(), R.drawable.leveltype);
    levelTypes = splitBitmap(localBitmap2, localBitmap2.getWidth(), localBitmap2.getHeight() / 3, 3);
    Bitmap localBitmap3 = BitmapFactory.decodeResource(paramContext.getResources(), R.drawable.numbers);
    numbers = splitBitmap(localBitmap3, localBitmap3.getWidth(), localBitmap3.getHeight() / 10, 10);
    Bitmap localBitmap4 = BitmapFactory.decodeResource(paramContext.getResources(), R.drawable.toastinfo);
    toastInfo = splitBitmap(localBitmap4, localBitmap4.getWidth(), localBitmap4.getHeight() / 6, 6);
    this.loaded = true;
  }

  public final void ensureLoaded(Context paramContext)
  {
    if (!this.loaded)
      new BitmapCache(paramContext);
  }

  // renders the digits of paramInt side by side from the given digit images
  public static Bitmap drawNumber(int paramInt, Bitmap[] paramArrayOfBitmap)
  {
    char[] arrayOfChar = Integer.toString(paramInt).toCharArray();
    Bitmap localBitmap = Bitmap.createBitmap(17 * arrayOfChar.length, 24, scoreBackground.getConfig());
    Canvas localCanvas = new Canvas(localBitmap);
    for (int i = 0; i < arrayOfChar.length; i++)
      localCanvas.drawBitmap(paramArrayOfBitmap[Integer.parseInt(String.valueOf(arrayOfChar[i]))], 17 * i, 0.0F, null);
    return localBitmap;
  }
}
