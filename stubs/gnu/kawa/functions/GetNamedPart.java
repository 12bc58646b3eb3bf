// Replacement for Kawa's gnu.kawa.functions.GetNamedPart, written from the calls that this project makes.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// getNamedPart.apply2(object, name) gives a procedure that calls the object's public method of that name.
public class GetNamedPart
  extends Procedure
{
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  @Override
  public Object applyN(Object[] args)
  {
    Object target = args[0];
    String name = args[1].toString();
    return new Procedure()
    {
      @Override
      public Object applyN(Object[] callArgs)
        throws Throwable
      {
        for (Method method : target.getClass().getMethods())
        {
          // Unlike Kawa, only the name and argument count are matched, so arguments are not
          // converted and overloads are not weighed.
          if (method.getName().equals(name) && method.getParameterCount() == callArgs.length)
          {
            try
            {
              return method.invoke(target, callArgs);
            }
            catch (InvocationTargetException e)
            {
              throw e.getCause();
            }
          }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name);
      }
    };
  }
}
