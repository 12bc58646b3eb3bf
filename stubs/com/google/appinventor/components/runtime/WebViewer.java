// Replacement for App Inventor's WebViewer, written from the calls that this project makes.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer
  extends AndroidViewComponent
{
  private final WebView web;

  public WebViewer(ComponentContainer container)
  {
    super(container, new WebView(container.$form()));
    web = (WebView)getView();
    // The pages are built by their scripts.
    web.getSettings().setJavaScriptEnabled(true);
    // Pages and the links in them open in this view.
    web.setWebViewClient(new WebViewClient());
    // The page fills its container; no caller sets the viewer's size.
    Width(-2);
    Height(-2);
  }

  public void ZoomDisplay(boolean zoom)
  {
    web.getSettings().setDisplayZoomControls(zoom);
  }

  public void GoToUrl(String url)
  {
    web.loadUrl(url);
  }

  public boolean CanGoBack()
  {
    return web.canGoBack();
  }

  public void GoBack()
  {
    if (web.canGoBack())
    {
      web.goBack();
    }
  }
}
