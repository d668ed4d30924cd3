package com.coremedia.cap.undoc.content.authorization;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentException;
import com.coremedia.cap.content.ContentType;
import com.coremedia.cap.content.authorization.Rights;
import com.coremedia.cap.user.Group;

/**
 * Adds editing of local rules to the public AccessControl. The remove method takes no Rights, so
 * an existing rule is identified by object, group and type alone; add and modify also carry the
 * rights to set.
 */
public interface AccessControl extends
    com.coremedia.cap.content.authorization.AccessControl {

  /**
   * Add a new local permission.
   *
   * @param object
   * @param group
   * @param type
   * @param rights
   * @param comment
   * @throws ContentException
   * @private
   */
  public void addLocalRule(Content object, Group group, ContentType type,
      Rights rights, boolean comment) throws ContentException;

  /**
   * Modify an existing local permission.
   *
   * @param object
   * @param group
   * @param type
   * @param rights
   * @param comment
   * @throws ContentException
   * @private
   */
  public void modifyLocalRule(Content object, Group group, ContentType type,
      Rights rights, boolean comment) throws ContentException;

  /**
   * Remove an existing local permission.
   *
   * @param object
   * @param group
   * @param type
   * @param comment
   * @throws ContentException
   * @private
   */
  public void removeLocalRule(Content object, Group group, ContentType type,
      boolean comment) throws ContentException;
}
