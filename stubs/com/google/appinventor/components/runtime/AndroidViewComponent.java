// Replacement for App Inventor's AndroidViewComponent, written from the calls that this project makes.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent
  implements Component
{
  protected final Form form;
  private final View view;

  protected AndroidViewComponent(ComponentContainer container, View view)
  {
    this.form = container.$form();
    this.view = view;
    container.$add(this);
    Width(-1);
    Height(-1);
  }

  public View getView()
  {
    return view;
  }

  public HandlesEventDispatching getDispatchDelegate()
  {
    return form;
  }

  public void Width(int length)
  {
    setLength(length, true);
  }

  public void Height(int length)
  {
    setLength(length, false);
  }

  // -1 automatic, -2 fill parent, -1000 and below a percentage of the screen's width or height, else dp.
  private void setLength(int length, boolean width)
  {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
    boolean along = (((LinearLayout)view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) == width;
    DisplayMetrics metrics = form.getResources().getDisplayMetrics();
    int pixels = length == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT
      : length == -2 ? (along ? 0 : LinearLayout.LayoutParams.MATCH_PARENT)
      : length <= -1000 ? (width ? metrics.widthPixels : metrics.heightPixels) * (-length - 1000) / 100
      : (int)(length * metrics.density);
    if (along)
    {
      params.weight = length == -2 ? 1 : 0;
    }
    if (width)
    {
      params.width = pixels;
    }
    else
    {
      params.height = pixels;
    }
    view.setLayoutParams(params);
  }
}
