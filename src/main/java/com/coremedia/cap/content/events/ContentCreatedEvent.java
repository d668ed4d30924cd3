package com.coremedia.cap.content.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.ContentType;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.user.User;

/**
 * Indicates that a content has been created.
 */
public class ContentCreatedEvent extends StructureChangeEvent {

  private static final long serialVersionUID = 2498555356408754838L;

  private Version version;
  private ContentType contentType;

  /**
   * DO NOT USE.
   * For internal use only.
   * @param repository the repository
   * @param timestamp the timestamp
   * @param content the created Content
   * @param version the version for the new content
   * @param type the type of the new Content
   * @param name the name of the new Content
   * @param folder the folder in which the new Content has been created
   * @param performer the user who performed the event.
   */
  public ContentCreatedEvent(ContentRepository repository, Timestamp timestamp,
                             Content content, Version version, ContentType type,
                             String name, Content folder, User performer) {
    super(repository, timestamp, ContentRepositoryEventConstants.CONTENT_CREATED, content, name, folder, performer);
    this.version = version;
    this.contentType = type;
  }

  /**
   * The version for the new content.
   * @return the version
   */
  public Version getVersion() {
    return version;
  }

  /**
   * The ContentType of the new content.
   * @return the ContentType
   */
  public ContentType getContentType() {
    return contentType;
  }

  /**
   * The id of the ContentType of the new content.
   * @return the id of the ContentType
   */
  public String getContentTypeId() {
    // This dereferences the content type without a null check, so a null type throws
    // NullPointerException here and in toString.
    return getContentType().getId();
  }

  /**
   * Dispatch this event. Calls the fitting method of the listener.
   * @param listener the ContentListener
   */
  public void dispatch(ContentListener listener) {
    listener.contentCreated(this);
  }

  @Override
  public String toString() {
    String result = super.toString();
    result += " (type " + getContentTypeId();
    // version may be null. In that case only the type is printed, for example "... (type T)"
    // instead of "... (type T, version V)".
    if (getVersion() != null) {
      result += ", version " + getVersion().getId();
    }
    result+= ")";
    return result;
  }
}
