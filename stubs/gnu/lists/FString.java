// Replacement for Kawa's gnu.lists.FString, written from the calls that this project makes.
package gnu.lists;

public class FString
  implements CharSequence
{
  final String text;

  public FString(String text)
  {
    this.text = text;
  }

  @Override
  public int length()
  {
    return text.length();
  }

  @Override
  public char charAt(int index)
  {
    return text.charAt(index);
  }

  @Override
  public CharSequence subSequence(int start, int end)
  {
    return text.subSequence(start, end);
  }

  @Override
  public String toString()
  {
    return text;
  }
}
