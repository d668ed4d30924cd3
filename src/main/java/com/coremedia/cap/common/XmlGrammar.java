package com.coremedia.cap.common;

import java.net.URL;

/**
 * An XML grammar provides schema information about XML blobs. Schema
 * information can be a Document Type Definition (DTD) or a Schema (XSD).
 */
public interface XmlGrammar {
  /**
   * Relative prefix shared by every *_SYSTEM_ID constant below. Each system id is this prefix, the
   * grammar name and an extension. For example, DEFAULT_GRAMMAR_URI_PREFIX + QUERY_NAME +
   * DTD_EXTENSION gives "lib/xml/", then the query name, then ".dtd". Because all three parts are
   * compile-time constants, those system ids are constants too, and changing this prefix changes
   * every one of them. The *_ID constants work differently. They are computed by
   * IdHelper.formatXmlGrammarId when the interface is initialized, and each is built from its own
   * string literal rather than from the matching *_NAME constant. A grammar name changed in one
   * place therefore has to be changed in the other as well.
   */
  String DEFAULT_GRAMMAR_URI_PREFIX = "lib/xml/";
  /**
   * Used by the query, preferences, dictionary, rich text and sgmltext system ids. The rich text
   * grammar is the only one here that also defines a public id, and its value is the example given
   * in the getPublicId documentation. The sgmltext grammar has a name, a root and a system id, but
   * no *_ID constant.
   */
  String DTD_EXTENSION = ".dtd";
  /**
   * Only the 2008 struct grammar uses this extension, so its system id names a W3C schema rather
   * than a DTD. In JAXP, SCHEMA_LANGUAGE is the parser property whose value SCHEMA_2001 selects
   * W3C schema validation, and SCHEMA_SOURCE is the property that carries the schema itself. The
   * *_ROOT constants give the expected document element, such as Struct for the struct grammar and
   * div for rich text. Case matters there because XML element names are case-sensitive.
   */
  String SCHEMA_EXTENSION = ".xsd";

  /**
   * The id of the query grammar.
   */
  String QUERY_ID = IdHelper.formatXmlGrammarId("coremedia-query");

  /**
   * The name of the query grammar.
   */
  String QUERY_NAME = "coremedia-query";
  
  /**
   * The root of the query grammar.
   */
  String QUERY_ROOT = "QUERY";
  
  /**
   * The system id of the query grammar.
   */
  String QUERY_SYSTEM_ID = DEFAULT_GRAMMAR_URI_PREFIX + QUERY_NAME + DTD_EXTENSION;
  
  
  /**
   * The id of the preferences grammar.
   */
  String PREFERENCES_ID = IdHelper.formatXmlGrammarId("coremedia-preferences");

  /**
   * The name of the preferences grammar.
   */
  String PREFERENCES_NAME = "coremedia-preferences";

  /**
   * The root of the preferences grammar.
   */
  String PREFERENCES_ROOT = "PREFERENCES";

  /**
   * The system id of the preferences grammar.
   */
  String PREFERENCES_SYSTEM_ID = DEFAULT_GRAMMAR_URI_PREFIX + PREFERENCES_NAME + DTD_EXTENSION;
  
  
  /**
   * The id of the dictionary grammar.
   */
  String DICTIONARY_ID = IdHelper.formatXmlGrammarId("coremedia-dictionary");

  /**
   * The name of the dictionary grammar.
   */
  String DICTIONARY_NAME = "coremedia-dictionary";

  /**
   * The root of the dictionary grammar.
   */
  String DICTIONARY_ROOT = "dictionaries";

  /**
   * The system id of the dictionary grammar.
   */
  String DICTIONARY_SYSTEM_ID = DEFAULT_GRAMMAR_URI_PREFIX + DICTIONARY_NAME + DTD_EXTENSION;


  
  /**
   * The id of the richtext grammar.
   */
  String RICH_TEXT_1_0_ID = IdHelper.formatXmlGrammarId("coremedia-richtext-1.0");

  /**
   * The name of the richtext grammar.
   */
  String RICH_TEXT_1_0_NAME = "coremedia-richtext-1.0";

  /**
   * The root of the richtext grammar.
   */
  String RICH_TEXT_1_0_ROOT = "div";

  /**
   * The public id of the richtext grammar.
   */
  String RICH_TEXT_1_0_PUBLIC_ID = "-//CoreMedia//DTD Rich Text 1.0//EN";

  /**
   * The system id of the richtext grammar.
   */
  String RICH_TEXT_1_0_SYSTEM_ID = DEFAULT_GRAMMAR_URI_PREFIX + RICH_TEXT_1_0_NAME + DTD_EXTENSION;

  /**
   * The name of the sgmltext grammar.
   */
  String SGML_TEXT_NAME = "coremedia-sgmltext";


  /**
   * The root of the sgmltext grammar.
   */
  String SGML_TEXT_ROOT = "ROOT";


  /**
   * The system is of the sgmltext grammar.
   */
  String SGML_TEXT_SYSTEM_ID = DEFAULT_GRAMMAR_URI_PREFIX + SGML_TEXT_NAME + DTD_EXTENSION;
  
  
  /**
   * The name of the 2008 struct grammar.
   */
  String COREMEDIA_STRUCT_2008_NAME = "coremedia-struct-2008";

