/*
 * Extends the public workflow plugin Manager with a dispose method.
 */
package com.coremedia.cap.undoc.workflow.plugin;

public interface Manager extends
    com.coremedia.cap.workflow.plugin.Manager {
  public void dispose();
}
