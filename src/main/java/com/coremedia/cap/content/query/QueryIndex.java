package com.coremedia.cap.content.query;

import com.coremedia.cap.common.NotAdministrativeException;

/**
 * Represents individual queries performed by a query service.
 * An individual query index is used to control the search on a specific
 * set of a repositories contents.
 * A query index belongs to exactly one query service.
 * Registered query indexes have status information which is most
 * important for index administration, status visualization and query execution.
 *
 * @see QueryIndexState
 * @see QueryService
 */
public interface QueryIndex {

  /**
   * The index holding all information of folder hierarchies. Contents are indexed in all other query indexes if, and
   * only if <ul> <li>there exists a unique path in the folder hierarchy denoting the path of the indexed content in
   * terms of content names and <li>all folders on this path have recursive indexing in the hierarchy index <li>the name
   * of the path elements satisfy all prefix conditions of all recursive entries in the hierarchy index </ul> A query
   * services's <em>content filter</em> combines rules for the hierarchy index and a set of different content query
   * indexes
   */
  String FOLDER_INDEX_NAME = "FolderIndex";

  /**
   * Get queryIndex's state information.
   *
   * @return QueryIndex state.
   * @see QueryIndexState
   */
  QueryIndexState getState();

  /**
   * Get the queryIndex's name.
   *
   * @return The name
   */
  String getName();

  /**
   * Create a physical index for use in queries.
   * The index must be in state {@link QueryIndexState#NONE} before this operation is invoked.
   * When called, the index will be in state {@link QueryIndexState#OFFLINE} after successful execution of the method.
   *
   * @throws IllegalQueryIndexStateException if the index is in wrong state
   * @throws NotAdministrativeException      if administrative rights are missing for this operation
   */
  void create() throws IllegalQueryIndexStateException, NotAdministrativeException;

  /**
   * Drop a queryIndex and all of its content.
   * To use the index, {@link #create} must be called.
   * The index must be in state {@link QueryIndexState#INVALID}, {@link QueryIndexState#ONLINE}
   * or {@link QueryIndexState#OFFLINE} before this operation is invoked.
   * When called, the index will be in state {@link QueryIndexState#NONE} after successful execution of the method.
   *
   * @throws IllegalQueryIndexStateException if the index is in wrong state
   * @throws NotAdministrativeException      if administrative rights are missing for this operation
   */
  void drop() throws IllegalQueryIndexStateException, NotAdministrativeException;

  /**
   * Rebuild the index.
   * The index must be in state {@link QueryIndexState#INVALID} or {@link QueryIndexState#ONLINE}
   * before this operation is invoked.
   * When called, the index will be in state {@link QueryIndexState#ONLINE} after successful execution of the method.
   *
   * @throws IllegalQueryIndexStateException if the index is in wrong state
   * @throws NotAdministrativeException      if administrative rights are missing for this operation
   */
  void rebuild() throws IllegalQueryIndexStateException, NotAdministrativeException;

  /**
   * Put a given index offline.
   * The index must be in state {@link QueryIndexState#ONLINE} before this method is invoked.
   * When called, the index will be in state {@link QueryIndexState#OFFLINE} after successful execution of the method.
   *
   * @throws IllegalQueryIndexStateException if the index is in wrong state
   * @throws NotAdministrativeException      if administrative rights are missing for this operation
   */
  void disable() throws IllegalQueryIndexStateException, NotAdministrativeException;

  /**
   * Put a given index online.
   * The index must be in state {@link QueryIndexState#OFFLINE} before this method is invoked.
   * When called, the index will be in state {@link QueryIndexState#ONLINE} after successful execution of the method.
   *
   * @throws IllegalQueryIndexStateException if the index is in wrong state
   * @throws NotAdministrativeException      if administrative rights are missing for this operation
   */
  void enable() throws IllegalQueryIndexStateException, NotAdministrativeException;
}
