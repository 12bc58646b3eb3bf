// Replacement for Kawa's kawa.lib.misc, written from the calls that this project makes.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc
{
  public static String symbol$To$String(Symbol symbol)
  {
    return symbol.getName();
  }

  public static SimpleSymbol string$To$Symbol(CharSequence text)
  {
    return new SimpleSymbol(text.toString()).readResolve();
  }

  // A promise gives its value; anything else is given back.
  public static Object force(Object value)
    throws Throwable
  {
    return value instanceof Promise ? ((Promise)value).force() : value;
  }
}
