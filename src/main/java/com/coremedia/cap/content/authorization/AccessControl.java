package com.coremedia.cap.content.authorization;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentException;
import com.coremedia.cap.content.ContentType;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.UserException;

import java.util.Collection;

/**
 * Query the permissions of the current user on contents and
 * query and manipulate the access control rules.
 * @see Rule
 * @see Rights
 */
public interface AccessControl {

  /**
   * Check if the current user is allowed to read the given Content.
   * @param content the Content
   * @return <tt>true</tt> if we can read the Content,
   * <tt>false</tt> otherwise.
   * @see Content#isReadable()
   */
  boolean mayRead(Content content);


      /**
     * Check if the current user is allowed to read the given Contents.
     * @param contentCollection the Contents
     * @return <tt>true</tt> if we can read all the Contents,
     * <tt>false</tt> otherwise.
     * @see Content#isReadable()
     */
  boolean mayRead(Collection<? extends Content> contentCollection);

  /**
   * Check if the current user is allowed to write the given Content.
   * @param content the Content
   * @return <tt>true</tt> if we can write the Content,
   * <tt>false</tt> otherwise.
   * @see Content#isWritable()
   */
  boolean mayWrite(Content content);

      /**
     * Check if the current user is allowed to write the given Contents.
     * @param contentCollection the Contents
     * @return <tt>true</tt> if we can write all the Contents,
     * <tt>false</tt> otherwise.
     * @see Content#isWritable()
     */
  boolean mayWrite(Collection<? extends Content> contentCollection);

  /**
   * Check if the current user is allowed to check out the given Content.
   * @param content the Content
   * @return <tt>true</tt> if the current user is allowed to check out the Content,
   * <tt>false</tt> otherwise.
   * @see Content#isCheckedOutByCurrentSession()
   * @see Content#isCheckedOutChangedBySomeoneElse()
   */
  boolean mayCheckOut(Content content);

  /**
   * Check if the current user is allowed to check in the given Content.
   * @param content the Content
   * @return <tt>true</tt> if we can check in the Content,
   * <tt>false</tt> otherwise.
   * @see Content#isCheckedOutByCurrentSession()
   * @see Content#isCheckedOutChangedBySomeoneElse()
   */
  boolean mayCheckIn(Content content);

  /**
   * Check if the current user is allowed to create a child content with the given type in a folder.
   * @param folder the folder
   * @param contentType the content type of the child
   * @return <tt>true</tt> if we can create the child Content,
   * <tt>false</tt> otherwise.
   */
  boolean mayCreate(Content folder, ContentType contentType);

  /**
   * Check if the current user is allowed to name the given Content.
   * @param content the Content
   * @param name the name of the Content
   * @return <tt>true</tt> if we can name the Content,
   * <tt>false</tt> otherwise.
   * @see Content#rename(String)
   */
  boolean mayName(Content content, String name);

  /**
   * Check if the current user is allowed to delete the given Content.
   * @param content the Content
   * @return <tt>true</tt> if the current user is allowed to delete the Content permanently,
   * <tt>false</tt> otherwise.
   * @see Content#isDeletePermanentlyPermitted()
   */
  boolean mayDelete(Content content);

  /**
   * Check if the current user is allowed to set the given Content to be deleted.
   * @param content the Content
   * @return <tt>true</tt> if the current user is allowed to delete the Content,
   * <tt>false</tt> otherwise.
   * @see Content#isDeleteAllowed()
   */
  boolean maySetToBeDeleted(Content content);

  /**
   * Check if the current user is allowed to set the given Content to be withdrawn.
   * @see Content#isDeleteAllowed()
   * @param content the Content to withdraw
   * @return <tt>true</tt> if the current user is allowed to withdraw the Content
   * <tt>false</tt> otherwise
   */
  boolean maySetToBeWithdrawn(Content content);

  /**
   * Check if the current user is allowed to approve the given Content.
   * @param content the Content
   * @return <tt>true</tt> if the current user is allowed to approve the Content,
   * <tt>false</tt> otherwise.
   * @see Content#isApprovalAllowed()
   */
  boolean mayApprove(Content content);

