package com.coremedia.xml;

/**
 * An XML markup value.
 */
public interface Markup {
}
