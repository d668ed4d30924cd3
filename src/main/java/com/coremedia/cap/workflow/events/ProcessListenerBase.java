package com.coremedia.cap.workflow.events;

/**
 * Implementation of {@link ProcessListener} doing nothing.
 * This class is intended for use as an adapter listener where select events need to be handled.
 */
public abstract class ProcessListenerBase implements ProcessListener {

  /**
   * All eight callbacks funnel into this hook, which ignores events by default. Override it to
   * treat every process event alike, or override single callbacks.
   */
  protected void handleProcessEvent(ProcessEvent processEvent) {
  }

  public void processAborted(ProcessAbortedEvent event) {
    handleProcessEvent(event);
  }

  public void processCompleted(ProcessCompletedEvent event) {
    handleProcessEvent(event);
  }

  public void processCreated(ProcessCreatedEvent event) {
    handleProcessEvent(event);
  }

  public void processDestroyed(ProcessDestroyedEvent event) {
    handleProcessEvent(event);
  }

  public void processResumed(ProcessResumedEvent event) {
    handleProcessEvent(event);
  }

  public void processSignaled(ProcessSignaledEvent event) {
    handleProcessEvent(event);
  }

  public void processStarted(ProcessStartedEvent event) {
    handleProcessEvent(event);
  }

  public void processSuspended(ProcessSuspendedEvent event) {
    handleProcessEvent(event);
  }
}
