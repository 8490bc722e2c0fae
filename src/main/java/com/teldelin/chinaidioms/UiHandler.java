/*
 * Bound to the main looper, so messages sent from LoadTask or the tick thread are handled on the
 * UI thread.
 */
package com.teldelin.chinaidioms;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Acts on the UI thread on the phases that GameState.tick sends and on LoadTask's message.
 */
final class UiHandler extends Handler
{
  static final int LOADED = 1;
  final Dioms activity;

  UiHandler(Dioms paramDioms)
  {
    super(Looper.getMainLooper());
    this.activity = paramDioms;
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    // What 0 only redraws drawView.
    case 0:
      this.activity.drawView.invalidate();
      break;
    case LOADED:
      // refresh runs before the dismiss, so the grid is already filled when the loading dialog
      // closes.
      this.activity.refresh();
      this.activity.loadingDialog.dismiss();
      break;
    // 12 and 13 open the next and fail dialogs through showNext and showFail.
    case 12:
      this.activity.showNext();
      break;
    case 13:
      this.activity.showFail();
    }
  }
}
