package com.teldelin.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zwlyearlook.activty.R;

/**
 * Only the most recently created dialog is reachable through the static lookups, and each create
 * call replaces it.
 */
public final class LoadingDialog extends Dialog
{
  protected Context context;

  private static LoadingDialog instance = null;

  /**
   * Looks up a view in the latest dialog, so create or createCustom must have run first.
   */
  public static View findView(int id)
  {
    return instance.findViewById(id);
  }

  public static Button getButton1()
  {
    return (Button)instance.findViewById(R.id.tipbut1);
  }

  public static Button getButton2()
  {
    return (Button)instance.findViewById(R.id.tipbut2);
  }

  public static ImageView getTipImage()
  {
    return (ImageView)instance.findViewById(R.id.tipimg);
  }

  private LoadingDialog(Context context)
  {
    super(context, R.style.DialogProgress);
    this.context = context;
  }

  public static LoadingDialog create(Context context)
  {
    // Makes the default loading layout the current instance.
    instance = new LoadingDialog(context);
    instance.setContentView(R.layout.loading_dialog);
    return instance;
  }

  /**
   * layoutId is a layout resource; the booleans set back-key cancelling and outside-touch
   * cancelling.
   */
  public static LoadingDialog createCustom(Context context, int layoutId, boolean cancelable, boolean cancelOnTouchOutside)
  {
    instance = new LoadingDialog(context);
    instance.setContentView(layoutId);
    instance.setCancelable(cancelable);
    instance.setCanceledOnTouchOutside(cancelOnTouchOutside);
    return instance;
  }
}
