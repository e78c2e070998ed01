package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.service.vcg;

import com.cyvovex.adapter.api.capabilities.inventory.service.vcg.VCGCapability;
import com.cyvovex.adapter.api.capabilities.inventory.service.vcg.VCGCapabilityList;
import com.cyvovex.adapter.api.capabilitiesbuilder.AdapterCapabilitiesBuilder;
import com.cyvovex.oss.shared.type.VCGFramingMode;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.type.inventory.service.vcg.VCGModifyEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * Builder to create the VCG capability object.
 * 
 *
 */
public class VCGCapabilityBuilder implements AdapterCapabilitiesBuilder<VCGCapabilityList>{

	//Map the Circuit pack type with the VCGCapability
	private Map<String, VCGCapability> CPMap = new HashMap<String, VCGCapability>();

	/**
	 * Adds the VCG capability
	 * 
	 * @param circuitPackType
	 * @param layerRateMap
	 * @param encapsulationProtocols
	 */
	public void addCircuitPack(String circuitPackType, Map<SONETNetworkLayerOrRate, Integer> layerRateMap,
			List<VCGFramingMode> encapsulationProtocols) {

		// Validate.notNull throws IllegalArgumentException with the given message.
		Validate.notNull(circuitPackType, "circuitPackType is null");
		Validate.notNull(layerRateMap, "layerRateMap is null");
		Validate.notNull(encapsulationProtocols, "encapsulationProtocol is null");

		// Every modifiable option starts as EMPTY until one of the update calls changes it.
		VCGModifyEnum modifyEnum = VCGModifyEnum.EMPTY;

		//by default support vcg creation and deletion
		Map<String, Integer> newRateMap = new HashMap<String, Integer>();
		
		Iterator<Map.Entry<SONETNetworkLayerOrRate, Integer>> itrLayerRate = layerRateMap.entrySet().iterator();
		while(itrLayerRate.hasNext()){
			// Each max-member value is unboxed at the check below, so a null value throws
			// NullPointerException. Zero or negative values are rejected. All checks run before
			// anything is stored, so a rejected call leaves CPMap untouched.
			Map.Entry<SONETNetworkLayerOrRate, Integer> rateMap = (Map.Entry<SONETNetworkLayerOrRate, Integer>)itrLayerRate.next();
			
			SONETNetworkLayerOrRate rate = (SONETNetworkLayerOrRate)rateMap.getKey();
			Integer maxMem = rateMap.getValue();
			
			if(maxMem<=0)
				throw new IllegalArgumentException("Max.member '"+ maxMem+"' is not valid.");
			
			// Layer rates are keyed by their toString form in the resulting capability.
			newRateMap.put(rate.toString(), (Integer)rateMap.getValue());
		}
		// Defaults: creation, deletion, vcgCommand, LCAS and GFP FCS are all true.
		VCGCapability cpCapability = new VCGCapability(circuitPackType,
				true /*Creation*/,
				true /*Deletion*/,
				newRateMap,
				modifyEnum /*layerRateModifiable*/,
				modifyEnum /*maxMemberModifiable*/,
				encapsulationProtocols,
				modifyEnum,/*encapsulationProtocolsModifiable*/
				true,/*vcgCommand*/
				modifyEnum,/*vcatEnableModifiable*/
				true,/*lcasEnable*/
				modifyEnum,/*lcasEnableModifiable*/
				true,/*gfpFcsEnable*/
				modifyEnum);/*gfpFcsEnableModifiable*/

		// Adding the same circuit pack type again replaces the earlier capability and drops any
		// updates made to it.
		CPMap.put(circuitPackType, cpCapability);
	}

