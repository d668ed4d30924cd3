/*
 * Adapter whose three callbacks all forward to handleGroupEvent, an empty hook; overriding that
 * one method handles every group event, while overriding a single callback bypasses it.
 */
package com.coremedia.cap.user.events;

public abstract class  GroupListenerBase implements GroupListener {

  protected void handleGroupEvent(GroupEvent event) {
  }

  public void groupCreated(GroupCreatedEvent event) {

    this.handleGroupEvent(event);

  }

  public void groupUpdated(GroupUpdatedEvent event) {

    this.handleGroupEvent(event);

  }

  public void groupDestroyed(GroupDestroyedEvent event) {

    this.handleGroupEvent(event);

  }

}
