// Replacement for App Inventor's Component interface, written from the calls that this project makes.
package com.google.appinventor.components.runtime;

public interface Component
{
  HandlesEventDispatching getDispatchDelegate();
}
