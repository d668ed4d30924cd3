package com.coremedia.cap.undoc.common;

import com.coremedia.cap.common.ConnectionNotOpenException;
import com.coremedia.cap.struct.StructRepository;
import com.coremedia.cap.user.User;

/**
 * Adds credential handling, struct repository access and IOR-based lookups to the public
 * connection.
 */
public interface CapConnection extends com.coremedia.cap.common.CapConnection {

  public void setCredFormat(String credFormat);

  public String getCredFormat();

  /**
   * Credentials are raw bytes; setCredFormat names their format separately.
   */
  public void setCredentials(byte[] credentials);

  /**
   * Returns <code>true</code> when the repository connection supports {@link com.coremedia.cap.struct.StructRepository structs}.
   *
   * @return <code>true</code> when the repository connection supports {@link com.coremedia.cap.struct.StructRepository structs}, <code>false</code> otherwise
   */
  public boolean isStructRepositoryAvailable();

  /**
   * Returns a reference to the {@link com.coremedia.cap.struct.StructRepository StructRepository}.
   *
   * @return the {@link com.coremedia.cap.struct.StructRepository StructRepository} of this connection
   * @throws ConnectionNotOpenException if the connection was not properly opened
   * @see #isStructRepositoryAvailable()
   */
  public StructRepository getStructRepository() throws ConnectionNotOpenException;

  /**
   * Sets up a session by IOR.
   *
   * @param ior the IOR of the session
   * @return the session
   * @see CapSession#getIORForLoginByIOR()
   */
  public com.coremedia.cap.common.CapSession loginByIOR(String ior);

  /**
   * Like loginByIOR, this resolves an IOR string, here to a user.
   */
  public User getUserByIOR(String ior);

}
