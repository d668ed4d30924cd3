package com.coremedia.cap.workflow.events;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.common.CapEvent;
import com.coremedia.cap.common.DateConverter;
import com.coremedia.cap.common.DefaultConnection;
import com.coremedia.cap.common.SerializationException;
import com.coremedia.cap.workflow.WorkflowRepository;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Abstract base class for workflow events.
 */
public abstract class WorkflowRepositoryEvent extends CapEvent implements WorkflowRepositoryEventConstants
{
  private static final long serialVersionUID = -2945460936405242312L;
  private String type;
  private long time;

  /**
   * Protected constructor for subclasses.
   * @param message is the human-readable reason for the event
   * @param repository is the workflow repository to which this event applies
   */
  protected WorkflowRepositoryEvent(WorkflowRepository repository, String message)
  {
    super(repository);
    type = message;
    // The time is taken at construction in milliseconds since the epoch, not when listeners
    // receive the event.
    time = System.currentTimeMillis();
  }

  /**
   * Returns the workflow repository to which this event applies.
   */
  public WorkflowRepository getRepository()
  {
    return (WorkflowRepository) getSource();
  }

  /**
   * Sets the workflow repository for this event.
   * @param repository the repository 
   */
  public void setRepository(WorkflowRepository repository)
  {
    // getRepository casts source back to WorkflowRepository, so only a repository may be stored
    // here.
    this.source = repository;
  }

  /**
   * Returns the human-readable reason for the event.
   */
  public String getType()
  {
    return type;
  }

  /**
   * Returns the time this event occurred in milliseconds between the current time and midnight,
   * January 1, 1970 UTC.
   * @see DateConverter
   */
  public long getTime()
  {
    return time;
  }

  /**
   * This method is used in the dispatching mechanism on the particular listener method to be called.
   * For each concrete event class a particular method of the listener will be called.
   * @param listener is the repository listener that gets the event
   */
  public abstract void dispatch(WorkflowRepositoryListener listener);

  public String toString()
  {
    return DateConverter.convertToString(getTime()) + ": " + getType();
  }

  /** Write object to stream. The repository reference is not written. */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    // This class's own fields, type and time, come first; readObject reads them back in the same
    // order.
    oos.defaultWriteObject();
    // write null to keep format 
    oos.writeObject(null);
  }

  /** Read object from stream. Resolves the repository from the default connection. */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
    // skip the placeholder written by writeObject
    ois.readObject();  // returns null
    // The repository is rebound from the reading side's default connection, not carried in the
    // stream.
    CapConnection connection = DefaultConnection.get();
    // Without a default connection, or without its workflow repository, the event cannot be
    // restored and reading fails.
    if (connection == null) {
      throw new SerializationException("CAP-API-16140");
    }
    WorkflowRepository repository = connection.getWorkflowRepository();
    if (repository == null) {
      throw new SerializationException("CAP-API-16145");
    }
    // Restoring source lets getRepository work again on the deserialized event.
    source = repository;
  }
}
