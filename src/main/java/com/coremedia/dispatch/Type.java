package com.coremedia.dispatch;

/**
 * A type of objects whose type is known at run time.
 */
public interface Type {
}