	/**
	 * Updates the VCG creation option on the given circuit pack
	 * 
	 * @param circuitPackType
	 * @param createVCG
	 */
	public void updateCreateVCG(String circuitPackType, Boolean createVCG) {

		Validate.notNull(circuitPackType, "circuitPackType is null");
		Validate.notNull(createVCG, "createVCG is null");

		
			// The circuit pack must already have been added with addCircuitPack. For an unknown
			// type get returns null and the setter call throws NullPointerException.
			VCGCapability vcgCap = CPMap.get(circuitPackType);
				vcgCap.setIsSupportingCreation(circuitPackType,createVCG);
				// The same instance is stored back; the setter has already changed it in place.
				CPMap.put(circuitPackType,vcgCap);
			}
	
	
	/**
	 * Updates the VCG creation option on the given list of circuit pack
	 * 
	 * @param circuitPackTypes
	 * @param createVCG
	 */
	public void updateCreateVCG(List<String> circuitPackTypes, Boolean createVCG) {
		Validate.notNull(circuitPackTypes, "circuitPackTypes is null");
		Validate.notNull(createVCG, "createVCG is null");

		// Types are updated in list order. A failure on one element, such as a null or unknown
		// type, stops the loop with the earlier types already changed. A duplicate is simply
		// applied twice.
		Iterator<String> itr = circuitPackTypes.iterator();
		while(itr.hasNext()){
			String cpType = itr.next();
			this.updateCreateVCG(cpType, createVCG);
		}
	}

	/**
	 * Update the VCG deletion option on the given circuit pack
	 * 
	 * @param circuitPackType
	 * @param deleteVCG
	 */
	public void updateDeleteVCG(String circuitPackType, Boolean deleteVCG) {
		Validate.notNull(circuitPackType, "circuitPackType is null");
		Validate.notNull(deleteVCG, "deleteVCG is null");
		
			// Same precondition as updateCreateVCG: the type must have been added first.
			VCGCapability vcgCap = CPMap.get(circuitPackType);
			vcgCap.setIsSupportingDeletion(circuitPackType,deleteVCG);
				CPMap.put(circuitPackType,vcgCap);
	}
	
	/**
	 * Update the VCG deletion option on the given list of circuit pack
	 * 
	 * @param circuitPackTypes
	 * @param deleteVCG
	 */
	public void updateDeleteVCG(List<String> circuitPackTypes, Boolean deleteVCG) {
		Validate.notNull(circuitPackTypes, "circuitPackType is null");
		Validate.notNull(deleteVCG, "deleteVCG is null");
		
		// Same ordering and partial-update behaviour as the list form of updateCreateVCG.
		Iterator<String> itr = circuitPackTypes.iterator();
		while(itr.hasNext()){
			String cpType = itr.next();
			this.updateDeleteVCG(cpType, deleteVCG);
		}
	}
	
	/**
	 * VCG layerRate modifiable option is updated for the given circuit pack
	 * 
	 * @param circuitPackType
	 * @param layerRateModifiable
	 */
	public void updateLayerRateModifiable(String circuitPackType, VCGModifyEnum layerRateModifiable) {
		Validate.notNull(circuitPackType, "circuitPackType is null");
		Validate.notNull(layerRateModifiable, "layerRateModifiable is null");

		// Same precondition as updateCreateVCG: the type must have been added first.
		VCGCapability vcgCap = CPMap.get(circuitPackType);
			vcgCap.setLayerRateModifiable(circuitPackType,layerRateModifiable);
				CPMap.put(circuitPackType,vcgCap);
}
	
	/**
	 * VCG layerRate modifiable option is updated for the given circuit pack list
	 * 
	 * @param circuitPackTypes
	 * @param layerRateModifiable
	 */
	public void updateLayerRateModifiable(List<String> circuitPackTypes, VCGModifyEnum layerRateModifiable) {
		Validate.notNull(circuitPackTypes, "circuitPackTypes is null");
		Validate.notNull(layerRateModifiable, "layerRateModifiable is null");
		
		// Same ordering and partial-update behaviour as the list form of updateCreateVCG.
		Iterator<String> itr = circuitPackTypes.iterator();
		while(itr.hasNext()){
			String cpType = itr.next();
			this.updateLayerRateModifiable(cpType, layerRateModifiable);
		}
	}

