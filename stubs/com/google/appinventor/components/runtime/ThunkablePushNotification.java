// Plain stand-in for the OneSignal push service: no push service here, so it only writes the app id it registers to the log.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ThunkablePushNotification
{
  public ThunkablePushNotification(ComponentContainer container)
  {
  }

  public void OneSignalAppId(String appId)
  {
    Log.i("ThunkablePushNotification", "Registering app id " + appId);
  }
}
