package com.coremedia.cap.workflow;

/**
 * The task definition type enumeration class.
 */
public enum TaskDefinitionType {

  /**
   * an automated task
   */
  AUTOMATED,

  /**
   * an ordinary manual task, assigned to a user, who is able to perform it.
   */
  USER,

  /**
   * a choice task.
   */
  CHOICE,

  /**
   * a switch task.
   */
  SWITCH,

  /**
   * an if task.
   */
  IF,

  /**
   * a fork task. Leads to parallel execution with its successors.
   */
  FORK,

  /**
   * a join task.
   */
  JOIN,

  /**
   * a fork subprocess task.
   */
  FORK_SUBPROCESS,

  /**
   * a join subprocess task.
   */
  JOIN_SUBPROCESS;

  /**
   * index value for task type {@link #AUTOMATED AUTOMATED}.
   */
  public static final int _AUTOMATED = 0;

  /**
   * index value for task type {@link #USER USER}.
   */
  public static final int _USER = 1;

  /**
   * index value for task type {@link #CHOICE CHOICE}.
   */
  public static final int _CHOICE = 2;

  /**
   * index value for task type {@link #SWITCH SWITCH}.
   */
  public static final int _SWITCH = 3;

  /**
   * index value for task type {@link #IF IF}.
   */
  public static final int _IF = 4;

  /**
   * index value for task type {@link #FORK FORK}.
   */
  public static final int _FORK = 5;

  /**
   * index value for task type {@link #JOIN JOIN}.
   */
  public static final int _JOIN = 6;

  /**
   * index value for task type {@link #FORK_SUBPROCESS FORK_SUBPROCESS}.
   */
  public static final int _FORK_SUBPROCESS = 7;

  /**
   * index value for task type {@link #JOIN_SUBPROCESS JOIN_SUBPROCESS}.
   */
  public static final int _JOIN_SUBPROCESS = 8;
}
