// Replacement for Kawa's gnu.mapping.WrongType, written from the calls that this project makes.
package gnu.mapping;

public class WrongType
  extends IllegalArgumentException
{
  public WrongType(ClassCastException cause, String procedure, int argument, Object value)
  {
    super(procedure + ": argument " + argument + " has the wrong type: " + value, cause);
  }
}
