// Stand-in for the content and workflow server (not part of the library): a proxy handler that
// answers an interface's members through the public methods of the same signature on a plain
// object; every other member throws UnsupportedOperationException. Contents, versions, users,
// groups, processes and tasks are serialized by id and read back from the default connection.
package com.coremedia.cotopaxi.corba;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.common.DefaultConnection;
import com.coremedia.cap.common.IdHelper;
import com.coremedia.cap.common.SerializationException;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.Task;

import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

final class StandIn implements InvocationHandler, Serializable {
  private static final long serialVersionUID = 1L;
  private final transient Class<?> type;
  private final transient Object target;

  private StandIn(Class<?> type, Object target) {
    this.type = type;
    this.target = target;
  }

  /** An object of the given type whose members are answered by the target. */
  static <T> T proxy(Class<T> type, Object target) {
    return type.cast(Proxy.newProxyInstance(StandIn.class.getClassLoader(), new Class<?>[]{type}, new StandIn(type, target)));
  }

  /** The object that answers for the given proxy. */
  @SuppressWarnings("unchecked")
  static <T> T target(Object proxy) {
    return (T) ((StandIn) Proxy.getInvocationHandler(proxy)).target;
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    if (method.getDeclaringClass() == Object.class) {
      if (method.getName().equals("equals")) {
        return args[0] != null && Proxy.isProxyClass(args[0].getClass()) && Proxy.getInvocationHandler(args[0]) == this;
      }
      return method.getName().equals("hashCode") ? System.identityHashCode(this) : target.toString();
    }
    Method implementation;
    try {
      implementation = target.getClass().getMethod(method.getName(), method.getParameterTypes());
    } catch (NoSuchMethodException e) {
      throw new UnsupportedOperationException(method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }
    try {
      return implementation.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  private Object writeReplace() throws ObjectStreamException {
    if (!Arrays.<Class<?>>asList(Content.class, Version.class, User.class, Group.class, Process.class, Task.class)
      .contains(type)) {
      throw new NotSerializableException(type.getName());
    }
    try {
      return new Reference(type, (String) target.getClass().getMethod("getId").invoke(target));
    } catch (ReflectiveOperationException e) {
      throw new NotSerializableException(type.getName());
    }
  }

  /** The serialized form: the kind and the id of the object. */
  private static final class Reference implements Serializable {
    private static final long serialVersionUID = 1L;
    private final Class<?> type;
    private final String id;

    Reference(Class<?> type, String id) {
      this.type = type;
      this.id = id;
    }

    private Object readResolve() throws ObjectStreamException {
      CapConnection connection = DefaultConnection.get();
      if (connection == null) {
        throw new SerializationException("CAP-API-16140");
      }
      Object result;
      if (type == Content.class) {
        result = connection.getContentRepository().getContent(id);
      } else if (type == Version.class) {
        result = version(connection.getContentRepository().getContent(
          IdHelper.formatContentId(IdHelper.parseContentIdFromVersionId(id))));
      } else if (type == User.class) {
        result = connection.getUserRepository().getUser(id);
      } else if (type == Group.class) {
        result = connection.getUserRepository().getGroup(id);
      } else if (type == Process.class) {
        result = connection.getWorkflowRepository().getProcess(id);
      } else {
        result = connection.getWorkflowRepository().getTask(id);
      }
      if (result == null) {
        throw new InvalidObjectException(id + " does not exist");
      }
      return Proxy.getInvocationHandler(result);
    }

    private Version version(Content content) {
      if (content == null) {
        return null;
      }
      java.util.List<Version> versions = content.getVersions();
      versions.add(content.getWorkingVersion());
      for (Version version : versions) {
        if (version != null && version.getId().equals(id)) {
          return version;
        }
      }
      return null;
    }
  }
}
