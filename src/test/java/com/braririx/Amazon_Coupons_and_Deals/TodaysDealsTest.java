/*
 * Drives the Todays_Deals screen under Robolectric as Android would. Each test starts the activity
 * and then taps buttons, presses back, advances the main looper's clock or sets properties through
 * the YAIL runtime. It then checks the resulting views, web viewer URLs, log lines and dialogs. No
 * page or ad is fetched: the ShadowWebView records requested URLs and a history the test fills,
 * and the ad and push components are counted by their log tags. The helpers at the top build the
 * expected URLs and wrap the common steps, so each test reads as a series of user actions.
 */
package com.braririx.Amazon_Coupons_and_Deals;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.lists.FString;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;
import java.lang.reflect.Field;
import java.time.Duration;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/** The screen's jobs, run as Android starts the app and a person taps. */
@RunWith(RobolectricTestRunner.class)
public class TodaysDealsTest
{
  /**
   * The page the web viewer opens on and that Todays_Deals_Button brings back. It is compared as
   * an exact string, so any change in its query order breaks the tests.
   */
  static final String GOLDBOX = "https://www.amazon.in/gp/goldbox/ref=as_li_ss_tl?ref=nav_topnav_deals&linkCode=ll2&tag=AFFILIATE_TAG&linkId=AFFILIATE_LINK_ID&language=en_IN";

  /**
   * Section pages differ from one another only in the node value spliced into the query.
   */
  static String node(String node)
  {
    return "https://www.amazon.in/b/ref=as_li_ss_tl?ie=UTF8&node=" + node + "&linkCode=ll2&tag=AFFILIATE_TAG&linkId=AFFILIATE_LINK_ID&language=en_IN";
  }

  /**
   * setup takes the activity through create, start and resume, so $define and the Initialize
   * handler have already run when the test gets the form.
   */
  static Todays_Deals start()
  {
    return Robolectric.buildActivity(Todays_Deals.class).setup().get();
  }

  /**
   * Symbols are interned, so the result is the same object the form used and can be checked with
   * assertSame.
   */
  static SimpleSymbol sym(String name)
  {
    return misc.string$To$Symbol(name);
  }

  /**
   * The shadow keeps the last URL requested and a history that the test fills itself, since no
   * page is really loaded.
   */
  static ShadowWebView web(Todays_Deals form)
  {
    return shadowOf((WebView)form.Web_Viewer1.getView());
  }

  /**
   * performClick goes through the Button's click listener, so the event takes the same path
   * through EventDispatcher and the form's dispatchEvent as a real tap.
   */
  static void tap(AndroidViewComponent button)
  {
    button.getView().performClick();
  }

