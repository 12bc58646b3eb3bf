// Replacement for Kawa's gnu.kawa.reflect.SlotSet, written from the calls that this project makes.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

// set$Mnfield$Ex.apply3(object, name, value) sets the object's public field of that name.
public class SlotSet
  extends Procedure
{
  public static final SlotSet set$Mnfield$Ex = new SlotSet();

  @Override
  public Object applyN(Object[] args)
    throws Throwable
  {
    args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
    return null;
  }
}
