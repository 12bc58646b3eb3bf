// Replacement for Kawa's gnu.mapping.Symbol, written from the calls that this project makes.
package gnu.mapping;

public class Symbol
{
  final String name;

  protected Symbol(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  @Override
  public String toString()
  {
    return name;
  }
}
