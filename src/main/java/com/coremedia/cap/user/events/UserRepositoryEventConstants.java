/*
 * Type strings that each event subclass passes up and getType returns; GroupCreatedEvent passes
 * GROUP_CREATED, so its type reads "group created".
 */
package com.coremedia.cap.user.events;

public interface UserRepositoryEventConstants   {

  /**
   * User-related event types.
   */
  public static final String USER_CREATED = "user created";
  public static final String USER_UPDATED = "user updated";
  public static final String USER_DESTROYED = "user destroyed";
  public static final String GROUP_CREATED = "group created";
  public static final String GROUP_UPDATED = "group updated";
  public static final String GROUP_DESTROYED = "group destroyed";
  /**
   * The two association types are used by AssociationCreatedEvent and AssociationDestroyedEvent
   * respectively.
   */
  public static final String ASSOCIATION_CREATED = "association created";
  public static final String ASSOCIATION_DESTROYED = "association destroyed";

}