  /**
   * Check if the current user is allowed to publish the given Content.
   * @param content the Content
   * @return <tt>true</tt> if we can publish the Content,
   * <tt>false</tt> otherwise.
   * @see Content#isPublishAllowed()
   */
  boolean mayPublish(Content content);

  /**
   * Check if the current user is allowed to supervise the given Content.
   * @param content the Content
   * @return <tt>true</tt> if the current user is allowed to supervise the Content;
   * <tt>false</tt> otherwise.
   */
  boolean maySupervise(Content content);

  /**
   * Check if the current user is allowed to perform the given rights action
   * on the Content.
   * @param content the Content
   * @param right the Right
   * @return <tt>true</tt> if the current user is allowed to perform the rights action
   * on the Content,
   * <tt>false</tt> otherwise.
   */
  boolean mayPerform(Content content, Right right);

  /**
   * Check if the current user is allowed to perform the given rights action
   * on child Contents of the given Content with the given ContentType.
   * @param content the Content
   * @param type the ContentType
   * @param right the Right
   * @return <tt>true</tt> if the current user is allowed to perform the rights action
   * on child Contents of the given ContentType of the given Content,
   * <tt>false</tt> otherwise.
   */
  boolean mayPerform(Content content, ContentType type, Right right);


  // ======== with additional groups =========

  /**
   * Check if the current user or any one of the given groups is allowed to read the given Content.
   * @param content the Content
   * @param otherUsers used for simulation: the groups
   * that should be checked in addition to the current user
   * @return <tt>true</tt> if the current user or any one of the groups is allowed
   * to read the Content,
   * <tt>false</tt> otherwise.
   * @see Content#isReadable()
   */
  boolean mayRead(Content content, Collection<? extends Group> otherUsers);


      /**
     * Check if the current user or any one of the given groups is allowed to read the given Contents.
     * @param contents the Contents
     * @param otherUsers used for simulation: the groups
     * that should be checked in addition to the current user
     * @return <tt>true</tt> if the current user or any one of the groups is allowed
     * to read the Contents,
     * <tt>false</tt> otherwise.
     * @see Content#isReadable()
     */
  boolean mayRead(Collection<? extends Content> contents, Collection<? extends Group> otherUsers);

  /**
   * Check if the current user or any one of the given groups is allowed to write the given Content.
   * @param content the Content
   * @param otherUsers used for simulation: the groups
   * that should be checked in addition to the current user
   * @return <tt>true</tt> if the current user or any one of the groups is allowed
   * to write the Content,
   * <tt>false</tt> otherwise.
   * @see Content#isWritable()
   */
  boolean mayWrite(Content content, Collection<? extends Group> otherUsers);

  /**
   * Check if the current user or any one of the given groups is allowed to write the given Contents.
   * @param contents the Contents
   * @param otherUsers used for simulation: the groups
   * that should be checked in addition to the current user
   * @return <tt>true</tt> if the current user or any one of the groups is allowed
   * to write the Contents,
   * <tt>false</tt> otherwise.
   * @see Content#isWritable()
   */
  boolean mayWrite(Collection<? extends Content> contents, Collection<? extends Group> otherUsers);

  /**
   * Check if the current user or any one of the given groups is allowed to check out the given Content.
   * @param content the Content
   * @param otherUsers used for simulation: the groups
   * that should be checked in addition to the current user
   * @return <tt>true</tt> if the current user or one of the groups is allowed to check
   * out the Content,
   * <tt>false</tt> otherwise.
   * @see Content#isCheckedOutByCurrentSession()
   * @see Content#isCheckedOutChangedBySomeoneElse()
   */
  boolean mayCheckOut(Content content, Collection<? extends Group> otherUsers);