	/**
	 * VCG maxMemberModifiable option is updated for the given circuit pack
	 * 
	 * @param circuitPackType
	 * @param maxMemModifiable
	 */
	public void updateMaxMemberModifiable(String circuitPackType, VCGModifyEnum maxMemModifiable) {
		Validate.notNull(circuitPackType, "circuitPackType is null");
		Validate.notNull(maxMemModifiable, "maxMemModifiable is null");

		// Same precondition as updateCreateVCG: the type must have been added first.
		VCGCapability vcgCap = CPMap.get(circuitPackType);
			vcgCap.setMaxMemberModifiable(circuitPackType,maxMemModifiable);
				CPMap.put(circuitPackType,vcgCap);
}
	
	/**
	 * VCG maxMemberModifiable option is updated for the given list of circuit pack 
	 * 
	 * @param circuitPackTypes
	 * @param maxMemModifiable
	 */
	public void updateMaxMemberModifiable(List<String> circuitPackTypes, VCGModifyEnum maxMemModifiable) {
		Validate.notNull(circuitPackTypes, "circuitPackTypes is null");
		Validate.notNull(maxMemModifiable, "maxMemModifiable is null");
		
		// Same ordering and partial-update behaviour as the list form of updateCreateVCG.
		Iterator<String> itr = circuitPackTypes.iterator();
		while(itr.hasNext()){
			String cpType = itr.next();
			this.updateMaxMemberModifiable(cpType, maxMemModifiable);
		}
	}


	/**
	 * VCG encapsulationProtocalModifiable option is updated for the given circuit pack 
	 * 
	 * @param circuitPackType
	 * @param encapsulationProtocolsModifiable
	 */
	public void updateEncapsulationProtocalModifiable(String circuitPackType, VCGModifyEnum encapsulationProtocolsModifiable) {
		Validate.notNull(circuitPackType, "circuitPackType is null");
		Validate.notNull(encapsulationProtocolsModifiable, "encapsulationProtocolsModifiable is null");

		// Same precondition as updateCreateVCG: the type must have been added first.
		VCGCapability vcgCap = CPMap.get(circuitPackType);
			vcgCap.setEncapsulationProtocalModifiable(circuitPackType,encapsulationProtocolsModifiable);
				CPMap.put(circuitPackType,vcgCap);
	}
	
	
	/**
	 * VCG encapsulationProtocalModifiable option is updated for the given list of circuit pack
	 * 
	 * @param circuitPackTypes
	 * @param encapsulationProtocolsModifiable
	 */
	public void updateEncapsulationProtocalModifiable(List<String> circuitPackTypes, VCGModifyEnum encapsulationProtocolsModifiable) {
		Validate.notNull(circuitPackTypes, "circuitPackType is null");
		Validate.notNull(encapsulationProtocolsModifiable, "encapsulationProtocolsModifiable is null");
		
		Iterator<String> itr = circuitPackTypes.iterator();
		while(itr.hasNext()){
			String cpType = itr.next();
			this.updateEncapsulationProtocalModifiable(cpType, encapsulationProtocolsModifiable);
		}
	}
	
	/**
	 * Update vcatEnableDefaultValue parameter for the given circuit pack type
	 * 
	 * @param circuitPackType
	 * @param vcgEnable
	 */
	public void updateEnableVCATDefaultValue(String circuitPackType, Boolean vcgEnable) {

		Validate.notNull(circuitPackType, "circuitPackType is null");
		Validate.notNull(vcgEnable, "vcgEnable is null");
		
	
			// Same precondition as updateCreateVCG: the type must have been added first.
			VCGCapability vcgCap = CPMap.get(circuitPackType);
			vcgCap.setEnableVCATDefaultValue(circuitPackType,vcgEnable);
				CPMap.put(circuitPackType,vcgCap);
	}
	
