package com.coremedia.cap.common;

/**
 * An implementation of {@link CapException} which is thrown when a
 * <code>Connection</code> cannot be established due to the fact that no content
 * repository is available.
 * <p>
 * This may happen if the database has been shut down or recovered and the
 * corresponding application manager is not ready.
 */
public class RepositoryNotAvailableException extends CapException {
  private static final long serialVersionUID = 499907187502441764L;

  /**
   * Creates a new repository not available exception.
   * 
   * @param repositoryName
   *          the name of the repository that is not available
   * @param errorParameter
   *          the exceptions name or some further clarification.
   * @param cause
   *          the exception that led to that error
   */
  public RepositoryNotAvailableException(String repositoryName, String errorParameter, Throwable cause) {
    // The order matters, because getRepositoryName reads index 0.
    super("common", "CAP-API-16004", new String[] { repositoryName, errorParameter }, cause);
  }
  
  /**
   * Returns the name of the repository that is not available
   * 
   * @return the name of the repository that is not available
   */
  public String getRepositoryName() {
    // Relies on the constructor putting the repository name first among the parameters.
    return getParameters()[0];
  }
}
