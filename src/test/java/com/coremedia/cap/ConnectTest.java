/*
 * Tests the connection entry points of Cap: connecting with arguments, with user and password in
 * the URL query, with an extra fourth argument, and by preparing from a map and then opening.
 * Further tests cover which source wins when a parameter map and URL query arguments both give a
 * value, the error for a factory class that cannot be loaded, login without a user, and how a
 * thread's default connection takes precedence over the global one. Most tests call url() to get a
 * fresh server URL.
 */
package com.coremedia.cap;

import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.common.CapException;
import com.coremedia.cap.common.DefaultConnection;
import com.coremedia.cap.common.InvalidLoginException;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ConnectTest {

  /** A connection factory that the tests name; it hands on to the default factory and keeps what it was given. */
  public static class RecordingFactory implements Cap.ConnectionFactory {
    /**
     * Static, so it holds the map from the most recent prepare call; the precedence test reads it
     * after connecting.
     */
    static Map<String, ?> given;

    public CapConnection prepare(Map<String, ?> params) {
      given = params;
      return new com.coremedia.cotopaxi.corba.CorbaCapConnectionFactory().prepare(params);
    }
  }

  private static String url() {
    // Connections to the same URL share one content repository, as the first test asserts, so a
    // random path keeps each test's repository separate.
    return "http://localhost:44441/" + UUID.randomUUID();
  }

  @Test
  public void everyConnectFormOpensAConnectionThroughTheDefaultFactory() {
    String url = url();
    CapConnection byArguments = Cap.connect(url, "anna", "secret");
    assertTrue(byArguments.isOpen());
    assertEquals("anna", byArguments.getUser());
    assertEquals(url, byArguments.getUrl());
    // Creating a folder records the connecting user as its modifier, which shows the connection
    // acts as that user.
    assertEquals("anna", byArguments.getContentRepository().createSubfolders("a").getModifier().getName());

    // User and password come from the query, and getUrl returns the URL without those arguments.
    CapConnection byQuery = Cap.connect(url + "?user=bert&password=secret");
    assertEquals("bert", byQuery.getUser());
    assertEquals(url, byQuery.getUrl());
    assertSame(byArguments.getContentRepository(), byQuery.getContentRepository());

    assertEquals("carl", Cap.connect(url, "carl", "staff", "secret").getUser());

    Map<String, Object> params = new HashMap<String, Object>();
    params.put(Cap.CONTENT_SERVER_URL, url);
    params.put(Cap.USER, "dora");
    // prepare returns a connection that stays closed until open() is called; close() makes isOpen
    // false again.
    CapConnection prepared = Cap.prepare(params);
    assertFalse(prepared.isOpen());
    prepared.open();
    assertEquals("dora", prepared.getUser());
    prepared.close();
    assertFalse(prepared.isOpen());
  }

  @Test
  public void givenParametersWinOverUrlQueryArguments() {
    Map<String, Object> params = new HashMap<String, Object>();
    // The query gives a user, a domain, a bare flag with no value, and the connection factory
    // class.
    params.put(Cap.CONTENT_SERVER_URL, "http://localhost:44441/ior?user=bert&domain=staff&flag&" + Cap.CONNECTION_FACTORY_CLASS
      + "=" + RecordingFactory.class.getName());
    params.put(Cap.USER, "anna");
    CapConnection connection = Cap.connect(params);
    // The user from the map beats the query's user, the domain (absent from the map) is taken from
    // the query and handed to the factory, and getUrl keeps only the unrecognised flag argument.
    assertEquals("anna", connection.getUser());
    assertEquals("staff", RecordingFactory.given.get(Cap.DOMAIN));
    assertEquals("http://localhost:44441/ior?flag", connection.getUrl());

    assertNull(Cap.unfoldParameterMap(params).get(Cap.PASSWORD));
    params.put(Cap.CONTENT_SERVER_URL, "http://localhost:44441/ior?user=bert");
    // With no password in the map or the content URL, unfolding takes it from the workflow URL's
    // query, strips that query, and still keeps the user from the map.
    params.put(Cap.WORKFLOW_SERVER_URL, "http://localhost:44442/ior?user=carl&password=x");
    Map<String, Object> unfolded = Cap.unfoldParameterMap(params);
    assertEquals("anna", unfolded.get(Cap.USER));
    assertEquals("x", unfolded.get(Cap.PASSWORD));
    assertEquals("http://localhost:44442/ior", unfolded.get(Cap.WORKFLOW_SERVER_URL));
  }

  @Test
  public void anUnloadableFactoryIsRefused() {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put(Cap.CONTENT_SERVER_URL, url());
    params.put(Cap.CONNECTION_FACTORY_CLASS, "no.such.Factory");
    try {
      // prepare must throw a CapException that names the class and carries the
      // ClassNotFoundException as its cause.
      Cap.prepare(params);
      fail();
    } catch (CapException expected) {
      assertEquals("CAP-API-16003", expected.getErrorCode());
      assertEquals("CANNOT_INSTANTIATE_CONNECTION_FACTORY", expected.getErrorName());
      assertEquals("no.such.Factory", expected.getParameters()[0]);
      assertTrue(expected.getCause() instanceof ClassNotFoundException);
    }
  }

  @Test
  public void aMissingUserCannotLogIn() {
    // Both a null and an empty user name must fail with the same login error code.
    for (String user : new String[]{null, ""}) {
      try {
        Cap.connect(url(), user, "secret");
        fail();
      } catch (InvalidLoginException expected) {
        assertEquals("CAP-API-16102", expected.getErrorCode());
      }
    }
  }

  @Test
  public void theThreadDefaultConnectionWinsOverTheGlobalOne() throws Exception {
    final CapConnection global = Cap.connect(url(), "anna", "secret");
    CapConnection local = Cap.connect(url(), "bert", "secret");
    // setGlobal and setLocal return the value they replace; null shows nothing was set before.
    assertNull(DefaultConnection.setGlobal(global));
    try {
      assertNull(DefaultConnection.setLocal(local));
      assertSame(local, DefaultConnection.get());
      final CapConnection[] seen = new CapConnection[1];
      // A second thread has no local default of its own, so it sees the global one.
      Thread other = new Thread(() -> seen[0] = DefaultConnection.get());
      other.start();
      other.join();
      assertSame(global, seen[0]);
      // Clearing the local default returns it, and get() falls back to the global connection.
      assertSame(local, DefaultConnection.setLocal(null));
      assertSame(global, DefaultConnection.get());
    } finally {
      // Resetting the global default keeps this connection from leaking into other tests.
      DefaultConnection.setGlobal(null);
    }
  }
}
