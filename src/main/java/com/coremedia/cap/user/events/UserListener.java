/*
 * Callbacks for user creation, update and destruction, each taking its specific event subclass.
 */
package com.coremedia.cap.user.events;

import com.coremedia.cap.common.CapListener;

public interface UserListener extends CapListener {

  void userCreated(UserCreatedEvent event);
  void userUpdated(UserUpdatedEvent event);
  void userDestroyed(UserDestroyedEvent event);

}
