package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.workflow.ManagerService;

import java.util.Map;

/**
 * A base implementation of the {@link Manager} interface.
 */
public abstract class ManagerBase implements Manager {

  private String name;
  private CapConnection connection;

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setConnection(CapConnection connection) {
    this.connection = connection;
  }

  protected CapConnection getConnection() {
    return connection;
  }

  protected ManagerService getManagerService() {
    // setConnection must have been called first. Before that getConnection returns null, and every
    // property and recheck helper fails with a NullPointerException.
    return getConnection().getWorkflowRepository().getManagerService();
  }

  /**
   * Returns a property  value, or the default value if not present.
   * @param key the name of the property
   * @param defaultValue the default value
   * @return the value
   */
  protected String getProperty(String key, String defaultValue) {
    // The manager passes itself, so property lookups are scoped to this instance.
    return getManagerService().getProperty(this, key, defaultValue);
  }

  /**
   * Returns a property value.
   * @param key the name of the required property
   * @return the value
   */
  protected String getRequiredProperty(String key) {
    return getManagerService().getRequiredProperty(this, key);
  }

  /**
   * Returns all properties of this manager.
   * @return the properties
   */
  protected Map<String, String> getProperties() {
    return getManagerService().getProperties(this);
  }

  /**
   * Rechecks a process with an explicitly set reason and message.
   * @param process the process that needs to be rechecked
   * @param reason the reason
   * @param message the message
   */
  protected void recheck(com.coremedia.cap.workflow.Process process, String reason, String message) {
    getManagerService().recheck(process, reason, message);
  }

  /**
   * Rechecks a process with the default reason and message.
   * @param process the process that needs to be rechecked
   */
  protected void recheck(com.coremedia.cap.workflow.Process process) {
    // Example: a manager named "m1" rechecks with reason "recheck" and message "recheck by manager
    // m1". If no name was set, the message ends in "null".
    recheck(process, "recheck", "recheck by manager "+getName());
  }

}
