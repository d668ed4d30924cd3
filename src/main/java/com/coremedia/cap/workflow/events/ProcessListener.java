package com.coremedia.cap.workflow.events;

import com.coremedia.cap.common.CapListener;

/**
 * Interface for classes that want to be notified when process related events occur.
 */
public interface ProcessListener extends CapListener {
  /**
   * Each ProcessEvent subclass calls exactly one of these from dispatch. A new method here breaks
   * every direct implementor.
   */
  public void processCreated(ProcessCreatedEvent event);

  public void processStarted(ProcessStartedEvent event);

  public void processSuspended(ProcessSuspendedEvent event);

  public void processResumed(ProcessResumedEvent event);

  public void processAborted(ProcessAbortedEvent event);

  public void processCompleted(ProcessCompletedEvent event);

  public void processDestroyed(ProcessDestroyedEvent event);

  public void processSignaled(ProcessSignaledEvent event);
}
