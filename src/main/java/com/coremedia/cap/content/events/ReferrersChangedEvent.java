package com.coremedia.cap.content.events;

import com.coremedia.cap.common.CapPropertyDescriptor;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;

/**
 * Signifies that the referrers of a content changed.
 * @see ContentListener
 * @see ContentRepositoryEventConstants#REFERRERS_CHANGED
 */
public class ReferrersChangedEvent extends ContentEvent {
  private static final long serialVersionUID = -915772531893516861L;
  private CapPropertyDescriptor referringProperty;


  /**
   * Creates a new referrers changed event.
   * 
   * @param source
   *          the content repository where the event originated.
   * @param eventTimestamp
   *          the time when the event occurred.
   * @param content
   *          the content, whose referrers changed.
   * @param referringProperty
   *          the property whose change triggered the referrer change. If
   *          null, then more than just one property has been changed.
   * @param performer
   *          the user who has changed the content.
   */
  public ReferrersChangedEvent(ContentRepository source,
          Timestamp eventTimestamp, Content content, CapPropertyDescriptor referringProperty, User performer) {
    // The content here is the one whose referrers changed, not the content that holds the
    // referring property.
    super(source, eventTimestamp, ContentRepositoryEventConstants.REFERRERS_CHANGED, content, performer);
    // Null is a valid value meaning more than one property changed. It is stored as given.
    this.referringProperty = referringProperty;
  }

  /**
   * Provides access to the property whose change triggered the referrer change.
   * If null, more than just one property has been changed.
   */
  public CapPropertyDescriptor getReferringProperty() {
    return referringProperty;
  }

  /**
   * Triggers processing by an appropriate {@link ContentListener}
   * method.
   */
  @Override
  public void dispatch(ContentListener listener) {
    listener.referrersChanged(this);
  }

  @Override
  public String toString() {
    // A null property prints as "*", matching its meaning that several properties changed.
    return super.toString() + " property " + (referringProperty != null ? referringProperty.toString() : "*");
  }
}
