/*
 * Callbacks for group creation, update and destruction, each receiving its specific event
 * subclass.
 */
package com.coremedia.cap.user.events;

import com.coremedia.cap.common.CapListener;

public interface GroupListener extends CapListener {

  void groupCreated(GroupCreatedEvent event);

  void groupUpdated(GroupUpdatedEvent event);

  void groupDestroyed(GroupDestroyedEvent event);


}
