package com.coremedia.cap.content.events;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.common.CapEvent;
import com.coremedia.cap.common.DateConverter;
import com.coremedia.cap.common.DefaultConnection;
import com.coremedia.cap.common.SerializationException;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Timestamp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Abstract base class for Content Repository events.
 */
public abstract class ContentRepositoryEvent extends CapEvent implements ContentRepositoryEventConstants {
  private static final long serialVersionUID = 4618131266962682780L;
 
   private Timestamp timestamp;
   private String type;

  /**
   * DO NOT USE.
   * For internal use only.
   * @param repository the repository
   * @param timestamp the timestamp
   * @param type the type of the event
   */
  protected ContentRepositoryEvent( ContentRepository repository, Timestamp timestamp, String type ) {
    super( repository );
    this.timestamp = timestamp;
    this.type = type;
  }

   public ContentRepository getRepository() {
    return (ContentRepository) getSource();
   }

   public void setRepository( ContentRepository repository ) {
    source = repository;
   }

   public Timestamp getTimestamp() {
     return timestamp;
   }


   public long getTime() {
     // This throws NullPointerException if the event was built with a null timestamp.
     return getTimestamp().getTime();
   }

  public String getType() {
    return type;
  }

   /**
   * Dispatch this event. Calls the fitting method of the listener.
   * @param listener the ContentRepositoryListener
   */
  public abstract void dispatch( ContentRepositoryListener listener );

  @Override
   public String toString() {
     // The output reads "<formatted time>: <timestamp>: <type>".
     return DateConverter.convertToString( getTime() ) + ": " + getTimestamp() + ": " + getType();
   }

  /**
   * The repository is not written with the event. A null placeholder follows the default fields,
   * and readObject must consume exactly one object in the same position.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    oos.defaultWriteObject();

    // placeholder for the repository, which is restored from the default connection on reading
    oos.writeObject(null);
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
    // Discards the placeholder written by writeObject.
    ois.readObject();

    // The repository is restored from the default connection of the reading process.
    // Deserialization therefore fails with SerializationException when there is no connection or
    // no content repository.
    CapConnection connection = DefaultConnection.get();
    if (connection == null) {
      throw new SerializationException("CAP-API-16140");
    }

    ContentRepository repository = connection.getContentRepository();
    if (repository == null) {
      throw new SerializationException("CAP-API-16142");
    }

    this.source = repository;
  }
}
