// Stand-in for the content and workflow server (not part of the library): one in-memory server per
// url, holding its content, user and workflow repositories.
package com.coremedia.cotopaxi.corba;

import java.util.HashMap;
import java.util.Map;

final class StandInServer {
  private static final Map<String, StandInServer> SERVERS = new HashMap<String, StandInServer>();

  final StandInUserRepository users = new StandInUserRepository();
  final StandInContentRepository contents;
  final StandInWorkflowRepository workflow = new StandInWorkflowRepository();

  private StandInServer(boolean live) {
    contents = new StandInContentRepository(users, live);
  }

  /** The server at the url; a new one is a live server when live is set. */
  static synchronized StandInServer at(String url, boolean live) {
    StandInServer server = SERVERS.get(url);
    if (server == null) {
      server = new StandInServer(live);
      SERVERS.put(url, server);
    }
    return server;
  }
}
