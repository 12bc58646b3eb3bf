/*
 * Runs the screen once under Robolectric as a manual check rather than an assertion. It takes
 * Todays_Deals through the activity lifecycle and prints its title and a tree of the content views
 * with size, visibility, colours, text and web page. It then draws the decor view into a PNG.
 * Native graphics mode makes the canvas draw real pixels instead of doing nothing.
 */
package com.braririx.Amazon_Coupons_and_Deals;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does (mvn -q test -Dtest=Launch), prints what the screen shows and draws
 * it into target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch
{
  @Test
  public void start()
    throws Exception
  {
    // setup runs create, start and resume and makes the window visible, so the views are laid out
    // and sized before they are printed or drawn.
    Todays_Deals form = Robolectric.buildActivity(Todays_Deals.class).setup().get();
    System.out.println("Title: " + form.getTitle() + (form.getActionBar().isShowing() ? "" : " (title bar hidden)"));
    View decor = form.getWindow().getDecorView();
    print(form.findViewById(android.R.id.content), "");
    // The bitmap takes the decor view's laid-out size; a width or height of zero would make
    // createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    // The target directory must already exist, as it does in a Maven build; otherwise opening the
    // stream fails.
    try (FileOutputStream out = new FileOutputStream("target/screen.png"))
    {
      // PNG is lossless, so the quality value of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Drawn into target/screen.png");
  }

  /**
   * Walks the views depth-first and prints one line per view, with children indented two spaces
   * deeper than their parent.
   */
  static void print(View view, String indent)
  {
    String line = indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight();
    if (view.getVisibility() != View.VISIBLE)
    {
      line += " hidden";
    }
    if (view.getBackground() instanceof ColorDrawable)
    {
      // %08X shows all four ARGB bytes, so an opaque colour starts with FF.
      line += String.format(" background #%08X", ((ColorDrawable)view.getBackground()).getColor());
    }
    if (view instanceof TextView)
    {
      line += String.format(" text \"%s\" colour #%08X", ((TextView)view).getText(), ((TextView)view).getCurrentTextColor());
    }
    if (view instanceof WebView)
    {
      // Robolectric loads no page, so the shadow's last requested URL stands for what the viewer
      // shows.
      line += " page " + shadowOf((WebView)view).getLastLoadedUrl();
    }
    System.out.println(line);
    // A WebView is a ViewGroup, but its children belong to the WebView itself, so the walk stops
    // there.
    if (view instanceof ViewGroup && !(view instanceof WebView))
    {
      for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
      {
        print(((ViewGroup)view).getChildAt(i), indent + "  ");
      }
    }
  }
}
