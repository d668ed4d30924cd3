package com.coremedia.cap.content.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.ContentType;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.authorization.Rights;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;

/**
 * A right has been set for content and a group.
 * Rules allow to set access rights to a group of users for all
 * contents of a given content type, or for an individual content.
 */
public class RuleCreatedEvent extends RuleEvent {
  private static final long serialVersionUID = 4544590240590955847L;
  private Rights rights;

  /**
   * Creates a new rule created event.
   * 
   * @param source
   *      the content repository where the event originated.
   * @param eventTimestamp
   *      the time when the event occurred.
   * @param group
   *      the group with the access rights.
   * @param content
   *      the content for which the rights are granted.
   * @param aRights
   *      the rights granted to the given group.
   * @param type
   *      the type for which the rules are created.
   * @param performer
   *      the user creating the rule.
   */
  public RuleCreatedEvent(ContentRepository source, Timestamp eventTimestamp,
      Group group, Content content, Rights aRights, ContentType type, User performer) {
    // RuleEvent keeps group, content, type and performer. Only the granted rights are specific to
    // creation; RuleDestroyedEvent carries none.
    super(source, eventTimestamp, ContentRepositoryEventConstants.RULE_CREATED,
            group, content, type, performer);
    // Stored as given and not checked for null.
    this.rights = aRights;
  }

  /**
   * the given rights for the created rule
   * @return the rights
   */
  public Rights getRights() {
    return rights;
  }

  @Override
  public void dispatch(ContentRepositoryListener listener) {
    listener.ruleCreated(this);
  }
  

  @Override
  public String toString() {
    String result = super.toString();
    // String concatenation turns null rights into "null" rather than failing.
    result += " with rights " + getRights();
    return result;
  }
}
