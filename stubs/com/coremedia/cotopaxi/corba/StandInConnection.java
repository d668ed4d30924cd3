// Stand-in for the content and workflow server (not part of the library): a connection to an
// in-memory server, which is shared by all connections to the same url.
package com.coremedia.cotopaxi.corba;

import com.coremedia.cap.Cap;
import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.common.ConnectionNotOpenException;
import com.coremedia.cap.common.InvalidLoginException;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.user.UserRepository;
import com.coremedia.cap.workflow.WorkflowRepository;

import java.util.Map;

public class StandInConnection {
  /** The stand-in's own parameter: "true" connects to a live server instead of a management server. */
  public static final String LIVE = "live";

  private final String url;
  private final String user;
  private final String domain;
  private final boolean live;
  private StandInServer server;

  StandInConnection(Map<String, ?> params) {
    url = (String) params.get(Cap.CONTENT_SERVER_URL);
    user = (String) params.get(Cap.USER);
    domain = (String) params.get(Cap.DOMAIN);
    live = "true".equals(params.get(LIVE));
  }

  public void open() {
    if (user == null || user.isEmpty()) {
      throw new InvalidLoginException(url, user, domain, null);
    }
    server = StandInServer.at(url, live);
    server.users.login(user, domain);
  }

  public boolean isOpen() {
    return server != null;
  }

  public void close() {
    server();
    server = null;
  }

  public String getUrl() {
    return url;
  }

  public String getUser() {
    return user;
  }

  public ContentRepository getContentRepository() {
    return server().contents.proxy;
  }

  public UserRepository getUserRepository() {
    return server().users.proxy;
  }

  public WorkflowRepository getWorkflowRepository() {
    return server().workflow.proxy;
  }

  private StandInServer server() {
    if (server == null) {
      throw new ConnectionNotOpenException();
    }
    return server;
  }

  public String toString() {
    return "CapConnection[" + url + ", " + user + "]";
  }
}
