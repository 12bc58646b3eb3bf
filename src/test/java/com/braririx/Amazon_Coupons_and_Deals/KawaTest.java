/*
 * Checks the parts of the Kawa runtime that the screen code relies on: how IntNum words turn into
 * int colours, symbol interning, promise forcing, tilde formatting and the error raised when a
 * non-procedure is applied.
 */
package com.braririx.Amazon_Coupons_and_Deals;

import static org.junit.Assert.*;

import gnu.kawa.functions.Format;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;
import kawa.lang.Promise;
import kawa.lib.misc;
import kawa.standard.Scheme;
import org.junit.Test;

/** The Kawa rules that the screen's jobs rest on. */
public class KawaTest
{
  @Test
  public void intNumReadsLowWordsUnsigned()
  {
    // Words are least-significant first, so {-1, 0} is 0xFFFFFFFF as a positive number. longValue
    // keeps 4294967295, while intValue keeps only the low 32 bits and gives -1; that is how opaque
    // ARGB colours with the top bit set come out as ints.
    IntNum white = IntNum.make(new int[] { -1, 0 });
    assertEquals(4294967295L, white.longValue());
    assertEquals(-1, white.intValue());
    // -15064274 in the low word reads back as 0xFF1A232E, the button background that
    // TodaysDealsTest expects.
    assertEquals(0xFF1A232E, IntNum.make(new int[] { -15064274, 0 }).intValue());
    assertEquals(-1020, IntNum.make(-1020).intValue());
  }

  @Test
  public void oneSymbolPerName()
  {
    // readResolve returns the interned symbol, so every route to the name Click yields the same
    // object and symbols can be compared by identity.
    SimpleSymbol click = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
    assertSame(click, new SimpleSymbol("Click").readResolve());
    assertSame(click, misc.string$To$Symbol("Click"));
    assertNotSame(click, misc.string$To$Symbol("Timer"));
    assertEquals("Click", misc.symbol$To$String(click));
  }

  @Test
  public void promiseIsForcedOnce()
    throws Throwable
  {
    // A one-element array lets the anonymous Procedure count its calls, since a captured local
    // must be effectively final.
    int[] calls = { 0 };
    Promise promise = new Promise(new Procedure()
    {
      public Object applyN(Object[] args)
      {
        return ++calls[0];
      }
    });
    // The second force returns the cached value without calling the procedure again, and a value
    // that is not a Promise is returned unchanged.
    assertEquals(1, misc.force(promise));
    assertEquals(1, misc.force(promise));
    assertEquals(1, calls[0]);
    assertEquals("plain", misc.force("plain"));
  }

  @Test
  public void formatReplacesEachTilde()
  {
    // Each ~A prints its argument in display form: the symbol's name, the environment's name, and
    // null as the word null.
    assertEquals("Adding Clock1 to env Todays_Deals with value null",
      Format.formatToString(0, "Adding ~A to env ~A with value ~A", misc.string$To$Symbol("Clock1"), Environment.make("Todays_Deals"), null));
  }

  @Test
  public void applyingANonProcedureThrows()
  {
    // Applying Boolean.FALSE to an empty list, or applying a string to nothing, raises WrongType.
    assertThrows(WrongType.class, () -> Scheme.apply.apply2(Boolean.FALSE, LList.Empty));
    assertThrows(WrongType.class, () -> Scheme.applyToArgs.apply1("text"));
  }
}
