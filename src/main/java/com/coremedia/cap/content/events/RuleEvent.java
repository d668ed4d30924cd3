package com.coremedia.cap.content.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.ContentType;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;

/**
 * Common base class for all rule related events.
 */
public abstract class RuleEvent extends ContentRepositoryEvent {
  private static final long serialVersionUID = -2916510621481208392L;
  private Group group;
  private Content content;
  private ContentType contentType;
  private User performer;

  /**
   * Creates a new rule event.
   * @param source
   *      the content repository where the event originated.
   * @param eventTimestamp
   *      the time when the event occurred.
   * @param type 
   *      the name defining the type of this event.
   * @param group 
   *      the group
   * @param content 
   *      the content.
   * @param contentType
   *       the content type
   * @param performer 
   *      the user who has changed the rights.
   */
  public RuleEvent(ContentRepository source, Timestamp eventTimestamp, String type, Group group, 
                   Content content, ContentType contentType, User performer) {
    // All four values are stored as given without checks. A rule may target a content type or an
    // individual content.
    super(source, eventTimestamp, type);
    this.group = group;
    this.content = content;
    this.contentType = contentType;
    this.performer = performer;
  }

  /**
   * The group of the rule.
   * @return the group
   */
  public Group getGroup() {
    return group;
  }

  /**
   * The content of the rule.
   * @return the content
   */
  public Content getContent() {
    return content;
  }
  
  /**
   * The content type of the rule.
   * @return the content type
   */
  public ContentType getContentType() {
    return contentType;
  }
  /**
   * The user who changed the rule.
   * @return the performer
   */
  public User getPerformer() {
    return performer;
  }
  /**
   * The performer is not part of the string; only group, content and type are printed.
   */
  @Override
  public String toString() {
    String result = super.toString();
    // idOrNull is used for group, content and type, so toString does not fail when one of them is
    // null.
    result += " for group " + idOrNull(getGroup()) + " on content " + idOrNull(getContent()) + ", type " + idOrNull(getContentType()); 
    return result;
  }
}
