package com.coremedia.cap.content.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.ContentType;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;

/**
 * Indicates that a content has been destroyed.
 */
public class ContentDestroyedEvent extends StructureChangeEvent {
  private static final long serialVersionUID = -6658195473699506153L;
  private ContentType contentType;

  /**
   * DO NOT USE.
   * For internal use only.
   * @param repository the repository
   * @param timestamp the timestamp
   * @param content the destroyed Content
   * @param type ContentType of the destroyed content
   * @param name name of the destroyed content
   * @param folder folder of the destroyed content
   * @param performer the user who performed the event.
   */
  public ContentDestroyedEvent(ContentRepository repository, Timestamp timestamp,
                               Content content, ContentType type,
                               String name,  Content folder, User performer) {
    super(repository, timestamp, ContentRepositoryEventConstants.CONTENT_DESTROYED, content, name, folder, performer);
    // type may be null. getContentTypeId and toString both handle that case.
    this.contentType = type;
  }

  /**
   * Returns ContentType of the destroyed content.
   * @return ContentType
   */
  public ContentType getContentType() {
    return contentType;
  }

  /**
   * Returns the id of the ContentType of the destroyed content.
   * @return id of the ContentType, or <tt>null</tt> if there is no ContentType
   */
  public String getContentTypeId() {
    // Unlike ContentCreatedEvent, a missing type gives null here instead of an exception.
    return contentType != null ? contentType.getId() : null;
  }

  @Override
  public String toString() {
    String result = super.toString();
    String contentTypeId = getContentTypeId();
    // The "(type ...)" suffix is omitted entirely when no type is known.
    if (contentTypeId != null) {
      result += " (type " + contentTypeId + ")";
    }
    return result;
  }

  /**
   * Dispatch this event. Calls the fitting method of the listener.
   * @param listener the ContentListener
   */
  public void dispatch(ContentListener listener) {
    listener.contentDestroyed(this);
  }
}
