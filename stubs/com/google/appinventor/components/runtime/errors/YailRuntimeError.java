// Replacement for App Inventor's YailRuntimeError, written from the calls that this project makes.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError
  extends RuntimeException
{
  private final String errorType;

  public YailRuntimeError(String message, String errorType)
  {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType()
  {
    return errorType;
  }
}
