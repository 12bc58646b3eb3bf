// Replacement for Kawa's gnu.expr.Language, written from the calls that this project makes.
package gnu.expr;

public class Language
{
  static volatile Language defaults;

  public static void setDefaults(Language language)
  {
    defaults = language;
  }
}
