package com.coremedia.cap.content.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;

/**
 * Indicates that a content has been permanently deleted.
 */
public class ContentDeletedEvent extends StructureChangeEvent {
  private static final long serialVersionUID = 7621710586073134851L;

  /**
   * Convenience method to access the folder properly.
   * @return the folder from where the content was deleted.
   */
  public Content getFrom() {
    // The origin folder is the folder stored in StructureChangeEvent. This method only gives it a
    // clearer name.
    return getFolder();
  }

  /**
   * DO NOT USE.
   * For internal use only.
   * @param repository the repository
   * @param timestamp the timestamp
   * @param content the deleted Content
   * @param folder the folder in which the deleted Content was located before deletion
   * @param name the name of the deleted Content
   * @param performer the user who performed the event.
   */
  public ContentDeletedEvent( ContentRepository repository, Timestamp timestamp, Content content, Content folder, String name, User performer ) {
    // Passes the fixed type "content deleted". Subclasses in this package can use the constructor
    // below to supply their own type string.
    this( repository, timestamp, ContentRepositoryEventConstants.CONTENT_DELETED, content, folder, name, performer);
  }

  /**
   * DO NOT USE.
   * For internal use only.
   * @param repository the repository
   * @param timestamp the timestamp
   * @param message the type of the event
   * @param content the deleted Content
   * @param folder the folder in which the deleted Content was located before deletion
   * @param name the name of the deleted Content
   * @param performer the user who performed the event.
   */
  ContentDeletedEvent( ContentRepository repository, Timestamp timestamp, String message, Content content, Content folder, String name, User performer ) {
    // The order changes here: this constructor takes folder then name, while the superclass takes
    // name then folder.
    super( repository, timestamp, message, content, name, folder, performer);
  }

  /**
   * Dispatch this event. Calls the fitting method of the listener.
   * @param listener the ContentListener
   */
  public void dispatch( ContentListener listener ) {
    listener.contentDeleted( this );
  }

  @Override
  public String toString() {
    // Adds nothing beyond the StructureChangeEvent representation.
    return super.toString();
  }

}
