/*
 * Base for per-technology capability builders that keep three lists: layer-rate infos, each
 * optionally holding cross-connectable layer rates; circuit-pack types, each holding
 * cross-connectable layer rates; and NE-level cross-connectable layer rates. The add methods
 * reject null and duplicate keys. Updates work by removing an entry, editing or rebuilding it, and
 * re-adding it through the add method, and each rebuilt or edited entry has its name set to null.
 * propagateName stamps the current name onto every top-level entry, so it must run again after
 * updates if names matter. The subclasses here seed the lists in their constructors, then set and
 * propagate a name.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableCircuitPackTypeResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class NetworkTechnologyBuilder {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Name source; its getName result is what propagateName writes onto entries.
	 */
	protected NetTechBuilderName builderName = null;
	/**
	 * Holds at most one entry per layer/rate pair when filled through addLayerRateInfo; include
	 * appends without that check.
	 */
	protected List<LayerRateInfoResponseData> layerRates = null;
	/**
	 * Keyed by the circuit-pack type string, with one entry per type when filled through
	 * addCPTypeInfo.
	 */
	protected List<XConableCircuitPackTypeResponseData> cpTypes = null;
	/**
	 * Unique by layer, rate and service type when filled through the NE-level add overload.
	 */
	protected List<XConableLayerRateResponseData> xconableLayerRates = null;
	
	
	/***************************************************************************
	 * 
	 * Constructor
	 * 
	 **************************************************************************/
	
	protected NetworkTechnologyBuilder (String layer, String rate, String name) {
		
		// The lists must exist before addLayerRateInfo runs below. The name is created afterwards
		// and nothing is propagated here, so naming the seed entry is left to subclasses.
		this.layerRates = new ArrayList<LayerRateInfoResponseData>();
		this.cpTypes = new ArrayList<XConableCircuitPackTypeResponseData>();
		this.xconableLayerRates = new ArrayList<XConableLayerRateResponseData>();
		
		this.addLayerRateInfo(new LayerRateInfoResponseData(layer, rate));
		
		this.builderName = new NetTechBuilderName(name);
	}

	/**
	 * Appends the other builder's entries by reference and skips the add methods' duplicate
	 * checks, so overlapping layer rates or types end up listed twice. Because the objects are
	 * shared, the propagateName call also renames them inside the other builder.
	 */
	protected void include (NetworkTechnologyBuilder technology) {
		
		this.layerRates.addAll(technology.layerRates);
		this.cpTypes.addAll(technology.cpTypes);
		this.xconableLayerRates.addAll(technology.xconableLayerRates);
		this.builderName.addAllAdditionalNames(technology.builderName);
		this.propagateName();
	}
	
	
	/***************************************************************************
	 * 
	 * Private getters
	 * 
	 **************************************************************************/
	
	private XConableLayerRateResponseData getXConable (List<XConableLayerRateResponseData> xconables, String layer, String rate, String serviceType, 
			boolean remove) {
		
		// Linear scan returning the first entry whose layer, rate and service type all equal the
		// arguments, optionally unlinking it through the iterator; returns null when nothing
		// matches.
		XConableLayerRateResponseData xconable = null;
		Iterator<XConableLayerRateResponseData> i = xconables.iterator();
		while (i.hasNext()) {
			xconable = i.next();
			
			if ((xconable.getLayer().equals(layer)) && (xconable.getRate().equals(rate)) && xconable.getServiceType().equals(serviceType)) {
				
				if (remove) {
					i.remove();
				}
				
				return xconable;
			}
		}

		return null;
	}
	
	/**
	 * Unlike getXConable, this removes every entry with this layer and rate whatever its service
	 * type; removing (L, R) drops both (L, R, A) and (L, R, B).
	 */
	private void removeLayerRateFromAllXConables(List<XConableLayerRateResponseData> xconables, String layer, String rate) {
		
		XConableLayerRateResponseData xconable = null;
		Iterator<XConableLayerRateResponseData> i = xconables.iterator();
		while (i.hasNext()) {
			xconable = i.next();
			
			if ((xconable.getLayer().equals(layer)) && (xconable.getRate().equals(rate))) {
				i.remove();
			}
		}

	}
	
	
	/**
	 * Remove xconable (layerToRemove, rateToRemove) on ALL layerRateInfos.
	 * 
	 * @param layerToRemove
	 * @param rateToRemove
	 */
	private void removeXConableLayerRateOnAllUnderlyingLayerRates (String layerToRemove, String rateToRemove) {
		
		List<XConableLayerRateResponseData> xconables;
		String currentLayer;
		String currentRate;
		LayerRateInfoResponseData layerRateRespData;
		LayerRateInfoResponseData updatedLRRespData;
		
		// Rebuilt infos wait here and are re-added only after the loop, because adding to
		// layerRates while its iterator is open would throw ConcurrentModificationException.
		List<LayerRateInfoResponseData> toBeAddedBack = new ArrayList<LayerRateInfoResponseData>();
		
		Iterator<LayerRateInfoResponseData> lrIterator = this.layerRates.iterator();
		
		while (lrIterator.hasNext()) {
			
			layerRateRespData = lrIterator.next();
			// Every info is drained, even one with no matching cross-connect. After the re-add the
			// list keeps its original order, but every entry is a new object.
			lrIterator.remove();
			
			currentLayer = layerRateRespData.getLayer();
			currentRate = layerRateRespData.getRate();
			
			xconables = layerRateRespData.getXConableLayerRates();
			
			if(xconables != null) {
				// The xconable list is edited in place and then handed to the new info, so the old
				// and new infos share it.
				this.removeLayerRateFromAllXConables(xconables, layerToRemove, rateToRemove);
			}
			
			// Only layer, rate and a non-empty xconable list carry over; an emptied list leaves
			// the new info without one. The name is cleared until propagateName runs again.
			updatedLRRespData= new LayerRateInfoResponseData(currentLayer, currentRate);
			
			if (xconables != null && !xconables.isEmpty()) {
				updatedLRRespData.setXConableLayerRates(xconables);
			}	
		
			updatedLRRespData.setName(null);
			toBeAddedBack.add(updatedLRRespData);
			
		}
		
		// Add them back through addLayerRateInfo so that the usual validation is performed.
		for (LayerRateInfoResponseData updated : toBeAddedBack) {
			this.addLayerRateInfo(updated);
		}
		
	}
	
	
	/**
	 * Purges (layer, rate) as a cross-connect target for all service types at all three levels:
	 * under every layer-rate info, under every circuit-pack type, and at NE level.
	 */
	private void removeXConableLayerRate (String layer, String rate) {
		
		this.removeXConableLayerRateOnAllUnderlyingLayerRates(layer, rate);
		this.removeXConableLayerRateOnAllCPs(layer, rate);
		this.removeXConableLayerRateOnNE(layer, rate);
	}

	/**
	 * Get and optionally remove layerRate information by layer and rate.
	 * 
	 * @param layer
	 * @param rate
	 * @return
	 */
	private LayerRateInfoResponseData getLayerRateInfo (String layer, String rate, boolean remove) {
		
		// The first layer/rate match wins; addLayerRateInfo keeps at most one per pair.
		Iterator<LayerRateInfoResponseData> i = this.layerRates.iterator();
		LayerRateInfoResponseData layerRateRespData = null;
		while (i.hasNext()) {
			layerRateRespData = i.next();
			
			if ((layerRateRespData.getLayer().equals(layer)) && (layerRateRespData.getRate().equals(rate))) {
				
				if (remove) {
					i.remove();
				}
				return layerRateRespData;
			}
		}
		
		return null;
	}
	
	
	/***************************************************************************
	 * 
	 * Others
	 * 
	 **************************************************************************/
	
	/*---- LayerRateInfo operations ----*/
	/**
	 * Add new LayerRateInfo to the LayerRateInfo list.
	 * 
	 * @param layerRateInfo
	 * @throws duplicate LayerRateInfo
	 */
	protected void addLayerRateInfo(LayerRateInfoResponseData layerRateInfo) {
		
		if (layerRateInfo == null) {
			throw new IllegalArgumentException("layerRateInfo is null");
		}
		
		// A duplicate is judged by layer and rate only, so an info must be removed before it is
		// re-added. This is why the update methods below remove before they add.
		if (getLayerRateInfo(layerRateInfo.getLayer(), layerRateInfo.getRate(), false) != null) {
			throw new IllegalArgumentException("duplicate layerRateInfo: " 
					+ layerRateInfo.getLayer() + " " + layerRateInfo.getRate());
		}
	
		// Appends at the end, so an info that was removed and re-added changes position.
		this.layerRates.add(layerRateInfo);
	}
	
	/**
	 * Remove LayerRateInfo from the LayerRateInfo list.
	 * 
	 * @param layer
	 * @param rate
	 * @throws null parameter
	 */
	protected LayerRateInfoResponseData removeLayerRateInfo(String layer, String rate, boolean removeLayerRateFromXconablesAsWell) {
		
		if (layer == null || rate == null) {
			throw new IllegalArgumentException("layer or rate is null");
		}
		
		// With the flag false, only the info leaves layerRates. With the flag true and a match
		// found, that layer/rate is also purged as a cross-connect target everywhere. A missing
		// info returns null and purges nothing.
		LayerRateInfoResponseData removed = getLayerRateInfo(layer, rate, true);
		
		if (removed != null) {
			
			if (removeLayerRateFromXconablesAsWell) {
				// Writes to standard output on every such purge.
				System.out.println("removeLayerRateInfo xcons too: layer=" +layer + " rate="+ rate);
				this.removeXConableLayerRate(layer, rate);
			}
		}
		
		return removed;
	}
	
	
	/*---- XConableLayerRateInfo operations per LayerRateInfo (XF, XFF, XFFCon) ----*/
	/**
	 * Add a new XConableLayerRate under the given LayerRateInfo.
	 * If the LayerRateInfo did not exist, add anyway.
	 * 
	 * @param layer
	 * @param rate
	 * @param xconableLayerRate
	 * @throws duplicate XConable inside LayerRateInfo
	 */
	protected void addXConableLayerRateInfo(String layer, String rate, XConableLayerRateResponseData xconableLayerRate) {
		
		// remove LayerRateInfo and update the layer rate info (XF, XFF, XFFCon)
		LayerRateInfoResponseData info = this.removeLayerRateInfo(layer, rate, false);
		
		// When the info exists, its xconable list is extended in place, or replaced by a new list
		// if it is null.
		if (info != null) {
			// create the new set
			List<XConableLayerRateResponseData> xconables = info.getXConableLayerRates();
			if (xconables == null) {
				xconables = new ArrayList<XConableLayerRateResponseData>();
			}
		
			// Duplicates match on layer, rate and service type, so the same target with a
			// different service type is accepted.
			XConableLayerRateResponseData xconable = getXConable(xconables, xconableLayerRate.getLayer(), xconableLayerRate.getRate(), xconableLayerRate.getServiceType(), false);
			if (xconable != null) {
				throw new IllegalArgumentException("duplicate xconable layerRate: " + xconable.getLayer() + " " + xconable.getRate());
			}

			// update LayerRateInfo
			xconables.add(xconableLayerRate);
			// Clears the name; only propagateName sets it again.
			info.setName(null);
			info.setXConableLayerRates(xconables);
			
			// Re-adding moves the info to the end of layerRates.
			this.addLayerRateInfo(info);
		} else {
			// create a new LayerRateInfo
			List<XConableLayerRateResponseData> lrs = new ArrayList<XConableLayerRateResponseData>(1);
			lrs.add(xconableLayerRate);
			
			// An unknown layer/rate is created rather than rejected, carrying just this one
			// cross-connect.
			LayerRateInfoResponseData rd = new LayerRateInfoResponseData(layer, rate);
			rd.setXConableLayerRates(lrs);
			
			this.addLayerRateInfo(rd);
		}
	}
	
	
	/**
	 * Remove xconableLayerRate from the given LayerRateInfo (XF, XFF)
	 * 
	 * @param layer
	 * @param rate
	 * @param xconableLayer
	 * @param xconableRate
	 * @param serviceType
	 */
	protected XConableLayerRateResponseData removeXConableLayerRateInfo(String layer, String rate, String xconableLayer, String xconableRate, String serviceType) {
		
		XConableLayerRateResponseData xconable = null;
		// Removing and re-adding moves the info to the end of layerRates even when no
		// cross-connect matched. A missing info returns null and changes nothing.
		LayerRateInfoResponseData info = this.removeLayerRateInfo(layer, rate, false);
		
		if (info != null) {
			List<XConableLayerRateResponseData> xconables = info.getXConableLayerRates();
			if (xconables != null) {
				// update the set
				xconable = this.getXConable(xconables, xconableLayer, xconableRate, serviceType, true);
			}
			
			
			// A fresh info replaces the old one with its name cleared; if the last cross-connect
			// was removed, it is left without a list.
			LayerRateInfoResponseData rd = new LayerRateInfoResponseData(layer, rate);
			if (xconables != null && !xconables.isEmpty()) {
				rd.setXConableLayerRates(xconables);
			}
	
			rd.setName(null);
			this.addLayerRateInfo(rd);
		}
		
		return xconable;
	}
	
	
	/*---- CPTypeInfo operations ----*/
	/**
	 * Get and optionally remove cpType info from the cpTypes.
	 * 
	 * @param cpType
	 * @return
	 */
	private XConableCircuitPackTypeResponseData getCPTypeInfo(String cpType, boolean remove) {
		
		// Matches on the type string with equals; the first match wins.
		XConableCircuitPackTypeResponseData xconable = null;
		Iterator<XConableCircuitPackTypeResponseData> i = this.cpTypes.iterator();
		
		while (i.hasNext()) {
			xconable = i.next();
			
			if (xconable.getCPType().equals(cpType)) {
				
				if (remove) {
					i.remove();
				}
				
				return xconable;
			}
		}
		
		return null;
	}
	
	/**
	 * Add a new CPTypeInfo to cpTypes.
	 * 
	 * @param cpTypeInfo
	 * @throws duplicate cpTypeInfo 
	 */
	protected void addCPTypeInfo(XConableCircuitPackTypeResponseData cpTypeInfo) {
		
		if (cpTypeInfo == null) {
			throw new IllegalArgumentException("cpTypeInfo is null");
		}
		
		// One entry per type; the updates below remove the entry first, so this check passes on
		// re-add.
		if (this.getCPTypeInfo(cpTypeInfo.getCPType(), false) != null) {
			throw new IllegalArgumentException("duplicate cpTypeInfo: " + cpTypeInfo.getCPType());
		}
		
		this.cpTypes.add(cpTypeInfo);
	}
	
	/**
	 * Remove an existing CPTypeInfo from cpTypes.
	 * 
	 * @param cpType
	 * @throws null parameter.
	 */
	protected XConableCircuitPackTypeResponseData removeCPTypeInfo(String cpType) {
		
		if (cpType == null) {
			throw new IllegalArgumentException("cpType is null");
		}
		
		// Returns null when the type is absent.
		XConableCircuitPackTypeResponseData info = this.getCPTypeInfo(cpType, true);
		return info;
	}
	
	
	/*---- XConableLayerRateInfo operations per CPType (XF, XFF) ----*/
	/**
	 * Add a new XConableLayerRate under the given cpType.
	 * 
	 * @param cpType
	 * @param xconableLayerRate
	 * @throws duplicate XConable inside the cpType
	 */
	protected void addXConableLayerRateInfo(String cpType, XConableLayerRateResponseData xconableLayerRate) {
		
		// remove the info and create the new one.
		XConableCircuitPackTypeResponseData info = this.removeCPTypeInfo(cpType);
		
		if (info != null) {
			
			// The list is used without a null check; entries built by this method always have one.
			List<XConableLayerRateResponseData> xconables = info.getLayerRates();
			
			XConableLayerRateResponseData xconable = getXConable(xconables, xconableLayerRate.getLayer(), xconableLayerRate.getRate(),
									xconableLayerRate.getServiceType(),	false);
			if (xconable != null) {
				throw new IllegalArgumentException("duplicate xconable layerRate: " + xconable.getLayer() + " " + xconable.getRate());
			}

			// The entry is re-added at the end of cpTypes with its name cleared.
			xconables.add(xconableLayerRate);
			info.setName(null);
			info.setLayerRates(xconables);
			this.addCPTypeInfo(info);
		} else {

			List<XConableLayerRateResponseData> lrs = new ArrayList<XConableLayerRateResponseData>(1);
			lrs.add(xconableLayerRate);
			// Unknown types get a new entry holding just this cross-connect.
			this.addCPTypeInfo(new XConableCircuitPackTypeResponseData(cpType, lrs));
		}
	}
	
	/**
	 * Remove xconableLayerRate from the given cpType.
	 * 
	 * @param cpType
	 * @param xconableLayer
	 * @param xconableRate
	 * @param serviceType
	 * @throws invalid input parameter.
	 */
	protected XConableLayerRateResponseData removeXConableLayerRateInfo(String cpType, String xconableLayer, String xconableRate, String serviceType) {
		
		// Returns null and changes nothing when the type is absent.
		XConableCircuitPackTypeResponseData info = this.removeCPTypeInfo(cpType);
		
		if (info != null) {
			List<XConableLayerRateResponseData> xconables = info.getLayerRates();
			// update the set
			XConableLayerRateResponseData xconable = this.getXConable(xconables, xconableLayer, xconableRate, serviceType, true);
			
			// The entry is rebuilt with the same list even when that list is now empty, unlike the
			// layer-rate overload, which drops an empty list. It moves to the end with its name
			// cleared.
			XConableCircuitPackTypeResponseData addBack = new XConableCircuitPackTypeResponseData(cpType, xconables);
			addBack.setName(null);
			this.addCPTypeInfo(addBack);
			
			return xconable;
		}
		
		return null;
	}
	
	
	/*---- XFF operations on all cpTypes ----*/
	private void removeXConableLayerRateOnAllCPs(String xconableLayer, String xconableRate) {
		// Drains the list and re-adds after the loop, as the layer-rate version does, so order is
		// kept. Every entry is rebuilt with its name cleared, even if its list ends up empty.
		List<XConableCircuitPackTypeResponseData> toBeAddedBack = new ArrayList<XConableCircuitPackTypeResponseData>();
		
		Iterator<XConableCircuitPackTypeResponseData> i = this.cpTypes.iterator();
		
		while(i.hasNext()) {
			
			XConableCircuitPackTypeResponseData cpXConableResponseData = i.next();
			
			i.remove();
			
			String cpType = cpXConableResponseData.getCPType();
			List<XConableLayerRateResponseData> xconables = cpXConableResponseData.getLayerRates();
			this.removeLayerRateFromAllXConables(xconables, xconableLayer, xconableRate);
			
			XConableCircuitPackTypeResponseData addBack = new XConableCircuitPackTypeResponseData(cpType, xconables);
			addBack.setName(null);
			toBeAddedBack.add(addBack);
		}
		
		for(XConableCircuitPackTypeResponseData cpInfo : toBeAddedBack) {
			this.addCPTypeInfo(cpInfo);
		}
		
	}

	
	/*---- XCon(R)/XCon(L) operations on NE level ----*/
	protected void addXConableLayerRateInfo (XConableLayerRateResponseData xconableLayerRate) {

		if (xconableLayerRate == null) {
			throw new IllegalArgumentException("input parameter is null");
		}

		// NE-level entries are stored as given and must be unique on layer, rate and service type.
		XConableLayerRateResponseData xconable = this.getXConable(this.xconableLayerRates, xconableLayerRate.getLayer(), xconableLayerRate.getRate(),
								xconableLayerRate.getServiceType(), false);
		if (xconable != null) {
			throw new IllegalArgumentException("duplicate xconable layerRate: " + xconable.getLayer() + " " + xconable.getRate());
		}

		this.xconableLayerRates.add(xconableLayerRate);
	}

	protected XConableLayerRateResponseData removeXConableLayerRateInfo (String xconableLayer,
			String xconableRate, String serviceType) {

		// Removes only the first exact match and returns null when there is none.
		return this.getXConable(this.xconableLayerRates, xconableLayer, xconableRate, serviceType, true);
	}

	private void removeXConableLayerRateOnNE(String xconableLayer, String xconableRate) {
		// Removes every NE-level entry for this layer and rate across all service types.
		this.removeLayerRateFromAllXConables(this.xconableLayerRates, xconableLayer, xconableRate);
	}
	
	/*---- contains functions ----*/
	protected boolean containsLayerRate(String layer, String rate) {
		return this.getLayerRateInfo(layer, rate, false)!=null;
	}
	
	protected boolean containsCPType(String cpType) {
		return this.getCPTypeInfo(cpType, false)!=null ;
	}
	
	protected boolean containsNELevelXConable(String layer, String rate, String serviceType) {
		// Matches on all three keys, the same test the NE-level add uses for duplicates.
		return this.getXConable(this.xconableLayerRates, layer, rate, serviceType, false)!=null ;
	}
	
	
	/*---- name ----*/
	protected void propagateName() {

		// Only top-level entries are named; cross-connect entries nested inside layer-rate infos
		// or circuit-pack types are not touched.
		String name = this.builderName.getName();
		for (LayerRateInfoResponseData rd : this.layerRates) {
			rd.setName(name);
		}
		
		for (XConableCircuitPackTypeResponseData rd : this.cpTypes) {
			rd.setName(name);
		}
		
		for (XConableLayerRateResponseData rd : this.xconableLayerRates) {
			rd.setName(name);
		}
	}
}
