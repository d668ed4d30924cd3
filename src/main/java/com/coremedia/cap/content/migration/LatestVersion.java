package com.coremedia.cap.content.migration;

import com.coremedia.cap.common.IdHelper;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.Version;

/**
 * Determines the so-called <em>current</em> version of a content:
 * the <em>working version</em> if there is one, otherwise the
 * <em>checked-in version</em>.
 */
public class LatestVersion {
 
  /**
   * @return the version number of the latest version, or 0 if there is none
   */
  public static int versionNumberOf(Content content) {
    // Returns 0 only when of() returns null, which can happen only for a folder without a version.
    Version latest = of(content);
    return latest != null ? IdHelper.parseVersionId(latest.getId()) : 0;
  }

  /**
   * @return the working version of a content if present, otherwise the
   * checked-in version; null for folders without such a version
   * @see #versionNumberOf(Content)
   */
  public static Version of(Content content) {
    Version result;
    // For a non-folder the loop repeats, without delay, until a working or checked-in version is
    // present.
    do {
      // retry until a version is available, unless the content is a folder
      result = content.getWorkingVersion();
      if (result == null) {
        result = content.getCheckedInVersion();
      }
      if (result==null && content.isFolder()) {
        // folders may have no version
        return result; // null
      }
    } while (result==null);
    return result;
  }

}
