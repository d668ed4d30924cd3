package com.coremedia.cap.content.authorization;

/**
 * Defines the possible access rights of a {@link com.coremedia.cap.user.Group Group} on a {@link Content content}.
 * @see #READ
 * @see #WRITE
 * @see #DELETE
 * @see #APPROVE
 * @see #PUBLISH
 * @see #SUPERVISE
 */
public enum Right {
  /**
   * Read this folder and below
   * @see Content#isReadable()
   * @see com.coremedia.cap.content.authorization.AccessControl#mayRead(Content)
   * @see com.coremedia.cap.content.authorization.AccessControl#mayPerform(Content, Right)
   */
  READ,
  /**
   * Edit properties and add below.
   * @see Content#isWritable()
   * @see com.coremedia.cap.content.authorization.AccessControl#mayWrite(Content)
   * @see com.coremedia.cap.content.authorization.AccessControl#mayPerform(Content, Right)
   */
  WRITE,
  /**
   * Permanently delete this and below content.
   * @see Content#isDeletePermanentlyPermitted()
   * @see com.coremedia.cap.content.authorization.AccessControl#mayName(Content, String)
   * @see com.coremedia.cap.content.authorization.AccessControl#mayDelete(Content)
   * @see com.coremedia.cap.content.authorization.AccessControl#mayPerform(Content, Right)
   */
  DELETE,
  /**
   * Approve a content.
   * @see Content#isApprovalAllowed()
   * @see com.coremedia.cap.content.authorization.AccessControl#mayApprove(Content)
   * @see com.coremedia.cap.content.authorization.AccessControl#mayPerform(Content, Right)
   */
  APPROVE,
   /**
    * Publish from this content downwards.
    * @see Content#isPublishAllowed()
    * @see com.coremedia.cap.content.authorization.AccessControl#mayPublish(Content)
    * @see com.coremedia.cap.content.authorization.AccessControl#mayPerform(Content, Right)
    */
   PUBLISH,

  /**
   * Supervise a content.
   * @see com.coremedia.cap.content.authorization.AccessControl#maySupervise(Content)
   * @see com.coremedia.cap.content.authorization.AccessControl#mayPerform(Content, Right)
   */
  SUPERVISE;

  /**
   * Use {@link #DELETE} instead.
   * @see #DELETE
   */
  public final static Right SET_TO_BE_DELETED = DELETE;

  /**
   * Use {@link #DELETE} instead.
   * @see #DELETE
   */
  public final static Right SET_TO_BE_WITHDRAWN = DELETE;

  /**
   * The bit number for READ access.
   *
   */
  public static final int _READ = 0;
  /**
   * The bit number for WRITE access.
   */
  public static final int _WRITE = 1;
  /**
   * The bit number for DELETE access.
   */
  public static final int _DELETE = 2;
  /**
   * The bit number for APPROVE access.
   */
  public static final int _APPROVE = 3;
  /**
   * The bit number for PUBLISH access.
   */
  public static final int _PUBLISH = 4;
  /**
   * The bit number for SUPERVISE access.
   */
  public static final int _SUPERVISE = 5;
}
