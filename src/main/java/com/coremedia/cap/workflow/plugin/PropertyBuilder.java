package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.content.ContentType;

/**
 * Use this interface to build custom properties for a process definition.
 */
public interface PropertyBuilder
{
  /**
   * Adds a boolean property to this properties.
   * 
   * @param name property name
   * @param isMultiple a multiple valued property.
   */
  void addBooleanProperty(String name, boolean isMultiple);


  /**
   * Adds an integer property to this properties.
   * 
   * @param name property name
   * @param isMultiple a multiple valued property.
   */
  void addIntegerProperty(String name, boolean isMultiple);


  /**
   * Adds a String property to this properties.
   * 
   * @param name property name
   * @param isMultiple a multiple valued property.
   */
  void addStringProperty(String name, boolean isMultiple);


  /**
   * Adds a Date property to this properties.
   * 
   * @param name property name
   * @param isMultiple a multiple valued property.
   */
  void addDateProperty(String name, boolean isMultiple);


  /**
   * Adds a Blob property to this properties.
   * 
   * @param name property name
   * @param isMultiple a multiple valued property.
   */
  void addBlobProperty(String name, boolean isMultiple);


  /**
   * Adds an Exception property to this properties.
   * 
   * @param name property name
   * @param isMultiple a multiple valued property.
   */
  void addExceptionProperty(String name, boolean isMultiple);


  /**
   * Adds a timer property to this properties.
   * 
   * @param name property name
   * @param isMultiple a multiple valued property.
   */
  void addTimerProperty(String name, boolean isMultiple);


  /**
   * Adds a property referring to a content to this properties.
   * 
   * @param name property name
   * @param isMultiple a multiple valued property
   * @param documentType The content document type.
   */
  void addContentProperty(String name, boolean isMultiple, ContentType documentType);


  /**
   * Adds a content type property to this properties.
   * 
   * @param name property name
   * @param isMultiple a multiple valued property
   */
  void addContentTypeProperty(String name, boolean isMultiple);


  /**
   * Adds a User property to this properties.
   * 
   * @param name property name
   * @param isMultiple a multiple valued property
   */
  void addUserProperty(String name, boolean isMultiple);


  /**
   * Adds a Group property to this properties.
   * 
   * @param name property name
   * @param isMultiple a multiple valued property
   */
  void addGroupProperty(String name, boolean isMultiple);

}
