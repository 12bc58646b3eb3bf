// Replacement for App Inventor's HorizontalArrangement, written from the calls that this project makes.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

public class HorizontalArrangement
  extends AndroidViewComponent
  implements ComponentContainer
{
  private static final int[] HORIZONTAL = { 0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
  private static final int[] VERTICAL = { 0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM };
  private final LinearLayout row;
  private int horizontal = Gravity.LEFT;
  private int vertical = Gravity.TOP;

  public HorizontalArrangement(ComponentContainer container)
  {
    super(container, new LinearLayout(container.$form()));
    row = (LinearLayout)getView();
  }

  // 1 left, 2 right, 3 centre
  public void AlignHorizontal(int alignment)
  {
    // A value outside 0 to 3 throws ArrayIndexOutOfBoundsException here, where App Inventor
    // reports a bad alignment through an ErrorOccurred event.
    horizontal = HORIZONTAL[alignment];
    row.setGravity(horizontal | vertical);
  }

  // 1 top, 2 centre, 3 bottom
  public void AlignVertical(int alignment)
  {
    vertical = VERTICAL[alignment];
    row.setGravity(horizontal | vertical);
  }

  public void BackgroundColor(int color)
  {
    row.setBackgroundColor(color);
  }

  public Form $form()
  {
    return form;
  }

  public void $add(AndroidViewComponent component)
  {
    row.addView(component.getView());
  }
}
