// Replacement for App Inventor's Button, written from the calls that this project makes.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

public class Button
  extends AndroidViewComponent
{
  private final android.widget.Button button;

  public Button(ComponentContainer container)
  {
    super(container, new android.widget.Button(container.$form()));
    button = (android.widget.Button)getView();
    button.setTextSize(14);
    // Icon fonts draw a ligature only for the exact text, so the text is not upper-cased.
    button.setAllCaps(false);
    // Only Click is raised here; App Inventor's Button also raises LongClick, GotFocus, LostFocus,
    // TouchDown and TouchUp.
    button.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void BackgroundColor(int color)
  {
    button.setBackgroundColor(color);
  }

  public void FontSize(float size)
  {
    button.setTextSize(size);
  }

  public void FontTypefaceImport(String asset)
  {
    button.setTypeface(Typeface.createFromAsset(form.getAssets(), asset));
  }

  public void Text(String text)
  {
    button.setText(text);
  }

  public void TextColor(int color)
  {
    button.setTextColor(color);
  }
}