  /**
   * Check if the current user or any one of the given groups is allowed to create a child with
   * the given ContentType in the given Content.
   * @param content the Content
   * @param type the content type of the child
   * @param otherUsers used for simulation; the groups
   * that should be checked in addition to the current user
   * @return <tt>true</tt> if the current user or one of the groups is allowed to create
   * the child Content,
   * <tt>false</tt> otherwise.
   */
  boolean mayCreate(Content content, ContentType type, Collection<? extends Group> otherUsers);

  /**
   * Check if the current user or one of the given groups is allowed to name the given Content.
   * @param content the Content
   * @param name the name of the Content
   * @param otherUsers used for simulation; the groups
   * that should be checked in addition to the current user
   * @return <tt>true</tt> if the current user or one of the groups is allowed to name
   * the Content,
   * <tt>false</tt> otherwise.
   * @see Content#rename(String)
   */
  boolean mayName(Content content, String name, Collection<? extends Group> otherUsers);

  /**
   * Check if the current user or one of the given groups is allowed to delete the given Content.
   * @param content the Content
   * @param otherUsers used for simulation; the groups
   * that should be checked in addition to the current user
   * @return <tt>true</tt> if the current user or one of the groups is allowed to delete
   * the Content,
   * <tt>false</tt> otherwise.
   * @see Content#isDeletePermanentlyPermitted()
   */
  boolean mayDelete(Content content, Collection<? extends Group> otherUsers);

  /**
   * Check if the current user or one of the given groups is allowed
   * to set the given Content to be deleted.
   * @param content the Content
   * @param otherUsers used for simulation; the groups
   * that should be checked in addition to the current user
   * @return <tt>true</tt> if the current user or one of the groups is allowed to set
   * the Content to be deleted,
   * <tt>false</tt> otherwise.
   * @see Content#isDeleteAllowed()
   */
  boolean maySetToBeDeleted(Content content, Collection<? extends Group> otherUsers);

  /**
   * Check if the current user or one of the given groups is allowed
   * to set the given Content to be withdrawn.
   * @param content the Content
   * @param otherUsers used for simulation; the groups
   * that should be checked in addition to the current user
   * @return <tt>true</tt> if the current user or one of the groups is allowed to set
   * the Content to be withdrawn,
   * <tt>false</tt> otherwise.
   * @see Content#isDeleteAllowed()
   */
  boolean maySetToBeWithdrawn(Content content, Collection<? extends Group> otherUsers);

  /**
   * Check if the current user or one of the given groups is allowed
   * to approve the given Content.
   * @param content the Content
   * @param otherUsers used for simulation; the groups
   * that should be checked in addition to the current user
   * @return <tt>true</tt> if the current user or one of the groups is allowed to
   * approve the Content,
   * <tt>false</tt> otherwise.
   * @see Content#isApprovalAllowed()
   */
  boolean mayApprove(Content content, Collection<? extends Group> otherUsers);

  /**
   * Check if the current user or one of the given groups is allowed
   * to publish the given Content.
   * @param content the Content
   * @param otherUsers used for simulation; the groups
   * that should be checked in addition to the current user
   * @return <tt>true</tt> if the current user or one of the groups is allowed to publish
   * the Content,
   * <tt>false</tt> otherwise.
   * @see Content#isPublishAllowed()
   */
  boolean mayPublish(Content content, Collection<? extends Group> otherUsers);

  /**
   * Check if the current user or one of the given groups is allowed
   * to supervise the given Content.
   * @param content the Content
   * @param otherUsers used for simulation; the groups
   * that should be checked in addition to the current user
   * @return <tt>true</tt> if the current user or one of the groups is allowed to supervise
   * the Content,
   * <tt>false</tt> otherwise.
   */
  boolean maySupervise(Content content, Collection<? extends Group> otherUsers);

  /**
   * Check if the current user or one of the given groups is allowed
   * to perform the given rights action on the given Content.
   * @param content the Content
   * @param right the Right
   * @param otherUsers used for simulation; the groups
   * that should be checked in addition to the current user
   * @return <tt>true</tt> if the current user or one of the groups is allowed to perform
   * the rights action on the Content,
   * <tt>false</tt> otherwise.
   */
  boolean mayPerform(Content content, Right right, Collection<? extends Group> otherUsers);

