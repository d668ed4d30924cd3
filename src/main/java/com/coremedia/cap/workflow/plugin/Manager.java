package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.common.CapConnection;

/**
 * A pluggable manager with a lifecycle.
 */
public interface Manager
{

  /**
   * Sets the name of the instance.
   */
  void setName(String name);


  /**
   * Returns the name of the instance.
   */
  String getName();


  /**
   * Passes the connection to the object.
   */
  void setConnection(CapConnection connection);


  /**
   * Initializes the manager.
   */
  void init();


  /**
   * Starts the manager.
   */
  void start();


  /**
   * Reloads the manager.
   */
  void reload();


  /**
   * Stops the manager.
   */
  void stop();


  /**
   * Disposes the manager.
   */
  void dispose();

}
