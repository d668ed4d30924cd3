package com.coremedia.cap.undoc.content;

import com.coremedia.cap.content.ContentException;
import com.coremedia.cap.content.Timestamp;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.content.events.ContentRepositoryEvent;

import java.util.Map;
import java.util.Set;

/**
 * Undocumented extensions to
 * {@link com.coremedia.cap.content.ContentRepository}.
 *
 */
public interface ContentRepository extends com.coremedia.cap.content.ContentRepository {

  /**
   * Returns the highest succeeded <code>Timestamp</code>.
   *
   * @return the highest succeeded timestamp
   */
  public Timestamp getHighestSucceededTimestamp();

  /**
   * Re-stamps starting at the given timestamp.
   *
   * @param first the timestamp of the first object that should be re-stamped
   */
  public void stamp(Timestamp first);

  /**
   * Returns the garbage collector service.
   *
   * @return the garbage collector service
   * @see GarbageCollectorService
   */
  public GarbageCollectorService getGarbageCollectorService();

  /**
   * Computes the {@link ContentDependency dependencies} invalidated by the given event.
   *
   * @param event the event 
   * @param toBeFilled the resulting dependencies are added here
   */
  void computeInvalidatedDependencies(ContentRepositoryEvent event,  Set<ContentDependency> toBeFilled);

  /**
   * A Batch records creations, property changes, check-in and check-out, approvals and
   * publications. They are submitted together only when executeBatch is called. A failure at that
   * point surfaces as ContentException from executeBatch, while createContent and
   * createContentByTemplate may also throw when recording. getContentRepository gives the
   * repository that the batch submits to.
   */
  interface Batch {
    /**
     * Creates a new content under the given parent content.
     *
     * @param parent the parent content of the newly created content
     * @param name the name of the new content
     * @param type the desired type of the new content
     * @param properties the initial properties of the new content.
     * @return the newly created content
     * @throws ContentException if the content cannot be created
     */
    com.coremedia.cap.content.Content createContent(com.coremedia.cap.content.Content parent, String name, com.coremedia.cap.content.ContentType type, Map<String,?> properties) throws ContentException;

    /**
     * Creates a new content under the given parent content by template.
     *
     * @param parent the parent content of the newly created content
     * @param name the name of the new content
     * @param folder the folder name
     * @param type the desired type of the new content
     * @param properties the initial properties of the new content.
     * @return the newly created content
     * @throws ContentException if the content cannot be created
     */
    com.coremedia.cap.content.Content createContentByTemplate(com.coremedia.cap.content.Content parent, String name, String folder, com.coremedia.cap.content.ContentType type, Map<String,?> properties) throws ContentException;

    /**
     * Sets the properties of the given content.
     *
     * @param content the content to be modified
     * @param newProps the new properties
     */
    void setProperties(com.coremedia.cap.content.Content content, Map<String,?> newProps);

    /**
     * Checks out the given content.
     *
     * @param content the content to be modified
     */
    void checkOut(com.coremedia.cap.content.Content content);

    /**
     * Checks in the given content.
     *
     * @param content the content to be modified
     */
    void checkIn(com.coremedia.cap.content.Content content);

    /**
     * Approves the placement of the given content.
     *
     * @param content the content to be modified
     */
    void approvePlace(com.coremedia.cap.content.Content content);

    /**
     * Approves the given content version.
     *
     * @param version the version to be modified
     */
    void approve(Version version);

    /**
     * Sets the published state of the given content.
     *
     * @param content the content to be modified
     * @param place whether the content is placed as well
     */
    void setPublished(com.coremedia.cap.content.Content content, boolean place);

    /**
     * Publishes the given content version.
     *
     * @param version the version to be modified
     */
    void setPublished(Version version);

    /**
     * Returns the content repository
     *
     * @return the content repository
     */
    ContentRepository getContentRepository();

    /**
     * Submits all the modifications stored in the batch
     *
     * @throws ContentException if the batch cannot be executed successfully
     */
    void executeBatch() throws ContentException;
  }

  /**
   * Retrieves a content from this repository by a given id without
   * the checks of the regular lookup.
   *
   * @param id the unique id used to retrieve the content
   * @return the content
   */
  com.coremedia.cap.content.Content getContentUnchecked(String id);

  /**
   * Each call yields a Batch; its modifications reach the repository only through that batch's
   * executeBatch.
   */
  Batch createBatch();

}
