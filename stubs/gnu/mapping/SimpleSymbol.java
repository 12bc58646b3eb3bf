// Replacement for Kawa's gnu.mapping.SimpleSymbol, written from the calls that this project makes.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol
  extends Symbol
{
  static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name)
  {
    super(name);
  }

  // The first symbol resolved under a name becomes the one symbol of that name.
  public SimpleSymbol readResolve()
  {
    SimpleSymbol first = interned.putIfAbsent(name, this);
    return first == null ? this : first;
  }
}
