// Replacement for Kawa's gnu.lists.VoidConsumer, written from the calls that this project makes.
package gnu.lists;

// Drops every value written to it.
public class VoidConsumer
  implements Consumer
{
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value)
  {
  }
}