  /**
   * Both halves are needed, because Activity calls onBackPressed on the key-up of a back key whose
   * key-down it has seen.
   */
  static void back(Todays_Deals form)
  {
    form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  /**
   * Counts the entries logged under the tag during the current test; Robolectric clears the log
   * between tests.
   */
  static int logs(String tag)
  {
    return ShadowLog.getLogsForTag(tag).size();
  }

  /**
   * The cast holds only while the component sits in a LinearLayout, as every component here does.
   */
  static LinearLayout.LayoutParams params(AndroidViewComponent component)
  {
    return (LinearLayout.LayoutParams)component.getView().getLayoutParams();
  }

  @Test
  public void startBuildsTheScreen()
    throws Exception
  {
    Todays_Deals form = start();
    assertEquals("Today's Deals", form.getTitle().toString());
    assertFalse(form.getActionBar().isShowing());
    LinearLayout row = (LinearLayout)form.Horizontal_Arrangement1.getView();
    assertEquals(0xFF232F3E, ((ColorDrawable)row.getBackground()).getColor());
    assertEquals(Gravity.CENTER_VERTICAL, row.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
    AndroidViewComponent[] buttons = { form.Todays_Deals_Button, form.Amazon_Coupons_Button, form.Clearance_Sale_Button, form.Refurbished_Deals_Button, form.Subscribe_Save_Button };
    String[] icons = { "reorder", "bookmarks", "shopping_basket", "refresh", "contacts" };
    // scaledDensity turns sp into pixels, the unit that getTextSize reports.
    float sp = form.getResources().getDisplayMetrics().scaledDensity;
    for (int i = 0; i < 5; i++)
    {
      // The five buttons must be the row's first five children, in this order.
      TextView button = (TextView)row.getChildAt(i);
      assertSame(buttons[i].getView(), button);
      assertEquals(icons[i], button.getText().toString());
      assertEquals(0xFFFFFFFF, button.getCurrentTextColor());
      assertEquals(0xFF1A232E, ((ColorDrawable)button.getBackground()).getColor());
      // The text is an icon name that the imported icon font draws as a single glyph.
      assertTrue(shadowOf(button.getTypeface()).getFontDescription().getFamilyName().endsWith("MaterialIcons-Regular.ttf"));
      // Subscribe_Save_Button is set to 14 sp and the others to 25 sp; at a scaledDensity of 2,
      // that is 28 and 50 pixels.
      assertEquals((i == 4 ? 14 : 25) * sp, button.getTextSize(), 0.01);
    }
    // The row's parent is the form's vertical layout. Its child 1 is both Horizontal_Arrangement2
    // and the web viewer's parent, so the web viewer sits inside that arrangement, and the banner
    // sits inside Horizontal_Arrangement3 at child 2 in the same way.
    ViewGroup screen = (ViewGroup)row.getParent();
    assertSame(form.Horizontal_Arrangement2.getView(), screen.getChildAt(1));
    assertSame(form.Web_Viewer1.getView().getParent(), screen.getChildAt(1));
    assertSame(form.Horizontal_Arrangement3.getView(), screen.getChildAt(2));
    assertSame(form.AdMob_Banner1.getView().getParent(), screen.getChildAt(2));
    // Every public field of an App Inventor component type must be built and bound in the form
    // environment under its own field name, so a component added without registering its name
    // fails here.
    for (Field field : Todays_Deals.class.getFields())
    {
      if (field.getType().getName().startsWith("com.google.appinventor.components.runtime."))
      {
        assertNotNull(field.get(form));
        assertSame(field.get(form), form.lookupInFormEnvironment(sym(field.getName())));
      }
    }
  }

  @Test
  public void lengthsFollowTheirRules()
    throws Throwable
  {
    Todays_Deals form = start();
    int width = form.getResources().getDisplayMetrics().widthPixels;
    float dp = form.getResources().getDisplayMetrics().density;
    // A width of -1020 means 20 percent of the screen width; a 1080-pixel screen gives 1080 * 20 /
    // 100 = 216.
    assertEquals(width * 20 / 100, params(form.Todays_Deals_Button).width);
    // Fill parent across the row's direction becomes MATCH_PARENT rather than a weight.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params(form.Todays_Deals_Button).height);
    // An automatic height stays WRAP_CONTENT.
    assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params(form.Refurbished_Deals_Button).height);
    // The height is 45 dp times density. The stub truncates while the test rounds, hence the
    // tolerance of one pixel.
    assertEquals(Math.round(45 * dp), params(form.Horizontal_Arrangement1).height, 1);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params(form.Horizontal_Arrangement1).width);
    // Fill parent along the vertical screen becomes a height of 0 with weight 1, so this
    // arrangement takes the space the others leave.
    assertEquals(0, params(form.Horizontal_Arrangement2).height);
    assertEquals(1, params(form.Horizontal_Arrangement2).weight, 0);
    // -1050 means 50 percent of the screen height. heightPixels * 50 / 100 equals heightPixels / 2
    // for every whole number; for example, 471 gives 235 both ways.
    runtime.setAndCoerceProperty$Ex(sym("Horizontal_Arrangement3"), sym("Height"), IntNum.make(-1050), sym("number"));
    assertEquals(form.getResources().getDisplayMetrics().heightPixels / 2, params(form.Horizontal_Arrangement3).height);
  }

  @Test
  public void openingPageAndAdsAreAskedFor()
  {
    Todays_Deals form = start();
    assertEquals(GOLDBOX, web(form).getLastLoadedUrl());
    assertTrue(((WebView)form.Web_Viewer1.getView()).getSettings().getJavaScriptEnabled());
    // There must be exactly one entry per ad tag, because the interstitial's next request waits
    // for the clock, which interstitialReloadsEvery45Seconds checks.
    assertEquals(1, logs("ThunkableAdMobBanner"));
    assertEquals(1, logs("ThunkableAdMobInterstitial"));
  }

  @Test
  public void eachButtonLoadsItsSection()
  {
    Todays_Deals form = start();
    // Each tap replaces the last loaded URL, and the final tap returns to the opening page.
    tap(form.Amazon_Coupons_Button);
    assertEquals(node("10465704031"), web(form).getLastLoadedUrl());
    tap(form.Clearance_Sale_Button);
    assertEquals(node("14284467031"), web(form).getLastLoadedUrl());
    tap(form.Refurbished_Deals_Button);
    assertEquals(node("14639407031"), web(form).getLastLoadedUrl());
    tap(form.Subscribe_Save_Button);
    assertEquals(node("5728645031"), web(form).getLastLoadedUrl());
    tap(form.Todays_Deals_Button);
    assertEquals(GOLDBOX, web(form).getLastLoadedUrl());
  }

