package com.coremedia.cap.workflow.events;

import com.coremedia.cap.user.Member;
import com.coremedia.cap.user.User;
import com.coremedia.cap.workflow.Task;
import com.coremedia.cap.workflow.WorkflowRepository;

/**
 * This event is thrown when a Task is assigned to a Member.
 */
public class TaskAssignedEvent extends TaskEvent {
  private Member member;

  public TaskAssignedEvent(WorkflowRepository repository, Task task, Member member, User performer) {
    super(repository, TASK_ASSIGNED, task, performer);
    this.member = member;
  }

  /**
   * Get the Member associated with this task event.
   */
  public Member getMember() {
    return member;
  }

  public void dispatch(TaskListener listener) {
    listener.taskAssigned(this);
  }

  /**
   * The member must be non-null, otherwise toString throws NullPointerException. Gives "... to
   * <member id>".
   */
  public String toString() {
    String result = super.toString();
    result += " to " + getMember().getId();
    return result;
  }
}
