/*
 * Builds dialogs on the DialogProgress style and keeps the most recent one in a static field, so
 * the static accessors find views in whichever dialog create or createCustom made last. Calling an
 * accessor before either factory throws, since instance starts null.
 */
package com.teldelin.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zwlyearlook.activty.R;

public final class LoadingDialog extends Dialog
{
  protected Context context;

  /**
   * Replaced on every factory call; an earlier dialog stays usable through its own reference.
   */
  private static LoadingDialog instance = null;

  public static View findView(int paramInt)
  {
    return instance.findViewById(paramInt);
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

  private LoadingDialog(Context paramContext)
  {
    super(paramContext, R.style.DialogProgress);
    this.context = paramContext;
  }

  public static LoadingDialog create(Context paramContext)
  {
    instance = new LoadingDialog(paramContext);
    instance.setContentView(R.layout.loading_dialog);
    return instance;
  }

  /**
   * paramInt is the layout; the two flags set cancelable and cancel-on-outside-touch.
   */
  public static LoadingDialog createCustom(Context paramContext, int paramInt, boolean paramBoolean1, boolean paramBoolean2)
  {
    instance = new LoadingDialog(paramContext);
    instance.setContentView(paramInt);
    instance.setCancelable(paramBoolean1);
    instance.setCanceledOnTouchOutside(paramBoolean2);
    return instance;
  }
}
