package com.coremedia.cap.content;

import com.coremedia.cap.user.User;

import java.util.Calendar;

/**
 * Represents a version of a {@link Content content}. Versions are managed by a parent
 * content which allows multiple versions per content to be present. At any time there always is a working version,
 * the working version is displayed in the content management server and is replicated to live. Depending on the
 * configuration of the {@link ContentRepository content repository}, there might be additional editable versions
 * that reflect the history of the content.
 * <p/>
 * If a working version of a versioned content exists, it is checked-out. Thus the content
 * can't be edited unless it has been checked in. During check-in a new editable version is created.
 * Certain operations do not work until all working versions of a content are checked-in, because the system
 * does not know, which versions to attach the new content data too.
 * For example, <code>Content.copyTo</code> sets the binary blob of a document on the target document. It is
 * unclear whether to set the blob on working version or on no version, and if the working version is checked-in,
 * then to which historized version to set the blob.
 * <p/>
 * For non-versioned content, it has only one version, which is simultaneously
 * the working and the editable version.
 * <p/>
 * Versions are uniquely indexed by their containing content and their version number.
 * Other orderings are usually not represented by the ordering plan
 * of the version collections (e.g. by natural ordering based on semantics or lexicographics).
 * Instead, the versions are in
 * chronological order by their creation date ({@link #getEditionDate()}, but usually there is some
 * identifiable linear order based on the properties of the version content.
 */
public interface Version extends ContentObject, Comparable {
  /**
   * Returns the content's id with the content management endian specific
   * version appended.
   *
   * @return Id
   */
  public String getId();

  /**
   * @param o the object to be compared.
   * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object.
   * @throws ClassCastException if <code>o</code> is not a {@link Version}.
   */
  @Override
  int compareTo(Object o);

  /**
   * Returns the content this version is associated with
   */
  public Content getContent();

  /**
   * Returns content containing this version
   */
  public Content getContainingContent();

  /**
   * Checks whether this ContentObject has been destroyed.
   */
  @Override
  boolean isDestroyed() throws ContentException;

  /**
   * <p>Get the edition date of this version. The edition date is the last
   * time a documents binary blob has been modified or the document has
   * been checked-in, while the binary data has not been modified. The edition
   * date of a working version is the latest edition date.
   *
   * @return the edition date.
   * @throws ContentException */
  Calendar getEditionDate() throws ContentException;

  /**
   * <p>Get the last user that has edited this document version. This is the latest
   * user that has checked-in this document version, or modified the hypertext
   * link of this document version. The edition user of a working version is the latest
   * edition user, unless (for versioned content objects) a user has checked-out without the
   * binary blob from the latest version being copied.
   *
   * @return the last user that has edited this document version.
   * @throws ContentException */
  User getEditor() throws ContentException;

  /**
   * Returns the version whose version number immediately preceded this version's
   * version number with respect to the total order on all versions of the containing
   * content.
   *
   * @return the version immediately preceding this version.
   * @throws ContentException */
  Version getPredecessor() throws ContentException;

  /**
   * Returns the version whose version number immediately succeeded this version's
   * version number with respect to the total order on all versions of the containing
   * content.
   *
   * @return the version immediately succeeding this version.
   * @throws ContentException */
  Version getSuccessor() throws ContentException;

  /**
   * Attempts to destroy this ContentObject. Please note that an implementation specific listener
   * notifies any other object of changes if the destruction of this object succeeds.
   *
   * @throws ContentException exception on removal.
   */
  void destroy() throws ContentException, NoContentObjectLeftException;

  /**
   * Returns whether this {@link Version} is the current working version. This might internally be represented
   * as the version with number 0.
   */
  public boolean isWorkingVersion() throws ContentException;
}
