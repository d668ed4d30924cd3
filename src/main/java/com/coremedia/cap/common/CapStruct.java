package com.coremedia.cap.common;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentObject;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;
import com.coremedia.dispatch.HasCustomType;
import com.coremedia.xml.Markup;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * General and common interface for all types that lead to some kind of
 * property extraction. Is meant to be implemented by any object that has
 * some kind of properties and value conversion methods for these properties.
 * <p/>
 * The interface is based on the {@link com.coremedia.dispatch.HasCustomType} interface.
 */
public interface CapStruct extends HasCustomType {

  /**
   * Gets the repository that this object or property belongs to.
   *
   * @return the repository that owns this object.
   */
  public CapRepository getRepository_();

  /**
   * Gets the repository that this object or property belongs to.
   *
   * @return the repository that owns this object.
   */
  public CapRepository getRepository();

  /**
   * Gets the type of this struct.
   *
   * @return the type of this struct.
   * @throws CapException
   */
  public CapType getType_() throws CapException;

  /**
   * Returns the type of this struct.
   *
   * @return the type of this struct.
   * @throws CapException
   */
  public CapType getType() throws CapException;

  /**
   * Gets the properties of this struct with all its values.
   *
   * @return a {@code Map<String, Object>} of the properties of this struct.
   * @throws CapException
   */
  public Map<String, Object> getProperties() throws CapException;

  /**
   * Generic dynamic object property getter.
   *
   * <pre>
   *    public List&lt;String&gt; getDirectorName() {
   *      return (List&lt;String&gt;) get("director");
   *    }
   * </pre>
   * @param propertyName the name of the property to deliver.
   * @return the property value or {@code null}
   * @throws CapException if the property cannot be read
   */
  public Object get(String propertyName) throws CapException;

  /**
   * Generic dynamic object property getter returning a list.
   *
   * <pre>
   *    public List&lt;String&gt; getDirectorName() {
   *      return (List&lt;String&gt;) getList("director");
   *    }
   * </pre>
   * @param propertyName the name of the property to deliver.
   * @return the property value as a List.
   * @throws CapException if the property cannot be read
   */
  public List<Object> getList(String propertyName) throws CapException;

  /**
   * Generic dynamic object property name getter.
   *
   * @param index the index of the property descriptors to get the name of
   * @return the name of the {@code index}'th property
   */
  public String nameOf(int index);

  /**
   * Gets a property of this object with the given name and the type of {@code boolean}.
   *
   * @see CapType#getDescriptor(String)
   */
  public boolean getBoolean(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this object with the given name and the type of {@code Boolean}.
   *
   * @see CapType#getDescriptor(String)
   */
  public Boolean getBoolean_(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this object with the given name and the type of {@code int}.
   *
   * @see CapType#getDescriptor(String)
   */
  public int getInt(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this object with the given name and the type of {@code Integer}.
   *
   * @see CapType#getDescriptor(String)
   */
  public Integer getInteger(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this object with the given name and the type of {@code long}.
   *
   * @see CapType#getDescriptor(String)
   */
  public long getLong(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this object with the given name and the type of {@code Long}.
   *
   * @see CapType#getDescriptor(String)
   */
  public Long getLong_(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this object with the given name and the type of {@code double}.
   *
   * @see CapType#getDescriptor(String)
   */
  public double getDouble(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this object with the given name and the type of {@code Double}.
   *
   * @see CapType#getDescriptor(String)
   */
  public Double getDouble_(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a date property of this struct with the given name as a {@link Calendar}.
   *
   * @see CapType#getDescriptor(String)
   */
  public Calendar getDate(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a date property of this struct with the given name, formatted with the given date format.
   *
   * @see CapType#getDescriptor(String)
   */
  public String getDate(String name, String format) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code String}.
   *
   * @see CapType#getDescriptor(String)
   */
  public String getString(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code Markup}.
   *
   * @see CapType#getDescriptor(String)
   */
  public Markup getMarkup(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code Blob}.
   *
   * @see CapType#getDescriptor(String)
   */
  public Blob getBlob(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code Content}.
   *
   * @see CapType#getDescriptor(String)
   */
  public Content getLink(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a link property of this struct with the given name as a {@code Content}
   * or a {@code ContentVersion}.
   *
   * @see CapType#getDescriptor(String)
   */
  public ContentObject getLinkOrVersion(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code User}.
   *
   * @see CapType#getDescriptor(String)
   */
  public User getUser(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code Group}.
   *
   * @see CapType#getDescriptor(String)
   */
  public Group getGroup(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code CapStruct}.
   *
   * @see CapType#getDescriptor(String)
   */
  public CapStruct getStruct(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code List<Boolean>}.
   *
   * @see CapType#getDescriptor(String)
   */
  public List<Boolean> getBooleans(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code List<Integer>}.
   *
   * @see CapType#getDescriptor(String)
   */
  public List<Integer> getIntegers(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code List<Long>}.
   *
   * @see CapType#getDescriptor(String)
   */
  public List<Long> getLongs(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code List<Double>}.
   *
   * @see CapType#getDescriptor(String)
   */
  public List<Double> getDoubles(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code List<Calendar>}.
   *
   * @see CapType#getDescriptor(String)
   */
  public List<Calendar> getDates(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code List<String>}.
   *
   * @see CapType#getDescriptor(String)
   */
  public List<String> getStrings(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code List<Markup>}.
   *
   * @see CapType#getDescriptor(String)
   */
  public List<Markup> getMarkups(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code List<Blob>}.
   *
   * @see CapType#getDescriptor(String)
   */
  public List<Blob> getBlobs(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code List<Content>}.
   *
   * @see CapType#getDescriptor(String)
   */
  public List<Content> getLinks(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
    * Gets a link list property of this struct with the given name, whose elements are
    * {@code Content}s or {@code ContentVersion}s.
    *
    * @see CapType#getDescriptor(String)
    */
  public List<ContentObject> getLinksAndVersions(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code List<User>}.
   *
   * @see CapType#getDescriptor(String)
   */
  public List<User> getUsers(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code List<Group>}.
   *
   * @see CapType#getDescriptor(String)
   */
  public List<Group> getGroups(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;

  /**
   * Gets a property of this struct with the given name and the type of {@code List<CapStruct>}.
   *
   * @see CapType#getDescriptor(String)
   */
  public List<? extends CapStruct> getStructs(String name) throws CapException, NoSuchPropertyDescriptorException, InvalidPropertyValueException;
}
