package com.coremedia.cap.common.events;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.common.CapEvent;
import com.coremedia.cap.common.DateConverter;
import com.coremedia.cap.common.DefaultConnection;
import com.coremedia.cap.common.SerializationException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * <p/>
 * A CapConnectionEvent informs about the status of the CAP Connection.
 */
public abstract class CapConnectionEvent extends CapEvent implements CapConnectionEventConstants
{ // begin of class CapConnectionEvent
	/**
	 * Records the creation time here, so getTime reflects when the event was built, not when a
	 * listener receives it. The type is stored as given and is expected to be one of the
	 * CapConnectionEventConstants strings.
	 */
	protected CapConnectionEvent(CapConnection source, String type)
	{ // begin of constructor CapConnectionEvent(CapConnection,java.lang.String)
		super(source);
		this.type = type;
		time = System.currentTimeMillis();
	} // end of constructor CapConnectionEvent(CapConnection,java.lang.String)

	/**
	 * Returns the connection that has created this event
	 *
	 * @return the connection that has created this event
	 */
	public CapConnection getConnection()
	{ // begin of method getConnection()
		// The cast holds as long as the source is only set through the constructor or
		// setConnection, both of which take a CapConnection.
		return (CapConnection)getSource();
	} // end of method getConnection()

	/**
	 * Sets the connection that has created this event
	 *
	 * Sets the connection attribute in this CapEvent.
	 *
	 * @param c the connection that has created this event
	 */
	public void setConnection(CapConnection c)
	{ // begin of method setConnection(CapConnection)
		this.source	= c;
	} // end of method setConnection(CapConnection)

	/**
	 * Returns the type of this event
	 *
	 * @return the type of this event, which is one of the CAP connection
	 *         event type constants
	 * @see com.coremedia.cap.common.events.CapConnectionEventConstants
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
	 * Each subclass calls exactly the one listener method that matches its type, so callers need
	 * no instanceof checks.
	 */
	public abstract void dispatch(CapConnectionListener listener);


	/**
	 * Returns a simple textual representation of this object.
	 *
	 * @return a simple textual representation of this object.
	 */
	@Override
	public String toString()
	{ // begin of method toString()
		// Yields "<formatted time>: <type>"; subclasses append their details after this prefix.
		return DateConverter.convertToString(getTime()) + ": " + getType();
	} // end of method toString()

	/**
	 * Writes the content of the event object to the specified output stream.
	 */
	private void writeObject(ObjectOutputStream oos)
	  throws IOException
	{ // begin of method writeObject(ObjectOutputStream)
		// The connection is not written; the null that follows reserves a slot that readObject
		// must consume in the same order.
		oos.defaultWriteObject();
		oos.writeObject(null);
	} // end of method writeObject(ObjectOutputStream)


	/**
	 * Reads the content of the event object from the specified input stream.
	 */
	private void readObject(ObjectInputStream ois)
	  throws IOException, ClassNotFoundException
	{ // begin of method readObject(ObjectInputStream)
		// Reads the fields, skips the null slot, then rebinds the event to the current default
		// connection; without one, deserialization fails with SerializationException.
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
	 * Changing this value makes previously serialized events unreadable.
	 */
	private static final long serialVersionUID = -4345500568856297798L;

	/**
	 * the type of the event is one of the CAP connection event type constants
	 * @see com.coremedia.cap.common.events.CapConnectionEventConstants
	 */
	private String type;

	/**
	 * the event time (ms since 01.01.1970)
	 */
	private long time;
} // end of class CapConnectionEvent