	/**
	 * Update vcatEnableDefaultValue parameter for the given list of circuit pack types
	 * 
	 * @param circuitPackTypes
	 * @param vcgEnable
	 */
	public void updateEnableVCATDefaultValue(List<String> circuitPackTypes, Boolean vcgEnable) {
		Validate.notNull(circuitPackTypes, "circuitPackType is null");
		Validate.notNull(vcgEnable, "vcatEnable is null");
		
		Iterator<String> itr = circuitPackTypes.iterator();
		while(itr.hasNext()){
			String cpType = itr.next();
			this.updateEnableVCATDefaultValue(cpType, vcgEnable);
		}
	}

	/**
	 * Updates vcatEnableModifiable parameter for the given circuit pack type 
	 * 
	 * @param circuitPackType
	 * @param vcgEnableModifiable
	 */
	public void updateVCATEnableModifiable(String circuitPackType, VCGModifyEnum vcgEnableModifiable) {

		Validate.notNull(circuitPackType, "circuitPackType is null");
		Validate.notNull(vcgEnableModifiable, "vcgEnableModifiable is null");
		
	
		// Same precondition as updateCreateVCG: the type must have been added first.
		VCGCapability vcgCap = CPMap.get(circuitPackType);
		vcgCap.setVCATEnableModifiable(circuitPackType,vcgEnableModifiable);
				CPMap.put(circuitPackType,vcgCap);
	}
	
	
	/**
	 * Updates vcatEnableModifiable parameter for the given list of circuit pack types 
	 * 
	 * @param circuitPackTypes
	 * @param vcgEnableModifiable
	 */
	public void updateVCATEnableModifiable(List<String> circuitPackTypes, VCGModifyEnum vcgEnableModifiable) {

		Validate.notNull(circuitPackTypes, "circuitPackTypes is null");
		Validate.notNull(vcgEnableModifiable, "vcgEnableModifiable is null");
		
		Iterator<String> itr = circuitPackTypes.iterator();
		while(itr.hasNext()){
			String cpType = itr.next();
			this.updateVCATEnableModifiable(cpType, vcgEnableModifiable);
		}
}

	/**
	 * Update lcasEnableDefaultValue parameter for the given circuit pack type
	 * 
	 * @param circuitPackType
	 * @param lcasEnable
	 */
	public void updateEnableLCASDefaultValue(String circuitPackType, Boolean lcasEnable) {

		Validate.notNull(circuitPackType, "circuitPackType is null");
		Validate.notNull(lcasEnable, "lcasEnable is null");
		
	
			// Same precondition as updateCreateVCG: the type must have been added first.
			VCGCapability vcgCap = CPMap.get(circuitPackType);
			vcgCap.setEnableLCASDefaultValue(circuitPackType,lcasEnable);
				CPMap.put(circuitPackType,vcgCap);
	}
	
	/**
	 * Update lcasEnableDefaultValue parameter for the given list of circuit pack type
	 * 
	 * @param circuitPackTypes
	 * @param lcasEnable
	 */
	public void updateEnableLCASDefaultValue(List<String> circuitPackTypes, Boolean lcasEnable) {

		Validate.notNull(circuitPackTypes, "circuitPackType is null");
		Validate.notNull(lcasEnable, "lcasEnable is null");
		
		Iterator<String> itr = circuitPackTypes.iterator();
		while(itr.hasNext()){
			String cpType = itr.next();
			this.updateEnableLCASDefaultValue(cpType, lcasEnable);
		}
	}
	
	/**
	 * Updates lcasEnableModifiable parameter for the given circuit pack type 
	 * 
	 * @param circuitPackType
	 * @param lcasEnableModifiable
	 */
	public void updateLCASEnableModifiable(String circuitPackType, VCGModifyEnum lcasEnableModifiable) {

		Validate.notNull(circuitPackType, "circuitPackType is null");
		Validate.notNull(lcasEnableModifiable, "lcasEnableModifiable is null");
		
	
		// Same precondition as updateCreateVCG: the type must have been added first.
		VCGCapability vcgCap = CPMap.get(circuitPackType);
		vcgCap.setLCASEnableModifiable(circuitPackType,lcasEnableModifiable);
				CPMap.put(circuitPackType,vcgCap);
	}
	
