/*
 * Each pass ticks before it sleeps, so the first tick runs as soon as the thread starts.
 */
package com.teldelin.chinaidioms;

/**
 * The game screen's loop: calls GameState.tick once a second until running is cleared.
 */
final class SoundEffects
  implements Runnable
{
  final Dioms activity;
  volatile boolean running = true;

  SoundEffects(Dioms paramDioms)
  {
    this.activity = paramDioms;
  }

  @Override
  public final void run()
  {
    while (this.running)
    {
      this.activity.game.tick();
      try
      {
        Thread.sleep(1000L);
      }
      catch (InterruptedException localInterruptedException)
      {
        return;
      }
    }
  }
}
