// Stand-in for the content and workflow server (not part of the library): an in-memory workflow
// repository with processes, their tasks and the manager service.
package com.coremedia.cotopaxi.corba;

import com.coremedia.cap.common.IdHelper;
import com.coremedia.cap.workflow.ManagerService;
import com.coremedia.cap.workflow.Process;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;
import com.coremedia.cap.workflow.plugin.Manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInWorkflowRepository {
  final WorkflowRepository proxy = StandIn.proxy(WorkflowRepository.class, this);
  private final ManagerService managerService = StandIn.proxy(ManagerService.class, new Managers());
  private final List<Process> processes = new ArrayList<Process>();
  private final Map<String, Task> tasks = new HashMap<String, Task>();

  /** The stand-in behind a workflow repository of a stand-in connection. */
  public static StandInWorkflowRepository of(WorkflowRepository repository) {
    return StandIn.target(repository);
  }

  /** Creates a process; the workflow repository interface has no member for it. */
  public synchronized Process createProcess(String name) {
    Process process = new WorkflowObject(IdHelper.formatProcessId(processes.size() + 1), name, null).process;
    processes.add(process);
    return process;
  }

  /** Creates a task of the process; the workflow repository interface has no member for it. */
  public synchronized Task createTask(Process process, String name) {
    WorkflowObject container = StandIn.target(process);
    String id = IdHelper.formatTaskId(IdHelper.parseProcessId(process.getId()), container.tasks.size() + 1);
    Task task = new WorkflowObject(id, name, container).task;
    container.tasks.add(task);
    tasks.put(id, task);
    return task;
  }

  public synchronized Process getProcess(String id) {
    int number = IdHelper.parseProcessId(id);
    return number > 0 && number <= processes.size() ? processes.get(number - 1) : null;
  }

  public synchronized Task getTask(String id) {
    return tasks.get(id);
  }

  public ManagerService getManagerService() {
    return managerService;
  }

  /** The manager properties, set through the stand-in. */
  public void setManagerProperty(String managerName, String key, String value) {
    StandIn.<Managers>target(managerService).setProperty(managerName, key, value);
  }

  /** The processes rechecked so far, each as process, reason and message. */
  public List<Object[]> getRechecks() {
    return new ArrayList<Object[]>(StandIn.<Managers>target(managerService).rechecks);
  }

  public String toString() {
    return "WorkflowRepository";
  }

  /** A process or a task, with its variables. */
  public final class WorkflowObject extends StandInStruct {
    private final String id;
    private final String name;
    private final WorkflowObject container;
    private final List<Task> tasks = new ArrayList<Task>();
    private final Process process;
    private final Task task;

    WorkflowObject(String id, String name, WorkflowObject container) {
      this.id = id;
      this.name = name;
      this.container = container;
      process = container == null ? StandIn.proxy(Process.class, this) : null;
      task = container == null ? null : StandIn.proxy(Task.class, this);
    }

    public String getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public WorkflowRepository getRepository() {
      return proxy;
    }

    public boolean isTask() {
      return container != null;
    }

    public boolean isProcess() {
      return container == null;
    }

    public Process getContainingProcess() {
      return container.process;
    }

    public List<Task> getTasks() {
      return new ArrayList<Task>(tasks);
    }

    public String toString() {
      return (isTask() ? "Task[" : "Process[") + id + ", " + name + "]";
    }
  }

  /** The manager service: properties per manager name, and the rechecks asked for. */
  public static final class Managers {
    private final Map<String, Map<String, String>> properties = new HashMap<String, Map<String, String>>();
    private final List<Object[]> rechecks = new ArrayList<Object[]>();

    synchronized void setProperty(String managerName, String key, String value) {
      if (!properties.containsKey(managerName)) {
        properties.put(managerName, new HashMap<String, String>());
      }
      properties.get(managerName).put(key, value);
    }

    public synchronized Map<String, String> getProperties(Manager manager) {
      Map<String, String> result = properties.get(manager.getName());
      return result == null ? new HashMap<String, String>() : new HashMap<String, String>(result);
    }

    public String getProperty(Manager manager, String property, String defaultValue) {
      String value = getProperties(manager).get(property);
      return value == null ? defaultValue : value;
    }

    /** The property's value, null when the manager has none. */
    public String getRequiredProperty(Manager manager, String property) {
      return getProperties(manager).get(property);
    }

    public synchronized void recheck(Process process, String reason, String message) {
      rechecks.add(new Object[]{process, reason, message});
    }
  }
}
