/*
 * Builds and parses a comma-separated list of channel-wavelength pairs, each kept in
 * ch_wl_codec_list as one "channel-wavelength" string. The list is filled from a single pair, from
 * a sorted map, or by createFromCodedString splitting an encoded string, and code() joins it back
 * with commas. The static getChannel and getWaveLength take one such pair apart on its dash.
 */
package com.cyvovex.shared.extension.type.inventory.logical.optical;

import com.cyvovex.shared.extension.type.inventory.logical.common.ChannelSpecCodec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.StringTokenizer;

public class DWDMChannelSpecCodec extends ChannelSpecCodec implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	protected final char LIST_DELIM = ',';
	protected final char CHAN_WL_DELIM = '-';
	
	protected List<String> ch_wl_codec_list = new ArrayList<String>();
	
	public DWDMChannelSpecCodec() {
		
	}
	
	public DWDMChannelSpecCodec(String channel, String wavelength) {
		ch_wl_codec_list.add(codeDWDMChannel(channel, wavelength));
	}
	
	public DWDMChannelSpecCodec(SortedMap<String, String> chan_wl_map) {
		codeDWDMChannelList(chan_wl_map);
	}
	
	public static String getChannel(String aDWDMChannel) {
		// The pair must split into exactly two parts: "21-1550" gives "21", while "21-15-50"
		// throws, and so does "21-" because split drops the trailing empty part.
		String[] tokens = aDWDMChannel.split("-");
		if (tokens.length != 2) {
			throw new IllegalArgumentException();
		}
		return tokens[0];
	}
	
	public static String getWaveLength(String aDWDMChannel) {
		String[] tokens = aDWDMChannel.split("-");
		if (tokens.length != 2) {
			throw new IllegalArgumentException();
		}
		return tokens[1];
	}

	/**
	 * comma separated channel-wavelength codec strings
	 */
	@Override
	public String code() {
		// An empty list encodes as a single space, not an empty string; createFromCodedString
		// treats that blank input as empty, so the round trip gives an empty list again.
		if (ch_wl_codec_list.size() == 0) {
			return " ";
		}
		StringBuffer sb = new StringBuffer();
		// A comma goes only between entries, so ["1-a","2-b"] becomes "1-a,2-b".
		for (int i=0;i< ch_wl_codec_list.size();i++) {
			if (i > 0) {
				sb.append(LIST_DELIM);
			}
			String chan_wl_string = ch_wl_codec_list.get(i);
			sb.append(chan_wl_string);
		}
		
		return sb.toString();
	}

	@Override
	protected  void createFromCodedString(String codedString) {
		if (codedString == null || codedString.trim().length() == 0) {
			return;
		}
		// StringTokenizer skips empty tokens, so ",1-a,," yields one entry. A token only needs a
		// dash somewhere and is stored untrimmed, and entries are appended to any already in the
		// list.
		StringTokenizer tokenizer = new StringTokenizer (codedString, Character.toString(LIST_DELIM));
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			int dash = token.indexOf(CHAN_WL_DELIM);
			if (dash == -1) {
				throw new IllegalArgumentException("Error in a DWDMChannel format: " + token);
			}
			ch_wl_codec_list.add(token);
		}
	}
	
	
	private String codeDWDMChannel(String channel, String wavelength) {
		StringBuffer chan_wl_string = new StringBuffer(channel);
		chan_wl_string.append(CHAN_WL_DELIM);
		chan_wl_string.append(wavelength);
		return chan_wl_string.toString();
	}

	private String codeDWDMChannelList(SortedMap<String, String> chan_wl_map) {
		// A SortedMap iterates in key order, so the coded entries come out ordered by channel key.
		Iterator<Map.Entry<String, String>> iterator = chan_wl_map.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			String aChannel = entry.getKey();
			String aWavelength = entry.getValue();
			ch_wl_codec_list.add(codeDWDMChannel(aChannel, aWavelength));
		}
		
		return code();
	}
}
