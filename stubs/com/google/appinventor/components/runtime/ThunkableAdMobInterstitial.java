// Plain stand-in for the AdMob interstitial: no ad service here, so LoadAd only writes the load to the log.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ThunkableAdMobInterstitial
{
  private String adUnitId;
  private boolean testMode;

  public ThunkableAdMobInterstitial(ComponentContainer container)
  {
  }

  public void AdUnitID(String adUnitId)
  {
    this.adUnitId = adUnitId;
  }

  public void TestMode(boolean testMode)
  {
    this.testMode = testMode;
  }

  public void LoadAd()
  {
    Log.i("ThunkableAdMobInterstitial", "Loading ad for " + adUnitId + (testMode ? " (test mode)" : ""));
  }
}
