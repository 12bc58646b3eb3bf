// Replacement for Kawa's gnu.mapping.Values, written from the calls that this project makes.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values
{
  public static void writeValues(Object value, Consumer out)
  {
    out.writeObject(value);
  }
}
