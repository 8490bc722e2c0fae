/*
 * Shows an idiom's full entry in a cancelable dialog. create must be called before setTexts, which
 * writes five strings into text views of the dialog stored by the last create.
 */
package com.teldelin.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zwlyearlook.activty.R;

public final class MessageDialog extends Dialog
{
  protected Context context;

  private static MessageDialog instance = null;

  /**
   * SearchIdioms passes words, py, mean, ld and ex in that order, landing in the views butt, but4,
   * tipText, tipbut1 and tipimg.
   */
  public static MessageDialog setTexts(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
  {
    TextView localTextView1 = (TextView)instance.findViewById(R.id.butt);
    TextView localTextView2 = (TextView)instance.findViewById(R.id.but4);
    TextView localTextView3 = (TextView)instance.findViewById(R.id.tipText);
    TextView localTextView4 = (TextView)instance.findViewById(R.id.tipbut1);
    TextView localTextView5 = (TextView)instance.findViewById(R.id.tipimg);
    localTextView1.setText(paramString1);
    localTextView2.setText(paramString2);
    localTextView3.setText(paramString3);
    localTextView4.setText(paramString4);
    localTextView5.setText(paramString5);
    return instance;
  }

  private MessageDialog(Context paramContext)
  {
    super(paramContext, R.style.DialogProgress);
    this.context = paramContext;
  }

  public static MessageDialog create(Context paramContext)
  {
    instance = new MessageDialog(paramContext);
    instance.setContentView(R.layout.show_dialog);
    // Back and a touch outside both close the dialog.
    instance.setCancelable(true);
    instance.setCanceledOnTouchOutside(true);
    return instance;
  }
}
