package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.user.User;

import java.util.Collection;
import java.util.Collections;

/**
 * A value object for a calculated set of suggested performers and a flag denoting if the performers
 * are intended to be forced on the task performers.
 */
public class Performers {

  private final Collection<User> performers;
  private final boolean isForced;

  /**
   * Creates a new Performers object for the given set of performers and a flag.
   */
  public Performers(Collection<User> performers, boolean isForced) {
    // The collection is stored as given, not copied. Later changes by the caller show through
    // getPerformers.
    this.performers = performers;
    this.isForced = isForced;
  }

  /**
   * Creates a new Performers object for the given performer.
   */
  public Performers(User performer, boolean isForced) {
    // A single performer becomes an immutable one-element list. A null performer gives a list
    // holding null.
    this.performers = Collections.singletonList(performer);
    this.isForced = isForced;
  }

  /**
   * Returns true if the contained performers are forced.
   */
  public boolean isForced() {
    return isForced;
  }

  /**
   * Returns the performers.
   */
  public Collection<User> getPerformers() {
    return performers;
  }

}
