// Replacement for Kawa's gnu.kawa.reflect.Invoke, written from the calls that this project makes.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

// make.apply2(className, container) makes an instance through the class's public constructor taking the container.
public class Invoke
  extends Procedure
{
  public static final Invoke make = new Invoke();

  @Override
  public Object applyN(Object[] args)
    throws Throwable
  {
    for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors())
    {
      if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(args[1]))
      {
        try
        {
          return constructor.newInstance(args[1]);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(args[0] + "(" + args[1] + ")");
  }
}
