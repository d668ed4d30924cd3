package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.user.User;

/**
 * A publication event that informs about the approval (or non-approval) state of versions. When an item needs approval
 * for one of its partials (either because it actually wasn't approved before or because it got modified by its
 * initiator and thus lost the approval), it fires a VersionApprovedEvent for its version. When the item gets
 * approved or disapproved afterwards, a new VersionApprovedEvent is issued for its version.
 *
 * @see PublicationVersionEvent
 */
public class VersionApprovedEvent extends PublicationVersionEvent {
  private boolean approved; // the new approval status of the version

  public VersionApprovedEvent(ContentRepository repository, Timestamp timestamp, Version version, boolean approved,
          User performer) {
    // Approval and disapproval share the type "version approved"; the approved flag alone
    // separates them.
    super(repository, timestamp, VERSION_APPROVED, version, performer);
    this.approved = approved;
  }

  /**
   * the new approval status of the version
   */
  public boolean isApproved() {
    return approved;
  }

  @Override
  public void dispatch(PublicationContentListener listener) {
    // Only the approved flag picks the callback.
    if (isApproved()) {
      listener.versionApproved(this);
    } else {
      listener.versionNotApproved(this);
    }
  }

  @Override
  public String toString() {
    String s = super.toString();
    // The flag follows the base output, which already ends with the version id.
    s += ": " + isApproved();
    return s;
  }
}
