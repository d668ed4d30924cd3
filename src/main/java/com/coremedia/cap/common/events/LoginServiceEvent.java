package com.coremedia.cap.common.events;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.common.CapEvent;
import com.coremedia.cap.common.DateConverter;
import com.coremedia.cap.common.DefaultConnection;
import com.coremedia.cap.common.SerializationException;
import com.coremedia.cap.common.infos.CapSessionInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * <p/>
 * Notifies about user logins and logouts.
 */
public abstract class LoginServiceEvent extends CapEvent implements LoginServiceEventConstants
{ // begin of class LoginServiceEvent
	/**
	 * The connection becomes the event source; the session info and type are kept for listeners
	 * and toString.
	 */
	protected LoginServiceEvent(CapConnection connection,
	                            CapSessionInfo sessionInfo,
	                            String type)
	{ // begin of constructor LoginServiceEvent(CapConnection,CapSessionInfo,java.lang.String)
		super(connection);
		this.sessionInfo = sessionInfo;
		this.type        = type;
		// This is the creation time, not the dispatch time. It is serialized with the event, so it
		// survives a round trip.
		time             = System.currentTimeMillis();
	} // end of constructor LoginServiceEvent(CapConnection,CapSessionInfo,java.lang.String)

	/**
	 * Returns the connection that has created this event.
	 *
	 * @return the connection that has created this event.
	 */
	public CapConnection getConnection()
	{ // begin of method getConnection()
		// The cast holds as long as the source is only set through the constructor or
		// setConnection.
		return (CapConnection)getSource();
	} // end of method getConnection()

	/**
	 * Sets the connection that has created this event.
	 *
	 * @param c the connection that has created this event.
	 */
	public void setConnection(CapConnection c)
	{ // begin of method setConnection(CapConnection)
		this.source	= c;
	} // end of method setConnection(CapConnection)

	/**
	 * Returns the type of this event.
	 *
	 * @return the type of this event.
	 */
	public String getType()
	{ // begin of method getType()
		return this.type;
	} // end of method getType()

	/**
	 * Returns the event time (ms since 01.01.1970)
	 *
	 * @return the event time (ms since 01.01.1970)
	 */
	public long getTime()
	{ // begin of method getTime()
		return this.time;
	} // end of method getTime()

	/**
	 * Returns the CapSessionInfo for the session for which this event has been fired.
	 *
	 * @return the CapSessionInfo for the session for which this event has been fired.
	 */
	public CapSessionInfo getCapSessionInfo()
	{ // begin of method getCapSessionInfo()
		return this.sessionInfo;
	} // end of method getCapSessionInfo()

	/**
	 * Each subclass calls the one listener method that matches its type.
	 */
	public abstract void dispatch(LoginServiceListener listener);

	/**
	 * Returns a simple textual representation of this object.
	 *
	 * @return a simple textual representation of this object.
	 */
	@Override
	public String toString()
	{ // begin of method toString()
		// Dereferences the session info and its user without checks, so both must be non-null or
		// toString throws NullPointerException.
		return DateConverter.convertToString(getTime()) + ": " + getType() +
		       " on " + getCapSessionInfo().getId() +
		       " by " + getCapSessionInfo().getUser().getId() +
		       " from " + getCapSessionInfo().getHostName() +
		       " (" + getCapSessionInfo().getIpAddress() + ")" +
		       " for " + getCapSessionInfo().getServiceId();
	} // end of method toString()

	/**
	 * Writes the content of the event object to the specified output stream.
	 */
	private void writeObject(ObjectOutputStream oos)
	  throws IOException
	{ // begin of method writeObject(ObjectOutputStream)
		// The connection is not written; the null placeholder must be read back by readObject in
		// the same order.
		oos.defaultWriteObject();
		oos.writeObject(null);
	} // end of method writeObject(ObjectOutputStream)


	/**
	 * Reads the content of the event object from the specified input stream.
	 */
	private void readObject(ObjectInputStream ois)
	  throws IOException, ClassNotFoundException
	{ // begin of method readObject(ObjectInputStream)
		// Skips the placeholder, then rebinds the event to the current default connection; without
		// one, deserialization fails with SerializationException.
		ois.defaultReadObject();
		ois.readObject();
		CapConnection connection = DefaultConnection.get();
		if (connection == null)
		{ // begin of block
			throw new SerializationException("CAP-API-16140");
		} // end of block
		this.source = connection;
	} // end of method readObject(ObjectInputStream)


	/**
	 * Serialized by defaultWriteObject together with type and time.
	 */
	private CapSessionInfo sessionInfo;

	/**
	 * the type of the event is one of the CAP login service event type constants
	 * @see com.coremedia.cap.common.events.LoginServiceEventConstants
	 */
	private String type;

	/**
	 * the event creation time (ms since 01.01.1970)
	 */
	private long time;
} // end of class LoginServiceEvent
