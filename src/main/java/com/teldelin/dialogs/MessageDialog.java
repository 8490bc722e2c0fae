package com.teldelin.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zwlyearlook.activty.R;

/**
 * A cancelable dialog whose static setter works on the instance made by the latest create call.
 */
public final class MessageDialog extends Dialog
{
  protected Context context;

  private static MessageDialog instance = null;

  /**
   * Fills five text views in argument order. The views come from the latest instance's content, so
   * create must have run first.
   */
  public static MessageDialog setTexts(String word, String pinyin, String meaning, String source, String example)
  {
    TextView wordText = (TextView)instance.findViewById(R.id.butt);
    TextView pinyinText = (TextView)instance.findViewById(R.id.but4);
    TextView meaningText = (TextView)instance.findViewById(R.id.tipText);
    TextView sourceText = (TextView)instance.findViewById(R.id.tipbut1);
    TextView exampleText = (TextView)instance.findViewById(R.id.tipimg);
    wordText.setText(word);
    pinyinText.setText(pinyin);
    meaningText.setText(meaning);
    sourceText.setText(source);
    exampleText.setText(example);
    return instance;
  }

  private MessageDialog(Context context)
  {
    super(context, R.style.DialogProgress);
    this.context = context;
  }

  /**
   * Replaces the shared instance; both the back key and a touch outside dismiss it.
   */
  public static MessageDialog create(Context context)
  {
    instance = new MessageDialog(context);
    instance.setContentView(R.layout.show_dialog);
    instance.setCancelable(true);
    instance.setCanceledOnTouchOutside(true);
    return instance;
  }
}
