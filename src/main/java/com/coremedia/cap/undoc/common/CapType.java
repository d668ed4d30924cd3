package com.coremedia.cap.undoc.common;

/**
 * Undocumented extensions to {@link com.coremedia.cap.common.CapType}.
 *
 */
public interface CapType extends com.coremedia.cap.common.CapType {
}
