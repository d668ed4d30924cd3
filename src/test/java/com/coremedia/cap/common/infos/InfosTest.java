/*
 * Checks the toString output of the service, license, session and search connection info objects,
 * and how they turn numbers into ids and dates. A zero time is treated as unlimited and gives a
 * null date, and Integer.MAX_VALUE as a maximum prints as infinity.
 */
package com.coremedia.cap.common.infos;

import com.coremedia.cap.common.DateConverter;
import com.coremedia.cap.common.IdHelper;
import com.coremedia.cap.content.search.FASTConnectionInfo;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class InfosTest {

  @Test
  public void infosPrintAndConvertTheirDatesAndIds() {
    CapServiceInfo service = new CapServiceInfo("editor", 1, Integer.MAX_VALUE, 2, 5, 1, null);
    assertEquals(IdHelper.formatServiceId("editor"), service.getId());
    assertEquals("CapServiceInfo[id=coremedia:///cap/service/editor, usedConcurrent=1, maxConcurrent=<infinity>,"
      + " usedNamed=2, maxNamed=5, multiplicity=1, users=null]", service.toString());

    // validFrom and graceUntil are 0, so they become null or "<unlimited>", while validUntil
    // becomes a Calendar printed through DateConverter; the expected text therefore follows that
    // converter's format.
    CapLicenseInfo license = new CapLicenseInfo("L1", "ACME", true, 0L, 86400000L, 0L, "7.0", "host", "127.0.0.1",
      Collections.singleton(service));
    assertNull(license.getValidFrom());
    assertEquals(86400000L, license.getValidUntil().getTimeInMillis());
    assertEquals("CapLicenseInfo[licenseId=L1, licensee=ACME, validFrom=<unlimited>, validUntil="
      + DateConverter.convertToString(license.getValidUntil()) + ", graceUntil=<unlimited>, release=7.0, host=host,"
      + " ip=127.0.0.1, workflowCustomizable=true, services=[" + service + "]]", license.toString());

    CapSessionInfo connection = new CapSessionInfo(3, -1, null, CapSessionInfo.CLIENT_TYPE_UTILITY, "pc/10.0.0.1", 2, true, 0L, "editor");
    assertTrue(connection.isConnectionSession());
    assertNull(connection.getParentId());
    assertEquals("pc", connection.getHostName());
    assertEquals("10.0.0.1", connection.getIpAddress());
    assertEquals("CapSessionInfo[id=coremedia:///cap/session/3, privileged=true, user=null, type=Utility, host=pc,"
      + " ip=10.0.0.1, processors=2, startedAt=" + DateConverter.convertToString(connection.getStartedAt())
      + ", serviceId=coremedia:///cap/service/editor]", connection.toString());

    // A host with no slash gives an empty IP address, and a parent number of 3 is turned into a
    // session id that toString prints before the user.
    CapSessionInfo child = new CapSessionInfo(4, 3, null, CapSessionInfo.CLIENT_TYPE_UNKNOWN, "pc", 1, false, 0L, "editor");
    assertEquals(IdHelper.formatSessionId(3), child.getParentId());
    assertEquals("", child.getIpAddress());
    assertTrue(child.toString().contains(", parentId=coremedia:///cap/session/3, user=null"));

    assertEquals("FASTConnectionInfo(enabled=true, corbaUrl=c, httpUrl=h, namingServerHost=n, namingServerPort=1, collection=x)",
      new FASTConnectionInfo(true, "c", "h", "n", 1, "x").toString());
  }
}
