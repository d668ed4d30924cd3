package com.coremedia.cap.content.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;

/**
 * Common base class for content events which changed the content hierarchy.
 */
public abstract class StructureChangeEvent extends ContentEvent {
  private static final long serialVersionUID = -80656452477422619L;
  private Content folder;
  private String name;

  /**
   * Creates a new structural change event.
   * @param source
   *      the content repository where the event originated.
   * @param eventTimestamp
   *      the time when the event occurred.
   * @param type 
   *      the name defining the type of this event.
   * @param content 
   *      the modified content.
   * @param name
   *      the name of the content.
   * @param folder 
   *      the folder in which the structural change happened.
   * @param performer 
   *      the user who has changed the content.
   */
  public StructureChangeEvent(ContentRepository source,
          Timestamp eventTimestamp, String type, Content content, String name, 
          Content folder, User performer) {
    // Subclasses decide what name and folder mean. ContentUndeletedEvent, for example, passes the
    // old name and the old parent.
    super(source, eventTimestamp, type, content, performer);
    this.name = name;
    this.folder = folder;
  }

  /**
   * The name of the content.
   */
  public String getName() {
    return name;
  }

  /**
   * The folder in which the structural change has taken place. 
   */
  public Content getFolder() {
    return folder;
  }

  @Override
  public String toString() {
    String result = super.toString();
    // idOrNull lets the folder be null without failing. A missing name simply prints as "null".
    result += " named " + name + " in folder " + idOrNull(getFolder());
    return result;
  }

}
