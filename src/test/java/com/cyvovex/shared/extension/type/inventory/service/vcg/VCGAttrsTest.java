/*
 * Tests VCG attribute sets against their string maps. Members come either as one memberRate with
 * maxNumberOfMembers or as a possibleMemberInfo list of colon-separated per-rate entries, and the
 * two forms cannot be mixed. The full set needs the framing mode; the update set codes only the
 * keys it holds. Also checks the coded form of the VCG custom data and its shared-channels flag.
 */
package com.cyvovex.shared.extension.type.inventory.service.vcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cyvovex.oss.shared.type.VCGFramingMode;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class VCGAttrsTest {

  @Test
  public void vcgAttrsConvertToAndFromTheirMap() {
    Map<String, String> map = new HashMap<>();
    map.put("vcatEnabled", "true");
    // Comma-separated entries of four ':' fields: STS3c gives its count with null in the last two,
    // VT1.5 gives three numbers from which the count below is derived.
    map.put("possibleMemberInfo", "STS3c:4:null:null,VT1.5:2:3:4");
    map.put("gfpFCS", "false");
    map.put("lcasEnabled", "true");
    // The framing label GFP-F maps to the GFP_F constant.
    map.put("vcgFramingMode", "GFP-F");
    VCGAttrsFull attrs = new VCGAttrsFull(map);
    assertEquals(attrs, new VCGAttrsFull(attrs.getAllAsStrings()));
    assertEquals(VCGFramingMode.GFP_F, attrs.getVCGFramingMode());
    assertEquals(Integer.valueOf(4),
      attrs.getPossibleMemberInfo(SONETNetworkLayerOrRate.STS3C_RATE).getMaxNumberOfMembers());
    // one full STS of 7 VTGs x 4 VT1.5, then 3 VTGs x 4 VTs of the second STS
    assertEquals(Integer.valueOf(28 + 12),
      attrs.getPossibleMemberInfo(SONETNetworkLayerOrRate.VT1_5_RATE).getMaxNumberOfMembers());

    Map<String, String> single = new HashMap<>();
    single.put("memberRate", "STS1");
    single.put("maxNumberOfMembers", "8");
    // The single-rate form: a rate and a count instead of a possibleMemberInfo list, and its map
    // holds just those two keys.
    VCGAttrsUpd fixed = new VCGAttrsUpd(single);
    assertEquals(SONETNetworkLayerOrRate.STS1_RATE, fixed.getMemberRate());
    assertEquals(single, fixed.getAllAsStrings());
  }

  @Test
  public void vcgAttrsRefuseInvalidValuesAndMixedMemberForms() {
    Map<String, String> rate = new HashMap<>();
    // STS2 is not an accepted rate, an entry with only three fields is refused, and so is an
    // unknown framing label.
    rate.put("memberRate", "STS2");
    assertThrows(IllegalArgumentException.class, () -> new VCGAttrsUpd(rate));
    Map<String, String> info = new HashMap<>();
    info.put("possibleMemberInfo", "VT2:1:2");
    assertThrows(IllegalArgumentException.class, () -> new VCGAttrsUpd(info));
    Map<String, String> framing = new HashMap<>();
    framing.put("vcgFramingMode", "NoSuchMode");
    assertThrows(IllegalArgumentException.class, () -> new VCGAttrsUpd(framing));
    // Every key but vcgFramingMode is present, so only its absence makes the full constructor
    // throw.
    Map<String, String> noFraming = new HashMap<>();
    noFraming.put("vcatEnabled", "true");
    noFraming.put("memberRate", "STS1");
    noFraming.put("maxNumberOfMembers", "8");
    noFraming.put("gfpFCS", "false");
    noFraming.put("lcasEnabled", "true");
    assertThrows(IllegalArgumentException.class, () -> new VCGAttrsFull(noFraming));

    // Once memberRate is set, setting possibleMemberInfo throws, even for the same rate.
    VCGAttrsUpd mixed = new VCGAttrsUpd();
    mixed.setMemberRate(SONETNetworkLayerOrRate.STS1_RATE);
    assertThrows(IllegalArgumentException.class, () -> mixed.setPossibleMemberInfo(Collections.singletonList(
      new VCGPossibleMemberRateAndNumber(SONETNetworkLayerOrRate.STS1_RATE, 3))));
  }

  @Test
  public void vcgNetTechCustomDataRoundTripsAndRefusesAMissingFlag() {
    // The coded form ends with the flag and a trailing ':'; decoding reads the flag back, and a
    // string without it throws.
    VCGNetTechCustomData data = new VCGNetTechCustomData(true);
    assertEquals("1:true:", data.code());
    assertTrue(new VCGNetTechCustomData(data.code()).getSharedChannelsSupported());
    assertThrows(IllegalArgumentException.class, () -> new VCGNetTechCustomData("1:"));
  }
}
