/*
 * Enumerates the kinds of value a property can hold, and gives each kind an int constant equal to
 * its ordinal, so _LINK == LINK.ordinal() == 4.
 */
package com.coremedia.cap.common;

/**
 * Possible types of a property values.
 */
public enum CapPropertyDescriptorType {
  /**
   * Order matters: each underscore constant below repeats its kind's position here, so adding or
   * reordering kinds needs matching renumbering there.
   */
  INTEGER,
  DATE,
  STRING,
  BLOB,
  LINK,
  MARKUP,
  BOOLEAN,
  GROUP,
  USER,
  TIMER,
  TYPE,
  EXCEPTION,
  LONG,
  DOUBLE,
  CAP_STRUCT;

  // ---------------------------------------------------------------------
  // Fields.
  // ---------------------------------------------------------------------

  public static final int _INTEGER = 0;
  public static final int _DATE = 1;
  public static final int _STRING = 2;
  public static final int _BLOB = 3;
  public static final int _LINK = 4;
  public static final int _MARKUP = 5;
  public static final int _BOOLEAN = 6;
  public static final int _GROUP = 7;
  public static final int _USER = 8;
  public static final int _TIMER = 9;
  public static final int _TYPE = 10;
  public static final int _EXCEPTION = 11;
  public static final int _LONG = 12;
  public static final int _DOUBLE = 13;
  public static final int _CAP_STRUCT = 14;
}
