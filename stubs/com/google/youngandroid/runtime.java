// Replacement for App Inventor's YAIL runtime (com.google.youngandroid.runtime), written from the calls that this project makes.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;

import kawa.standard.Scheme;

public class runtime
  implements Runnable
{
  public static final runtime $instance = new runtime();
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  public static Object $Stthis$Mnform$St;

  // Sets the runtime up on the first call only, so live mode stays on once it is turned on.
  public void run()
  {
    if ($Stthis$Mnis$Mnthe$Mnrepl$St == null)
    {
      $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  public static void setThisForm()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime()
  {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
    throws Throwable
  {
    return invoke(lookupComponent(component), property, new Object[] { coerce(value, type) });
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object argTypes)
    throws Throwable
  {
    ArrayList<Object> values = new ArrayList<>();
    for (Object arg = args, type = argTypes; arg != LList.Empty; arg = ((Pair)arg).getCdr(), type = ((Pair)type).getCdr())
    {
      values.add(coerce(((Pair)arg).getCar(), ((Pair)type).getCar()));
    }
    return invoke(lookupComponent(component), method, values.toArray());
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value)
  {
    ((Form)$Stthis$Mnform$St).addToFormEnvironment(name, value);
  }

  // Live mode: the component is made in its container at once, stored, and given its properties.
  public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object initThunk)
    throws Throwable
  {
    Form form = (Form)$Stthis$Mnform$St;
    Object component = Invoke.make.apply2(className, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    form.addToFormEnvironment((Symbol)componentName, component);
    Scheme.applyToArgs.apply1(initThunk);
    return component;
  }

  // The form's own name gives the form; any other name is looked up in the form's environment.
  private static Object lookupComponent(Object name)
    throws Throwable
  {
    Form form = (Form)$Stthis$Mnform$St;
    return SlotGet.field.apply2(form, "form$Mnname$Mnsymbol") == name ? form : form.lookupInFormEnvironment((Symbol)name);
  }

  private static Object coerce(Object value, Object type)
  {
    switch (type.toString())
    {
      case "number":
        if (value instanceof Number)
        {
          return value;
        }
        if (value instanceof CharSequence)
        {
          try
          {
            // BigDecimal rejects surrounding spaces, so " 5" is a coercion error here, while the
            // YAIL runtime trims the padding before it reads a number.
            return new BigDecimal(value.toString());
          }
          catch (NumberFormatException e)
          {
            // not a number; reported below
          }
        }
        break;
      case "text":
        if (value != null)
        {
          return value.toString();
        }
        break;
      case "boolean":
        if (value instanceof Boolean)
        {
          return value;
        }
        break;
      default:
        return value;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, "Coercion Error");
  }

  // Fits a coerced value to a parameter of the component's method.
  private static Object fit(Object value, Class<?> type)
  {
    if (type == String.class && value instanceof CharSequence)
    {
      return value.toString();
    }
    if (value instanceof Number)
    {
      Number number = (Number)value;
      if (type == int.class)
      {
        return number.intValue();
      }
      if (type == float.class)
      {
        return number.floatValue();
      }
      if (type == double.class)
      {
        return number.doubleValue();
      }
    }
    if ((type == boolean.class && value instanceof Boolean) || type.isInstance(value))
    {
      return value;
    }
    throw new YailRuntimeError("The value " + value + " does not fit a parameter of type " + type.getSimpleName(), "Coercion Error");
  }

  private static Object invoke(Object component, Object name, Object[] args)
    throws Throwable
  {
    // Unlike Kawa's invocation, which chooses among overloads by argument type, this calls the
    // first public method whose name and argument count match, and getMethods gives its methods in
    // no set order.
    for (Method method : component.getClass().getMethods())
    {
      if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length)
      {
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++)
        {
          args[i] = fit(args[i], types[i]);
        }
        try
        {
          Object result = method.invoke(component, args);
          // Reflection may box a boolean afresh, while callers test it against Boolean.FALSE.
          return result instanceof Boolean ? Boolean.valueOf((Boolean)result) : result;
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError(component + " has no " + name + " taking " + args.length + " arguments", "No Such Member");
  }
}
