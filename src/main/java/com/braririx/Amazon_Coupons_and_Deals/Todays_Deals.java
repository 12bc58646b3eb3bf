/*
 * Builds and runs one screen of an App Inventor app as a Form subclass, with Kawa Scheme runtime
 * calls that create the screen, wire its events and drive a web viewer. The constructor wraps each
 * handler and property thunk as a ModuleMethod. $define then calls run. When the runtime reports a
 * REPL, run applies everything at once; otherwise it queues events, components, globals and
 * deferred thunks on four lists, which $define replays in declaration order to create components,
 * set their properties and call Initialize. At runtime, dispatchEvent maps a component name and an
 * event name to a handler bound in the form environment, and the handlers load deals pages, step
 * back through the viewer's history and load ads. The form environment is the shared state: the
 * form, its components and its handlers are all found there by symbol.
 */
package com.braririx.Amazon_Coupons_and_Deals;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.ThunkablePushNotification;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Extends Form so the platform treats it as a screen and routes component events to dispatchEvent.
 * Implements Runnable so $define can call run(), which feeds the body through a Kawa CallContext.
 */
public class Todays_Deals
  extends Form
  implements Runnable
{
  /**
   * Set to FALSE at the start of every run.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Maps symbols to live objects: the form under its own name, each created component under its
   * component name, and each handler ModuleMethod under names such as Clock1$Timer. run creates a
   * new one each time, so any binding made before a run is lost.
   */
  public Environment form$Mnenvironment;
  /**
   * Holds global variable values, which $define binds from the queued thunks. Its name is the form
   * name plus -global-vars, giving Todays_Deals-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Static handle on the form. run clears it to null, and $define sets it to this only after run
   * returns, so it is null while the body runs.
   */
  public static Todays_Deals Todays_Deals;
  /**
   * Zero-argument ModuleMethods created in the constructor; each one selects a property-setting
   * thunk for one component. The Desc variants are the ones the non-REPL path queues. Because
   * these fields are static, every construction of a form replaces them.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formInitThunk = null;
  static ModuleMethod arrangement1Thunk = null;
  static ModuleMethod arrangement1DescThunk = null;
  static ModuleMethod todaysDealsButtonThunk = null;
  static ModuleMethod todaysDealsButtonDescThunk = null;
  static ModuleMethod amazonCouponsButtonThunk = null;
  static ModuleMethod amazonCouponsButtonDescThunk = null;
  static ModuleMethod clearanceSaleButtonThunk = null;
  static ModuleMethod clearanceSaleButtonDescThunk = null;
  static ModuleMethod refurbishedButtonThunk = null;
  static ModuleMethod refurbishedButtonDescThunk = null;
  static ModuleMethod subscribeButtonThunk = null;
  static ModuleMethod subscribeButtonDescThunk = null;
  static ModuleMethod arrangement2Thunk = null;
  static ModuleMethod arrangement2DescThunk = null;
  static ModuleMethod webViewerThunk = null;
  static ModuleMethod webViewerDescThunk = null;
  static ModuleMethod arrangement3Thunk = null;
  static ModuleMethod arrangement3DescThunk = null;
  static ModuleMethod adMobBannerThunk = null;
  static ModuleMethod adMobBannerDescThunk = null;
  static ModuleMethod adMobInterstitialThunk = null;
  static ModuleMethod adMobInterstitialDescThunk = null;
  static ModuleMethod clockThunk = null;
  static ModuleMethod clockDescThunk = null;
  static ModuleMethod pushNotificationThunk = null;
  static ModuleMethod pushNotificationDescThunk = null;
  /**
   * Component fields. run sets them to null and $define fills them with SlotSet using the
   * component's symbol name, so each field name must exactly match the name symbol queued for it.
   */
  public ThunkablePushNotification Push_Notification1;
  public Clock Clock1;
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public ThunkableAdMobBanner AdMob_Banner1;
  public HorizontalArrangement Horizontal_Arrangement3;
  public WebViewer Web_Viewer1;
  public HorizontalArrangement Horizontal_Arrangement2;
  public Button Subscribe_Save_Button;
  public Button Refurbished_Deals_Button;
  public Button Clearance_Sale_Button;
  public Button Amazon_Coupons_Button;
  public Button Todays_Deals_Button;
  public HorizontalArrangement Horizontal_Arrangement1;
  /**
   * Interned names that label the ModuleMethods built in the constructor.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  /**
   * Queue of (component . event) pairs. Each cons pushes on the front, and $define walks the list
   * without reversing it, so events are registered newest first.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queue of four-element lists (container name, class name, component name, init thunk), newest
   * first. $define reverses it so each container is created before the children queued after it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (symbol thunk) lists. $define reverses it, calls each thunk and binds the symbol to
   * the result.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Queue of deferred actions, forced once each by $define after globals are bound. The non-REPL
   * path puts the Promise for the form's own properties here.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Scheme-callable wrappers around this form's methods, so Scheme code can invoke them by symbol.
   * Each is built in the constructor from a selector number and an arity code.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Todays_Deals$Initialize;
  public final ModuleMethod Todays_Deals$BackPressed;
  public final ModuleMethod Todays_Deals_Button$Click;
  public final ModuleMethod Amazon_Coupons_Button$Click;
  public final ModuleMethod Clearance_Sale_Button$Click;
  public final ModuleMethod Refurbished_Deals_Button$Click;
  public final ModuleMethod Subscribe_Save_Button$Click;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  public final ModuleMethod Clock1$Timer;
  /**
   * Built once by the static initializer: class names as FStrings, component, property, method and
   * event names as interned symbols, and property values as IntNums. The thunks and the run body
   * read these shared objects.
   */
  static final FString pushNotificationClassDesc;
  static final SimpleSymbol oneSignalAppIdProp;
  static final SimpleSymbol pushNotificationName;
  static final FString pushNotificationClass;
  static final SimpleSymbol timerEvent;
  static final SimpleSymbol clockTimerHandlerSymbol;
  static final FString clockClassDesc;
  static final IntNum timerIntervalValue;
  static final SimpleSymbol timerIntervalProp;
  static final SimpleSymbol clockName;
  static final FString clockClass;
  static final FString adMobInterstitialClassDesc;
  static final FString adMobInterstitialClass;
  static final SimpleSymbol adLoadedEvent;
  static final SimpleSymbol adMobBannerLoadedHandlerSymbol;
  static final SimpleSymbol visibleProp;
  static final FString adMobBannerClassDesc;
  static final SimpleSymbol testModeProp;
  static final SimpleSymbol adUnitIdProp;
  static final FString adMobBannerClass;
  static final FString arrangement3ClassDesc;
  static final SimpleSymbol arrangement3Name;
  static final FString arrangement3Class;
  static final FString webViewerClassDesc;
  static final SimpleSymbol zoomDisplayProp;
  static final FString webViewerClass;
  static final FString arrangement2ClassDesc;
  static final SimpleSymbol arrangement2Name;
  static final FString arrangement2Class;
  static final SimpleSymbol subscribeClickHandlerSymbol;
  static final SimpleSymbol textType;
  /**
   * Despite its name, this is the one-element type list (text). It is passed as the fourth
   * argument of callComponentMethod so the single URL argument is coerced as text. The file name
   * and offset it carries are position metadata only.
   */
  static final PairWithPosition subscribeClickPosition;
  static final SimpleSymbol clickEvent;
  static final FString subscribeButtonClassDesc;
  /**
   * Values for the Subscribe button. The colors use the two-word IntNum form with a zero high
   * word, so they read as non-negative numbers rather than negative ints.
   */
  static final IntNum subscribeTextColorValue;
  static final IntNum subscribeButtonWidthValue;
  static final IntNum subscribeButtonBackground;
  static final SimpleSymbol subscribeButtonName;
  static final FString subscribeButtonClass;
  static final SimpleSymbol refurbishedClickHandlerSymbol;
  static final PairWithPosition refurbishedClickPosition;
  static final FString refurbishedButtonClassDesc;
  static final IntNum refurbishedTextColorValue;
  static final IntNum refurbishedButtonWidthValue;
  static final IntNum refurbishedButtonBackground;
  static final SimpleSymbol refurbishedButtonName;
  static final FString refurbishedButtonClass;
  static final SimpleSymbol clearanceSaleClickHandlerSymbol;
  static final PairWithPosition clearanceSaleClickPosition;
  static final FString clearanceSaleButtonClassDesc;
  static final IntNum clearanceSaleTextColorValue;
  static final IntNum clearanceSaleButtonWidthValue;
  static final IntNum clearanceSaleButtonBackground;
  static final SimpleSymbol clearanceSaleButtonName;
  static final FString clearanceSaleButtonClass;
  static final SimpleSymbol amazonCouponsClickHandlerSymbol;
  static final PairWithPosition amazonCouponsClickPosition;
  static final FString amazonCouponsButtonClassDesc;
  static final IntNum amazonCouponsTextColorValue;
  static final IntNum amazonCouponsButtonWidthValue;
  static final IntNum amazonCouponsButtonBackground;
  static final SimpleSymbol amazonCouponsButtonName;
  static final FString amazonCouponsButtonClass;
  static final SimpleSymbol todaysDealsClickHandlerSymbol;
  static final PairWithPosition todaysDealsClickPosition;
  static final FString todaysDealsButtonClassDesc;
  static final IntNum todaysDealsTextColorValue;
  static final SimpleSymbol textColorProp;
  static final SimpleSymbol textProp;
  static final IntNum todaysDealsButtonWidthValue;
  static final SimpleSymbol fontTypefaceProp;
  /**
   * Used by four buttons; subscribeButtonInit never sets FontSize.
   */
  static final IntNum fontSizeValue;
  static final SimpleSymbol fontSizeProp;
  static final IntNum todaysDealsButtonBackground;
  static final SimpleSymbol todaysDealsButtonName;
  static final FString todaysDealsButtonClass;
  static final FString arrangement1ClassDesc;
  /**
   * Shared by every Width or Height that the thunks set to this value, across containers and
   * buttons.
   */
  static final IntNum fillParentValue;
  static final SimpleSymbol widthProp;
  static final IntNum heightValue;
  static final SimpleSymbol heightProp;
  static final IntNum arrangement1BackgroundColor;
  static final SimpleSymbol backgroundColorProp;
  static final IntNum alignVerticalValue;
  static final SimpleSymbol alignVerticalProp;
  static final IntNum alignHorizontalValue;
  static final SimpleSymbol alignHorizontalProp;
  static final SimpleSymbol arrangement1Name;
  static final FString arrangement1Class;
  static final SimpleSymbol backPressedEvent;
  static final SimpleSymbol backPressedHandlerSymbol;
  static final PairWithPosition backPressedPosition;
  static final SimpleSymbol goBackMethod;
  static final SimpleSymbol canGoBackMethod;
  static final SimpleSymbol initializeEvent;
  static final SimpleSymbol initializeHandlerSymbol;
  static final SimpleSymbol adMobInterstitialName;
  static final SimpleSymbol loadAdMethod;
  static final SimpleSymbol adMobBannerName;
  /**
   * Also a (text) type list, paired with the single URL argument of the GoToUrl call in
   * Initialize.
   */
  static final PairWithPosition goToUrlPosition;
  static final SimpleSymbol goToUrlMethod;
  static final SimpleSymbol webViewerName;
  static final SimpleSymbol titleVisibleProp;
  static final SimpleSymbol numberType;
  static final IntNum titleBarColorValue;
  static final SimpleSymbol titleBarColorProp;
  static final SimpleSymbol titleProp;
  static final SimpleSymbol sizingProp;
  static final SimpleSymbol appNameProp;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol actionBarProp;
  /**
   * Name of the built-in null global, which $define queues just before it binds globals.
   */
  static final SimpleSymbol nullValueSymbol;
  /**
   * Part name handed to Kawa's named-part lookup in processException to reach the exception's
   * getMessage method.
   */
  static final SimpleSymbol getMessageSymbol;
  /**
   * The form's own name. It is the container of top-level components, the key that binds this form
   * in the form environment, and the base name of both environments.
   */
  static final SimpleSymbol formSymbol;
  
  /**
   * Body of nullValueThunk; its null becomes the value of *the-null-value* in the global
   * environment.
   */
  static Object nullValue()
  {
    return null;
  }
  
  /**
   * Joins the names of any number of symbols into one symbol; for example, the symbols Clock1 and
   * $Timer give Clock1$Timer. Names are consed onto a list as they are read, which reverses them,
   * so the list is reversed in place before string-append joins it. An argument that is not a
   * Symbol raises WrongType, labelled symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] args)
    throws Throwable
  {
    LList names = LList.Empty;
    Object rest = LList.makeList(args, 0);
    // Walks the argument list pair by pair; a tail that is not a Pair raises WrongType.
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair)rest;
      }
      catch (ClassCastException cce)
      {
        throw new WrongType(cce, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol)element;
      }
      catch (ClassCastException cce)
      {
        throw new WrongType(cce, "symbol->string", 1, element);
      }
      // Each name goes on the front, so after three symbols a, b and c the list holds c, b, a.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    // reverseInPlace restores argument order (a, b, c → abc), and apply spreads the list as
    // separate arguments to string-append.
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence)joined;
    }
    catch (ClassCastException cce)
    {
      throw new WrongType(cce, "string->symbol", 1, joined);
    }
    // string->symbol interns the text, so equal names give the same symbol object.
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Receives the formatted log messages built by the environment helpers and dispatchEvent; its
   * body does nothing with them.
   */
  public void androidLogForm(Object value) {}
  
  /**
   * Binds a symbol in the form environment, replacing any earlier binding for it. run must have
   * created the environment first.
   */
  public void addToFormEnvironment(Symbol symbol, Object object)
  {
    // ~A prints each argument in display form. The message is formatted before the put on every
    // call.
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, object }));
    form$Mnenvironment.put(symbol, object);
  }
  
  // Falls back to the default when the environment is missing or the symbol is unbound.
  public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue)
  {
    return (this.form$Mnenvironment != null) && (this.form$Mnenvironment.isBound(symbol)) ? this.form$Mnenvironment.get(symbol) : default$Mnvalue;
  }
  
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    // Single-argument form used by dispatchEvent and $define. FALSE marks an unbound name, so
    // callers compare the result with a component or with FALSE.
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  /**
   * Unlike lookupInFormEnvironment, this does not check for a missing environment, so it needs run
   * to have created one.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol)
  {
    return this.form$Mnenvironment.isBound(symbol);
  }
  
  /**
   * Same pattern as addToFormEnvironment, but for the global-variable environment; $define calls
   * it once for each queued global.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object object)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment, object }));
    global$Mnvar$Mnenvironment.put(symbol, object);
  }
  
  public void addToEvents(Object componentName, Object eventName)
  {
    // Each entry is a dotted pair, so car gives the component name and cdr the event name.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * Records a component to create later. The container must be the form symbol or a component
   * queued earlier, because $define looks the container up by name before creating the child.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Queues a global; its value comes from calling the thunk in $define, not now.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Queues a deferred action, here a Promise, which $define forces after globals are bound.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  public void sendError(Object error)
  {
    // Sends the error's text to RetValManager; a null error sends null, not the text null.
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Shows a runtime error alert for an exception. Its title is the YailRuntimeError's error type,
   * or Runtime Error for other exceptions, and its button reads End Application.
   */
  public void processException(Object ex)
  {
    try
    {
      // The named-part lookup yields the getMessage method bound to ex, and applyToArgs calls it
      // with no arguments.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable t)
    {
      // Any failure while building or showing the alert propagates unchecked through rethrow.
      throw rethrow(t);
    }
  }
  
  /**
   * Routes an event from a component to its handler. For example, a Click from the Button stored
   * as Todays_Deals_Button finds the Todays_Deals_Button$Click method, applies it with the event
   * arguments, and returns true. A name that is bound to a different object returns false. A
   * handler that throws is logged, printed and shown through processException, and false is
   * returned.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean result = false;
    // Component names arrive as strings, but the environment is keyed by interned symbols.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Compared by identity, so the name must be bound to this very component object, not an
      // equal one.
      if (lookupInFormEnvironment(registeredObject) == componentObject)
      {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The event's arguments become a Scheme list and are spread as the handler's parameters;
          // all handlers in this form take none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        }
        catch (Throwable e)
        {
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
        }
      }
    } else {
      // An unbound name unregisters the event, so later events from a component this form no
      // longer knows stop reaching it.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return result;
  }
  
  /**
   * Builds the full event name from the component and event names, interns it and looks it up in
   * the form environment. Handlers are bound under names like Clock1$Timer, so that form is what
   * must come back for a handler to be found; otherwise the result is FALSE. Null arguments pass
   * through as null strings.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }
  
  /**
   * Builds the screen in a fixed order: run queues the description, the form is bound under its
   * own name, queued events are registered, globals are bound, deferred promises are forced, and
   * then components are created, given properties and initialized in three separate passes.
   * Creation finishes for every component before any init thunk runs, because a thunk sets
   * properties by looking its component up by name. A failure in run is reported and the rest
   * still runs on whatever was queued. A YailRuntimeError in the later steps is reported and stops
   * them.
   */
  @Override
  public void $define()
  {
    try
    {
      // Makes Scheme the default language, so the Kawa calls below use Scheme semantics.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        run();
      }
      catch (Exception e)
      {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // Set only after run, which clears it.
      Todays_Deals = this;
      // Top-level components name the form symbol as their container, so this binding is what lets
      // them find their parent.
      addToFormEnvironment(formSymbol, this);
      // Events are registered before any component exists; when an event arrives, dispatchEvent
      // checks that the name is bound to the sender.
      Object lst = this.events$Mnto$Mnregister;
      while (lst != LList.Empty)
      {
        Pair pair;
        try
        {
          pair = (Pair)lst;
        }
        catch (ClassCastException cce)
        {
          throw new WrongType(cce, "arg0", -2, lst);
        }
        Object event = pair.getCar();
        Object componentName = lists.car.apply1(event);
        String component$Mnname = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event);
        // Names are converted to strings because the dispatcher keys events by plain component and
        // event names.
        EventDispatcher.registerEventForDelegation(this, component$Mnname, eventName == null ? null : eventName.toString());
        lst = pair.getCdr();
      }
      try
      {
        // Queued last, so after the reverse it is bound after any global that run queued.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        // The reverse restores queue order, so globals are bound first to last.
        lst = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (lst != LList.Empty)
        {
          Pair pair;
          try
          {
            pair = (Pair)lst;
          }
          catch (ClassCastException cce)
          {
            throw new WrongType(cce, "arg0", -2, lst);
          }
          Object varVal = pair.getCar();
          Object var = lists.car.apply1(varVal);
          Object val$Mnthunk = lists.cadr.apply1(varVal);
          Symbol name;
          try
          {
            name = (Symbol)var;
          }
          catch (ClassCastException cce)
          {
            throw new WrongType(cce, "add-to-global-var-environment", 0, var);
          }
          // Each thunk is called now and its result is bound; a name that is not a Symbol raises
          // WrongType.
          addToGlobalVarEnvironment(name, Scheme.applyToArgs.apply1(val$Mnthunk));
          lst = pair.getCdr();
        }
        // Reversed so deferred actions run in the order they were queued; force runs a Promise
        // body at most once.
        lst = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (lst != LList.Empty)
        {
          Pair pair;
          try
          {
            pair = (Pair)lst;
          }
          catch (ClassCastException cce)
          {
            throw new WrongType(cce, "arg0", -2, lst);
          }
          misc.force(pair.getCar());
          lst = pair.getCdr();
        }
        // Reversed once and reused by all three passes, so creation, property setting and
        // Initialize all follow declaration order. For example, Horizontal_Arrangement1 comes
        // before its five buttons, Horizontal_Arrangement2 before Web_Viewer1, and
        // Horizontal_Arrangement3 before AdMob_Banner1.
        LList reversed = lists.reverse(this.components$Mnto$Mncreate);
        lst = reversed;
        while (lst != LList.Empty)
        {
          Pair pair;
          try
          {
            pair = (Pair)lst;
          }
          catch (ClassCastException cce)
          {
            throw new WrongType(cce, "arg0", -2, lst);
          }
          Object info = pair.getCar();
          // Each entry is (container type name thunk): car is the container, cadr the class name
          // and caddr the component name.
          Object name = lists.caddr.apply1(info);
          Object type = lists.cadr.apply1(info);
          Object containerName = lists.car.apply1(info);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException cce)
          {
            throw new WrongType(cce, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound, either as the form itself or as a component
          // created earlier in this same pass.
          Object container = lookupInFormEnvironment(containerSymbol);
          // Invoke.make instantiates the class named by the string and passes the container as the
          // constructor argument.
          Object component = Invoke.make.apply2(type, container);
          // Stores the new component in the field whose name equals the component symbol, such as
          // Web_Viewer1.
          SlotSet.set$Mnfield$Ex.apply3(this, name, component);
          Symbol nameSymbol;
          try
          {
            nameSymbol = (Symbol)name;
          }
          catch (ClassCastException cce)
          {
            throw new WrongType(cce, "add-to-form-environment", 0, name);
          }
          // This binding lets later children find it as their container and lets dispatchEvent
          // match it as a sender.
          addToFormEnvironment(nameSymbol, component);
          lst = pair.getCdr();
        }
        lst = reversed;
        while (lst != LList.Empty)
        {
          Pair pair;
          try
          {
            pair = (Pair)lst;
          }
          catch (ClassCastException cce)
          {
            throw new WrongType(cce, "arg0", -2, lst);
          }
          Object info = pair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(info);
          // An entry whose thunk is FALSE has no properties to set and is skipped; every entry
          // queued by run carries a ModuleMethod.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
          lst = pair.getCdr();
        }
        // Third pass: Initialize is called only after every component has had its properties set.
        lst = reversed;
        while (lst != LList.Empty)
        {
          Pair pair;
          try
          {
            pair = (Pair)lst;
          }
          catch (ClassCastException cce)
          {
            throw new WrongType(cce, "arg0", -2, lst);
          }
          Object info = pair.getCar();
          Object name = lists.caddr.apply1(info);
          // Reads each component back from its field by name and hands it to callInitialize.
          callInitialize(SlotGet.field.apply2(this, name));
          lst = pair.getCdr();
        }
        // A successful build ends here without showing any alert.
        return;
      }
      catch (YailRuntimeError e)
      {
        // Only YailRuntimeError is reported here; any other Throwable from these steps reaches the
        // outer catch and is rethrown unchecked.
        processException(e);
      }
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  /**
   * Sets the form's properties: action bar on, app name, responsive sizing, title text, title bar
   * color and title hidden. Each value is coerced to the named type before it is set, and the last
   * setter's result is returned.
   */
  static Object formInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(formSymbol, actionBarProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(formSymbol, appNameProp, "Amazon_Deals_India", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, sizingProp, "Responsive", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, titleProp, "Today's Deals", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, titleBarColorProp, titleBarColorValue, numberType);
    return runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleProp, Boolean.FALSE, booleanType);
  }
  
  /**
   * Runs on the form's Initialize event: points the web viewer at the deals page, then asks the
   * banner and the interstitial to load ads.
   */
  public Object Todays_Deals$Initialize()
    throws Throwable
  {
    // Makes this form current, so the component symbols below resolve against it.
    runtime.setThisForm();
    // LList.list1 wraps the URL as the only argument, and goToUrlPosition is the matching (text)
    // type list.
    runtime.callComponentMethod(webViewerName, goToUrlMethod, LList.list1("https://www.amazon.in/gp/goldbox/ref=as_li_ss_tl?ref=nav_topnav_deals&linkCode=ll2&tag=AFFILIATE_TAG&linkId=AFFILIATE_LINK_ID&language=en_IN"), goToUrlPosition);
    // LoadAd takes no arguments, so both the argument list and the type list are empty.
    runtime.callComponentMethod(adMobBannerName, loadAdMethod, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(adMobInterstitialName, loadAdMethod, LList.Empty, LList.Empty);
  }
  
  /**
   * Handles the back button. If the web viewer has history, it goes back one page; otherwise it
   * loads the deals page again.
   */
  public Object Todays_Deals$BackPressed()
    throws Throwable
  {
    runtime.setThisForm();
    // CanGoBack's result is compared with FALSE, so any other value, including a non-boolean one,
    // takes the GoBack branch.
    return runtime.callComponentMethod(webViewerName, canGoBackMethod, LList.Empty, LList.Empty) != Boolean.FALSE ? runtime.callComponentMethod(webViewerName, goBackMethod, LList.Empty, LList.Empty) : runtime.callComponentMethod(webViewerName, goToUrlMethod, LList.list1("https://www.amazon.in/gp/goldbox/ref=as_li_ss_tl?ref=nav_topnav_deals&linkCode=ll2&tag=AFFILIATE_TAG&linkId=AFFILIATE_LINK_ID&language=en_IN"), backPressedPosition);
  }
  
  /**
   * Top toolbar: horizontal and vertical alignment, background color, a fixed Height and the
   * shared width value.
   */
  static Object arrangement1Init()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(arrangement1Name, alignHorizontalProp, alignHorizontalValue, numberType);
    runtime.setAndCoerceProperty$Ex(arrangement1Name, alignVerticalProp, alignVerticalValue, numberType);
    runtime.setAndCoerceProperty$Ex(arrangement1Name, backgroundColorProp, arrangement1BackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(arrangement1Name, heightProp, heightValue, numberType);
    return runtime.setAndCoerceProperty$Ex(arrangement1Name, widthProp, fillParentValue, numberType);
  }
  
  /**
   * Same settings as arrangement1Init. This copy is the one queued for $define; the other is the
   * one the REPL path uses, so the two must be kept in step.
   */
  static Object arrangement1DescInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(arrangement1Name, alignHorizontalProp, alignHorizontalValue, numberType);
    runtime.setAndCoerceProperty$Ex(arrangement1Name, alignVerticalProp, alignVerticalValue, numberType);
    runtime.setAndCoerceProperty$Ex(arrangement1Name, backgroundColorProp, arrangement1BackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(arrangement1Name, heightProp, heightValue, numberType);
    return runtime.setAndCoerceProperty$Ex(arrangement1Name, widthProp, fillParentValue, numberType);
  }
  
  /**
   * Button settings: background, font size, a typeface imported from the MaterialIcons-Regular.ttf
   * asset, height, width, the Text reorder and text color.
   */
  static Object todaysDealsButtonInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(todaysDealsButtonName, backgroundColorProp, todaysDealsButtonBackground, numberType);
    runtime.setAndCoerceProperty$Ex(todaysDealsButtonName, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(todaysDealsButtonName, fontTypefaceProp, "MaterialIcons-Regular.ttf", textType);
    runtime.setAndCoerceProperty$Ex(todaysDealsButtonName, heightProp, fillParentValue, numberType);
    runtime.setAndCoerceProperty$Ex(todaysDealsButtonName, widthProp, todaysDealsButtonWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(todaysDealsButtonName, textProp, "reorder", textType);
    return runtime.setAndCoerceProperty$Ex(todaysDealsButtonName, textColorProp, todaysDealsTextColorValue, numberType);
  }
  
  /**
   * Copy queued for $define; keep it in step with todaysDealsButtonInit.
   */
  static Object todaysDealsButtonDescInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(todaysDealsButtonName, backgroundColorProp, todaysDealsButtonBackground, numberType);
    runtime.setAndCoerceProperty$Ex(todaysDealsButtonName, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(todaysDealsButtonName, fontTypefaceProp, "MaterialIcons-Regular.ttf", textType);
    runtime.setAndCoerceProperty$Ex(todaysDealsButtonName, heightProp, fillParentValue, numberType);
    runtime.setAndCoerceProperty$Ex(todaysDealsButtonName, widthProp, todaysDealsButtonWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(todaysDealsButtonName, textProp, "reorder", textType);
    return runtime.setAndCoerceProperty$Ex(todaysDealsButtonName, textColorProp, todaysDealsTextColorValue, numberType);
  }
  
  /**
   * Click handler: loads the same deals page that Initialize and BackPressed load.
   */
  public Object Todays_Deals_Button$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(webViewerName, goToUrlMethod, LList.list1("https://www.amazon.in/gp/goldbox/ref=as_li_ss_tl?ref=nav_topnav_deals&linkCode=ll2&tag=AFFILIATE_TAG&linkId=AFFILIATE_LINK_ID&language=en_IN"), todaysDealsClickPosition);
  }
  
  /**
   * Same layout as the Today's Deals button, with the Text bookmarks.
   */
  static Object amazonCouponsButtonInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(amazonCouponsButtonName, backgroundColorProp, amazonCouponsButtonBackground, numberType);
    runtime.setAndCoerceProperty$Ex(amazonCouponsButtonName, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(amazonCouponsButtonName, fontTypefaceProp, "MaterialIcons-Regular.ttf", textType);
    runtime.setAndCoerceProperty$Ex(amazonCouponsButtonName, heightProp, fillParentValue, numberType);
    runtime.setAndCoerceProperty$Ex(amazonCouponsButtonName, widthProp, amazonCouponsButtonWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(amazonCouponsButtonName, textProp, "bookmarks", textType);
    return runtime.setAndCoerceProperty$Ex(amazonCouponsButtonName, textColorProp, amazonCouponsTextColorValue, numberType);
  }
  
  static Object amazonCouponsButtonDescInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(amazonCouponsButtonName, backgroundColorProp, amazonCouponsButtonBackground, numberType);
    runtime.setAndCoerceProperty$Ex(amazonCouponsButtonName, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(amazonCouponsButtonName, fontTypefaceProp, "MaterialIcons-Regular.ttf", textType);
    runtime.setAndCoerceProperty$Ex(amazonCouponsButtonName, heightProp, fillParentValue, numberType);
    runtime.setAndCoerceProperty$Ex(amazonCouponsButtonName, widthProp, amazonCouponsButtonWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(amazonCouponsButtonName, textProp, "bookmarks", textType);
    return runtime.setAndCoerceProperty$Ex(amazonCouponsButtonName, textColorProp, amazonCouponsTextColorValue, numberType);
  }
  
  /**
   * Loads a category page in the web viewer; the category URLs of the three remaining buttons
   * differ from this one only in their node parameter.
   */
  public Object Amazon_Coupons_Button$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(webViewerName, goToUrlMethod, LList.list1("https://www.amazon.in/b/ref=as_li_ss_tl?ie=UTF8&node=10465704031&linkCode=ll2&tag=AFFILIATE_TAG&linkId=AFFILIATE_LINK_ID&language=en_IN"), amazonCouponsClickPosition);
  }
  
  /**
   * Same layout as the other buttons, with the Text shopping_basket.
   */
  static Object clearanceSaleButtonInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(clearanceSaleButtonName, backgroundColorProp, clearanceSaleButtonBackground, numberType);
    runtime.setAndCoerceProperty$Ex(clearanceSaleButtonName, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(clearanceSaleButtonName, fontTypefaceProp, "MaterialIcons-Regular.ttf", textType);
    runtime.setAndCoerceProperty$Ex(clearanceSaleButtonName, heightProp, fillParentValue, numberType);
    runtime.setAndCoerceProperty$Ex(clearanceSaleButtonName, widthProp, clearanceSaleButtonWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(clearanceSaleButtonName, textProp, "shopping_basket", textType);
    return runtime.setAndCoerceProperty$Ex(clearanceSaleButtonName, textColorProp, clearanceSaleTextColorValue, numberType);
  }
  
  static Object clearanceSaleButtonDescInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(clearanceSaleButtonName, backgroundColorProp, clearanceSaleButtonBackground, numberType);
    runtime.setAndCoerceProperty$Ex(clearanceSaleButtonName, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(clearanceSaleButtonName, fontTypefaceProp, "MaterialIcons-Regular.ttf", textType);
    runtime.setAndCoerceProperty$Ex(clearanceSaleButtonName, heightProp, fillParentValue, numberType);
    runtime.setAndCoerceProperty$Ex(clearanceSaleButtonName, widthProp, clearanceSaleButtonWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(clearanceSaleButtonName, textProp, "shopping_basket", textType);
    return runtime.setAndCoerceProperty$Ex(clearanceSaleButtonName, textColorProp, clearanceSaleTextColorValue, numberType);
  }
  
  /**
   * Loads the category page selected by its own node value.
   */
  public Object Clearance_Sale_Button$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(webViewerName, goToUrlMethod, LList.list1("https://www.amazon.in/b/ref=as_li_ss_tl?ie=UTF8&node=14284467031&linkCode=ll2&tag=AFFILIATE_TAG&linkId=AFFILIATE_LINK_ID&language=en_IN"), clearanceSaleClickPosition);
  }
  
  /**
   * Unlike its siblings, sets no Height, so this button keeps its default height.
   */
  static Object refurbishedButtonInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(refurbishedButtonName, backgroundColorProp, refurbishedButtonBackground, numberType);
    runtime.setAndCoerceProperty$Ex(refurbishedButtonName, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(refurbishedButtonName, fontTypefaceProp, "MaterialIcons-Regular.ttf", textType);
    runtime.setAndCoerceProperty$Ex(refurbishedButtonName, widthProp, refurbishedButtonWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(refurbishedButtonName, textProp, "refresh", textType);
    return runtime.setAndCoerceProperty$Ex(refurbishedButtonName, textColorProp, refurbishedTextColorValue, numberType);
  }
  
  static Object refurbishedButtonDescInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(refurbishedButtonName, backgroundColorProp, refurbishedButtonBackground, numberType);
    runtime.setAndCoerceProperty$Ex(refurbishedButtonName, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(refurbishedButtonName, fontTypefaceProp, "MaterialIcons-Regular.ttf", textType);
    runtime.setAndCoerceProperty$Ex(refurbishedButtonName, widthProp, refurbishedButtonWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(refurbishedButtonName, textProp, "refresh", textType);
    return runtime.setAndCoerceProperty$Ex(refurbishedButtonName, textColorProp, refurbishedTextColorValue, numberType);
  }
  
  /**
   * Loads the category page selected by its own node value.
   */
  public Object Refurbished_Deals_Button$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(webViewerName, goToUrlMethod, LList.list1("https://www.amazon.in/b/ref=as_li_ss_tl?ie=UTF8&node=14639407031&linkCode=ll2&tag=AFFILIATE_TAG&linkId=AFFILIATE_LINK_ID&language=en_IN"), refurbishedClickPosition);
  }
  
  /**
   * Sets no FontSize, so this button keeps the default size while its siblings use fontSizeValue.
   */
  static Object subscribeButtonInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(subscribeButtonName, backgroundColorProp, subscribeButtonBackground, numberType);
    runtime.setAndCoerceProperty$Ex(subscribeButtonName, fontTypefaceProp, "MaterialIcons-Regular.ttf", textType);
    runtime.setAndCoerceProperty$Ex(subscribeButtonName, heightProp, fillParentValue, numberType);
    runtime.setAndCoerceProperty$Ex(subscribeButtonName, widthProp, subscribeButtonWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(subscribeButtonName, textProp, "contacts", textType);
    return runtime.setAndCoerceProperty$Ex(subscribeButtonName, textColorProp, subscribeTextColorValue, numberType);
  }
  
  static Object subscribeButtonDescInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(subscribeButtonName, backgroundColorProp, subscribeButtonBackground, numberType);
    runtime.setAndCoerceProperty$Ex(subscribeButtonName, fontTypefaceProp, "MaterialIcons-Regular.ttf", textType);
    runtime.setAndCoerceProperty$Ex(subscribeButtonName, heightProp, fillParentValue, numberType);
    runtime.setAndCoerceProperty$Ex(subscribeButtonName, widthProp, subscribeButtonWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(subscribeButtonName, textProp, "contacts", textType);
    return runtime.setAndCoerceProperty$Ex(subscribeButtonName, textColorProp, subscribeTextColorValue, numberType);
  }
  
  /**
   * Loads the category page selected by its own node value.
   */
  public Object Subscribe_Save_Button$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(webViewerName, goToUrlMethod, LList.list1("https://www.amazon.in/b/ref=as_li_ss_tl?ie=UTF8&node=5728645031&linkCode=ll2&tag=AFFILIATE_TAG&linkId=AFFILIATE_LINK_ID&language=en_IN"), subscribeClickPosition);
  }
  
  /**
   * Middle container holding the web viewer; both its width and its height use the shared
   * fillParentValue.
   */
  static Object arrangement2Init()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(arrangement2Name, heightProp, fillParentValue, numberType);
    return runtime.setAndCoerceProperty$Ex(arrangement2Name, widthProp, fillParentValue, numberType);
  }
  
  static Object arrangement2DescInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(arrangement2Name, heightProp, fillParentValue, numberType);
    return runtime.setAndCoerceProperty$Ex(arrangement2Name, widthProp, fillParentValue, numberType);
  }
  
  /**
   * Turns off ZoomDisplay on the web viewer.
   */
  static Object webViewerInit()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(webViewerName, zoomDisplayProp, Boolean.FALSE, booleanType);
  }
  
  static Object webViewerDescInit()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(webViewerName, zoomDisplayProp, Boolean.FALSE, booleanType);
  }
  
  /**
   * Bottom container holding the banner; only its width is set.
   */
  static Object arrangement3Init() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(arrangement3Name, widthProp, fillParentValue, numberType);
  }
  
  static Object arrangement3DescInit()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(arrangement3Name, widthProp, fillParentValue, numberType);
  }
  
  /**
   * Sets the banner's ad unit ID and turns TestMode off.
   */
  static Object adMobBannerInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(adMobBannerName, adUnitIdProp, "ADMOB_BANNER_AD_UNIT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(adMobBannerName, testModeProp, Boolean.FALSE, booleanType);
  }
  
  static Object adMobBannerDescInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(adMobBannerName, adUnitIdProp, "ADMOB_BANNER_AD_UNIT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(adMobBannerName, testModeProp, Boolean.FALSE, booleanType);
  }
  
  /**
   * Makes the banner visible each time an ad finishes loading.
   */
  public Object AdMob_Banner1$AdLoaded() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobBannerName, visibleProp, Boolean.TRUE, booleanType);
  }
  
  /**
   * Sets the interstitial's ad unit ID and turns TestMode off.
   */
  static Object adMobInterstitialInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(adMobInterstitialName, adUnitIdProp, "ADMOB_INTERSTITIAL_AD_UNIT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(adMobInterstitialName, testModeProp, Boolean.FALSE, booleanType);
  }
  
  static Object adMobInterstitialDescInit()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(adMobInterstitialName, adUnitIdProp, "ADMOB_INTERSTITIAL_AD_UNIT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(adMobInterstitialName, testModeProp, Boolean.FALSE, booleanType);
  }
  
  /**
   * TimerInterval is 45000; Clock intervals are in milliseconds, so Timer fires every 45 seconds
   * while the timer runs.
   */
  static Object clockInit()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(clockName, timerIntervalProp, timerIntervalValue, numberType);
  }
  
  static Object clockDescInit()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(clockName, timerIntervalProp, timerIntervalValue, numberType);
  }
  
  /**
   * On each Timer event, asks the interstitial to load another ad.
   */
  public Object Clock1$Timer()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(adMobInterstitialName, loadAdMethod, LList.Empty, LList.Empty);
  }
  
  /**
   * Sets the push component's app ID property from a constant string.
   */
  static Object pushNotificationInit()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(pushNotificationName, oneSignalAppIdProp, "ONESIGNAL_APP_ID", textType);
  }
  
  static Object pushNotificationDescInit() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(pushNotificationName, oneSignalAppIdProp, "ONESIGNAL_APP_ID", textType);
  }
  
  /**
   * Registers the module, then creates one frame object that every ModuleMethod calls through, and
   * builds one wrapper per method or thunk. The second argument is the selector number the frame
   * uses to pick the method, so each must stay unique. The last argument packs arity as max << 12
   * | min: 4097 = 1<<12 | 1 means exactly one argument, 8194 exactly two, 16388 exactly four, and
   * 0 none.
   */
  public Todays_Deals()
  {
    ModuleInfo.register(this);
    // $main links the frame back to this form, so the selected calls reach this instance.
    Todays_Deals$frame $instance = new Todays_Deals$frame();
    $instance.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 1, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 2, addToFormEnvironmentSymbol, 8194);
    // 8193 is max 2, min 1: the lookup takes a symbol and an optional default, matching the two
    // Java overloads.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 3, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 7, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 8, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 9, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 10, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 11, sendErrorSymbol, 4097);
    // Named by a plain string rather than by a symbol constant.
    this.process$Mnexception = new ModuleMethod($instance, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 13, dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 14, lookupHandlerSymbol, 8194);
    // Thunks with a null name are anonymous. The static thunk fields are reassigned on every
    // construction.
    nullValueThunk = new ModuleMethod($instance, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime766041390590654698.scm:553");
    this.$define = new ModuleMethod($instance, 16, "$define", 0);
    formInitThunk = new ModuleMethod($instance, 17, null, 0);
    this.Todays_Deals$Initialize = new ModuleMethod($instance, 18, initializeHandlerSymbol, 0);
    this.Todays_Deals$BackPressed = new ModuleMethod($instance, 19, backPressedHandlerSymbol, 0);
    arrangement1Thunk = new ModuleMethod($instance, 20, null, 0);
    arrangement1DescThunk = new ModuleMethod($instance, 21, null, 0);
    todaysDealsButtonThunk = new ModuleMethod($instance, 22, null, 0);
    todaysDealsButtonDescThunk = new ModuleMethod($instance, 23, null, 0);
    this.Todays_Deals_Button$Click = new ModuleMethod($instance, 24, todaysDealsClickHandlerSymbol, 0);
    amazonCouponsButtonThunk = new ModuleMethod($instance, 25, null, 0);
    amazonCouponsButtonDescThunk = new ModuleMethod($instance, 26, null, 0);
    this.Amazon_Coupons_Button$Click = new ModuleMethod($instance, 27, amazonCouponsClickHandlerSymbol, 0);
    clearanceSaleButtonThunk = new ModuleMethod($instance, 28, null, 0);
    clearanceSaleButtonDescThunk = new ModuleMethod($instance, 29, null, 0);
    this.Clearance_Sale_Button$Click = new ModuleMethod($instance, 30, clearanceSaleClickHandlerSymbol, 0);
    refurbishedButtonThunk = new ModuleMethod($instance, 31, null, 0);
    refurbishedButtonDescThunk = new ModuleMethod($instance, 32, null, 0);
    this.Refurbished_Deals_Button$Click = new ModuleMethod($instance, 33, refurbishedClickHandlerSymbol, 0);
    subscribeButtonThunk = new ModuleMethod($instance, 34, null, 0);
    subscribeButtonDescThunk = new ModuleMethod($instance, 35, null, 0);
    this.Subscribe_Save_Button$Click = new ModuleMethod($instance, 36, subscribeClickHandlerSymbol, 0);
    arrangement2Thunk = new ModuleMethod($instance, 37, null, 0);
    arrangement2DescThunk = new ModuleMethod($instance, 38, null, 0);
    webViewerThunk = new ModuleMethod($instance, 39, null, 0);
    webViewerDescThunk = new ModuleMethod($instance, 40, null, 0);
    arrangement3Thunk = new ModuleMethod($instance, 41, null, 0);
    arrangement3DescThunk = new ModuleMethod($instance, 42, null, 0);
    adMobBannerThunk = new ModuleMethod($instance, 43, null, 0);
    adMobBannerDescThunk = new ModuleMethod($instance, 44, null, 0);
    this.AdMob_Banner1$AdLoaded = new ModuleMethod($instance, 45, adMobBannerLoadedHandlerSymbol, 0);
    adMobInterstitialThunk = new ModuleMethod($instance, 46, null, 0);
    adMobInterstitialDescThunk = new ModuleMethod($instance, 47, null, 0);
    clockThunk = new ModuleMethod($instance, 48, null, 0);
    clockDescThunk = new ModuleMethod($instance, 49, null, 0);
    this.Clock1$Timer = new ModuleMethod($instance, 50, clockTimerHandlerSymbol, 0);
    pushNotificationThunk = new ModuleMethod($instance, 51, null, 0);
    pushNotificationDescThunk = new ModuleMethod($instance, 52, null, 0);
  }
  
  // Describes the form: its properties, event handlers and components, either live in the REPL or queued for $define.
  public final void run(CallContext $ctx)
    throws Throwable
  {
    // $result is the caller's consumer; values written to it form the REPL's output, and run()
    // swaps in a VoidConsumer so that output is dropped.
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // New environments on every run, named Todays_Deals and Todays_Deals-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
    FString globalEnvName = strings.stringAppend(new Object[] { misc.symbol$To$String(formSymbol), "-global-vars" });
    this.global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
    // Cleared so the static handle stays null until $define finishes run.
    Todays_Deals = null;
    this.form$Mnname$Mnsymbol = formSymbol;
    // The queues start empty, so a repeated run does not replay earlier entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Every step below branches on the runtime's REPL flag. When the flag is not FALSE, the step
    // takes effect at once against the current form; otherwise it is queued for $define. The two
    // branches of each step describe the same thing and must be changed together.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formSymbol, actionBarProp, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(formSymbol, appNameProp, "Amazon_Deals_India", textType);
      runtime.setAndCoerceProperty$Ex(formSymbol, sizingProp, "Responsive", textType);
      runtime.setAndCoerceProperty$Ex(formSymbol, titleProp, "Today's Deals", textType);
      runtime.setAndCoerceProperty$Ex(formSymbol, titleBarColorProp, titleBarColorValue, numberType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleProp, Boolean.FALSE, booleanType), $result);
    } else {
      // Wrapped in a Promise so $define forces formInit once, after globals exist.
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL path binds the handler into the runtime's current form environment; the other
      // path binds it into this form's own environment.
      runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, this.Todays_Deals$Initialize);
    } else {
      addToFormEnvironment(initializeHandlerSymbol, this.Todays_Deals$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL path registers the event for the runtime's current form now; the queued pair is
      // registered in $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Todays_Deals", "Initialize");
    } else {
      addToEvents(formSymbol, initializeEvent);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedHandlerSymbol, this.Todays_Deals$BackPressed);
    } else {
      addToFormEnvironment(backPressedHandlerSymbol, this.Todays_Deals$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Todays_Deals", "BackPressed");
    } else {
      addToEvents(formSymbol, backPressedEvent);
    }
    // The field is nulled before the component is added; on the queued path, $define fills it in
    // later.
    this.Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL path creates the component now with the non-Desc thunk and writes the result to
      // $result.
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, arrangement1Class, arrangement1Name, arrangement1Thunk), $result);
    } else {
      addToComponents(formSymbol, arrangement1ClassDesc, arrangement1Name, arrangement1DescThunk);
    }
    this.Todays_Deals_Button = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The buttons go inside Horizontal_Arrangement1, which therefore has to be added before
      // them.
      Values.writeValues(runtime.addComponentWithinRepl(arrangement1Name, todaysDealsButtonClass, todaysDealsButtonName, todaysDealsButtonThunk), $result);
    } else {
      addToComponents(arrangement1Name, todaysDealsButtonClassDesc, todaysDealsButtonName, todaysDealsButtonDescThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(todaysDealsClickHandlerSymbol, this.Todays_Deals_Button$Click);
    } else {
      addToFormEnvironment(todaysDealsClickHandlerSymbol, this.Todays_Deals_Button$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Todays_Deals_Button", "Click");
    } else {
      // Queued as the pair (Todays_Deals_Button . Click), which $define registers for delegation.
      addToEvents(todaysDealsButtonName, clickEvent);
    }
    this.Amazon_Coupons_Button = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement1Name, amazonCouponsButtonClass, amazonCouponsButtonName, amazonCouponsButtonThunk), $result);
    } else {
      addToComponents(arrangement1Name, amazonCouponsButtonClassDesc, amazonCouponsButtonName, amazonCouponsButtonDescThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(amazonCouponsClickHandlerSymbol, this.Amazon_Coupons_Button$Click);
    } else {
      addToFormEnvironment(amazonCouponsClickHandlerSymbol, this.Amazon_Coupons_Button$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Amazon_Coupons_Button", "Click");
    } else {
      addToEvents(amazonCouponsButtonName, clickEvent);
    }
    this.Clearance_Sale_Button = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement1Name, clearanceSaleButtonClass, clearanceSaleButtonName, clearanceSaleButtonThunk), $result);
    } else {
      addToComponents(arrangement1Name, clearanceSaleButtonClassDesc, clearanceSaleButtonName, clearanceSaleButtonDescThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(clearanceSaleClickHandlerSymbol, this.Clearance_Sale_Button$Click);
    } else {
      addToFormEnvironment(clearanceSaleClickHandlerSymbol, this.Clearance_Sale_Button$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clearance_Sale_Button", "Click");
    } else {
      addToEvents(clearanceSaleButtonName, clickEvent);
    }
    this.Refurbished_Deals_Button = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement1Name, refurbishedButtonClass, refurbishedButtonName, refurbishedButtonThunk), $result);
    } else {
      addToComponents(arrangement1Name, refurbishedButtonClassDesc, refurbishedButtonName, refurbishedButtonDescThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(refurbishedClickHandlerSymbol, this.Refurbished_Deals_Button$Click);
    } else {
      addToFormEnvironment(refurbishedClickHandlerSymbol, this.Refurbished_Deals_Button$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Refurbished_Deals_Button", "Click");
    } else {
      addToEvents(refurbishedButtonName, clickEvent);
    }
    this.Subscribe_Save_Button = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement1Name, subscribeButtonClass, subscribeButtonName, subscribeButtonThunk), $result);
    } else {
      addToComponents(arrangement1Name, subscribeButtonClassDesc, subscribeButtonName, subscribeButtonDescThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(subscribeClickHandlerSymbol, this.Subscribe_Save_Button$Click);
    } else {
      addToFormEnvironment(subscribeClickHandlerSymbol, this.Subscribe_Save_Button$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Subscribe_Save_Button", "Click");
    } else {
      addToEvents(subscribeButtonName, clickEvent);
    }
    this.Horizontal_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, arrangement2Class, arrangement2Name, arrangement2Thunk), $result);
    } else {
      addToComponents(formSymbol, arrangement2ClassDesc, arrangement2Name, arrangement2DescThunk);
    }
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The web viewer sits inside Horizontal_Arrangement2; every navigating handler reaches it
      // through the Web_Viewer1 symbol.
      Values.writeValues(runtime.addComponentWithinRepl(arrangement2Name, webViewerClass, webViewerName, webViewerThunk), $result);
    } else {
      addToComponents(arrangement2Name, webViewerClassDesc, webViewerName, webViewerDescThunk);
    }
    this.Horizontal_Arrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, arrangement3Class, arrangement3Name, arrangement3Thunk), $result);
    } else {
      addToComponents(formSymbol, arrangement3ClassDesc, arrangement3Name, arrangement3DescThunk);
    }
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The banner sits inside Horizontal_Arrangement3, added just before it.
      Values.writeValues(runtime.addComponentWithinRepl(arrangement3Name, adMobBannerClass, adMobBannerName, adMobBannerThunk), $result);
    } else {
      addToComponents(arrangement3Name, adMobBannerClassDesc, adMobBannerName, adMobBannerDescThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adMobBannerLoadedHandlerSymbol, this.AdMob_Banner1$AdLoaded);
    } else {
      addToFormEnvironment(adMobBannerLoadedHandlerSymbol, this.AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    } else {
      addToEvents(adMobBannerName, adLoadedEvent);
    }
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The interstitial, the clock and the push component all take the form itself as their
      // container.
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, adMobInterstitialClass, adMobInterstitialName, adMobInterstitialThunk), $result);
    } else {
      addToComponents(formSymbol, adMobInterstitialClassDesc, adMobInterstitialName, adMobInterstitialDescThunk);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, clockClass, clockName, clockThunk), $result);
    } else {
      addToComponents(formSymbol, clockClassDesc, clockName, clockDescThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(clockTimerHandlerSymbol, this.Clock1$Timer);
    } else {
      addToFormEnvironment(clockTimerHandlerSymbol, this.Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    } else {
      addToEvents(clockName, timerEvent);
    }
    this.Push_Notification1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, pushNotificationClass, pushNotificationName, pushNotificationThunk), $result);
    } else {
      addToComponents(formSymbol, pushNotificationClassDesc, pushNotificationName, pushNotificationDescThunk);
    }
    // Called once every component, handler and event has been described.
    runtime.initRuntime();
  }
  
  /**
   * Runnable entry that $define calls. It swaps the consumer for a VoidConsumer so REPL-path
   * output is discarded, runs the body, then lets ModuleBody.runCleanup restore the saved consumer
   * and rethrow any error caught.
   */
  @Override
  public void run()
  {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable error;
    try
    {
      run($ctx);
      error = null;
    }
    catch (Throwable t)
    {
      error = t;
    }
    ModuleBody.runCleanup($ctx, error, $result);
  }
  
  // Throws any Throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
    throws T
  {
    // Erasure makes the cast unchecked, so any Throwable, checked or not, leaves without a throws
    // clause. Callers write throw rethrow(t) so Java sees that branch end.
    throw (T)t;
  }
  
  /**
   * Runs before any constructor, so every symbol and value the constructor and thunks use exists
   * by then. readResolve returns the canonical symbol for each name, so identical names share one
   * object. A failure here is rethrown unchecked.
   */
  static
  {
    try
    {
      lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      pushNotificationClassDesc = new FString("com.google.appinventor.components.runtime.ThunkablePushNotification");
      oneSignalAppIdProp = (SimpleSymbol)new SimpleSymbol("OneSignalAppId").readResolve();
      pushNotificationName = (SimpleSymbol)new SimpleSymbol("Push_Notification1").readResolve();
      pushNotificationClass = new FString("com.google.appinventor.components.runtime.ThunkablePushNotification");
      
      timerEvent = (SimpleSymbol)new SimpleSymbol("Timer").readResolve();
      clockTimerHandlerSymbol = (SimpleSymbol)new SimpleSymbol("Clock1$Timer").readResolve();
      clockClassDesc = new FString("com.google.appinventor.components.runtime.Clock");
      
      // Interval value read by clockInit and clockDescInit.
      timerIntervalValue = IntNum.make(45000);
      
      timerIntervalProp = (SimpleSymbol)new SimpleSymbol("TimerInterval").readResolve();
      clockName = (SimpleSymbol)new SimpleSymbol("Clock1").readResolve();
      clockClass = new FString("com.google.appinventor.components.runtime.Clock");
      
      adMobInterstitialClassDesc = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      
      adMobInterstitialClass = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      
      adLoadedEvent = (SimpleSymbol)new SimpleSymbol("AdLoaded").readResolve();
      adMobBannerLoadedHandlerSymbol = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      visibleProp = (SimpleSymbol)new SimpleSymbol("Visible").readResolve();
      adMobBannerClassDesc = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      
      testModeProp = (SimpleSymbol)new SimpleSymbol("TestMode").readResolve();
      adUnitIdProp = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
      adMobBannerClass = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      
      arrangement3ClassDesc = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      
      arrangement3Name = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement3").readResolve();
      arrangement3Class = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      
      webViewerClassDesc = new FString("com.google.appinventor.components.runtime.WebViewer");
      
      zoomDisplayProp = (SimpleSymbol)new SimpleSymbol("ZoomDisplay").readResolve();
      webViewerClass = new FString("com.google.appinventor.components.runtime.WebViewer");
      
      arrangement2ClassDesc = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      
      arrangement2Name = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement2").readResolve();
      arrangement2Class = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      
      subscribeClickHandlerSymbol = (SimpleSymbol)new SimpleSymbol("Subscribe_Save_Button$Click").readResolve();
      textType = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // Builds the list (text), carrying position metadata.
      subscribeClickPosition = PairWithPosition.make(textType, LList.Empty, "/tmp/1535685935355_0.4905533720349047-0/youngandroidproject/../src/com/braririx/Amazon_Coupons_and_Deals/Todays_Deals.yail", 561376);
      subscribeButtonClassDesc = new FString("com.google.appinventor.components.runtime.Button");
      
      // The five buttons use equal but separate color and width constants, so changing one
      // button's look means changing its own constants.
      subscribeTextColorValue = IntNum.make(new int[] { -1, 0 });
      subscribeButtonWidthValue = IntNum.make(-1020);
      subscribeButtonBackground = IntNum.make(new int[] { -15064274, 0 });
      subscribeButtonName = (SimpleSymbol)new SimpleSymbol("Subscribe_Save_Button").readResolve();
      subscribeButtonClass = new FString("com.google.appinventor.components.runtime.Button");
      
      refurbishedClickHandlerSymbol = (SimpleSymbol)new SimpleSymbol("Refurbished_Deals_Button$Click").readResolve();
      refurbishedClickPosition = PairWithPosition.make(textType, LList.Empty, "/tmp/1535685935355_0.4905533720349047-0/youngandroidproject/../src/com/braririx/Amazon_Coupons_and_Deals/Todays_Deals.yail", 483553);
      refurbishedButtonClassDesc = new FString("com.google.appinventor.components.runtime.Button");
      
      refurbishedTextColorValue = IntNum.make(new int[] { -1, 0 });
      refurbishedButtonWidthValue = IntNum.make(-1020);
      refurbishedButtonBackground = IntNum.make(new int[] { -15064274, 0 });
      refurbishedButtonName = (SimpleSymbol)new SimpleSymbol("Refurbished_Deals_Button").readResolve();
      refurbishedButtonClass = new FString("com.google.appinventor.components.runtime.Button");
      
      clearanceSaleClickHandlerSymbol = (SimpleSymbol)new SimpleSymbol("Clearance_Sale_Button$Click").readResolve();
      clearanceSaleClickPosition = PairWithPosition.make(textType, LList.Empty, "/tmp/1535685935355_0.4905533720349047-0/youngandroidproject/../src/com/braririx/Amazon_Coupons_and_Deals/Todays_Deals.yail", 405729);
      clearanceSaleButtonClassDesc = new FString("com.google.appinventor.components.runtime.Button");
      
      clearanceSaleTextColorValue = IntNum.make(new int[] { -1, 0 });
      clearanceSaleButtonWidthValue = IntNum.make(-1020);
      clearanceSaleButtonBackground = IntNum.make(new int[] { -15064274, 0 });
      clearanceSaleButtonName = (SimpleSymbol)new SimpleSymbol("Clearance_Sale_Button").readResolve();
      clearanceSaleButtonClass = new FString("com.google.appinventor.components.runtime.Button");
      
      amazonCouponsClickHandlerSymbol = (SimpleSymbol)new SimpleSymbol("Amazon_Coupons_Button$Click").readResolve();
      amazonCouponsClickPosition = PairWithPosition.make(textType, LList.Empty, "/tmp/1535685935355_0.4905533720349047-0/youngandroidproject/../src/com/braririx/Amazon_Coupons_and_Deals/Todays_Deals.yail", 319713);
      amazonCouponsButtonClassDesc = new FString("com.google.appinventor.components.runtime.Button");
      
      amazonCouponsTextColorValue = IntNum.make(new int[] { -1, 0 });
      amazonCouponsButtonWidthValue = IntNum.make(-1020);
      amazonCouponsButtonBackground = IntNum.make(new int[] { -15064274, 0 });
      amazonCouponsButtonName = (SimpleSymbol)new SimpleSymbol("Amazon_Coupons_Button").readResolve();
      amazonCouponsButtonClass = new FString("com.google.appinventor.components.runtime.Button");
      
      clickEvent = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      todaysDealsClickHandlerSymbol = (SimpleSymbol)new SimpleSymbol("Todays_Deals_Button$Click").readResolve();
      todaysDealsClickPosition = PairWithPosition.make(textType, LList.Empty, "/tmp/1535685935355_0.4905533720349047-0/youngandroidproject/../src/com/braririx/Amazon_Coupons_and_Deals/Todays_Deals.yail", 233702);
      todaysDealsButtonClassDesc = new FString("com.google.appinventor.components.runtime.Button");
      
      todaysDealsTextColorValue = IntNum.make(new int[] { -1, 0 });
      textColorProp = (SimpleSymbol)new SimpleSymbol("TextColor").readResolve();
      textProp = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      todaysDealsButtonWidthValue = IntNum.make(-1020);
      fontTypefaceProp = (SimpleSymbol)new SimpleSymbol("FontTypefaceImport").readResolve();
      fontSizeValue = IntNum.make(25);
      fontSizeProp = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      todaysDealsButtonBackground = IntNum.make(new int[] { -15064274, 0 });
      todaysDealsButtonName = (SimpleSymbol)new SimpleSymbol("Todays_Deals_Button").readResolve();
      todaysDealsButtonClass = new FString("com.google.appinventor.components.runtime.Button");
      
      arrangement1ClassDesc = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      
      // Shared by every Width or Height that the thunks set to fillParentValue.
      fillParentValue = IntNum.make(-2);
      widthProp = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      heightValue = IntNum.make(45);
      heightProp = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      arrangement1BackgroundColor = IntNum.make(new int[] { -14471362, 0 });
      backgroundColorProp = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      alignVerticalValue = IntNum.make(2);
      alignVerticalProp = (SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve();
      alignHorizontalValue = IntNum.make(1);
      alignHorizontalProp = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
      arrangement1Name = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      arrangement1Class = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      
      backPressedEvent = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      backPressedHandlerSymbol = (SimpleSymbol)new SimpleSymbol("Todays_Deals$BackPressed").readResolve();
      backPressedPosition = PairWithPosition.make(textType, LList.Empty, "/tmp/1535685935355_0.4905533720349047-0/youngandroidproject/../src/com/braririx/Amazon_Coupons_and_Deals/Todays_Deals.yail", 86412);
      goBackMethod = (SimpleSymbol)new SimpleSymbol("GoBack").readResolve();
      canGoBackMethod = (SimpleSymbol)new SimpleSymbol("CanGoBack").readResolve();
      initializeEvent = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      initializeHandlerSymbol = (SimpleSymbol)new SimpleSymbol("Todays_Deals$Initialize").readResolve();
      adMobInterstitialName = (SimpleSymbol)new SimpleSymbol("AdMob_Interstitial1").readResolve();
      loadAdMethod = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
      adMobBannerName = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1").readResolve();
      goToUrlPosition = PairWithPosition.make(textType, LList.Empty, "/tmp/1535685935355_0.4905533720349047-0/youngandroidproject/../src/com/braririx/Amazon_Coupons_and_Deals/Todays_Deals.yail", 78054);
      goToUrlMethod = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();
      webViewerName = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();
      titleVisibleProp = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      numberType = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      titleBarColorValue = IntNum.make(new int[] { -14471362, 0 });
      titleBarColorProp = (SimpleSymbol)new SimpleSymbol("TitleBarColor").readResolve();
      titleProp = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      sizingProp = (SimpleSymbol)new SimpleSymbol("Sizing").readResolve();
      appNameProp = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      booleanType = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      actionBarProp = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();
      // Name under which nullValueThunk's result is bound in the global environment.
      nullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      // Interned form name. It must match the Todays_Deals string that the REPL path in run passes
      // to registerEventForDelegation.
      formSymbol = (SimpleSymbol)new SimpleSymbol("Todays_Deals").readResolve();
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
}