  @Test
  public void backGoesToThePageBeforeThenHome()
  {
    Todays_Deals form = start();
    ShadowWebView web = web(form);
    // The shadow keeps no history of its own, so each loaded URL is pushed by hand, giving
    // GOLDBOX, the coupons node and then the clearance node.
    web.pushEntryToHistory(web.getLastLoadedUrl());
    tap(form.Amazon_Coupons_Button);
    web.pushEntryToHistory(web.getLastLoadedUrl());
    tap(form.Clearance_Sale_Button);
    web.pushEntryToHistory(web.getLastLoadedUrl());
    // Back moves one entry while history remains: clearance to coupons, then coupons to GOLDBOX.
    back(form);
    assertEquals(node("10465704031"), ((WebView)form.Web_Viewer1.getView()).getUrl());
    back(form);
    assertEquals(GOLDBOX, ((WebView)form.Web_Viewer1.getView()).getUrl());
    // With no history left, back loads the opening page again instead of letting the activity
    // finish.
    back(form);
    assertEquals(GOLDBOX, web.getLastLoadedUrl());
    assertFalse(form.isFinishing());
  }

  @Test
  public void bannerShowsOnceItsAdLoaded()
  {
    assertEquals(View.VISIBLE, start().AdMob_Banner1.getView().getVisibility());
  }

  @Test
  public void interstitialReloadsEvery45Seconds()
  {
    ActivityController<Todays_Deals> screen = Robolectric.buildActivity(Todays_Deals.class).setup();
    // The clock fires every 45 seconds, so at 44 seconds only the request made at start is logged,
    // at 45 the second appears, and at 90 the third.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(44));
    assertEquals(1, logs("ThunkableAdMobInterstitial"));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(2, logs("ThunkableAdMobInterstitial"));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
    assertEquals(3, logs("ThunkableAdMobInterstitial"));
    // Turning the phone makes the screen afresh; only the new screen's clock goes on.
    screen.recreate();
    // The old screen is destroyed, so its clock stops. The new screen logs one request at start
    // and another after 45 seconds, giving 3 + 2 = 5.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
    assertEquals(5, logs("ThunkableAdMobInterstitial"));
  }

  @Test
  public void pushRegistersTheAppId()
  {
    start();
    // The first entry under the push tag must carry the configured app id setting.
    assertTrue(ShadowLog.getLogsForTag("ThunkablePushNotification").get(0).msg.contains("ONESIGNAL_APP_ID"));
  }

