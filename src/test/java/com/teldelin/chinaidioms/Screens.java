/*
 * Repeatedly checks a condition while running the work queued on the main looper, and fails the
 * test if the condition never becomes true.
 */
package com.teldelin.chinaidioms;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for work that the screens hand to background threads and back to the UI thread. */
final class Screens
{
  static void await(BooleanSupplier done) throws InterruptedException
  {
    // Stops after at most 500 rounds of 10 ms sleep, about five seconds of waiting plus the looper
    // work.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
    {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(done.getAsBoolean());
  }
}
