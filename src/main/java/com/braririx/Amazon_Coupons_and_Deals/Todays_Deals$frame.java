/*
 * Lets Kawa call the Todays_Deals screen's procedures. Each ModuleMethod carries an integer
 * selector, and the applyN that matches the argument count switches on that selector. It then
 * calls either a static initialiser of the form or an instance method reached through $main.
 * Selectors 15 to 52 take no arguments, and the form-environment, event and error procedures take
 * one, two or four. Selector 3 answers both one and two arguments. A selector with no case for the
 * given count falls through to ModuleBody, which rejects it with an IllegalArgumentException, as
 * the form tests check.
 */
package com.braririx.Amazon_Coupons_and_Deals;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

/**
 * Routes each ModuleMethod of Todays_Deals, by the selector its constructor gives it, to the form's method.
 */
public class Todays_Deals$frame
  extends ModuleBody
{
  /**
   * The screen these procedures act on. The instance-method cases dereference it, so it must be
   * set before any of them runs; the static cases work without it.
   */
  public Todays_Deals $main;
  
  /**
   * Narrows an argument to the type the target method needs. A mismatch becomes a Kawa WrongType
   * that names the procedure and the 1-based argument position, so a caller passing a string where
   * a Symbol is needed sees that error instead of a ClassCastException.
   */
  static <T> T cast(Class<T> type, Object arg, String procedure, int argument)
  {
    try
    {
      return type.cast(arg);
    }
    catch (ClassCastException cce)
    {
      throw new WrongType(cce, procedure, argument, arg);
    }
  }
  
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
      case 15: return Todays_Deals.nullValue();
      // $define returns nothing, so this case hands null back to Kawa itself.
      case 16:
        $main.$define();
        return null;
      case 17: return Todays_Deals.formInit();
      case 18: return $main.Todays_Deals$Initialize();
      case 19: return $main.Todays_Deals$BackPressed();
      case 20: return Todays_Deals.arrangement1Init();
      case 21: return Todays_Deals.arrangement1DescInit();
      // Component cases come as a static Init and DescInit pair. A component with an event handler
      // has that handler next, called on $main; for example, 24 is the Click of the button set up
      // by 22 and 23.
      case 22: return Todays_Deals.todaysDealsButtonInit();
      case 23: return Todays_Deals.todaysDealsButtonDescInit();
      case 24: return $main.Todays_Deals_Button$Click();
      case 25: return Todays_Deals.amazonCouponsButtonInit();
      case 26: return Todays_Deals.amazonCouponsButtonDescInit();
      case 27: return $main.Amazon_Coupons_Button$Click();
      case 28: return Todays_Deals.clearanceSaleButtonInit();
      case 29: return Todays_Deals.clearanceSaleButtonDescInit();
      case 30: return $main.Clearance_Sale_Button$Click();
      case 31: return Todays_Deals.refurbishedButtonInit();
      case 32: return Todays_Deals.refurbishedButtonDescInit();
      case 33: return $main.Refurbished_Deals_Button$Click();
      case 34: return Todays_Deals.subscribeButtonInit();
      case 35: return Todays_Deals.subscribeButtonDescInit();
      case 36: return $main.Subscribe_Save_Button$Click();
      case 37: return Todays_Deals.arrangement2Init();
      case 38: return Todays_Deals.arrangement2DescInit();
      case 39: return Todays_Deals.webViewerInit();
      case 40: return Todays_Deals.webViewerDescInit();
      case 41: return Todays_Deals.arrangement3Init();
      case 42: return Todays_Deals.arrangement3DescInit();
      case 43: return Todays_Deals.adMobBannerInit();
      case 44: return Todays_Deals.adMobBannerDescInit();
      case 45: return $main.AdMob_Banner1$AdLoaded();
      case 46: return Todays_Deals.adMobInterstitialInit();
      case 47: return Todays_Deals.adMobInterstitialDescInit();
      case 48: return Todays_Deals.clockInit();
      case 49: return Todays_Deals.clockDescInit();
      case 50: return $main.Clock1$Timer();
      case 51: return Todays_Deals.pushNotificationInit();
      case 52: return Todays_Deals.pushNotificationDescInit();
      default: return super.apply0(method);
    }
  }
  
  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
      case 1:
        $main.androidLogForm(arg);
        return null;
      // This is the lookup without a default; apply2 handles the same selector with a default as
      // its second argument.
      case 3: return $main.lookupInFormEnvironment(cast(Symbol.class, arg, "lookup-in-form-environment", 1));
      // The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE, which Kawa reads as true and
      // false.
      case 5: return $main.isBoundInFormEnvironment(cast(Symbol.class, arg, "is-bound-in-form-environment", 1)) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        $main.addToFormDoAfterCreation(arg);
        return null;
      case 11:
        $main.sendError(arg);
        return null;
      case 12:
        $main.processException(arg);
        return null;
      default: return super.apply1(method, arg);
    }
  }
  
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
      case 2:
        // Only the name has to be a Symbol; the value is stored as given.
        $main.addToFormEnvironment(cast(Symbol.class, arg1, "add-to-form-environment", 1), arg2);
        return null;
      case 3: return $main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1), arg2);
      case 6:
        $main.addToGlobalVarEnvironment(cast(Symbol.class, arg1, "add-to-global-var-environment", 1), arg2);
        return null;
      case 7:
        $main.addToEvents(arg1, arg2);
        return null;
      case 9:
        $main.addToGlobalVars(arg1, arg2);
        return null;
      // Returns the handler procedure for a component name and an event name; the form tests
      // expect the Clock1$Timer procedure for Clock1 and Timer.
      case 14: return $main.lookupHandler(arg1, arg2);
      default: return super.apply2(method, arg1, arg2);
    }
  }
  
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
      case 8:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return null;
      // Scheme strings may arrive as other CharSequence types such as FString, so the two names
      // become Java Strings through toString, and null stays null. The event arguments must
      // already be an Object[], and the boolean result is boxed as in apply1.
      case 13: return $main.dispatchEvent(cast(Component.class, arg1, "dispatchEvent", 1), arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(), cast(Object[].class, arg4, "dispatchEvent", 4)) ? Boolean.TRUE : Boolean.FALSE;
      default: return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
