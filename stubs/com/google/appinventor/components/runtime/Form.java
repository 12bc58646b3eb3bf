// Replacement for App Inventor's Form (a screen), written from the calls that this project makes.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;

public abstract class Form
  extends Activity
  implements Component, ComponentContainer, HandlesEventDispatching
{
  private static Form activeForm;
  private LinearLayout layout;
  private String sizing;
  private boolean actionBar = true;
  private boolean titleVisible = true;

  public static Form getActiveForm()
  {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  public void onBackPressed()
  {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
    {
      super.onBackPressed();
    }
  }

  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol symbol);

  public abstract void addToFormEnvironment(Symbol symbol, Object object);

  public void callInitialize(Object component)
    throws Throwable
  {
    try
    {
      component.getClass().getMethod("Initialize").invoke(component);
    }
    catch (NoSuchMethodException e)
    {
      // This component has nothing to initialize.
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
  }

  public Form $form()
  {
    return this;
  }

  public void $add(AndroidViewComponent component)
  {
    layout.addView(component.getView());
  }

  public HandlesEventDispatching getDispatchDelegate()
  {
    return this;
  }

  public void ActionBar(boolean enabled)
  {
    actionBar = enabled;
    showTitleBar();
  }

  public void AppName(String name)
  {
    setTaskDescription(new ActivityManager.TaskDescription(name));
  }

  /**
   * Sizing is only stored in this stub; App Inventor's Form uses it to decide how lengths scale
   * with the screen.
   */
  public void Sizing(String sizing)
  {
    this.sizing = sizing;
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  public void TitleBarColor(int color)
  {
    getActionBar().setBackgroundDrawable(new ColorDrawable(color));
  }

  public void TitleVisible(boolean visible)
  {
    titleVisible = visible;
    showTitleBar();
  }

  // The title bar shows only while the screen has an action bar and its title is visible.
  private void showTitleBar()
  {
    if (actionBar && titleVisible)
    {
      getActionBar().show();
    }
    else
    {
      getActionBar().hide();
    }
  }
}