	/**
	 * Updates lcasEnableModifiable parameter for the given list of circuit pack type 
	 * 
	 * @param circuitPackTypes
	 * @param lcasEnableModifiable
	 */
	public void updateLCASEnableModifiable(List<String> circuitPackTypes, VCGModifyEnum lcasEnableModifiable) {

		Validate.notNull(circuitPackTypes, "circuitPackTypes is null");
		Validate.notNull(lcasEnableModifiable, "lcasEnableModifiable is null");
		
		Iterator<String> itr = circuitPackTypes.iterator();
		while(itr.hasNext()){
			String cpType = itr.next();
			this.updateLCASEnableModifiable(cpType, lcasEnableModifiable);
		}
	}
	
	/**
	 * Update gfp_fcsDefaultValue parameter for the given circuit pack type
	 * 
	 * @param circuitPackType
	 * @param gfp_fcsEnable
	 */
	public void updateEnableGfpFcsDefaultValue(String circuitPackType, Boolean gfp_fcsEnable) {

		Validate.notNull(circuitPackType, "circuitPackType is null");
		Validate.notNull(gfp_fcsEnable, "lcasEnable is null");
		
	
			// Same precondition as updateCreateVCG: the type must have been added first.
			VCGCapability vcgCap = CPMap.get(circuitPackType);
			vcgCap.setEnableGfpFcsDefaultValue(circuitPackType,gfp_fcsEnable);
				CPMap.put(circuitPackType,vcgCap);
	}
	
	/**
	 * Update gfp_fcsDefaultValue parameter for the given list of circuit pack type
	 * 
	 * @param circuitPackTypes
	 * @param gfp_fcsEnable
	 */
	public void updateEnableGfpFcsDefaultValue(List<String> circuitPackTypes, Boolean gfp_fcsEnable) {

		Validate.notNull(circuitPackTypes, "circuitPackTypes is null");
		Validate.notNull(gfp_fcsEnable, "lcasEnable is null");
		
		Iterator<String> itr = circuitPackTypes.iterator();
		while(itr.hasNext()){
			String cpType = itr.next();
			this.updateEnableGfpFcsDefaultValue(cpType, gfp_fcsEnable);
		}
	}
	
	/**
	 * Updates gfp_fcsOptionModifiable parameter for the given circuit pack type 
	 * 
	 * @param circuitPackType
	 * @param gfpFcsEnableModifiable
	 */
	public void updateGfpFcsEnableModifiable(String circuitPackType, VCGModifyEnum gfpFcsEnableModifiable) {

		Validate.notNull(circuitPackType, "circuitPackType is null");
		Validate.notNull(gfpFcsEnableModifiable, "lcasEnable is null");
		
	
		// Same precondition as updateCreateVCG: the type must have been added first.
		VCGCapability vcgCap = CPMap.get(circuitPackType);
		vcgCap.setGfpFcsModifiable(circuitPackType,gfpFcsEnableModifiable);
				CPMap.put(circuitPackType,vcgCap);
	}
	
	/**
	 * Updates gfp_fcsOptionModifiable parameter for the given list of circuit pack type 
	 * 
	 * @param circuitPackTypes
	 * @param gfpFcsEnableModifiable
	 */
	public void updateGfpFcsEnableModifiable(List<String> circuitPackTypes, VCGModifyEnum gfpFcsEnableModifiable) {

		Validate.notNull(circuitPackTypes, "circuitPackTypes is null");
		Validate.notNull(gfpFcsEnableModifiable, "lcasEnable is null");
		
		Iterator<String> itr = circuitPackTypes.iterator();
		while(itr.hasNext()){
			String cpType = itr.next();
			this.updateGfpFcsEnableModifiable(cpType, gfpFcsEnableModifiable);
		}
	}

	@Override
	public VCGCapabilityList getAdapterCapability() {
		// The list is new, but it holds the same VCGCapability instances as CPMap, so later update
		// calls still change them. Order follows HashMap iteration, not the order in which circuit
		// packs were added.
		return new VCGCapabilityList(new ArrayList<VCGCapability>(CPMap.values()));
	}
}
