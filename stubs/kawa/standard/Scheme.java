// Replacement for Kawa's kawa.standard.Scheme, written from the calls that this project makes.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;

public class Scheme
  extends Language
{
  static final Scheme instance = new Scheme();
  // apply calls args[0] with the arguments between and the elements of the last one, a list.
  public static final Procedure apply = new Apply("apply", true);
  // applyToArgs calls args[0] with the rest of the arguments.
  public static final Procedure applyToArgs = new Apply("apply-to-args", false);

  public static Scheme getInstance()
  {
    return instance;
  }

  static class Apply
    extends Procedure
  {
    final String name;
    final boolean spread;

    Apply(String name, boolean spread)
    {
      this.name = name;
      this.spread = spread;
    }

    @Override
    public Object applyN(Object[] args)
      throws Throwable
    {
      Procedure procedure;
      try
      {
        procedure = (Procedure)args[0];
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, name, 1, args[0]);
      }
      ArrayList<Object> callArgs = new ArrayList<>(Arrays.asList(args).subList(1, spread ? args.length - 1 : args.length));
      if (spread)
      {
        for (Object rest = args[args.length - 1]; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          callArgs.add(((Pair)rest).getCar());
        }
      }
      return procedure.applyN(callArgs.toArray());
    }
  }
}
