/*
 * Base for user lifecycle events: the constructor passes repository, timestamp and type to
 * UserRepositoryEvent and stores the user, its home folder, active flag, name, domain and
 * performer, all read back through getters. Subclasses implement dispatch(UserListener), and the
 * repository-wide dispatch narrows to it.
 */
package com.coremedia.cap.user.events;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;

public abstract class UserEvent extends UserRepositoryEvent {

  private static final long serialVersionUID = -8347200281224574977L;
  private User user;
  /**
   * Holds whatever the subclass passes: UserDestroyedEvent gives null here and for name and
   * domain, and false for active.
   */
  private Content homeFolder;
  private boolean active;
  private String name;
  private String domain;
  private User performer;

  public UserEvent(UserRepository repository,
                   Timestamp      timestamp,
                   String         type,
                   User           user,
                   Content        homeFolder,
                   boolean        active,
                   String         name,
                   String         domain,
                   User           performer) {

    super(repository, timestamp, type);
    this.user = user;
    this.homeFolder = homeFolder;
    this.active = active;
    this.name = name;
    this.domain = domain;
    this.performer = performer;

  }

  public User getUser() {

    return user;

  }

  public Content getHomeFolder() {

    return homeFolder;

  }

  public User getPerformer() {

    return performer;

  }

  public boolean isActive() {
    return active;
  }

  public String getName() {
    return name;
  }

  public String getDomain() {
    return domain;
  }

  public abstract void dispatch(UserListener l);

  /**
   * The cast succeeds for any non-null listener because UserRepositoryListener extends
   * UserListener; the subclass overload then picks the callback.
   */
  public void dispatch(UserRepositoryListener listener) {

    dispatch((UserListener) listener);

  }

  /**
   * Prints only the user and the performer, each via idOrNull after " on " and " by user ";
   * UserCreatedEvent appends the remaining fields.
   */
  public String toString() {

    String result = super.toString();
    result += " on " + idOrNull(getUser()) + " by user " +
        idOrNull(getPerformer());

    return result;

  }

}
