/*
 * Event typed USER_CREATED that fills every UserEvent field: the user, home folder, active flag,
 * name, domain and performer. dispatch routes it to userCreated, and toString lists the creation
 * details after the base text.
 */
package com.coremedia.cap.user.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;

public class UserCreatedEvent extends UserEvent {

  private static final long serialVersionUID = 535161119980708025L;

  public UserCreatedEvent(UserRepository repository,
                          Timestamp      timestamp,
                          User           user,
                          Content        homeFolder,
                          boolean        isActive,
                          String         name,
                          String         domain,
                          User           performer) {

    super(repository, timestamp, USER_CREATED,
          user, homeFolder, isActive, name, domain, performer);
  }

  public void dispatch(UserListener l) {
    l.userCreated(this);
  }

  /**
   * Return a String with UserCreatedEvent information.
   * @return String with UserCreatedEvent information.
   */
  public String toString() {

    // Appends to UserEvent's text; for name u1, domain ext and an active user it adds " home "
    // plus idOrNull of the folder, then " name u1 domain ext active true".
    return super.toString() +
        " home " + idOrNull(getHomeFolder()) +
        " name " + getName() +
        " domain " + getDomain() +
        " active " + isActive();
  }
}
