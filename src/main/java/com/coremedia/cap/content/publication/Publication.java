package com.coremedia.cap.content.publication;

import com.coremedia.cap.content.ContentException;
import com.coremedia.cap.user.User;

import java.io.Serializable;

/**
 * A publication of contents to a publication target.
 */
public interface Publication extends Serializable {


  /** The highest possible priority for a publication. */
  int PRIORITY_EXPEDITED = 100;

  /** The second highest possible priority for a publication. */
  int PRIORITY_VERY_HIGH = 80;

  /** A high priority for a publication. */
  int PRIORITY_HIGH = 60;

  /** A medium priority for a publication. */
  int PRIORITY_MEDIUM = 40;

  /** A low priority for a publication. */
  int PRIORITY_LOW = 20;

  /** The lowest possible priority for a publication. */
  int PRIORITY_NONE = 0;


  /**
   * The ID of the publication
   *
   * @return the ID of this publication
   */
  String getId();


  /**
   * Checks if this publication is a preview publication.
   *
   * @return  true    if it is a preview
   * @return  false   otherwise.
   */
  boolean isPreview();


  /**
   * The user who has started this publication.
   *
   * @return the user
   */
  User getUser();


  /**
   * The current stage of <b>this publication.</b>
   *
   * @return the current stage
   */
  PublicationStage getStage();


  /**
   * Returns the size of <b>this publication.</b>
   *
   * @return the size of this publication
   */
  int getSize();


  /**
   * Returns the target of <b>this publication.</b>
   *
   * @return the PublicationTarget of this publication.
   */
  PublicationTarget getTarget();


  /**
   * Returns the priority of <b>this publication.</b>
   *
   * @return the priority
   */
  int getPriority();


  /**
   * Sets another priority to <b>this publication.</b>
   *
   * @param priority the publication priority
   */
  void setPriority(int priority) throws ContentException;


  /**
   * Cancels <b>this publication.</b>
   */
  void cancel() throws ContentException;


}
