// Replacement for Kawa's gnu.expr.ModuleInfo, written from the calls that this project makes.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo
{
  // The latest registered instance of each module class.
  static final ConcurrentHashMap<Class<?>, Object> modules = new ConcurrentHashMap<>();

  public static void register(Object module)
  {
    modules.put(module.getClass(), module);
  }
}
