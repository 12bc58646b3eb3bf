// Replacement for App Inventor's HandlesEventDispatching interface, written from the calls that this project makes.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching
{
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
