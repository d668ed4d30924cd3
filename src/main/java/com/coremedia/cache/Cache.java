package com.coremedia.cache;

/**
 * The cache of a connection.
 */
public interface Cache {
}
