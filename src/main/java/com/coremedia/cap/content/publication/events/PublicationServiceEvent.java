package com.coremedia.cap.content.publication.events;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.common.CapEvent;
import com.coremedia.cap.common.DateConverter;
import com.coremedia.cap.common.DefaultConnection;
import com.coremedia.cap.common.SerializationException;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.publication.PublicationService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A publication service event base class that deals with publication service events
 * (events on publication). This event gets issued when publication progressed or when
 * the publication service changed its state.
 *
 * To learn about the publication process, take a look at the
 * {@link com.coremedia.cap.content.publication} package description
 *
 * @see PublicationEvent
 * @see com.coremedia.cap.content.publication.PublicationService
 */
public abstract class PublicationServiceEvent extends CapEvent implements PublicationServiceEventConstants {
  private static final long serialVersionUID = 5669941357875818731L;
  private String type; // the type of this publication event
  private long time; // timestamp of this event

  protected PublicationServiceEvent(PublicationService publicationService, String type) {
    super(publicationService);
    this.type = type;
    // The time comes from the local clock when the event object is built, not when a listener
    // receives it.
    this.time = System.currentTimeMillis();
  }

  /**
   * The publication service the object refers to.
   */
  public PublicationService getPublicationService() {
    // The cast holds only while the source is a PublicationService; the constructor,
    // setPublicationService and readObject all keep it that way.
    return ( PublicationService ) getSource();
  }

  /**
   * Set the publication service the object refers to.
   * @param publicationService the PublicationService
   */
  public void setPublicationService(PublicationService publicationService) {
    // Replaces the source directly, just as readObject does after deserialization.
    this.source = publicationService;
  }

  /**
   * the type of this publication event
   */
  public String getType() {
    return type;
  }

  /**
   * timestamp of this event
   */
  public long getTime() {
    return time;
  }

  /**
   * This method allows event firing code to call
   * the correct PublicationServiceListener.handle~() method for this event.
   *
   * Example:
   * <pre>public void dispatch(PublicationServiceListener listener)
   * {
   *   listener.handleCustomEvent(this);
   * }</pre>
   *
   * In CAP, the event objects are not usually dispatched by calling this method of
   * the event object, but by the ListenerRegistry or other event firing objects.
   * @param listener the listener whose handle~() method is to be called.
   */
  public abstract void dispatch( PublicationServiceListener listener );

  @Override
  public String toString() {
    // Base format is time string, then type, e.g. "<date>: publication finished"; subclasses
    // append more.
    String s = DateConverter.convertToString(getTime());
    s += ": " + getType();
    return s;
  }

  ////// serialization //////

  private void writeObject( ObjectOutputStream oos ) throws IOException {
    // Write order must match readObject: default fields first, then exactly one placeholder
    // object.
    oos.defaultWriteObject();
    // the source is not serializable, so a null placeholder is written instead
    oos.writeObject(null);
  }

  // restores the source from the default connection's publication service
  private void readObject( ObjectInputStream ois ) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
    // Consumes the null placeholder from writeObject so the stream stays in step with the write
    // order.
    ois.readObject();

    // Rebuilding the source needs a default connection, a repository and a publication service;
    // each missing one raises SerializationException with its own code.
    CapConnection con = DefaultConnection.get();
    if( con==null )
      throw new SerializationException( "CAP-API-16140" );
    ContentRepository contentRepository = con.getContentRepository();
    if( contentRepository==null )
      throw new SerializationException( "CAP-API-16142" );
    PublicationService publicationService = contentRepository.getPublicationService();
    if( publicationService==null )
      throw new SerializationException( "CAP-API-16143" );
    // Without this assignment the deserialized event would have no source, and
    // getPublicationService would return null.
    source = publicationService;
  }
}
