package com.coremedia.cap.workflow;

import com.coremedia.cap.workflow.plugin.Manager;

import java.util.Collection;
import java.util.Map;

/**
 * The workflow manager service interface. Determine and set properties for a
 * workflow manager. The {@link Manager Manager} is a part of
 * {@link WorkflowRepository WorkflowRepository}. The list of Managers is
 * configured at the WorkflowServer. A manager may
 * have properties, in order to parameterize its behavior. Some of these
 * properties are prescribed (e.g. 'namespace', 'scope', 'enabled', and
 * 'description'), alltogether a manager may have arbitrarily named properties.
 * The value set for such a property may vary depending on a process context.
 * The interface enables to obtain the current effective set of properties for a
 * manager. if a manager's property value suffices a condition, a process could
 * get a signal after the property turned out to be changed in the context of
 * the process. <br>
 * comment on condition: at least one process having a task which is running and
 * a manager associated with that task has changed properties <br>
 * comment on calling: there is a calling mechanism declared, which informs the
 * process on manager changes.
 */
public interface ManagerService {

  /**
   * determines whether a manager with the specified name does exist.
   */
  boolean hasManager(String name);

  /**
   * returns the manager with the specified name. If there is no such manager,
   * null is returned.
   */
  Manager getManager(String name);

  /**
   * returns a map with all managers, indexed by their name.
   */
  Map<String, Manager> getManagersByName();

  /**
   * returns all managers.
   */
  Collection<Manager> getManagers();

  /**
   * retrieves an effective property for a manager. If there is no such property
   * in the database, the default value is returned.
   */
  String getProperty(Manager manager, String property, String defaultValue);

  /**
   * returns the value of a required property for a manager. Returns null if
   * there is no manager property with the specified name.
   */
  String getRequiredProperty(Manager manager, String property);

  /**
   * returns the property value map for a manager.
   */
  Map<String, String> getProperties(Manager manager);

  /**
   * recheck conditions for the given process. Should be called
   * if some informations are changed for a task of the process.
   */
  void recheck(Process process, String table, String field);

}
