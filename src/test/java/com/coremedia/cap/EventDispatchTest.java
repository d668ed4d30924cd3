/*
 * Finds every concrete event class by scanning the class directory that holds Cap for class files
 * whose dotted name contains ".events." and ends in "Event.class". It builds each class through
 * its first public constructor, drawing arguments from a map of sample values keyed by exact
 * parameter type. For each public method named dispatch it passes a proxy listener that records
 * the names of the methods called on it. The test then asserts that exactly one call was made, to
 * the method named after the event, with the event itself. The total count of dispatches must
 * exceed 80.
 */
package com.coremedia.cap;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.common.infos.CapSessionInfo;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.content.publication.PublicationService;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.Member;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowObject;
import com.coremedia.cap.workflow.WorkflowRepository;
import com.coremedia.cotopaxi.corba.StandInWorkflowRepository;
import org.junit.Test;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EventDispatchTest {

  /** Every event kind reaches the listener method named after it, through each of its dispatch methods. */
  @Test
  public void eachEventKindIsDispatchedToItsListenerMethod() throws Exception {
    CapConnection connection = Cap.connect("http://localhost:44441/" + UUID.randomUUID(), "anna", "secret");
    ContentRepository contents = connection.getContentRepository();
    Content document = contents.createChild("page", "Article", null);
    User anna = connection.getUserRepository().getUserByName("anna");
    Process process = StandInWorkflowRepository.of(connection.getWorkflowRepository()).createProcess("Publication");
    // Values are looked up by the exact declared parameter type, so Member and WorkflowObject get
    // their own entries, reusing the user and the process.
    Map<Class<?>, Object> values = new HashMap<Class<?>, Object>();
    values.put(CapConnection.class, connection);
    values.put(ContentRepository.class, contents);
    values.put(PublicationService.class, contents.getPublicationService());
    values.put(UserRepository.class, connection.getUserRepository());
    values.put(WorkflowRepository.class, connection.getWorkflowRepository());
    values.put(Timestamp.class, Timestamp.fromNumbers(1, 0, 0));
    values.put(Content.class, document);
    values.put(Version.class, document.getWorkingVersion());
    values.put(User.class, anna);
    values.put(Member.class, anna);
    values.put(Group.class, connection.getUserRepository().createGroup("editors", false, false, true));
    values.put(Process.class, process);
    values.put(Task.class, StandInWorkflowRepository.of(connection.getWorkflowRepository()).createTask(process, "Approve"));
    values.put(WorkflowObject.class, process);
    values.put(CapSessionInfo.class, new CapSessionInfo(1, -1, anna, "Utility", "pc", 1, false, 0L, "editor"));
    // The Timer proxy answers every method call with the process.
    values.put(com.coremedia.cap.workflow.Timer.class, Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class<?>[]{com.coremedia.cap.workflow.Timer.class}, (proxy, method, methodArgs) -> process));
    values.put(String.class, "x");
    values.put(boolean.class, true);
    values.put(int.class, 1);
    values.put(long.class, 1L);

    // The scan walks this location as a directory tree, so it expects Cap to be loaded from a
    // class directory.
    File root = new File(Cap.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    int dispatched = 0;
    for (String name : eventClassNames(root, "")) {
      Class<?> eventClass = Class.forName(name);
      // getConstructors lists only public constructors, so classes without one are skipped along
      // with abstract ones.
      if (Modifier.isAbstract(eventClass.getModifiers()) || eventClass.getConstructors().length == 0) {
        continue;
      }
      Constructor<?> constructor = eventClass.getConstructors()[0];
      Object[] args = new Object[constructor.getParameterTypes().length];
      for (int i = 0; i < args.length; i++) {
        // A Collection parameter gets a one-element set holding the user; any other type missing
        // from the map gets null, which newInstance rejects for a primitive parameter, so only
        // boolean, int and long primitives can be handled.
        args[i] = values.containsKey(constructor.getParameterTypes()[i]) ? values.get(constructor.getParameterTypes()[i])
          : constructor.getParameterTypes()[i] == java.util.Collection.class ? Collections.singleton(anna) : null;
      }
      Object event = constructor.newInstance(args);
      String simpleName = eventClass.getSimpleName();
      // Lowercases the first letter and drops the five-character "Event" suffix, so
      // ContentCheckedInEvent expects a call to contentCheckedIn.
      String expected = Character.toLowerCase(simpleName.charAt(0)) + simpleName.substring(1, simpleName.length() - 5);
      for (Method dispatch : eventClass.getMethods()) {
        if (dispatch.getName().equals("dispatch")) {
          final List<String> called = new ArrayList<String>();
          // An event may have several dispatch overloads; each one is tried with a proxy of the
          // listener type it takes.
          Class<?> listenerType = dispatch.getParameterTypes()[0];
          Object listener = Proxy.newProxyInstance(listenerType.getClassLoader(), new Class<?>[]{listenerType},
            (proxy, method, methodArgs) -> called.add(method.getName() + (methodArgs[0] == event ? "" : " with another event")));
          dispatch.invoke(event, listener);
          assertEquals(name + " to " + listenerType.getSimpleName(), Collections.singletonList(expected), called);
          dispatched++;
        }
      }
    }
    // The lower bound makes the test fail if the scan finds too few classes, for example when run
    // from a jar.
    assertTrue("dispatched " + dispatched, dispatched > 80);
  }

  private static List<String> eventClassNames(File directory, String packageName) {
    List<String> result = new ArrayList<String>();
    for (File file : directory.listFiles()) {
      // Builds the dotted name from the directory path; entries at the root get no package prefix.
      String name = packageName.isEmpty() ? file.getName() : packageName + "." + file.getName();
      if (file.isDirectory()) {
        result.addAll(eventClassNames(file, name));
      } else if (name.contains(".events.") && name.endsWith("Event.class")) {
        // Drops the six-character ".class" ending to leave a class name that Class.forName
        // accepts.
        result.add(name.substring(0, name.length() - 6));
      }
    }
    return result;
  }
}
