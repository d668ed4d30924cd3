package com.coremedia.cap.content.query;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Capabilities of a <code>QueryService</code> that cannot be implemented by
 * SQL queries without knowing the database implementation.
 *
 * @see QueryService#getCapabilities
 */
public enum QueryCapability {

  /**
   * Case-insensitive matching in textual search conditions is supported.
   */
  EXACT,

  /**
   * '*' wildcards are considered in textual search conditions that end with a '*' character.
   */
  PREFIX,

  /**
   * Stemming is available in search functions.
   */
  STEM;

  /**
   * The immutable set of all query capabilities.
   * May be used see whether an implementation is capable of a CAP function at all.
   */
  public static final Set<QueryCapability> ALL =
          Collections.unmodifiableSet(new HashSet<QueryCapability>(Arrays.asList(values())));

}
