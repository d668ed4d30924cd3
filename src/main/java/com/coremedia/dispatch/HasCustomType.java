package com.coremedia.dispatch;

/**
 * An object that carries its own {@link Type}.
 */
public interface HasCustomType {
}
