// Stand-in for the content and workflow server (not part of the library): a plain map-backed
// struct, used for struct rows and for the variables of processes and tasks.
package com.coremedia.cotopaxi.corba;

import com.coremedia.cap.common.CapStruct;
import com.coremedia.cap.user.User;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInStruct {
  private final Map<String, Object> values = new HashMap<String, Object>();

  /** A struct row holding the given values. */
  public static CapStruct of(Map<String, ?> values) {
    StandInStruct struct = new StandInStruct();
    struct.values.putAll(values);
    return StandIn.proxy(CapStruct.class, struct);
  }

  public synchronized Object get(String name) {
    return values.get(name);
  }

  public synchronized void set(String name, Object value) {
    values.put(name, value);
  }

  public String getString(String name) {
    return (String) get(name);
  }

  public Integer getInteger(String name) {
    return (Integer) get(name);
  }

  public User getUser(String name) {
    return (User) get(name);
  }

  /** The users of a list variable; empty while it is not set. */
  @SuppressWarnings("unchecked")
  public List<User> getUsers(String name) {
    List<User> users = (List<User>) get(name);
    return users == null ? Collections.<User>emptyList() : users;
  }

  public String toString() {
    return "Struct" + values;
  }
}
