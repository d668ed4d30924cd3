package com.coremedia.cap.common;

import java.util.EventObject;

/**
 * Super class for sub type specific instance events and events that change properties of sub type specific instances.
 */
public class CapEvent extends EventObject {
  private static final long serialVersionUID = 6110735171340542162L; private static final Object NONE = "<none>";

  protected CapEvent(Object source) {
    super(source != null ? source : NONE);
  }

  protected String idOrNull(CapObject object) {
    return object != null ? object.getId() : null;
  }

  protected String idOrNull(CapType type) {
    return type != null ? type.getId() : null;
  }
}
