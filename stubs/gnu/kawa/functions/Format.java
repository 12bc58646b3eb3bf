// Replacement for Kawa's gnu.kawa.functions.Format, written from the calls that this project makes.
package gnu.kawa.functions;

public class Format
{
  // The format is args[start]; each ~A in it takes the text of the next argument.
  public static String formatToString(int start, Object... args)
  {
    String format = args[start].toString();
    StringBuilder out = new StringBuilder();
    int next = start + 1;
    int from = 0;
    // Unlike Kawa, directives other than ~A stay as written.
    for (int at; (at = format.indexOf("~A", from)) >= 0; from = at + 2)
    {
      out.append(format, from, at).append(args[next++]);
    }
    return out.append(format, from, format.length()).toString();
  }
}
