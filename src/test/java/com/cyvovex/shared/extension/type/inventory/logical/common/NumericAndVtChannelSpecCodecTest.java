/*
 * Tests the numeric and VT channel codecs by building values, coding them, decoding the coded
 * strings and comparing the results, and by rejecting malformed strings. In the numeric list
 * format, "+" separates channels, "-" joins a concatenated range into one channel, and ":" stands
 * for a range of separate channels. "1-3+4+7:9" therefore decodes to 1-3, 4, 7, 8 and 9. VT
 * channels are coded with "/" and shown with "-". An empty codec codes as a single space.
 */
package com.cyvovex.shared.extension.type.inventory.logical.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

import java.util.Arrays;

import org.junit.Test;

public class NumericAndVtChannelSpecCodecTest {

  @Test
  public void numericCodecsRoundTripChannelsRangesAndRangesOfChannels() {
    NumericChannelSpecCodec single = new NumericChannelSpecCodec("1,3-5,9");
    // Commas separate parts of one channel, and "3-5" expands to 3, 4 and 5 in getAsIntegers.
    assertEquals("1,3-5,9", single.code());
    assertEquals(Arrays.asList(1, 3, 4, 5, 9), single.getAsIntegers());
    assertEquals(" ", new NumericChannelSpecCodec().code());

    // As the SONET net-tech builders fill it: a concatenated channel, a single channel, a range of channels
    NumericChannelSpecListCodec list = new NumericChannelSpecListCodec();
    list.addChannel(new NumericChannelSpecCodec(new NumericRange(1, 3)));
    list.addChannel(new NumericChannelSpecCodec(4));
    // addChannels adds a range of separate channels, coded with ":" as 7:9.
    list.addChannels(new NumericRange(7, 9));
    list.addChannel(new NumericChannelSpecCodec()); // empty: not added
    assertEquals("1-3+4+7:9", list.code());

    NumericChannelSpecListCodec decoded = new NumericChannelSpecListCodec(list.code());
    assertEquals(list, decoded);
    assertEquals(Arrays.asList("1-3", "4", "7", "8", "9"), decoded.decode());
    // Only the concatenated channel 1-3 is a channel range; 7:9 has become three single channels.
    assertEquals(Arrays.asList(new NumericRange(1, 3)), decoded.getAllChannelRanges());
    assertTrue(decoded.containsChannel(new NumericChannelSpecCodec(8)));
    assertTrue(decoded.containsChannel(new NumericChannelSpecCodec(new NumericRange(1, 3))));
    // Channel 2 lies inside the concatenated channel 1-3 but is not a channel of its own.
    assertFalse(decoded.containsChannel(new NumericChannelSpecCodec(2))); // part of 1-3, not a channel of its own
    assertEquals(" ", new NumericChannelSpecListCodec(" ").code());
  }

  @Test
  public void numericCodecsRefuseMalformedStrings() {
    assertFalse(NumericChannelSpecCodec.isCodedStringOfThisCodec("1,x"));
    assertFalse(NumericChannelSpecCodec.isCodedStringOfThisCodec("2-y"));
    // A non-numeric end to a ":" range makes the list constructor throw.
    assertThrows(IllegalArgumentException.class, () -> new NumericChannelSpecListCodec("1+3:x"));
  }

  @Test
  public void vtCodecsRoundTripChannelAndMaximumRange() {
    VtChannelSpecCodec vt = new VtChannelSpecCodec("2/7/4");
    assertEquals("2-7-4", vt.getDisplayString());
    // Converting the display string back restores the "/" form.
    assertEquals("2/7/4", VtChannelSpecCodec.covertDisplayStringToCodedString(vt.getDisplayString()));
    assertEquals(new VtChannelSpecCodec(2, 7, 4), vt);

    // As the VCG service builder codes the VT channels of a member rate
    VtChannelSpecListCodec list = new VtChannelSpecListCodec(SONETNetworkLayerOrRate.VT2_RATE, 2, 3, 2);
    // The list runs from the first VT of STS 1 up to STS 2, VTG 3, VT 2.
    assertEquals("1/1/1-2/3/2", list.code());
    VtChannelSpecListCodec decoded = new VtChannelSpecListCodec(SONETNetworkLayerOrRate.VT2_RATE, list.code());
    assertEquals(list, decoded);
    assertEquals(list.hashCode(), decoded.hashCode());
    // 7 × 3 channels counted for STS 1 plus 3 × 2 for STS 2, which gives 27.
    assertEquals(7 * 3 + 3 * 2, decoded.getChannels().size());
    assertTrue(decoded.containsChannel(1, 7, 3));  // lower STS: every VTG and VT of the rate
    assertTrue(decoded.containsChannel(2, 3, 2));
    // VT 3 of VTG 3 in STS 2 is beyond the list's end.
    assertFalse(decoded.containsChannel(2, 3, 3));
    assertFalse(decoded.containsChannel(3, 1, 1));
    assertEquals(" ", new VtChannelSpecListCodec(SONETNetworkLayerOrRate.VT2_RATE).code());
  }

  @Test
  public void vtCodecsRefuseMalformedStringsAndRates() {
    // VTG 8 is out of range, since the lower STS in the list test reaches only VTG 7.
    assertFalse(VtChannelSpecCodec.isCodedStringOfThisCodec("2/8/1"));
    // A channel needs all three numbers.
    assertFalse(VtChannelSpecCodec.isCodedStringOfThisCodec("2/1"));
    assertFalse(VtChannelSpecCodec.isCodedStringOfThisCodec("2/x/1"));
    // A single VT channel is not a list string.
    assertFalse(VtChannelSpecListCodec.isCodedStringOfThisCodec("1/1/1"));
    assertThrows(IllegalArgumentException.class,
      () -> new VtChannelSpecListCodec(SONETNetworkLayerOrRate.STS1_RATE));
    // Two ranges joined by "@" are accepted by the constructor, but code() throws on them.
    VtChannelSpecListCodec two = new VtChannelSpecListCodec(SONETNetworkLayerOrRate.VT2_RATE, "1/1/1-2/3/2@1/1/1-1/1/1");
    assertThrows(IllegalArgumentException.class, two::code);
  }
}
