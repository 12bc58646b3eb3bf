// Replacement for Kawa's gnu.expr.ModuleBody, written from the calls that this project makes.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A module overrides the calls it serves and picks the method by its selector.
 */
public class ModuleBody
{
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    throw wrongCount(method, 0);
  }

  public Object apply1(ModuleMethod method, Object a)
    throws Throwable
  {
    throw wrongCount(method, 1);
  }

  public Object apply2(ModuleMethod method, Object a, Object b)
    throws Throwable
  {
    throw wrongCount(method, 2);
  }

  public Object apply3(ModuleMethod method, Object a, Object b, Object c)
    throws Throwable
  {
    throw wrongCount(method, 3);
  }

  public Object apply4(ModuleMethod method, Object a, Object b, Object c, Object d)
    throws Throwable
  {
    throw wrongCount(method, 4);
  }

  public Object applyN(ModuleMethod method, Object[] args)
    throws Throwable
  {
    throw wrongCount(method, args.length);
  }

  static IllegalArgumentException wrongCount(ModuleMethod method, int count)
  {
    return new IllegalArgumentException("wrong number of arguments (" + count + ") to " + method.name);
  }

  // Puts the saved consumer back, then rethrows the error, if any, unchecked.
  public static void runCleanup(CallContext ctx, Throwable error, Consumer saved)
  {
    ctx.consumer = saved;
    if (error != null)
    {
      // A checked exception is thrown as it is here, where Kawa wraps it in a WrappedException.
      ModuleBody.<RuntimeException>rethrow(error);
    }
  }

  @SuppressWarnings("unchecked")
  static <T extends Throwable> void rethrow(Throwable t)
    throws T
  {
    throw (T)t;
  }
}
