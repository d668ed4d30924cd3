// Stand-in for the content and workflow server (not part of the library): a proxy handler that
// answers an interface's members through the public methods of the same signature on a plain
// object; every other member throws UnsupportedOperationException.
package com.coremedia.cotopaxi.corba;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

final class StandIn implements InvocationHandler {
  private final Object target;

  private StandIn(Object target) {
    this.target = target;
  }

  /** An object of the given types whose members are answered by the target. */
  static <T> T proxy(Class<T> type, Object target, Class<?>... more) {
    Class<?>[] types = new Class<?>[more.length + 1];
    types[0] = type;
    System.arraycopy(more, 0, types, 1, more.length);
    return type.cast(Proxy.newProxyInstance(StandIn.class.getClassLoader(), types, new StandIn(target)));
  }

  /** The object that answers for the given proxy. */
  @SuppressWarnings("unchecked")
  static <T> T target(Object proxy) {
    return (T) ((StandIn) Proxy.getInvocationHandler(proxy)).target;
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    if (method.getDeclaringClass() == Object.class) {
      if (method.getName().equals("equals")) {
        return proxy == args[0];
      }
      return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : target.toString();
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
}
