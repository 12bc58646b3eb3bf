// Replacement for Kawa's kawa.lang.Promise, written from the calls that this project makes.
package kawa.lang;

import gnu.mapping.Procedure;

// The thunk runs on the first force; its value is kept for every later force.
public class Promise
{
  Procedure thunk;
  Object value;

  public Promise(Procedure thunk)
  {
    this.thunk = thunk;
  }

  public Object force()
    throws Throwable
  {
    if (thunk != null)
    {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
