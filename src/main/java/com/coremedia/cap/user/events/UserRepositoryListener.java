package com.coremedia.cap.user.events;

/**
 * A UserRepositoryListener is implemented by all classes that
 * want to listen to user-related events.
 */
public interface UserRepositoryListener
    extends UserListener, GroupListener {


  /**
   * Association callbacks exist only here, not in UserListener or GroupListener.
   */
  void associationCreated(AssociationCreatedEvent event);
  void associationDestroyed(AssociationDestroyedEvent event);


}
