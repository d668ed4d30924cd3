package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.content.events.ContentRepositoryListener;
import com.coremedia.cap.user.User;

/**
 * A publication event base class that deals with publication events for a single content item version.
 *
 * @see VersionApprovedEvent
 * @see VersionPublishedEvent
 */
public abstract class PublicationVersionEvent extends PublicationContentEvent {
  private static final long serialVersionUID = 6505370172945236467L;
  private Version version; // the content version the object refers to

  public PublicationVersionEvent(ContentRepository repository, Timestamp timestamp, String type, Version version,
          User performer) {
    // The content is taken from the version before the field is set, so version must be non-null,
    // and getContent always matches getVersion.
    super(repository, timestamp, type, version.getContainingContent(), performer);
    this.version = version;
  }

  /**
   * This method allows the dispatch() method of abstract parent class PublicationContentEvent to
   * call the correct PublicationContentListener.handle~() method for this PublicationVersionEvent.
   * Call this method with the same parameter, if you override dispatch(PublicationContentListener).
   *
   * @param listener the listener whose handle~() method is to be called.
   */
  @Override
  public abstract void dispatch(PublicationContentListener listener);

  /**
   * call listener.handle~(this), as an overriding method:
   *
   * <pre>
   * public void dispatch(PublicationContentListener listener)
   * {
   *   listener.handleCustomEvent(this);
   * }
   * </pre>
   */
  @Override
  public void dispatch(ContentRepositoryListener listener) {
    // Every ContentRepositoryListener is a PublicationContentListener; this picks that overload.
    PublicationContentListener pcListener = listener;
    dispatch(pcListener);
  }

  /**
   * the version the object refers to
   */
  public Version getVersion() {
    return version;
  }

  @Override
  public String toString() {
    String s = super.toString();
    // Adds the version id, e.g. "...: true (version <id>)" once a subclass appends its flag.
    s += " (version " + getVersion().getId() + ")";
    return s;
  }
}
