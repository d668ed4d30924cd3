/*
 * Lists the seven stages of a publication in order, with int constants that mirror each stage's
 * ordinal and one predicate per stage.
 */
package com.coremedia.cap.content.publication;

/**
 * The stages of a publication. The int constants carry the
 * ordinal of the corresponding stage.
 */
public enum PublicationStage {


  QUEUED, STARTED, CHECKING_PRECONDITIONS, SCHEDULING, CHECKING_DEPENDENCIES, PUBLISHING, COMPLETED;


  /**
   * Each constant equals ordinal() of the stage with the same name; for example, _PUBLISHING is 5
   * because PUBLISHING is sixth. Reordering the enum values requires renumbering these.
   */
  public final static int _QUEUED = 0;
  public final static int _STARTED = 1;
  public final static int _CHECKING_PRECONDITIONS = 2;
  public final static int _SCHEDULING = 3;
  public final static int _CHECKING_DEPENDENCIES = 4;
  public final static int _PUBLISHING = 5;
  public final static int _COMPLETED = 6;


  /**
   * Each predicate compares this stage with a single enum constant, so a stage answers true only
   * to its own check.
   */
  public boolean isQueued() {
    return this.equals(QUEUED);
  }

  public boolean isStarted() {
    return this.equals(STARTED);
  }

  public boolean isCheckingPreconditions() {
    return this.equals(CHECKING_PRECONDITIONS);
  }

  public boolean isScheduling() {
    return this.equals(SCHEDULING);
  }

  public boolean isCheckingDependencies() {
    return this.equals(CHECKING_DEPENDENCIES);
  }

  public boolean isPublishing() {
    return this.equals(PUBLISHING);
  }

  public boolean isCompleted() {
    return this.equals(COMPLETED);
  }

}
