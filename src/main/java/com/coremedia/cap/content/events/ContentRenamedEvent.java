package com.coremedia.cap.content.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;

/**
 * Indicates that a content has been renamed.
 */
public class ContentRenamedEvent extends StructureChangeEvent {
  private static final long serialVersionUID = 1182616633080430957L;
  private String newName;

  /**
   * DO NOT USE.
   * For internal use only.
   * @param repository the repository
   * @param timestamp the timestamp
   * @param content the renamed Content
   * @param folder the folder of the renamed Content
   * @param oldName the old name of the renamed Content
   * @param newName the new name of the renamed Content
   * @param performer the user who performed the event.
   */
  public ContentRenamedEvent( ContentRepository repository, Timestamp timestamp,
                              Content content, Content folder, String oldName, String newName , User performer) {
    // Passes the fixed type "content renamed". The package-private constructor below lets
    // subclasses supply another type.
    this(repository, timestamp, ContentRepositoryEventConstants.CONTENT_RENAMED, content, folder, oldName, newName, performer);
  }

  /**
   * DO NOT USE.
   * For internal use only.
   * @param repository the repository
   * @param timestamp the timestamp
   * @param message the type of the event
   * @param content the renamed Content
   * @param folder the folder of the renamed Content
   * @param oldName the old name of the renamed Content
   * @param newName the new name of the renamed Content
   * @param performer the user who performed the event.
   */
  ContentRenamedEvent( ContentRepository repository, Timestamp timestamp, String message,
                       Content content, Content folder, String oldName, String newName , User performer) {
    // The order changes here: folder comes before oldName in this constructor, but the superclass
    // expects name then folder. The old name is stored as the superclass name.
    super( repository, timestamp, message, content, oldName, folder, performer);
    this.newName = newName;
  }

  public String getNewName() {
    return newName;
  }

  public String getOldName() {
    return getName();
  }

  /**
   * Dispatch this event. Calls the fitting method of the listener.
   * @param listener the ContentListener
   */
  public void dispatch( ContentListener listener ) {
    listener.contentRenamed(this);
  }

  @Override
  public String toString() {
    String result = super.toString();
    // The output reads "<base> to <new name>". The old name appears through the superclass.
    result += " to " + getNewName();
    return result;
  }
  
}