  /**
   * The id of the 2008 struct grammar.
   */
  String COREMEDIA_STRUCT_2008_ID = IdHelper.formatXmlGrammarId("coremedia-struct-2008");

  /**
   * The root of the 2008 struct grammar.
   */
  String COREMEDIA_STRUCT_2008_ROOT = "Struct";

  /**
   * The system id of the 2008 struct grammar.
   */
  String COREMEDIA_STRUCT_2008_SYSTEM_ID = DEFAULT_GRAMMAR_URI_PREFIX + COREMEDIA_STRUCT_2008_NAME + SCHEMA_EXTENSION;


  
  
  /**
   * W3C Schema namespace
   */
  String SCHEMA_2001 = "http://www.w3.org/2001/XMLSchema";

  /**
   * The JAXP schema language property
   */
  String SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";

  /**
   * The JAXP schema source property
   */
  String SCHEMA_SOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";

  /**
   * Returns the ID of this grammar. The ID is used internally to refer to a
   * specific grammar.
   *
   * @return the grammar id
   *
   * @see #getName()
   */
  String getId();

  /**
   * Returns the name of this grammar. The name specifies a unified name of an
   * XML grammar family, it is not the name of the
   * actual schema, see {@link #getSystemId()} for this. It is by convention
   * separated by dashes like 'coremedia-struct'.
   *
   * @return the name of this grammar
   *
   * @see #getId()
   */
  String getName();

  /**
   * Returns <code>true</code> if the grammar defines a DTD.
   *
   * @return <code>true</code> if the grammar defines a DTD.
   */
  boolean isDTD();

  /**
   * Returns <code>true</code> if the grammar defines a W3C schema
   *
   * @return <code>true</code> if the grammar defines a W3C schema
   */
  boolean isSchema();

  /**
   * Returns the root element that is expected in any document that wants to
   * use this grammar.
   *
   * @return the root element that is expected in any document that wants to
   *         use this grammar.
   */
  String getRoot();

  /**
   * Returns the public id of this grammar. The public id is used to refer
   * a DTD in an XML document. If there is no public id for this grammar,
   * <code>null</code> is returned. The public id has the following format:
   * <code>&lt;public identifier class&gt; "//" &lt;owner/organization&gt; "//" &lt;description-of-class&gt; "//" &lt;language-of-text-in-European-language-encoding&gt;</code>, for
   * example <code>-//CoreMedia//DTD Rich Text 1.0//EN</code>.
   *
   * @return the public id of the grammar or <code>null</code>
   */
  String getPublicId();

  /**
   * Returns the system id of this grammar. The system id is the address of
   * this grammar and can be used in an XML document (it must correspond to a
   * public id). If <code>this</code> grammar defines a schema, an XML
   * document can use this URI for the attribute value of the attribute
   * <code>xsi:noNamespaceSchemaLocation</code>. Valid values are URLs and
   * arbitrary identifiers of a resource. If you need a physical location of
   * a grammar file, use {@link #getLocationArray(URL)}.
   *
   * @return the system id of this grammar
   */
  String getSystemId();

  /**
   * Returns the actual definition of this grammar. That is a DTD or a schema
   * as an XML string. If a DTD is defined, you could also pass the public and
   * system identifiers obtained from {@link #getPublicId()} and
   * {@link #getSystemId()}, respectively.
   *
   * @return the actual definition of this grammar
   */
  String getDefinition();

  /**
   * Returns the doctype declaration of this grammar if it defines a DTD.
   * If the grammar does not have public or system ID, <code>null</code> is
   * returned.
   *
   * @return  the &lt;!DOCTYPE &gt; declaration
   *          or <code>null</code> if there is no public or system ID for this
   *          grammar.
   */
  String getDoctypeDeclaration();

  /**
   * Returns the name of the parent grammar if a grammar definition is based
   * on another grammar or <code>null</code>.
   *
   * @return the name of the parent grammar
   */
  String getParentName();

  /**
   * Returns the parent of this grammar if the definition is based on another
   * grammar or <code>null</code>. The parent grammar is a more abstract
   * grammar this grammar is derived of.
   *
   * @return the parent of this grammar
   */
  XmlGrammar getParent();

  /**
   * Returns true if <code>this</code> grammar is a subtype of
   * the other grammar.
   *
   * @param other the withheld supertype grammar
   * @return true if <code>this</code> grammar is a subtype of the withheld grammar.
   */
  boolean isSubtypeOf(XmlGrammar other);

  /**
   * Returns the language of an XSD grammar.
   *
   * @return the language of the grammar
   */
  String getLanguage();

  /**
   * Returns the URI to a grammar description or
   * <code>null</code> if there is none. <br/>
   * The returned string contains all information required to interpret
   * these values, i.e. namespace, location, namespace, location...
   *
   * @return the grammar location
   */
  String getSchemaLocation();

  /**
   * Converts the input XML grammar into a string array that simulates
   * the raw input from a SAX parser.
   *
   * @param baseURL a base Url or <code>null</code> if this value is not known.
   * @return null if an error occurs, or a string array which looks like
   *   namespace, location, namespace, location...
   */
  String[] getLocationArray(URL baseURL);
}
