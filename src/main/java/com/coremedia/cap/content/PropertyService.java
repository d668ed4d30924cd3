package com.coremedia.cap.content;

import java.util.Map;

/**
 * The PropertyService provides a map-like access to an
 * arbitrary key-value store identified by the property name. The keys are
 * only unique for one PropertyService instance. A PropertyService does not
 * know anything about the "semantics" of the properties. If an application
 * needs tuples like (object-id, propertyname), then it has to construct a
 * appropriate key for each property, e.g. "contentscanner.abc-def-ghi.counter".
 */
public interface PropertyService
{

  /**
   * Return the property value identified by the given name.
   *
   * @param name the property's name
   * @return the property's value for this PropertyService
   */
  public String get(String name)
    throws ContentException;

  /**
   * Set the property value identified by the given name.
   *
   * @param name the property's name
   * @param value the property's value
   */
  public void put(String name, String value)
    throws ContentException;

  /**
   * Remove the property value identified by the given name.
   *
   * @param name the property's name
   */
  public void remove(String name)
    throws ContentException;

  /**
   * Returns a snapshot of the key-value props. The key set of the props
   * identifies object properties. This method does not claim to be quick.
   * Props with null values are excluded from this map. This is the same
   * behaviour as in {@link java.util.Properties#setProperty(String, String) }.
   *
   * @return a map of the key-value props. Never null.
   */
  public Map<String,String> getProperties()
    throws ContentException;

}
