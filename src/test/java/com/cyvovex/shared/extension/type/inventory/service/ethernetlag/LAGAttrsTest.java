/*
 * Tests the conversion of the LAG attribute classes to and from string maps. LAGAttrsFull needs
 * every key, while LAGAttrsUpd takes any subset and writes back only the keys that are set.
 */
package com.cyvovex.shared.extension.type.inventory.service.ethernetlag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class LAGAttrsTest {

  @Test
  public void lagAttrsConvertToAndFromTheirMap() {
    // Enum values are written as their string forms, e.g. ETH_1GIG_RATE becomes "1Gig" and LACP
    // becomes "LACP".
    LAGAttrsFull full = new LAGAttrsFull(LAGProtocol.LACP, 4, EthernetNetworkLayerOrRate.ETH_1GIG_RATE, LAGMode.Active);
    Map<String, String> map = full.getAllAsStrings();
    Map<String, String> expected = new HashMap<>();
    expected.put("protocol", "LACP");
    expected.put("maxNumberOfMembers", "4");
    expected.put("memberRate", "1Gig");
    expected.put("mode", "Active");
    assertEquals(expected, map);
    // Rebuilding from the map must give an equal object, so the conversion loses nothing.
    assertEquals(full, new LAGAttrsFull(map));

    Map<String, String> update = new HashMap<>();
    update.put("memberRate", "10GigWAN");
    LAGAttrsUpd upd = new LAGAttrsUpd(update);
    assertEquals(EthernetNetworkLayerOrRate.ETH_10GIG_WAN_RATE, upd.getMemberRate());
    assertNull(upd.getMode());
    // The update writes back only the key it was given, not the unset mode.
    assertEquals(update, upd.getAllAsStrings());
    LAGAttrsUpd modeOnly = new LAGAttrsUpd();
    modeOnly.setMode(LAGMode.Active);
    assertEquals(Collections.singletonMap("mode", "Active"), modeOnly.getAllAsStrings());
  }

  @Test
  public void lagAttrsRefuseInvalidOrMissingValues() {
    Map<String, String> rate = new HashMap<>();
    rate.put("memberRate", "NotApplicable");
    // "NotApplicable" is refused as a member rate.
    assertThrows(IllegalArgumentException.class, () -> new LAGAttrsUpd(rate));
    Map<String, String> protocol = new HashMap<>();
    protocol.put("protocol", "lacp");
    // Parsing is case-sensitive, so "lacp" is refused even though "LACP" is accepted.
    assertThrows(IllegalArgumentException.class, () -> new LAGAttrsUpd(protocol));
    Map<String, String> noMode = new LAGAttrs().getAllAsStrings();
    noMode.remove("mode");
    // The default map without its mode key is refused by LAGAttrsFull.
    assertThrows(IllegalArgumentException.class, () -> new LAGAttrsFull(noMode));
    assertThrows(IllegalArgumentException.class,
      () -> new LAGAttrs().setMemberRate(EthernetNetworkLayerOrRate.VLAN_LAYER));
  }
}
