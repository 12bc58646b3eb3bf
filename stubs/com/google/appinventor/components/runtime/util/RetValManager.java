// Replacement for App Inventor's RetValManager, written from the calls that this project makes.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager
{
  // There is no live-development connection to send the error to, so it goes to the log.
  public static void sendError(String message)
  {
    // Android's Log refuses a null message.
    Log.e("RetValManager", message == null ? "(no message)" : message);
  }
}
