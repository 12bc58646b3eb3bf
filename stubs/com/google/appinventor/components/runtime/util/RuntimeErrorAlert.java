// Replacement for App Inventor's RuntimeErrorAlert, written from the calls that this project makes.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert
{
  public static void alert(Object activity, String message, String title, String buttonText)
  {
    Activity screen = (Activity)activity;
    new AlertDialog.Builder(screen).setTitle(title).setMessage(message).setCancelable(false)
      .setPositiveButton(buttonText, (dialog, which) -> screen.finish()).show();
  }
}
