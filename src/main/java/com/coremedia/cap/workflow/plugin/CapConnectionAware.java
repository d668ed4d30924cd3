package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.common.CapConnection;

/**
 * Denotes that an instance needs a reference to an instance of {@link CapConnection}, e.g. to obtain access to the
 * {@link com.coremedia.cap.workflow.WorkflowRepository} or for content repository access.
 */
public interface CapConnectionAware
{
  /**
   * The implementations in this package store the connection as given and return it from
   * getConnection.
   */
  void setConnection(CapConnection connection);
}