  /**
   * Check if the current user or one of the given groups is allowed to
   * perform the given rights action on child Contents of the given Content
   * with the given ContentType.
   * @param content the Content
   * @param type the ContentType
   * @param right the Right
   * @param otherUsers used for simulation; the groups
   * that should be checked in addition to the current user
   * @return <tt>true</tt> if the current user or one of the groups is allowed to perform the
   * rights action on child Contents of the given ContentType of the given Content,
   * <tt>false</tt> otherwise.
   */
  boolean mayPerform(Content content, ContentType type, Right right, Collection<? extends Group> otherUsers);
  
  
  // =================== rules ======================

  /**
   * Get the rules.
   * @return the Rules
   * @throws com.coremedia.cap.content.ContentException in case of a server error.
   */
  Collection<Rule> getRules() throws ContentException;

  /**
   * Get the rules that apply to a given Content.
   * @param content the Content
   * @return the Rules that apply to the Content
   * @throws com.coremedia.cap.content.ContentException in case of a server error.
   */
  Collection<Rule> getRules(Content content) throws ContentException;

  /**
   * Get the rules for a given Group.
   * @param otherUser the group
   * @return the Rules that apply to the group
   * @throws com.coremedia.cap.content.ContentException in case of a server error.
   * @throws com.coremedia.cap.user.UserException in case of a server error.
   */
  Collection<Rule> getRules(Group otherUser) throws ContentException, UserException;

  /**
   * Get the Rule for the given
   * combination of Content, group and ContentType.
   * @param content the Content
   * @param otherUser the Group
   * @param contentType the ContentType
   * @return the Rule
   */
  Rule getRule(Content content, Group otherUser, ContentType contentType);

  /**
   * Check if there is a Rule for the given
   * combination of Content, group and ContentType.
   * @param content the Content
   * @param otherUser the Group
   * @param contentType the ContentType
   * @return <tt>true</tt> if there is a such a rule,
   * <tt>false</tt> otherwise.
   */
  boolean hasRule(Content content, Group otherUser, ContentType contentType);

  /**
   * Add a Rule for the given combination
   * of Content, Group, ContentType and Rights.
   * @param content the Content
   * @param otherUser the Group
   * @param contentType the ContentType
   * @param rights the Rights
   * @throws com.coremedia.cap.content.ContentException in case of a server error.
   */
  void addRule(Content content, Group otherUser, ContentType contentType,
               Rights rights)
          throws ContentException;

  /**
   * Modify the Rights of the Rule
   * for the given combination of Content, Group
   * and ContentType.
   *
   * @param content     the Content
   * @param otherUser   the Group
   * @param contentType the ContentType
   * @param rights      the new Rights
   * @throws com.coremedia.cap.content.ContentException in case of a server error.
   */
  void modifyRule(Content content, Group otherUser, ContentType contentType,
                  Rights rights)
          throws ContentException;

  /**
   * Remove the given Rule.
   *
   * @param rule the Rule
   */
  void removeRule(Rule rule);

  /**
   * Remove the rule for the given combination
   * of Content, Group and ContentType.
   *
   * @param content     the Content
   * @param otherUser   the Group
   * @param contentType the ContentType
   * @throws com.coremedia.cap.content.ContentException in case of a server error.
   */
  void removeRule(Content content, Group otherUser,
                  ContentType contentType)
          throws ContentException;

  /**
   * Remove all rules that apply to the given Content.
   *
   * @param content the Content
   * @throws com.coremedia.cap.content.ContentException in case of a server error.
   */
  void removeRules(Content content) throws ContentException;

  /**
   * Remove all rules that apply to the given Group.
   *
   * @param otherUser the Group
   * @throws com.coremedia.cap.content.ContentException in case of a server error.
   */
  void removeRules(Group otherUser) throws ContentException;
}
