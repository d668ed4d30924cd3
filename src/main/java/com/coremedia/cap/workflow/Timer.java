package com.coremedia.cap.workflow;

import com.coremedia.cap.common.TimeLimit;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A timer interface is used by workflow objects to achieve timely actions.
 * A Timer can be retrieved by {@link WorkflowObject#getTimer(String)}
 */
public interface Timer extends Serializable {

  /**
   * returns the {@link WorkflowObject} the Timer belongs to.
   */
  WorkflowObject getWorkflowObject();

  /**
   * returns the property name of the timer limit which is controlled by the Timer.
   */
  String getPropertyName();

  /**
   * returns the id of the Timer.
   */
  String getId();

  /**
   * returns the TimeLimit object the Timer belongs to.
   */
  TimeLimit getLimit();

  /**
   * Returns isRunning state of this Timer object.
   */
  boolean isRunning();

  /**
   * Returns isSuspended state of this Timer object.
   */
  boolean isSuspended();

  /**
   * Returns isExpired state of this timer instance.
   */
  boolean isExpired();

  /**
   * returns the expiration date of the Timer.
   */
  Calendar getExpirationDate();
}
