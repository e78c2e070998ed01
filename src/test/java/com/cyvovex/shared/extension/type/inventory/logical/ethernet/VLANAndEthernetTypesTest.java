/*
 * Tests the VLAN codecs, VLANNetTechCustomData and the Ethernet attribute classes. Each type is
 * coded or converted to a map, rebuilt from that form and compared, and bad input must throw
 * IllegalArgumentException. A VLAN channel can carry a "Not" prefix for negation or an "Untagged"
 * prefix. A list can also hold the keywords All, Range, List, Not, Remainder and Untagged, which
 * are coded after the numbers in the order they were added. The attribute maps use readable keys
 * such as "Duplex Mode", and a map holding only some keys produces only those keys again.
 */
package com.cyvovex.shared.extension.type.inventory.logical.ethernet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cyvovex.oss.shared.type.DuplexMode;
import com.cyvovex.oss.shared.type.EthernetFlowControl;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericRange;
import com.cyvovex.shared.type.inventory.EthernetInterfaceRole;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class VLANAndEthernetTypesTest {

  @Test
  public void vlanListCodecRoundTripsTheKeywordsTheNetTechBuilderAdds() {
    VLANChannelSpecListCodec vlans = new VLANChannelSpecListCodec();
    // All of 1 to 4094 as separate channels, coded as 1:4094.
    vlans.addChannels(new NumericRange(1, 4094));
    // As EthernetWithVLANNetTechBuilder.allowForOne re-reads and extends the coded list
    VLANChannelSpecListCodec channels = new VLANChannelSpecListCodec(vlans.code());
    channels.addChannel(VLANChannelSpecCodec.ALL);
    channels.addArbitraryRange();
    channels.addArbitraryList();
    channels.addArbitraryNot();
    channels.addChannel(VLANChannelSpecCodec.REMAINDER);
    channels.addUntagged();
    // Keywords follow the range in the order they were added, joined with "+".
    assertEquals("1:4094+All+Range+List+Not+Remainder+Untagged", channels.code());

    VLANChannelSpecListCodec decoded = new VLANChannelSpecListCodec(channels.code());
    assertEquals(channels, decoded);
    assertTrue(decoded.containsArbitraryRange() && decoded.containsArbitraryList()
      && decoded.containsArbitraryNot() && decoded.containsUntagged());
    assertTrue(decoded.containsChannel(VLANChannelSpecCodec.REMAINDER));
    assertTrue(decoded.containsChannel(new VLANChannelSpecCodec(100)));
    // 4095 is outside the 1:4094 range.
    assertFalse(decoded.containsChannel(new VLANChannelSpecCodec(4095)));
    // a negated VLAN id is not the arbitrary "Not", and a VLAN range is one channel
    VLANChannelSpecListCodec specific = new VLANChannelSpecListCodec("Not7+3-4");
    // "Not7" negates one VLAN and is not the "Not" keyword that containsArbitraryNot looks for.
    assertFalse(specific.containsArbitraryNot());
    assertTrue(specific.containsChannel(new VLANChannelSpecCodec("Not7")));
    // "3-4" is a single concatenated channel, so it is the list's only channel range.
    assertEquals(Arrays.asList(new NumericRange(3, 4)), specific.getAllChannelRanges());
  }

  @Test
  public void vlanCodecDecodesNegationUntaggedAndKeywords() {
    VLANChannelSpecCodec not = new VLANChannelSpecCodec("Not3-4");
    assertTrue(not.isNot());
    // Negation leaves the ids unchanged: "Not3-4" still holds 3 and 4.
    assertEquals(Arrays.asList(3, 4), not.getAsIntegers());
    assertEquals("Not3-4", not.code());
    // negate toggles the flag: it removes the prefix here.
    not.negate();
    assertEquals("3-4", not.code());

    VLANChannelSpecCodec untagged = new VLANChannelSpecCodec(12);
    untagged.setUntagged();
    // setUntagged adds the "Untagged" prefix to a single VLAN id.
    assertEquals("Untagged12", untagged.code());
    assertEquals(untagged, new VLANChannelSpecCodec("Untagged12"));
    // "Untagged" alone is a valid spec and codes back unchanged.
    assertEquals("Untagged", new VLANChannelSpecCodec("Untagged").code());
    assertEquals(VLANChannelSpecCodec.ALL, new VLANChannelSpecCodec("All"));
  }

  @Test
  public void vlanCodecRefusesInvalidSpecsAndOperations() {
    // An unknown word is neither a keyword nor a number.
    assertThrows(IllegalArgumentException.class, () -> new VLANChannelSpecCodec("Foo"));
    // ALL and an empty codec cannot be negated.
    assertThrows(IllegalArgumentException.class, () -> VLANChannelSpecCodec.ALL.negate());
    assertThrows(IllegalArgumentException.class, () -> new VLANChannelSpecCodec().negate());
    // Only a plain single VLAN id can be marked untagged; a range or a negated id throws.
    assertThrows(IllegalArgumentException.class, () -> new VLANChannelSpecCodec("3-4").setUntagged());
    assertThrows(IllegalArgumentException.class, () -> new VLANChannelSpecCodec("Not3").setUntagged());
  }

  @Test
  public void vlanNetTechCustomDataRoundTripsAndRefusesBadStrings() {
    VLANNetTechCustomData data = new VLANNetTechCustomData(EnumSet.of(VLANOperation.Tag, VLANOperation.Swap));
    data.setMaximumIFEndpoints(8);
    // The fields are separated by colons: a leading "1", then one Y or N per operation position (Y
    // for Tag and Swap), then the maximum endpoint count.
    assertEquals("1:YNYNNNNNNN:8:", data.code());
    VLANNetTechCustomData decoded = new VLANNetTechCustomData(data.code());
    assertEquals(EnumSet.of(VLANOperation.Tag, VLANOperation.Swap), decoded.getSupportedOperations());
    assertEquals(8, decoded.getMaximumIFEndpoints());

    // An empty string, a short flag field, a character other than Y or N, and a missing count are
    // all refused.
    assertThrows(IllegalArgumentException.class, () -> new VLANNetTechCustomData(""));
    assertThrows(IllegalArgumentException.class, () -> new VLANNetTechCustomData("1:YN:8:"));
    assertThrows(IllegalArgumentException.class, () -> new VLANNetTechCustomData("1:YXNNNNNNNN:8:"));
    assertThrows(IllegalArgumentException.class, () -> new VLANNetTechCustomData("1:YNNNNNNNNN:"));
  }

  @Test
  public void ethernetAttrsConvertToAndFromTheirMap() {
    // getAllAsStrings returns a map the test can change, which the next lines use to add keys.
    Map<String, String> map = EthernetAttrs.DEFAULT.getAllAsStrings();
    // The full type rebuilt from the default map equals these values.
    assertEquals(new EthernetAttrsFull(100, true, DuplexMode.FULL, 1522, EthernetFlowControl.PASSTHROUGH,
      EthernetInterfaceRole.UNI), new EthernetAttrsFull(map));

    map.put("numSharedVCGChannels", "4");
    map.put("vcgChannelsUseVtFormat", "true");
    EthernetAttrsFullPlusVCG vcg = new EthernetAttrsFullPlusVCG(map);
    assertEquals(Integer.valueOf(4), vcg.getNumSharedVCGChannels());
    // The two VCG keys survive the round trip, so the map comes back equal.
    assertEquals(map, vcg.getAllAsStrings());

    Map<String, String> partial = new HashMap<>();
    partial.put("Ethernet Interface Role", "NNI");
    EthernetAttrs attrs = new EthernetAttrs(partial);
    assertSame(EthernetInterfaceRole.NNI, attrs.getInterfaceRole());
    // Only the role key was given, and only that key comes back.
    assertEquals(partial, attrs.getAllAsStrings());
  }

  @Test
  public void ethernetAttrsRefuseInvalidOrMissingValues() {
    Map<String, String> duplex = new HashMap<>();
    duplex.put("Duplex Mode", "half");
    // "half" is not accepted as a duplex value.
    assertThrows(IllegalArgumentException.class, () -> new EthernetAttrs(duplex));
    Map<String, String> speed = new HashMap<>();
    speed.put("Wire Speed", "fast");
    // Wire speed must be numeric.
    assertThrows(IllegalArgumentException.class, () -> new EthernetAttrs(speed));
    Map<String, String> noMtu = EthernetAttrs.DEFAULT.getAllAsStrings();
    noMtu.remove("MTU Size");
    // The full type requires "MTU Size" and throws when it is missing.
    assertThrows(IllegalArgumentException.class, () -> new EthernetAttrsFull(noMtu));
  }
}
