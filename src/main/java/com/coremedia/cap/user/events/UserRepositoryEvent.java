package com.coremedia.cap.user.events;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.common.CapEvent;
import com.coremedia.cap.common.DateConverter;
import com.coremedia.cap.common.DefaultConnection;
import com.coremedia.cap.common.SerializationException;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.user.UserRepository;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public abstract class UserRepositoryEvent extends CapEvent
    implements UserRepositoryEventConstants  {

	private static final long serialVersionUID = 3770590699888212713L;
	private Timestamp timestamp;
  private String type;

  protected UserRepositoryEvent(UserRepository repository,
                                Timestamp      timestamp,
                                String         type) {

    super(repository);
    this.timestamp = timestamp;
    this.type = type;

  }

  public UserRepository getRepository() {

    return (UserRepository) getSource();

  }

  public void setRepository(UserRepository rep) {

    // Assigns the inherited source field directly, as readObject also does after deserialization.
    source = rep;

  }

  public Timestamp getTimestamp() {

    return timestamp;

  }

  public long getTime() {

    // A missing timestamp yields -1, which toString then passes to DateConverter.
    return getTimestamp() != null ? getTimestamp().getTime() : -1;

  }

  public String getType() {

    return type;

  }

  public abstract void dispatch(UserRepositoryListener l);

  public String toString() {

    return DateConverter.convertToString(getTime()) + ": " +
        getTimestamp() + ": " + getType();

  }

  private void writeObject(ObjectOutputStream oos)
      throws IOException {

    oos.defaultWriteObject();
    // the repository is not serialized; a placeholder is written instead
    // Writing a null keeps the stream layout fixed, so readObject must read and discard exactly
    // one object at this point.
    oos.writeObject(null);

  }

  private void readObject(ObjectInputStream ois)
      throws IOException, ClassNotFoundException {

    ois.defaultReadObject();
    // skip the placeholder written in place of the repository
    ois.readObject();

    // After deserialization the repository comes from DefaultConnection, so a connection with a
    // user repository must be available when the event is read, or SerializationException is
    // thrown.
    CapConnection connection = DefaultConnection.get();
    if (connection == null) {
      // this should never happen
      throw new SerializationException("CAP-API-16140");
    }

    // use a repository associated with the connection
    UserRepository rep = connection.getUserRepository();
    if (rep == null) {
      // this should never happen
      throw new SerializationException("CAP-API-16144");
    } else {
      source = rep;
    }

  }
}
