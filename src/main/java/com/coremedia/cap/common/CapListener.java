package com.coremedia.cap.common;

import java.util.EventListener;

/**
 * Base interface for all cap event mechanisms.
 *
 */
public interface CapListener extends EventListener {

  /**
   * The default priority of a CapListener.
   */
  public static final int DEFAULT_PRIORITY = 0;
}
