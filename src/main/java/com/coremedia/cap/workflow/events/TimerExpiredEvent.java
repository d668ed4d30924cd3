package com.coremedia.cap.workflow.events;

import com.coremedia.cap.workflow.Timer;

/**
 * Notifies a <em>timer expired</em> occurrence.
 */
public class TimerExpiredEvent extends WorkflowRepositoryEvent
{
  private static final long serialVersionUID = 3241318418888201109L;
  private Timer timer;

  /**
   * Constructs a new timer expired event on the given timer. 
   */
  public TimerExpiredEvent(Timer timer)
  {
    // The repository is taken from the timer's workflow object, so the timer and that object must
    // be non-null.
    super(timer.getWorkflowObject().getRepository(), TIMER_EXPIRED);
    this.timer = timer;
  }

  /**
   * Returns the timer to notify.
   */
  public Timer getTimer()
  {
    return timer;
  }

  public void dispatch(WorkflowRepositoryListener listener)
  {
    listener.timerExpired(this);
  }

  public String toString()
  {
    // The timer is printed through its own toString, not as an id like the other events.
    return super.toString() + " on " + timer;
  }
}
