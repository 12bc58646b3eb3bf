// Plain stand-in for the AdMob banner: no ad service here, so LoadAd serves a blank ad at once.
package com.google.appinventor.components.runtime;

import android.util.Log;
import android.view.View;

public class ThunkableAdMobBanner
  extends AndroidViewComponent
{
  private String adUnitId;
  private boolean testMode;

  public ThunkableAdMobBanner(ComponentContainer container)
  {
    super(container, new View(container.$form()));
    Width(320);
    Height(50);
    // Hidden until an ad has loaded.
    getView().setVisibility(View.GONE);
  }

  public void AdUnitID(String adUnitId)
  {
    this.adUnitId = adUnitId;
  }

  public void TestMode(boolean testMode)
  {
    this.testMode = testMode;
  }

  public void Visible(boolean visible)
  {
    getView().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void LoadAd()
  {
    Log.i("ThunkableAdMobBanner", "Loading ad for " + adUnitId + (testMode ? " (test mode)" : ""));
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
