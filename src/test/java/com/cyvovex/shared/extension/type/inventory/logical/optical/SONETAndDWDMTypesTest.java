/*
 * Tests the string forms of the optical, electrical and Ethernet layer-or-rate enums and of the
 * SONET VT and DWDM channel codecs. Each enum label must parse back to the same constant, and
 * unknown labels give null. VT specs are checked as single rate/VTG/VT strings and as '+'-joined
 * lists, DWDM plans as comma-separated channel-wavelength pairs, along with the inputs each codec
 * refuses with IllegalArgumentException.
 */
package com.cyvovex.shared.extension.type.inventory.logical.optical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cyvovex.shared.extension.type.inventory.logical.electrical.DigitalSignalNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.electrical.PDHNetworkLayerAndRate;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;

import java.util.TreeMap;

import org.junit.Test;

public class SONETAndDWDMTypesTest {

  @Test
  public void layerAndRateLabelsConvertBothWays() {
    // assertSame rather than assertEquals: fromString must hand back the constant itself for every
    // label that toString produces.
    for (SONETNetworkLayerOrRate v : SONETNetworkLayerOrRate.values()) {
      assertSame(v, SONETNetworkLayerOrRate.fromString(v.toString()));
    }
    for (SDHNetworkLayerOrRate v : SDHNetworkLayerOrRate.values()) {
      assertSame(v, SDHNetworkLayerOrRate.fromString(v.toString()));
    }
    for (DWDMNetworkLayerOrRate v : DWDMNetworkLayerOrRate.values()) {
      assertSame(v, DWDMNetworkLayerOrRate.fromString(v.toString()));
    }
    for (DigitalSignalNetworkLayerOrRate v : DigitalSignalNetworkLayerOrRate.values()) {
      assertSame(v, DigitalSignalNetworkLayerOrRate.fromString(v.toString()));
    }
    for (PDHNetworkLayerAndRate v : PDHNetworkLayerAndRate.values()) {
      assertSame(v, PDHNetworkLayerAndRate.fromString(v.toString()));
    }
    for (EthernetNetworkLayerOrRate v : EthernetNetworkLayerOrRate.values()) {
      assertSame(v, EthernetNetworkLayerOrRate.fromString(v.toString()));
    }
    // Labels differ from constant names, e.g. VT1_5_RATE codes as VT1.5.
    assertEquals("VT1.5", SONETNetworkLayerOrRate.VT1_5_RATE.toString());
    assertEquals("T3AndDS3", PDHNetworkLayerAndRate.DS3_LAYER_AND_RATE.toString());
    assertEquals("Ethernet", EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString());
    assertNull(SONETNetworkLayerOrRate.fromString(null));
    // Each enum parses only its own labels: a SONET label gives null from the SDH enum, and the
    // PDH enum takes T3AndDS3 but not plain DS3.
    assertNull(SDHNetworkLayerOrRate.fromString("STS1"));
    assertNull(DWDMNetworkLayerOrRate.fromString("och"));
    assertNull(DigitalSignalNetworkLayerOrRate.fromString(null));
    assertNull(PDHNetworkLayerAndRate.fromString("DS3"));
    assertNull(EthernetNetworkLayerOrRate.fromString("1G"));
  }

  @Test
  public void sonetVtCodecsRoundTripAsThePathNetTechBuilderCodesThem() {
    // VT2 carries 3 VTs per VTG, so VTG 7, VT 3 is pseudo-VT (7-1)*3+3 = 21, and the rate with
    // that single number rebuilds an equal spec.
    SONET_VTChannelSpecCodec vt = new SONET_VTChannelSpecCodec("VT2/7/3");
    assertSame(SONETNetworkLayerOrRate.VT2_RATE, vt.getRate());
    assertEquals(7, vt.getVTG());
    assertEquals(3, vt.getVT());
    assertEquals(21, vt.getPseudoVT());
    assertEquals(vt, new SONET_VTChannelSpecCodec(SONETNetworkLayerOrRate.VT2_RATE, 21));
    assertTrue(vt.compareTo(new SONET_VTChannelSpecCodec("VT2/7/2")) > 0);

    // Built from a rate alone, the list holds one entry for each of the 7 VTGs; VT6 fills a VTG
    // with one VT, so each is VT 1.
    SONET_VTChannelSpecListCodec list = new SONET_VTChannelSpecListCodec(SONETNetworkLayerOrRate.VT6_RATE);
    assertEquals("VT6/1/1+VT6/2/1+VT6/3/1+VT6/4/1+VT6/5/1+VT6/6/1+VT6/7/1", list.code());
    SONET_VTChannelSpecListCodec decoded = new SONET_VTChannelSpecListCodec(list.code());
    assertEquals(list.code(), decoded.code());
    assertEquals(7, decoded.getChannels().size());
    assertTrue(decoded.containsChannel(new SONET_VTChannelSpecCodec("VT6/4/1")));
  }

  @Test
  public void sonetVtCodecsRefuseMalformedStringsAndHighOrderRates() {
    // With 3 VTs per VT2 VTG and 7 VTGs, VT 4 and VTG 8 are out of range; an unknown rate or a
    // missing field also fails.
    assertFalse(SONET_VTChannelSpecCodec.isCodedStringOfThisCodec("VT2/7/4"));
    assertFalse(SONET_VTChannelSpecCodec.isCodedStringOfThisCodec("VT2/8/1"));
    assertFalse(SONET_VTChannelSpecCodec.isCodedStringOfThisCodec("Foo/1/1"));
    assertFalse(SONET_VTChannelSpecCodec.isCodedStringOfThisCodec("VT2/1"));
    // STS1 and OC3 are not VT rates, so both constructors throw.
    assertThrows(IllegalArgumentException.class,
      () -> new SONET_VTChannelSpecCodec(SONETNetworkLayerOrRate.STS1_RATE, 1, 1));
    assertThrows(IllegalArgumentException.class,
      () -> new SONET_VTChannelSpecListCodec(SONETNetworkLayerOrRate.OC3_RATE));
  }

  @Test
  public void dwdmCodecCodesTheChannelPlanAndSplitsItsEntries() {
    // TreeMap keeps keys in string order, which fixes the entry order of the coded string; "10"
    // would sort before "2".
    TreeMap<String, String> plan = new TreeMap<>();
    plan.put("1", "1530.33");
    plan.put("2", "1531.12");
    DWDMChannelSpecCodec codec = new DWDMChannelSpecCodec(plan);
    assertEquals("1-1530.33,2-1531.12", codec.code());
    String second = codec.code().split(",")[1];
    assertEquals("2", DWDMChannelSpecCodec.getChannel(second));
    assertEquals("1531.12", DWDMChannelSpecCodec.getWaveLength(second));
    // An empty plan codes as a single space, not an empty string.
    assertEquals(" ", new DWDMChannelSpecCodec().code());

    DWDMChannelSpecCodec parsed = new DWDMChannelSpecCodec();
    parsed.createFromCodedString(codec.code());
    assertEquals(codec.code(), parsed.code());

    // An entry needs exactly one '-': none or two throw, and one bad entry fails the whole coded
    // list.
    assertThrows(IllegalArgumentException.class, () -> DWDMChannelSpecCodec.getChannel("1530"));
    assertThrows(IllegalArgumentException.class, () -> DWDMChannelSpecCodec.getWaveLength("1-2-3"));
    assertThrows(IllegalArgumentException.class,
      () -> new DWDMChannelSpecCodec().createFromCodedString("1-1530.33,1531"));
  }
}
