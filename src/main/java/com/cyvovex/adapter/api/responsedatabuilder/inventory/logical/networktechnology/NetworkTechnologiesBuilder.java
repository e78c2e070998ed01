/*
 * Collects per-technology builders for one network element and flattens them into a single
 * NELayerCapabilitiesResponseData. addNetworkTechnology compares each incoming builder with every
 * builder already held. It prunes or replaces overlapping entries and then appends the incoming
 * builder. getNELayerCapabilitiesResponseData concatenates the three lists of every held builder
 * in insertion order. Merging changes both the incoming builder and the held ones, and edits made
 * to a builder after it is added bypass these merge rules.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.NELayerCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableCircuitPackTypeResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.MEMultiNetTechBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NetworkTechnologiesBuilder extends MEMultiNetTechBuilder {

	private static final long serialVersionUID = 1L;

	/**
	 * Held builders in the order they were added; this order fixes the order of entries in the
	 * flattened response.
	 */
	protected List<NetworkTechnologyBuilder> technologies = null;
	
	
	/***************************************************************************
	 * 
	 * Constructor
	 * 
	 **************************************************************************/
	
	public NetworkTechnologiesBuilder() {
		
		this.technologies = new ArrayList<NetworkTechnologyBuilder>();
	}
	
	
	/***************************************************************************
	 * 
	 * Public APIs
	 * 
	 **************************************************************************/

	/**
	 * Add new tech builder.
	 * Merge duplicated:
	 * 1. LR without XCon in new one		OK. discard new one
	 * 2. LR with XCon only in new one		new one replaces existing
	 * 3. LR with XCon in both				--> Exception
	 * 4. CP type / NE-level XCon			discard new one
	 * @param newTechBuilder
	 */
	public void addNetworkTechnology (NetworkTechnologyBuilder newTechBuilder) {
		
		// Each held builder is compared in turn, so an entry dropped from the new builder by an
		// earlier held builder is not seen by later ones.
		for (NetworkTechnologyBuilder existingBuilder : this.technologies) {
		
			Iterator<LayerRateInfoResponseData> i = newTechBuilder.layerRates.iterator();
			while(i.hasNext()) {
				
				LayerRateInfoResponseData newLayerRateRespData = i.next();
				
				// Matching is on layer and rate only. The held builder's info is taken out first,
				// and the branches below decide whether it goes back.
				if(existingBuilder.containsLayerRate(newLayerRateRespData.getLayer(), newLayerRateRespData.getRate()))
				{	
					// same LR in both builders
					LayerRateInfoResponseData existingLayerRateRespData = 
							existingBuilder.removeLayerRateInfo(newLayerRateRespData.getLayer(), newLayerRateRespData.getRate(), false);
				
					// A null list and an empty list both count as no cross-connect data. When only
					// the new info has some, neither branch runs, the held info stays removed, and
					// the new builder's copy survives (case 2).
					boolean existingContainsXConInfo = existingLayerRateRespData.getXConableLayerRates() !=null && existingLayerRateRespData.getXConableLayerRates().size() > 0;
					boolean newContainsXConInfo = newLayerRateRespData.getXConableLayerRates() !=null &&  newLayerRateRespData.getXConableLayerRates().size() > 0;
					
					// Case 1: the held info is put back through addLayerRateInfo, which appends,
					// so it moves to the end of that builder's list.
					if(!newContainsXConInfo){
						//condition 1
						existingBuilder.addLayerRateInfo(existingLayerRateRespData);
						// Drops the duplicate from the new builder through its own iterator, so
						// the walk over that list can continue.
						i.remove();
					}
					else if(existingContainsXConInfo){
						//condition 3: both contain XCon info, cannot merge them.
						throw new IllegalArgumentException(
								"Cannot add NetworkTechnologyBuilder with XCon info for layer/rate when it already exists \n" 
								+"Layer: " +newLayerRateRespData.getLayer() +"\nRate:"+newLayerRateRespData.getRate());
					}
				}
			}
			
			
			// Circuit-pack types already held are dropped from the new builder whatever their
			// cross-connect contents; matching is by type string only.
			Iterator<XConableCircuitPackTypeResponseData> cpTypeIterator = newTechBuilder.cpTypes.iterator();
			while (cpTypeIterator.hasNext()) {
				if (existingBuilder.containsCPType(cpTypeIterator.next().getCPType())) {
					cpTypeIterator.remove();
				}
			}
			
			// NE-level entries match on layer, rate and service type together, so the same
			// layer/rate with another service type is kept.
			Iterator<XConableLayerRateResponseData> xconableIterator = newTechBuilder.xconableLayerRates.iterator();
			while (xconableIterator.hasNext()) {
				XConableLayerRateResponseData xconable = xconableIterator.next();
				
				if (existingBuilder.containsNELevelXConable(xconable.getLayer(), xconable.getRate(), xconable.getServiceType())) {
					xconableIterator.remove();
				} 
			}
			
			for (XConableLayerRateResponseData xconable : newTechBuilder.xconableLayerRates) {
				if (existingBuilder.containsNELevelXConable(xconable.getLayer(), xconable.getRate(), xconable.getServiceType())) {
					throw new IllegalArgumentException("duplicated NE-level layer/rate across technologies: "
							+ xconable.getLayer()
							+ " " + xconable.getRate());
				}
			}	
		}
		
			// The new builder is appended even when pruning has emptied its lists; with no held
			// builders it is added unchanged.
			this.technologies.add(newTechBuilder);
	}
	
	/**
	 * Builds fresh lists on each call by concatenating every held builder's lists with no
	 * duplicate checks. The entries are the builders' own objects, shared by reference.
	 */
	@Override
	protected NELayerCapabilitiesResponseData getNELayerCapabilitiesResponseData(){
		// create res data
		List<LayerRateInfoResponseData> layerRates = new ArrayList<LayerRateInfoResponseData>();
		List<XConableCircuitPackTypeResponseData> cpTypes = new ArrayList<XConableCircuitPackTypeResponseData>();
		List<XConableLayerRateResponseData> xconableLayerRates = new ArrayList<XConableLayerRateResponseData>();
		
		for (NetworkTechnologyBuilder builder : this.technologies) {
			layerRates.addAll(builder.layerRates);
			cpTypes.addAll(builder.cpTypes);
			xconableLayerRates.addAll(builder.xconableLayerRates);
		}
		
		NELayerCapabilitiesResponseData neResponseData = new NELayerCapabilitiesResponseData(layerRates);
		neResponseData.setCPTypes(cpTypes);
		neResponseData.setXConableLayerRates(xconableLayerRates);
		
		return neResponseData;
	}
	
	
}
