/*
 * Extends the common session; getIORForLoginByIOR supplies the string that
 * CapConnection.loginByIOR accepts.
 */
package com.coremedia.cap.undoc.common;

public interface CapSession extends com.coremedia.cap.common.CapSession {

  public String getIORForLoginByIOR();

  public Object getCorbaSession();

}
