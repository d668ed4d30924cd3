package com.coremedia.cap.content.publication;

import com.coremedia.cap.content.Content;

/**
 * Defines the public place of a content in a given environment.
 */
public interface Place {

  /**
   * Returns the folder the content is contained in.
   * 
   * @return the parent folder
   */
  public Content getFolder();

  /**
   * Returns the name of this content.
   * 
   * @return the name as a string
   */
  public String getName();

  /**
   * True if the content at this place is marked for deletion at the next publication.
   */
  public boolean isToBeDeleted();

  /**
   * True if the content at this place is marked for withdrawal at the next publication.
   */
  public boolean isToBeWithdrawn();

}
