// Replacement for Kawa's gnu.lists.LList, written from the calls that this project makes.
package gnu.lists;

/**
 * A list is Empty or a Pair whose cdr is the rest of the list.
 */
public class LList
{
  public static final LList Empty = new LList();

  LList()
  {
  }

  public static LList makeList(Object[] args, int start)
  {
    LList list = Empty;
    for (int i = args.length; --i >= start; )
    {
      list = new Pair(args[i], list);
    }
    return list;
  }

  public static Pair list1(Object a)
  {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b)
  {
    return new Pair(a, list1(b));
  }

  public static Pair list3(Object a, Object b, Object c)
  {
    return new Pair(a, list2(b, c));
  }

  public static Pair list4(Object a, Object b, Object c, Object d)
  {
    return new Pair(a, list3(b, c, d));
  }

  // Turns each pair's cdr back to the pair before it; the old last pair becomes the head.
  public static LList reverseInPlace(Object list)
  {
    LList reversed = Empty;
    while (list != Empty)
    {
      Pair pair = (Pair)list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }
}
