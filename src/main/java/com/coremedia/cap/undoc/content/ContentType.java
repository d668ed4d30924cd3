package com.coremedia.cap.undoc.content;

import java.util.Map;

/**
 * Undocumented extensions to {@link com.coremedia.cap.content.ContentType}.
 *
 */
public interface ContentType extends com.coremedia.cap.content.ContentType {

  /**
   * Creates a new content of this type with the given <code>id</code> in the
   * given <code>folder</code>.
   *
   * @param id the id of the new content
   * @param folder the parent content of the newly created content
   * @param name the name of the new content
   * @param properties map containing property names (<code>String</code>) as keys and according values as values.
   * @param publish whether the new content should be published
   * @return the newly created content
   */
  com.coremedia.cap.content.Content createWithId(String id, com.coremedia.cap.content.Content folder, String name, Map<String,?> properties, boolean publish);

}