  @Test
  public void errorsAreReported()
    throws Throwable
  {
    Todays_Deals form = start();
    // No PageLoaded handler exists, so dispatching it returns false and raises a runtime error
    // dialog whose message mentions false.
    assertFalse(form.dispatchEvent(form.Web_Viewer1, "Web_Viewer1", "PageLoaded", new Object[0]));
    AlertDialog alert = (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("false"));
    // "soon" cannot be coerced to a number, so setting the interval throws before the value
    // reaches the Clock.
    YailRuntimeError error = assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(sym("Clock1"), sym("TimerInterval"), "soon", sym("number")));
    // processException titles the dialog with the error's type and offers End Application. After
    // that button is clicked, the looper must be idled before the activity reports that it is
    // finishing.
    form.processException(error);
    AlertDialog typed = (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(error.getErrorType(), shadowOf(typed).getTitle().toString());
    assertEquals("End Application", typed.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    typed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
  }

  @Test
  public void staleNamesAreDropped()
  {
    Todays_Deals form = start();
    // With an empty environment the button's name is unbound, so its Click dispatch fails and
    // returns false.
    Environment environment = form.form$Mnenvironment;
    form.form$Mnenvironment = Environment.make("Todays_Deals");
    assertFalse(form.dispatchEvent(form.Amazon_Coupons_Button, "Amazon_Coupons_Button", "Click", new Object[0]));
    form.form$Mnenvironment = environment;
    tap(form.Amazon_Coupons_Button);
    // After the environment is restored, the coupons tap still leaves GOLDBOX loaded. So the
    // failed dispatch dropped that button's Click registration for good, while other buttons keep
    // theirs.
    assertEquals(GOLDBOX, web(form).getLastLoadedUrl());
    tap(form.Clearance_Sale_Button);
    assertEquals(node("14284467031"), web(form).getLastLoadedUrl());
  }

  @Test
  public void liveModeBuildsTheScreenAtOnce()
  {
    Todays_Deals form = start();
    AndroidViewComponent old = form.Refurbished_Deals_Button;
    // Setting the REPL flag makes run build the components again at once, as live testing does.
    // The flag is put back in finally so it does not affect later tests.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try
    {
      runtime.setThisForm();
      form.run();
    }
    finally
    {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // run made new component objects, and the new button sits in the row and is still wired to its
    // Click.
    assertNotSame(old, form.Refurbished_Deals_Button);
    assertSame(form.Horizontal_Arrangement1.getView(), form.Refurbished_Deals_Button.getView().getParent());
    tap(form.Refurbished_Deals_Button);
    assertEquals(node("14639407031"), web(form).getLastLoadedUrl());
  }

  @Test
  public void symbolAppendAndSendError()
    throws Throwable
  {
    // Names are joined in order, so a, bc and d give abcd; a part that is not a symbol raises
    // WrongType.
    assertSame(sym("abcd"), Todays_Deals.symbolAppend(new Object[] { sym("a"), sym("bc"), sym("d") }));
    assertSame(sym(""), Todays_Deals.symbolAppend(new Object[0]));
    assertThrows(WrongType.class, () -> Todays_Deals.symbolAppend(new Object[] { sym("a"), "b" }));
    Todays_Deals form = start();
    // send-error logs its message under RetValManager, writing (no message) for null and the text
    // of a Scheme string otherwise.
    form.send$Mnerror.apply1(null);
    form.send$Mnerror.apply1(new FString("lost"));
    assertEquals("(no message)", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(1).msg);
  }

  @Test
  public void propertiesAreCoerced()
    throws Throwable
  {
    Todays_Deals form = start();
    // The string 30 is coerced to the number 30 and set in sp, so the text size is 30 times
    // scaledDensity.
    runtime.setAndCoerceProperty$Ex(sym("Todays_Deals_Button"), sym("FontSize"), "30", sym("number"));
    assertEquals(30 * form.getResources().getDisplayMetrics().scaledDensity, ((TextView)form.Todays_Deals_Button.getView()).getTextSize(), 0.01);
    // The number 7 coerced to text shows as 7.
    runtime.setAndCoerceProperty$Ex(sym("Todays_Deals_Button"), sym("Text"), IntNum.make(7), sym("text"));
    assertEquals("7", ((TextView)form.Todays_Deals_Button.getView()).getText().toString());
    // A value that the coercion or the property rejects ends in YailRuntimeError.
    assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(sym("Web_Viewer1"), sym("ZoomDisplay"), "yes", sym("boolean")));
    assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(sym("Todays_Deals_Button"), sym("TextColor"), Boolean.TRUE, sym("text")));
  }

  @Test
  public void formProceduresRunThroughTheirModuleMethods()
    throws Throwable
  {
    Todays_Deals form = start();
    // These calls go through the frame's applyN switch, not straight to the Java methods.
    form.add$Mnto$Mnform$Mnenvironment.apply2(sym("Extra"), "value");
    assertEquals("value", form.lookup$Mnin$Mnform$Mnenvironment.apply1(sym("Extra")));
    assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(sym("Extra")));
    // Looking up an unbound name gives Boolean.FALSE when no default is passed; the two-argument
    // form gives the default instead.
    assertEquals(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.apply1(sym("Missing")));
    assertEquals("default", form.lookup$Mnin$Mnform$Mnenvironment.apply2(sym("Missing"), "default"));
    // lookup-handler takes the component and event names as strings and returns the handler's
    // procedure field.
    assertSame(form.Clock1$Timer, form.lookup$Mnhandler.apply2("Clock1", "Timer"));
    // A string in place of a Symbol is stopped by the frame's cast with WrongType.
    assertThrows(WrongType.class, () -> form.add$Mnto$Mnform$Mnenvironment.apply2("Extra", "value"));
    // Applying a procedure with an argument count it has no case for, including $define with one
    // argument, is refused with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> form.lookup$Mnin$Mnform$Mnenvironment.apply3(sym("Extra"), null, null));
    assertThrows(IllegalArgumentException.class, () -> form.lookup$Mnin$Mnform$Mnenvironment.apply0());
    assertThrows(IllegalArgumentException.class, () -> form.$define.apply1(null));
  }
}
