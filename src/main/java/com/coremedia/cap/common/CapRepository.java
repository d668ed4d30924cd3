package com.coremedia.cap.common;

import com.coremedia.cap.common.infos.CapSystemInfo;

/**
 * Encapsulation of properties that describe a particular content repository.
 */
public interface CapRepository {
  /**
   * Gets connection to this repository.
   */
  public CapConnection getConnection();

  /**
   * Returns meta information about the server app.
   */
  public CapSystemInfo getServerSystemInfo();

  /**
   * Returns the object of this repository with the given id.
   *
   * @param id unique id for the object to obtain.
   * @return the object with given id.
   * @throws CapException if something failed..
   */
  public CapObject getObject(String id) throws CapException, InvalidIdException;

  /**
   * Returns the type with the given ID associated with this repository.
   *
   * @param id unique id for the type to obtain.
   * @return the type with the given ID.
   * @throws CapException if something failed.
   */
  public CapType getType(String id) throws CapException, InvalidIdException;

  /**
   * Returns the blob with the given ID associated with this repository.
   *
   * @param id the blob ID
   * @return the blob with the given ID.
   * @throws CapException if something failed.
   */
  public CapBlobRef getBlobRef(String id) throws CapException, InvalidIdException;
}
