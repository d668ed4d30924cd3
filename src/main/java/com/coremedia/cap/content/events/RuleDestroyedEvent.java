package com.coremedia.cap.content.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.ContentType;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;

/**
 * The corresponding event for a {@link RuleCreatedEvent}.
 */
public class RuleDestroyedEvent extends RuleEvent {
  private static final long serialVersionUID = -2478617038535126920L;

  /**
   * Creates a new rule destroyed event.
   * 
   * @param source
   *      the content repository where the event originated.
   * @param eventTimestamp
   *      the time when the event occurred.
   * @param group
   *      the group whose rule was destroyed.
   * @param content
   *      the content, for which the rights were granted.
   * @param type
   *      the type for which the rules were created.
   * @param performer
   *      the user destroying the rule.
   */
  public RuleDestroyedEvent(ContentRepository source, Timestamp eventTimestamp,
      Group group, Content content, ContentType type, User performer) {
    // No rights are carried, so a listener cannot read the removed rights from this event.
    super(source, eventTimestamp, ContentRepositoryEventConstants.RULE_DESTROYED,
            group, content, type, performer);
  }
  
  /**
   * ContentRepositoryListenerBase forwards ruleDestroyed straight to handleContentRepositoryEvent,
   * bypassing the content handlers.
   */
  @Override
  public void dispatch(ContentRepositoryListener listener) {
    listener.ruleDestroyed(this);
  }
}
