package com.coremedia.cap.struct;

import com.coremedia.cap.common.CapPropertyDescriptorType;
import com.coremedia.cap.common.CapRepository;
import com.coremedia.cap.common.CapStruct;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provided to clients to allow tabular data to be queried and manipulated
 * either in the repository's query language (COQL) or, where available,
 * in native SQL. Pending changes are committed by {@link #commit()} and
 * discarded by {@link #rollback()}.
 */
public interface StructRepository extends CapRepository {

  /** The log */
  Log log = LogFactory.getLog(StructRepository.class);

  /**
   * Executes the provided <code>query</code> without substitution parameters and returns collection
   * of result {@link CapStruct}s.
   *
   * @param query the query expression
   * @return collection of {@link CapStruct}s
   * @throws StructException in case of failures
   */
  public List<CapStruct> query(String query) throws StructException;

  /**
   * Executes the provided <code>query</code> without substitution parameters and returns collection
   * of result values.
   *
   * @param query the query expression
   * @param mapper the mapping to be applied to each struct
   * @return list of result values
   * @throws StructException in case of failures
   */
  public List<Object> query(String query, StructMapper mapper) throws StructException;

  /**
   * Executes the provided <code>query</code> without substitution parameters and calls back
   * {@link CapStruct}s to the <code>StructCallbackHandler</code>' callback method.
   *
   * @param query the query expression
   * @param callback the client code to be called back with the constructed {@link CapStruct}s
   * @throws StructException in case of failures
   */
  public void query(String query, StructCallbackHandler callback) throws StructException;

  /**
   * Executes the provided <code>query</code> and mapped to substitution
   * <code>parameters</code>. The result is returned as collection of {@link CapStruct}s.
   *
   * @param query the query expression
   * @param params array of query parameters
   * @return collection of {@link CapStruct}s
   * @throws StructException in case of failures
   */
  public List<CapStruct> query(String query, Object[] params) throws StructException;

  /**
   * Executes the provided <code>query</code> and mapped to substitution
   * <code>parameters</code>. The result is returned as collection of values.
   *
   * @param query the query expression
   * @param params array of query parameters
   * @param mapper the mapping to be applied to each struct
   * @return list of result values
   * @throws StructException in case of failures
   */
  public List<Object> query(String query, Object[] params, StructMapper mapper) throws StructException;

  /**
   * Executes the provided <code>query</code> and mapped to substitution
   * <code>parameters</code>. The resulting rows are called back to the
   * <code>StructCallbackHandler</code>'s
   * callback method.
   *
   * @param query the query expression
   * @param params array of query parameters
   * @param callback the client code to be called back with the constructed {@link CapStruct}s
   * @throws StructException in case of failures
   */
  public void query(String query, Object[] params, StructCallbackHandler callback) throws StructException;

  /**
   * Executes the provided <code>query</code> without substitution parameters using pure SQL and returns collection
   * of result {@link CapStruct}s.
   * <i>The repository implementation might not support all (or any) SQL queries.</i>
   *
   * @param query the query expression
   * @return collection of {@link CapStruct}s
   * @throws StructException in case of failures
   */
  public List<CapStruct> querySql(String query) throws StructException;

  /**
   * Executes the provided <code>query</code> without substitution parameters using pure SQL and returns collection
   * of result values.
   * <i>The repository implementation might not support all (or any) SQL queries.</i>
   *
   * @param query the query expression
   * @param mapper the mapping to be applied to each struct
   * @return list of result values
   * @throws StructException in case of failures
   */
  public List<Object> querySql(String query, StructMapper mapper) throws StructException;

  /**
   * Executes the provided <code>query</code> without substitution parameters using pure SQL and calls back
   * {@link CapStruct}s to the <code>StructCallbackHandler</code>' callback method.
   * <i>The repository implementation might not support all (or any) SQL queries.</i>
   *
   * @param query the query expression
   * @param callback the client code to be called back with the constructed {@link CapStruct}s
   * @throws StructException in case of failures
   */
  public void querySql(String query, StructCallbackHandler callback) throws StructException;

  /**
   * Executes the provided <code>query</code> using pure SQL and mapped to substitution
   * <code>parameters</code>. The result is returned as collection of {@link CapStruct}s. 
   * <i>The repository implementation might not support all (or any) SQL queries.</i>
   *
   * @param query the query expression
   * @param params array of query parameters
   * @return collection of {@link CapStruct}s
   * @throws StructException in case of failures
   */
  public List<CapStruct> querySql(String query, Object[] params) throws StructException;

  /**
   * Executes the provided <code>query</code> using pure SQL and mapped to substitution
   * <code>parameters</code>. The result is returned as collection of values.
   * <i>The repository implementation might not support all (or any) SQL queries.</i>
   *
   * @param query the query expression
   * @param params array of query parameters
   * @param mapper the mapping to be applied to each struct
   * @return list of result values
   * @throws StructException in case of failures
   */
  public List<Object> querySql(String query, Object[] params, StructMapper mapper) throws StructException;

  /**
   * Executes the provided <code>query</code> using pure SQL and mapped to substitution
   * <code>parameters</code>. The resulting rows are called back to the
   * <code>StructCallbackHandler</code>'s
   * callback method.
   * <i>The repository implementation might not support all (or any) SQL queries.</i>
   *
   * @param query the query expression
   * @param params array of query parameters
   * @param callback the client code to be called back with the constructed {@link CapStruct}s
   * @throws StructException in case of failures
   */
  public void querySql(String query, Object[] params, StructCallbackHandler callback) throws StructException;

  /**
   * Executes the provided <code>query</code> using pure SQL and mapped to substitution
   * <code>parameters</code>. The result is returned as collection of {@link CapStruct}s. 
   * The <code>parameters</code> and the <code>parameterDescriptors</code> arrays are expected to have
   * the same length.
   * <i>The repository implementation might not support all (or any) SQL queries.</i>
   *
   * @param query the query expression
   * @param params array of query parameters
   * @param parameterDescriptors array of query descriptors
   * @return collection of {@link CapStruct}s
   * @throws StructException in case of failures
   */
  public List<CapStruct> querySql(String query, Object[] params, CapPropertyDescriptorType[] parameterDescriptors) throws StructException;

  /**
   * Executes the provided <code>query</code> using pure SQL and mapped to substitution
   * <code>parameters</code>. The result is returned as collection of values.
   * The <code>parameters</code> and the <code>parameterDescriptors</code> arrays are expected to have
   * the same length.
   * <i>The repository implementation might not support all (or any) SQL queries.</i>
   *
   * @param query the query expression
   * @param params array of query parameters
   * @param parameterDescriptors array of query descriptors
   * @param mapper the mapping to be applied to each struct
   * @return the returned list containing the resulting rows
   * @throws StructException in case of failures
   */
  public List<Object> querySql(String query, Object[] params, CapPropertyDescriptorType[] parameterDescriptors, StructMapper mapper) throws StructException;

  /**
   * Executes the provided <code>query</code> using pure SQL and mapped to substitution
   * <code>parameters</code>. The resulting rows are called back to the
   * <code>StructCallbackHandler</code>'s
   * callback method.
   * The <code>parameters</code> and the <code>parameterDescriptors</code> arrays are expected to have
   * the same length.
   * <i>The repository implementation might not support all (or any) SQL queries.</i>
   *
   * @param query the query expression
   * @param params array of query parameters
   * @param parameterDescriptors array of query descriptors
   * @param callback the client code to be called back with the constructed {@link CapStruct}s
   * @throws StructException in case of failures
   */
  public void querySql(String query, Object[] params, CapPropertyDescriptorType[] parameterDescriptors, StructCallbackHandler callback) throws StructException;

  /**
   * Executes <code>statement</code> w/o substitution <code>parameters</code> over the repository.
   *
   * @param statement the data manipulation statement
   * @throws StructException in case of failures
   * @return counts the operations done during the statement
   */
  public int execute(String statement) throws StructException;

  /**
   * Executes <code>statement</code> over the repository using <code>params</code>
   * as substitution parameters.
   *
   * @param statement the data manipulation statement
   * @param params values mapped into the statement
   * @return counts the operations done during the statement
   * @throws StructException in case of failures
   */
  public int execute(String statement, Object[] params) throws StructException;

  /**
   * Executes <code>statement</code> using pure SQL syntax on the repository.
   * <i>The repository implementation might not support all (or any) SQL statements.</i>
   *
   * @param statement the data manipulation statement
   * @return counts the operations done during the statement
   * @throws StructException in case of failures
   */
  public int executeSql(String statement) throws StructException;

  /**
   * Executes <code>statement</code> using pure SQL syntax on the repository using <code>params</code>
   * as substitution parameters.
   * <i>The repository implementation might not support all (or any) SQL statements.</i>
   *
   * @param statement the data manipulation statement
   * @param parameters values mapped into the statement
   * @return counts the operations done during the statement
   * @throws StructException in case of failures
   */
  public int executeSql(String statement, Object[] parameters) throws StructException;

  /**
   * Executes <code>statement</code> using pure SQL syntax on the repository using <code>parameters</code>
   * as substitution parameters.
   * The <code>parameters</code> and the <code>parameterDescriptors</code> arrays are expected to have
   * the same length.
   * <i>The repository implementation might not support all (or any) SQL statements.</i>
   *
   * @param statement the data manipulation statement
   * @param parameters values mapped into the statement
   * @param parameterDescriptors array of query descriptors
   * @return counts the operations done during the statement
   * @throws StructException in case of failures
   */
  public int executeSql(String statement, Object[] parameters, CapPropertyDescriptorType[] parameterDescriptors) throws StructException;

  /**
   * Commits pending changes.
   *
   * @throws StructException in case of failures
   */
  public void commit() throws StructException;

  /**
   * Rollback pending changes.
   *
   * @throws StructException in case of failures
   */
  public void rollback() throws StructException;
}
