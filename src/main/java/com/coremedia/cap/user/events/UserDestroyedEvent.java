/*
 * Event typed USER_DESTROYED in which only the user and the performer carry data.
 */
package com.coremedia.cap.user.events;

import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;

public class UserDestroyedEvent extends UserEvent {

  private static final long serialVersionUID = -9065706739236882550L;

  public UserDestroyedEvent(UserRepository repository,
                            Timestamp      timestamp,
                            User           user,
                            User           performer) {

    // Home folder, name and domain go in as null and active as false, so those getters return null
    // or false on this event.
    super(repository, timestamp, USER_DESTROYED,
          user, null, false, null, null, performer);

  }

  public void dispatch(UserListener l) {
    l.userDestroyed(this);
  }
}
