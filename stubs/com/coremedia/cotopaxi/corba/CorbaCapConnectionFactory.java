// Stand-in for the content and workflow server (not part of the library): the default connection
// factory that Cap.prepare names. It prepares connections to in-memory servers.
package com.coremedia.cotopaxi.corba;

import com.coremedia.cap.Cap;
import com.coremedia.cap.common.CapConnection;

import java.util.Map;

public class CorbaCapConnectionFactory implements Cap.ConnectionFactory {

  public CapConnection prepare(Map<String, ?> params) {
    return StandIn.proxy(CapConnection.class, new StandInConnection(params));
  }
}
