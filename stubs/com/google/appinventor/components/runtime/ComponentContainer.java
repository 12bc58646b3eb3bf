// Replacement for App Inventor's ComponentContainer interface, written from the calls that this project makes.
package com.google.appinventor.components.runtime;

public interface ComponentContainer
{
  Form $form();

  void $add(AndroidViewComponent component);
}
