package com.coremedia.cap.content.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;

/**
 * Signifies that a deleted content was undeleted. The old values contain
 * the state before and the new values the state after the undeletion.
 */
public class ContentUndeletedEvent extends StructureChangeEvent {
  private static final long serialVersionUID = 2203350755631204886L;
  private Content to;
  private String newName;

  /**
   * Creates a new Content undeleted event.
   * 
   * @param source
   *          the content repository where the event originated.
   * @param eventTimestamp
   *          the time when the event occurred.
   * @param c
   *          the previously deleted content.
   * @param oldName
   *          the old Name of the content
   * @param newName
   *          the new name of the content.
   * @param oldLastParent
   *          the old parent of the content. Note that
   *          {@link StructureChangeEvent#getFolder()} returns the same so that
   *          you can use it in a generic folder event handler.
   * @param to
   *          the content where the content is restored to.
   * @param user
   *          the user who has been changing the content structure.
   */
  public ContentUndeletedEvent(ContentRepository source,
          Timestamp eventTimestamp, Content c, String oldName, String newName,
          Content oldLastParent, Content to, User user) {
    // The superclass stores oldName as the name and oldLastParent as the folder. getName and
    // getFolder therefore report the state before undeletion, while newName and to describe the
    // state after it.
    super(source, eventTimestamp, ContentRepositoryEventConstants.CONTENT_UNDELETED, c, oldName, oldLastParent, user);
    this.newName = newName;
    this.to = to;
  }

  /**
   * the new name of the undeleted content.
   * 
   * @return the new name
   */
  public String getNewName() {
    return newName;
  }

  /**
   * the old name of the undeleted content.
   * 
   * @return the old name
   */
  public String getOldName() {
    // Returns the same value as getName, the name before undeletion.
    return getName();
  }
  
  /**
   * the old parent content of the undeleted content.
   * 
   * @return the old last parent
   */
  public Content getOldLastParent() {
    // Returns the same value as getFolder, the parent before undeletion.
    return getFolder(); 
  }

  /**
   * the content, the undeleted content was restored to.
   * 
   * @return the target content
   */
  public Content getTo() {
    return to;
  }
  
  /**
   * the id of the content, the undeleted content was restored to.
   * 
   * @return the ID of the target content
   */
  public String getToId() {
    // Requires a non-null restore target; a null to makes this throw NullPointerException.
    return getTo().getId();
  }

  @Override
  public void dispatch(ContentListener listener) {
    listener.contentUndeleted(this);
  }

  @Override
  public String toString() {
    String result = super.toString();
    // This goes through getToId, so toString also fails when no target content was given.
    result += " to name " + newName + " in folder " + getToId();
    return result;
  }
}
