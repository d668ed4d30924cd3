package com.coremedia.cap.content.authorization;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentType;
import com.coremedia.cap.user.Group;

/**
 * Access map entry for the access control implementation.
 */

public interface Rule {

  /**
   * Get the Content for this Rule.
   * @return the Content
   */
  Content getContent();

  /**
   * Get the ContentType for this Rule.
   * @return the ContentType
   */
  ContentType getType();

  /**
   * Get the Group for this Rule.
   * @return the Group
   */
  Group getGroup();

  /**
   * Get the Rights for this Rule.
   * @return the Rights
   */
  Rights getRights();

  /**
   * Check for equality of two access rules.
   */
  boolean equals( Object object );
}
