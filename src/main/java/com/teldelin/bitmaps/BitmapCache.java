package com.teldelin.bitmaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.zwlyearlook.activty.R;

/**
 * Decoded images live in static fields, so the last constructor call decides what every caller
 * sees.
 */
public final class BitmapCache
{
  public static int[] starIcons = { R.drawable.star0, R.drawable.star1, R.drawable.star2, R.drawable.star3 };
  public static Bitmap timeLock;
  public static Bitmap timeLockRoll;
  public static Bitmap timeLoe;
  public static Bitmap timeLot;
  public static Bitmap scoreBackground;
  public static Bitmap[] toastInfo;
  public static Bitmap[] levelTypes;
  public static Bitmap[] numbers;
  public static int imageWidth;
  public static int imageHeight;
  public boolean loaded = false;

  // cuts a vertical strip into count frames of frameWidth x frameHeight
  private static Bitmap[] splitBitmap(Bitmap strip, int frameWidth, int frameHeight, int count)
  {
    // Frame i starts at y = frameHeight * i. A 300-pixel-high strip cut into 3 frames gives frames
    // starting at 0, 100 and 200. Leftover rows below the last frame are dropped.
    Bitmap[] frames = new Bitmap[count];
    for (int i = 0; i < count; i++)
      frames[i] = Bitmap.createBitmap(strip, 0, frameHeight * i, frameWidth, frameHeight);
    return frames;
  }

  // scales against a 480x800 reference size
  public static int scaleHeight(int value)
  {
    // Multiplying before dividing keeps precision in integer math; 400 against the 800 reference
    // gives half of imageHeight.
    return value * imageHeight / 800;
  }

  public static int scaleWidth(int value)
  {
    // For example, 240 on a 1080-wide reference image gives 240 * 1080 / 480 = 540.
    return value * imageWidth / 480;
  }

  public BitmapCache(Context context)
  {
    // The decoded size of swh sets the reference for scaleWidth and scaleHeight, so it must load
    // before any scaling.
    Bitmap reference = BitmapFactory.decodeResource(context.getResources(), R.drawable.swh);
    imageWidth = reference.getWidth();
    imageHeight = reference.getHeight();
    System.out.println("W:" + imageWidth + ",H:" + imageHeight);
    timeLock = BitmapFactory.decodeResource(context.getResources(), R.drawable.timelock);
    timeLockRoll = BitmapFactory.decodeResource(context.getResources(), R.drawable.timelockrolk);
    timeLot = BitmapFactory.decodeResource(context.getResources(), R.drawable.timelot);
    timeLoe = BitmapFactory.decodeResource(context.getResources(), R.drawable.timeloe);
    scoreBackground = BitmapFactory.decodeResource(context.getResources(), R.drawable.scorebg);
    Bitmap levelTypeStrip = BitmapFactory.decodeResource(context.getResources(), R.drawable.leveltype);
    // Strip heights are split by integer division into 3, 10 and 6 equal frames.
    levelTypes = splitBitmap(levelTypeStrip, levelTypeStrip.getWidth(), levelTypeStrip.getHeight() / 3, 3);
    Bitmap numberStrip = BitmapFactory.decodeResource(context.getResources(), R.drawable.numbers);
    numbers = splitBitmap(numberStrip, numberStrip.getWidth(), numberStrip.getHeight() / 10, 10);
    Bitmap toastStrip = BitmapFactory.decodeResource(context.getResources(), R.drawable.toastinfo);
    toastInfo = splitBitmap(toastStrip, toastStrip.getWidth(), toastStrip.getHeight() / 6, 6);
    this.loaded = true;
  }

  /**
   * Builds a new cache only when this one is not marked loaded; the new object writes the shared
   * static fields.
   */
  public final void ensureLoaded(Context context)
  {
    if (!this.loaded)
      new BitmapCache(context);
  }

  // renders the digits of value side by side from the given digit images
  public static Bitmap drawNumber(int value, Bitmap[] digits)
  {
    char[] chars = Integer.toString(value).toCharArray();
    // Each digit cell is 17 by 24 pixels, so 305 gives a 51 x 24 bitmap. scoreBackground must
    // already be loaded for its config.
    Bitmap bitmap = Bitmap.createBitmap(17 * chars.length, 24, scoreBackground.getConfig());
    Canvas canvas = new Canvas(bitmap);
    // Each character is turned back into its digit value to index digits, which needs
    // ten entries to cover every digit.
    for (int i = 0; i < chars.length; i++)
      canvas.drawBitmap(digits[Integer.parseInt(String.valueOf(chars[i]))], 17 * i, 0.0F, null);
    return bitmap;
  }
}
