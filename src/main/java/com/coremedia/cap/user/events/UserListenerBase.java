/*
 * Adapter whose three user callbacks all forward to the empty handleUserEvent hook, so one
 * override covers every user event.
 */
package com.coremedia.cap.user.events;

public abstract class  UserListenerBase implements UserListener {

  protected void handleUserEvent(UserEvent event) {
  }

  public void userCreated(UserCreatedEvent event) {
    this.handleUserEvent(event);
  }

  public void userUpdated(UserUpdatedEvent event) {
    this.handleUserEvent(event);
  }

  public void userDestroyed(UserDestroyedEvent event) {
    this.handleUserEvent(event);
  }

}
