package com.coremedia.cap.content.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;

/**
 * Indicates that a content has been moved to another folder.
 */
public class ContentMovedEvent extends StructureChangeEvent {  
  private static final long serialVersionUID = -6411076974149802615L;
  /**
   * Old name and origin folder live in the superclass. Only the destination values are kept here.
   */
  private String newName;   // old name stored in StructureChangeEvent.name
  private Content to;  // from stored in StructureChangeEvent.folder

  /**
   * DO NOT USE.
   * For internal use only.
   * @param repository the repository
   * @param timestamp the timestamp
   * @param content the moved Content
   * @param oldName the old name of the moved Content
   * @param newName the new name of the moved Content
   * @param from the folder from where the content was moved
   * @param to the folder to where the content was moved
   * @param performer the user who performed the event.
   */
  public ContentMovedEvent(ContentRepository repository, Timestamp timestamp,
                           Content content, String oldName, String newName,
                           Content from, Content to, User performer) {
    // Because oldName and from go to the superclass, getName() and getFolder() return pre-move
    // values. getOldName and getFrom are aliases for them.
    super(repository, timestamp, ContentRepositoryEventConstants.CONTENT_MOVED, content, oldName, from, performer);
    this.newName = newName;
    this.to = to;
  }

  public String getNewName() {
    return newName;
  }

  public String getOldName() {
    return getName();
  }

  /**
   * Convenience method to access the folder properly.
   * @return the folder from where the content was moved.
   */
  public Content getFrom() {
    return getFolder();
  }

  /**
   * Convenience method to access the folder properly.
   * @return the folder to where the content was moved.
   */
  public Content getTo() {
    return to;
  }

  /**
   * Dispatch this event. Calls the fitting method of the listener.
   * @param listener the ContentListener
   */
  public void dispatch(ContentListener listener) {
    listener.contentMoved(this);
  }

  @Override
  public String toString() {
    String result = super.toString();
    // Appends the destination, giving "<base> to name N in folder F".
    result += " to name "+newName+" in folder "+idOrNull(getTo());
    return result;
  }
}
