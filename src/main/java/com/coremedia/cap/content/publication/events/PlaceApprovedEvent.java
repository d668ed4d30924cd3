package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;

/**
 * A publication event that informs about the approval (or non-approval) state of places. When an item needs approval for
 * one of its partials (either because it actually wasn't approved before or because it got modified by its initiator and
 * thus lost the approval), it fires a PlaceApprovedEvent for all associated places. When the item gets approved or
 * disapproved afterwards, a new PlaceApprovedEvent is issued for all of its associated places.
 *
 * @see PublicationContentEvent
 */
public class PlaceApprovedEvent extends PublicationContentEvent {
  /**
   * Fixed stream version; changing it makes events serialized before the change unreadable.
   */
  private static final long serialVersionUID = -6286459329100566085L;
  private boolean approved; // the new approval status of the place
  private boolean implicit; // whether the approval (de)selection was carried out explicitly via
                            // approve() / disapprove() or implicitly

  public PlaceApprovedEvent(ContentRepository repository, Timestamp timestamp, Content content, boolean approved,
          boolean implicit, User performer) {
    // Approval and disapproval share the type "place approved"; only the approved flag tells them
    // apart.
    super(repository, timestamp, PLACE_APPROVED, content, performer);
    this.approved = approved;
    this.implicit = implicit;
  }

  /**
   * the new approval status of the place
   */
  public boolean isApproved() {
    return approved;
  }

  /**
   * implicit approval of deselection of places means whether the approval (de)selection of the relevant places was
   * carried out explicitly via {@link com.coremedia.cap.content.publication.PublicationService} {@link
   * PublicationService#approve(Collection,Publication) approve}/{@link PublicationService#approve(Collection,Collection,Publication)
   * disapprove} methods or implicitly caused by move/rename/(not)toBeDeleted/(not)toBeWithdrawn/publish
   */
  public boolean isImplicit() {
    return implicit;
  }

  @Override
  public void dispatch(PublicationContentListener listener) {
    // Only the approved flag picks the callback; the implicit flag has no effect on routing.
    if (isApproved()) {
      listener.placeApproved(this);
    } else {
      listener.placeNotApproved(this);
    }
  }

  @Override
  public String toString() {
    String s = super.toString();
    s += ": " + isApproved();
    // The suffix appears only for implicit changes, so an explicit approval prints just the flag,
    // e.g. "...: true".
    if (isImplicit()) {
      s += ", implicitly through move/rename/(not)toBeDeleted/(not)toBeWithdrawn/publish";
    }
    return s;
  }
}
