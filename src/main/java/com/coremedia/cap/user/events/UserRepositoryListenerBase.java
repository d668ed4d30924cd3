package com.coremedia.cap.user.events;

/**
 * Dummy implementation of {@link UserRepositoryListener UserRepositoryListener}
 * interface. Useful as a basis for custom listeners. If you are only
 * interested in some events, you can override the respective implementation and
 * ignore the remaining events.
 */
public abstract class UserRepositoryListenerBase implements UserRepositoryListener {

  /**
   * Called for every user repository event. Does nothing in the default
   * implementation.
   *
   * @param event the user repository event
   */
  protected void handleUserRepositoryEvent(UserRepositoryEvent event) {
    // nothing to do
  }

  /**
   * Called for every user event. By default, calls {@link #handleUserRepositoryEvent(UserRepositoryEvent)
   * handleUserRepositoryEvent}.
   *
   * @param event the user event
   */
  protected void handleUserEvent(UserEvent event) {
    // Overriding handleUserEvent without calling super stops user events from reaching
    // handleUserRepositoryEvent.
    handleUserRepositoryEvent(event);
  }

  /**
   * Called for every group event. By default, calls {@link #handleUserRepositoryEvent(UserRepositoryEvent)
   * handleUserRepositoryEvent}.
   *
   * @param event the group event
   */
  protected void handleGroupEvent(GroupEvent event) {
    // Overriding handleGroupEvent without calling super stops group events from reaching
    // handleUserRepositoryEvent.
    handleUserRepositoryEvent(event);
  }

  /**
   * Calls {@link #handleUserRepositoryEvent(UserRepositoryEvent) handleUserRepositoryEvent} in the default
   * implementation. Override this method in your custom implementation to react on the event.
   *
   * @param event the event
   * @see UserRepositoryListener#associationCreated(AssociationCreatedEvent)
   */
  @Override
  public void associationCreated(AssociationCreatedEvent event) {
    // Association events skip the user and group handlers and go straight to the generic handler.
    handleUserRepositoryEvent(event);
  }

  /**
   * Calls {@link #handleUserRepositoryEvent(UserRepositoryEvent) handleUserRepositoryEvent} in the default
   * implementation. Override this method in your custom implementation to react on the event.
   *
   * @param event the event
   * @see UserRepositoryListener#associationDestroyed(AssociationDestroyedEvent)
   */
  @Override
  public void associationDestroyed(AssociationDestroyedEvent event) {
    // Like associationCreated, this goes directly to the generic handler.
    handleUserRepositoryEvent(event);
  }

  /**
   * Calls {@link #handleUserEvent(UserEvent) handleUserEvent} in the default
   * implementation. Override this method in your custom implementation to react on the event.
   *
   * @param event the event
   * @see UserRepositoryListener#userCreated(UserCreatedEvent)
   */
  @Override
  public void userCreated(UserCreatedEvent event) {
    // All three user callbacks funnel through handleUserEvent, so overriding that one method
    // covers creation, update and deletion. Overriding userCreated itself bypasses both handlers
    // unless it calls super.
    handleUserEvent(event);
  }

  /**
   * Calls {@link #handleUserEvent(UserEvent) handleUserEvent} in the default
   * implementation. Override this method in your custom implementation to react on the event.
   *
   * @param event the event
   * @see UserRepositoryListener#userUpdated(UserUpdatedEvent)
   */
  @Override
  public void userUpdated(UserUpdatedEvent event) {
    handleUserEvent(event);
  }

  /**
   * Calls {@link #handleUserEvent(UserEvent) handleUserEvent} in the default
   * implementation. Override this method in your custom implementation to react on the event.
   *
   * @param event the event
   * @see UserRepositoryListener#userDestroyed(UserDestroyedEvent)
   */
  @Override
  public void userDestroyed(UserDestroyedEvent event) {
    handleUserEvent(event);
  }

  /**
   * Calls {@link #handleGroupEvent(GroupEvent) handleGroupEvent} in the default
   * implementation. Override this method in your custom implementation to react on the event.
   *
   * @param event the event
   * @see UserRepositoryListener#groupCreated(GroupCreatedEvent)
   */
  @Override
  public void groupCreated(GroupCreatedEvent event) {
    // All three group callbacks funnel through handleGroupEvent, so overriding that one method
    // covers creation, update and deletion.
    handleGroupEvent(event);
  }

  /**
   * Calls {@link #handleGroupEvent(GroupEvent) handleGroupEvent} in the default
   * implementation. Override this method in your custom implementation to react on the event.
   *
   * @param event the event
   * @see UserRepositoryListener#groupUpdated(GroupUpdatedEvent)
   */
  @Override
  public void groupUpdated(GroupUpdatedEvent event) {
    handleGroupEvent(event);
  }

  /**
   * Calls {@link #handleGroupEvent(GroupEvent) handleGroupEvent} in the default
   * implementation. Override this method in your custom implementation to react on the event.
   *
   * @param event the event
   * @see UserRepositoryListener#groupDestroyed(GroupDestroyedEvent)
   */
  @Override
  public void groupDestroyed(GroupDestroyedEvent event) {
    handleGroupEvent(event);
  }

}
