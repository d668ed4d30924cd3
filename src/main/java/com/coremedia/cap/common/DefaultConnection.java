package com.coremedia.cap.common;

/**
 * <code>DefaultConnection</code> supports two types of connection.
 * Per {@link #setGlobal(CapConnection)} it sets the default connection 
 * associated with all threads in the virtual machine with 
 * {@link #get()} == <code>null</code>. Using {@link #setLocal(CapConnection)}
 * you can bind another connection which overwrites the global one for 
 * the currently running thread.
 * 
 * @see CapConnection
 */
public class DefaultConnection {

  /**
   * The default connection for all threads without a local connection
   */
  private static CapConnection globalDefault = null;

  /**
   * The local default connection specifically for the thread
   * invoking {@link DefaultConnection#setLocal(CapConnection)}.
   */
  private static ThreadLocal localDefaults = new ThreadLocal();

  /**
   * Sets the global default connection associated with all
   * threads of the virtual machine if no local default connection
   * is set. If the local default connection is set,
   * this is returned as default connection. Whether a connection is
   * closed or not does not matter.  
   * 
   * @param connection the default connection
   * @return the former default connection
   */
  public static synchronized CapConnection setGlobal(CapConnection connection) {
    // The swap happens under the class lock, so get() sees either the old or the new global, and
    // the returned value is the one actually replaced.
    CapConnection result = globalDefault;
    globalDefault = connection;
    return result;
  }


  /**
   * Sets the local default connection associated with a specific thread.
   * If this is set, it overwrites the global default connection. If the
   * global connection is to become the default also for this thread, you
   * may have to use <code>setLocal(null)</code>. 
   * Whether a connection is closed or not does not matter.  
   * 
   * @param connection the default connection
   * @return the former default connection
   */
  public static CapConnection setLocal(CapConnection connection) {
    // No lock is needed because the value belongs to the calling thread. Passing null makes this
    // thread fall back to the global default.
    CapConnection result = (CapConnection)localDefaults.get();
    localDefaults.set(connection);
    return result;
  }


  /**
   * Gets the default <code>CapConnection</code> for the current thread.
   * This either is the default connection associated with the current
   * thread explicitly or the default connection associated with all
   * threads. If this connection is closed or not does not matter.
   * 
   * @return the current default <code>CapConnection</code> or
   *   <code>null</code> if no global and thread specific default connection 
   *   has been set.
   */
  public static CapConnection get() {
    // A thread-local connection always wins. The global one is read under the same lock setGlobal
    // takes, so the latest assignment is visible.
    CapConnection result = (CapConnection)localDefaults.get();
    if (result != null) 
      return result;
    else
      synchronized (DefaultConnection.class) {
        return globalDefault;
      }
  }
}
