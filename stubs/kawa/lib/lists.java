// Replacement for Kawa's kawa.lib.lists, written from the calls that this project makes.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.WrongType;

public class lists
  extends ModuleBody
{
  static final lists module = new lists();
  // A selector packs the number of cdrs taken (selector >> 1) and whether a car is taken last (bit 0).
  public static final ModuleMethod car = new ModuleMethod(module, 1, "car", 4097);
  public static final ModuleMethod cdr = new ModuleMethod(module, 2, "cdr", 4097);
  public static final ModuleMethod cadr = new ModuleMethod(module, 3, "cadr", 4097);
  public static final ModuleMethod caddr = new ModuleMethod(module, 5, "caddr", 4097);
  public static final ModuleMethod cadddr = new ModuleMethod(module, 7, "cadddr", 4097);

  @Override
  public Object apply1(ModuleMethod method, Object list)
  {
    Object part = list;
    try
    {
      for (int i = method.selector >> 1; i > 0; i--)
      {
        part = ((Pair)part).getCdr();
      }
      return (method.selector & 1) == 0 ? part : ((Pair)part).getCar();
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, method.name.toString(), 1, list);
    }
  }

  public static Pair cons(Object car, Object cdr)
  {
    return Pair.make(car, cdr);
  }

  public static LList reverse(LList list)
  {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr())
    {
      reversed = Pair.make(((Pair)rest).getCar(), reversed);
    }
    return reversed;
  }
}
