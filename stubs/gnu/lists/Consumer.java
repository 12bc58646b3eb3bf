// Replacement for Kawa's gnu.lists.Consumer, written from the calls that this project makes.
package gnu.lists;

public interface Consumer
{
  void writeObject(Object value);
}
