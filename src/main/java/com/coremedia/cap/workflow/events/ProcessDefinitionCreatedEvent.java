package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.ProcessDefinition;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a ProcessDefinition gets created.
 */
public class ProcessDefinitionCreatedEvent extends ProcessDefinitionEvent {  
  /**
   * Keep this value fixed, or previously serialized events of this class fail to deserialize.
   */
  private static final long serialVersionUID = -1863816205266411973L;
  /**
   * The name is passed in separately and is not read from the definition; a null name prints as
   * 'null'.
   */
  private String name;
  private ProcessDefinition supersededDefinition;

  public ProcessDefinitionCreatedEvent(WorkflowRepository repository, String name, ProcessDefinition processDefinition, ProcessDefinition supersededDefinition, User performer) {
    super(repository, PROCESS_DEFINITION_CREATED, processDefinition, performer);
    this.name = name;
    this.supersededDefinition = supersededDefinition;
  }
  
  public String getName() {
    return name;
  }

  /**
   * Returns the process definition that gets superseded by this process definition.
   * May be null if there was no predecessor.
   */
  public ProcessDefinition getSupersededDefinition() {
    return supersededDefinition;
  }

  public void dispatch(WorkflowRepositoryListener listener) {
    listener.processDefinitionCreated(this);
  }
  
  public String toString() {
  	// e.g. "process definition created on 42 by user ProcessDefinitionServlet-1 with name 'Translate'"
  	// or "process definition created on 43 by user ProcessDefinitionServlet-6 with name 'Translate' supersedes 42"
    String result = super.toString();
    result += " with name '" + name + "'";
    
    // The supersedes suffix appears only when a predecessor exists, as in the second example
    // above.
    if(getSupersededDefinition() != null) {
    	result += " supersedes " + getSupersededDefinition().getId();
    }
    
    return result;
  }
}
