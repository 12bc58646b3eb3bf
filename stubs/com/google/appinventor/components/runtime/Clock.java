// Replacement for App Inventor's Clock (timer only), written from the calls that this project makes.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock
  implements Component
{
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::fire;
  private int interval = 1000;

  public Clock(ComponentContainer container)
  {
    form = container.$form();
    // The timer always starts here; App Inventor's Clock also has TimerEnabled to stop it.
    handler.postDelayed(tick, interval);
  }

  // The clock stops once its screen is destroyed.
  private void fire()
  {
    if (!form.isDestroyed())
    {
      handler.postDelayed(tick, interval);
      EventDispatcher.dispatchEvent(this, "Timer");
    }
  }

  public HandlesEventDispatching getDispatchDelegate()
  {
    return form;
  }

  public void TimerInterval(int interval)
  {
    this.interval = interval;
    handler.removeCallbacks(tick);
    handler.postDelayed(tick, interval);
  }
}
