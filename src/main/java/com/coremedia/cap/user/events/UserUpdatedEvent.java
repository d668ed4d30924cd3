package com.coremedia.cap.user.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;

/**
 * Created after the update of a user.
 */
public class UserUpdatedEvent extends UserEvent {

  /**
   * Fixed so that serialized instances stay readable; changing it breaks deserialization of events
   * written earlier.
   */
  private static final long serialVersionUID = 1517763163073036586L;

  /**
   * Constructs a new user updated event.
   * @param repository the repository that causes this event
   * @param timestamp the timestamp when the event happened
   * @param user the user that was updated
   * @param homeFolder the new homefolder of the user
   * @param isActive the new active property of the user
   * @param name the new name property of the user
   * @param domain the new domain property of the user
   * @param performer the performer of the change
   */
  public UserUpdatedEvent(UserRepository repository, Timestamp timestamp, User user, Content homeFolder, boolean isActive, String name, String domain, User performer) {
    // The name, domain, home folder and active flag passed here are the values after the update.
    super(repository, timestamp, USER_UPDATED, user, homeFolder, isActive, name, domain, performer);
  }

  /**
   * Calls the {@link com.coremedia.cap.user.events.UserListener#userUpdated(com.coremedia.cap.user.events.UserUpdatedEvent) userUpdated()}
   * method of the given listener.
   *
   * @param listener the event listener
   */
  @Override
  public void dispatch(UserListener listener) {
    // Double dispatch: each event subclass picks its own listener callback.
    listener.userUpdated(this);
  }

  /**
   * Returns a string representation of the object. 
   *
   * @return a string representation of the object.
   */
  @Override
  public String toString() {
    // String concatenation prints "null" for a missing name or domain instead of throwing.
    return super.toString() + " home " + idOrNull(getHomeFolder()) + " name " + getName() + " domain " + getDomain() + " active " + isActive();
  }

}
