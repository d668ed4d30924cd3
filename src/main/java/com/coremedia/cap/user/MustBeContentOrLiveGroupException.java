/*
 * Reports a group flagged both live-only and content-only, as createGroup documents; the group
 * name becomes the single error parameter.
 */
package com.coremedia.cap.user;

import com.coremedia.cap.common.CapObjectException;

public class MustBeContentOrLiveGroupException extends CapObjectException {

  private static final long serialVersionUID = -6951019253943139826L;

  public MustBeContentOrLiveGroupException(String groupName,
      Throwable cause) {

    super("CAP-API-30252",
          null,
          new String[]{groupName},
          cause);

  }
}
