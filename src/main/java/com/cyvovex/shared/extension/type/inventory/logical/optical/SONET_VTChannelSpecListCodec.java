/*
 * Lists SONET VT channels as single-channel entries, each wrapping a SONET_VTChannelSpecCodec
 * whose code is rate, VTG and VT joined by '/'. The base list codec gets '+' as its channel
 * delimiter and builds each entry through createOneOrMoreChannels.
 */
package com.cyvovex.shared.extension.type.inventory.logical.optical;

import com.cyvovex.shared.extension.type.inventory.logical.common.ChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.ChannelSpecListCodec;

import java.util.Arrays;
import java.util.List;

public class SONET_VTChannelSpecListCodec extends ChannelSpecListCodec {

	protected final char CHANNEL_DELIM = '+';

	/**
	 * Each entry holds exactly one VT channel, so decode and getChannels both return a one-element
	 * list.
	 */
	private class SONET_VTChannel extends OneOrMoreChannels {

		protected SONET_VTChannelSpecCodec channelSpecCodec;

		public SONET_VTChannel(String channelCode) {
			// Parsing the code throws IllegalArgumentException for a wrong token count, an unknown
			// rate or an out-of-range VTG or VT.
			channelSpecCodec = new SONET_VTChannelSpecCodec(channelCode);
		}

		public String code() {
			return channelSpecCodec.code();
		}

		public boolean containsChannel(ChannelSpecCodec channel) {
			// Matching is by code string, so any ChannelSpecCodec whose code equals this entry's
			// code counts as contained.
			return channelSpecCodec.code().equals(channel.code());
		}

		public List<? extends ChannelSpecCodec> decode() {
			return Arrays
					.asList(new SONET_VTChannelSpecCodec[] { channelSpecCodec });
		}

		public List<? extends ChannelSpecCodec> getChannels() {
			return decode();
		}

	}

	@Override
	protected OneOrMoreChannels createOneOrMoreChannels(String channelsAsString) {
		return new SONET_VTChannel(channelsAsString);
	}

	@Override
	protected char getChannelDelim() {
		return CHANNEL_DELIM;
	}

	public SONET_VTChannelSpecListCodec() {
	}

	public SONET_VTChannelSpecListCodec(String codedChannels) {
		super(codedChannels);
	}

	public SONET_VTChannelSpecListCodec(SONETNetworkLayerOrRate vtRate) {
		this();
		if (!vtRate.isLowOrderRate()) {
			throw new IllegalArgumentException(vtRate.toString());
		}
		// Adds channels group by group, with VTs in order inside each group: for a rate with four
		// VTs per VTG, VTG 1 adds VT 1 to 4, then VTG 2 starts again at VT 1.
		for (int g = 1; g <= SONETNetworkLayerOrRate.getNumberOfVTGroups(); g++) {
			for (int v = 1; v <= vtRate.getNumberOfVTPerVTG(); v++) {
				addChannel(new SONET_VTChannelSpecCodec(vtRate, g, v));
			}
		}
	}

	public void addChannel(SONET_VTChannelSpecCodec vtChannel) {
		// The channel is turned into its code and parsed back, so the stored entry is a new codec
		// built from that string.
		addOneOrMoreChannels(createOneOrMoreChannels(vtChannel.code()));
	}

}
