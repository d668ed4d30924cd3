package com.coremedia.cap.common.events;

import com.coremedia.cap.common.CapConnection;

/**
 * <p/>
 * This event is an abstract superclass for {@link ConnectionUnavailableEvent}
 * and {@link ConnectionAvailableEvent}
 */
public abstract class ConnectionStatusEvent extends CapConnectionEvent
{ // begin of class ConnectionStatusEvent
	/**
	 * The cause flags say which repository triggered the event; the availability flags describe
	 * both repositories at that moment. All four values are stored as given, with no check that
	 * they agree.
	 */
	public ConnectionStatusEvent(CapConnection source,
	                             String type,
	                             boolean isCausedByContentRepository,
	                             boolean isCausedByWorkflowRepository,
	                             boolean isContentRepositoryAvailable,
	                             boolean isWorkflowRepositoryAvailable)
	{ // begin of constructor ConnectionStatusEvent(CapConnection,java.lang.String,boolean,boolean,boolean,boolean)
		super(source, type);
		this.isCausedByContentRepository = isCausedByContentRepository;
		this.isCausedByWorkflowRepository = isCausedByWorkflowRepository;
		this.isContentRepositoryAvailable = isContentRepositoryAvailable;
		this.isWorkflowRepositoryAvailable = isWorkflowRepositoryAvailable;
	} // end of constructor ConnectionStatusEvent(CapConnection,java.lang.String,boolean,boolean,boolean,boolean)

	/**
	 * Was the event caused by the content repository?
	 *
	 * @return true if this event was caused by the content repository
	 */
	public boolean isCausedByContentRepository()
	{ // begin of method isCausedByContentRepository()
		return this.isCausedByContentRepository;
	} // end of method isCausedByContentRepository()

	/**
	 * Was the event caused by the workflow repository?
	 *
	 * @return true if this event was caused by the workflow repository
	 */
	public boolean isCausedByWorkflowRepository()
	{ // begin of method isCausedByWorkflowRepository()
		return this.isCausedByWorkflowRepository;
	} // end of method isCausedByWorkflowRepository()

	/**
	 * Is the content repository available?
	 *
	 * @return true iff the content repository can be used
	 */
	public boolean isContentRepositoryAvailable()
	{ // begin of method isContentRepositoryAvailable()
		return this.isContentRepositoryAvailable;
	} // end of method isContentRepositoryAvailable()

	/**
	 * Is the workflow repository available?
	 *
	 * @return true iff the workflow repository can be used
	 */
	public boolean isWorkflowRepositoryAvailable()
	{ // begin of method isWorkflowRepositoryAvailable()
		return this.isWorkflowRepositoryAvailable;
	} // end of method isWorkflowRepositoryAvailable()

	@Override
	public String toString()
	{ // begin of method toString()
		String result = super.toString();
		// The two checks are independent. With both cause flags set, both suffixes are appended;
		// with neither set, only the base text remains.
		if (isCausedByContentRepository())
		{ // begin of block
			// For example, content as the cause with workflow down gives "<time>: connection
			// unavailable to content repository (workflow repository is not available)". The
			// suffix reports the other repository's availability.
			result += " to content repository (workflow repository is" +
			          (isWorkflowRepositoryAvailable() ? "" : " not")  +
			          " available)";
		} // end of block
		if (isCausedByWorkflowRepository())
		{ // begin of block
			result += " to workflow repository (content repository is" +
			          (isContentRepositoryAvailable() ? "" : " not") +
			          " available)";
		} // end of block
		return result;
	} // end of method toString()


	/**
	 * Changing this value makes previously serialized events unreadable.
	 */
	private static final long serialVersionUID = 766111501649441825L;

	private final boolean isCausedByContentRepository;
	private final boolean isCausedByWorkflowRepository;

	private final boolean isContentRepositoryAvailable;
	private final boolean isWorkflowRepositoryAvailable;
} // end of class ConnectionStatusEvent
