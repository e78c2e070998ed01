/*
 * Lists, for one circuit pack type, the VCG operations and settings it supports, as entries in the
 * inherited capability store under the key constants. These cover create and delete flags,
 * supported layer rates and encapsulation protocols, default VCAT, LCAS and GFP FCS flags, and a
 * VCGModifyEnum for each adjustable property. The full constructor checks and stores fourteen
 * entries at once; the no-arg constructor stores none, leaving the setters to write them one at a
 * time. Getters cast each entry back to its type and return flags boxed. VCGCapabilityList groups
 * these objects and finds one by getCircuitPackType.
 */
package com.cyvovex.adapter.api.capabilities.inventory.service.vcg;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;
import com.cyvovex.oss.shared.type.VCGFramingMode;
import com.cyvovex.shared.type.inventory.service.vcg.VCGModifyEnum;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

public class VCGCapability extends AdapterCapability {
	private static final long serialVersionUID = 1L;

	/**
	 * Keys are protected so subclasses can read and write the same entries.
	 */
	protected final static String CIRCUITPACK_NAME = "CIRCUITPACK_NAME";
	protected final static String CREATE_VCG = "CREATE_VCG";
	protected final static String DELETE_VCG = "DELETE_VCG";
	protected final static String RATE_MAP = "RATE_MAP";
	protected final static String MODIFY_LAYER_RATE = "MODIFY_LAYER_RATE";
	protected final static String MODIFY_MAX_MEM = "MODIFY_MAX_MEM";
	protected final static String ENCAPSULATION_PTL = "ENCAPSULATION_PTL";
	protected final static String MODIFY_ENCAPSULATION_PTL = "MODIFY_ENCAPSULATION_PTL";
	protected static final String ENABLE_VCG = "ENABLE_VCG";
	protected static final String ENABLE_VCAT = "ENABLE_VCAT";
	protected static final String MODIFY_VCG = "MODIFY_VCG";
	protected static final String MODIFY_VCAT = "MODIFY_VCAT";
	protected static final String ENABLE_LCAS = "ENABLE_LCAS";
	protected static final String MODIFY_LCAS = "MODIFY_LCAS";
	protected static final String ENABLE_GFP_FCS = "ENABLE_GFP_FCS";
	protected static final String MODIFY_GFP_FCS = "MODIFY_GFP_FCS";

	public VCGCapability() {
		super();
	}
	public VCGCapability(
			String circuitPackType, 
			Boolean createVCG, 
			Boolean deleteVCG, 
			Map<String, Integer> rateMap, 
			VCGModifyEnum modifyLayerRate,
			VCGModifyEnum modifyMaxMem, 
			List<VCGFramingMode> encapsulationPTL, 
			VCGModifyEnum modifyEncapsulationPT,				
			Boolean enableVCATDefaultValue, 
			VCGModifyEnum modifyVCAT, 
			Boolean enableLCASDefaultValue, 
			VCGModifyEnum modifyLCAS, 
			Boolean enableGFP_FCSDefaultValue, 
			VCGModifyEnum modifyGFP_FCS) {

		// Every argument must be non-null. All checks run before the first put, so a null makes
		// Validate.notNull throw IllegalArgumentException and leaves nothing stored.
		Validate.notNull(circuitPackType,"CircuitPack name is null");
		Validate.notNull(createVCG,"createVCG is null");
		Validate.notNull(deleteVCG,"deleteVCG is null");
		Validate.notNull(rateMap,"rateMap is null");
		Validate.notNull(modifyLayerRate,"modifyLayerRate is null");
		Validate.notNull(modifyMaxMem,"modifyMaxMem is null");
		Validate.notNull(encapsulationPTL,"encapsulationPTL is null");
		Validate.notNull(modifyEncapsulationPT,"modifyEncapsulationPT is null");
		Validate.notNull(enableVCATDefaultValue,"enableVCAT is null");
		Validate.notNull(modifyVCAT,"modifyVCAT is null");
		Validate.notNull(enableLCASDefaultValue,"enableLCAS name is null");
		Validate.notNull(modifyLCAS,"modifyLCAS is null");
		Validate.notNull(enableGFP_FCSDefaultValue,"enableGFP_FCS is null");
		Validate.notNull(modifyGFP_FCS,"modifyGFP_FCS is null");

		this.put(CIRCUITPACK_NAME, circuitPackType);
		this.put(CREATE_VCG, createVCG);
		this.put(DELETE_VCG,deleteVCG);
		this.put(RATE_MAP,rateMap);
		this.put(MODIFY_LAYER_RATE, modifyLayerRate);
		this.put(MODIFY_MAX_MEM, modifyMaxMem);
		this.put(ENCAPSULATION_PTL, encapsulationPTL);
		this.put(MODIFY_ENCAPSULATION_PTL, modifyEncapsulationPT);
		this.put(ENABLE_VCAT, enableVCATDefaultValue);
		this.put(MODIFY_VCAT, modifyVCAT);
		this.put(ENABLE_LCAS, enableLCASDefaultValue);
		this.put(MODIFY_LCAS, modifyLCAS);
		this.put(ENABLE_GFP_FCS, enableGFP_FCSDefaultValue);
		this.put(MODIFY_GFP_FCS, modifyGFP_FCS);
	}


	@Override
	public String getCapabilityName() {
		// Uses the runtime class name rather than a constant, so a subclass reports its own name.
		// For this class it is
		// com.cyvovex.adapter.api.capabilities.inventory.service.vcg.VCGCapability.
		return this.getClass().getName();
	}

	@Override
	public void validateData() throws InvalidDataException {
		//Do Nothing
	}

	public String getCircuitPackType() {
		return (String) this.get(CIRCUITPACK_NAME);
	}
	/**
	 * Returns the boxed flag as read, without unboxing, unlike the resource capability getters; a
	 * caller that unboxes it takes on the null case itself.
	 */
	public Boolean isSupportingCreation() {
		return (Boolean)this.get(CREATE_VCG);
	}
	public Boolean isSupportingDeletion() {
		return (Boolean)this.get(DELETE_VCG);
	}
	@SuppressWarnings("unchecked")
	public Map<String,Integer> getSupportedLayerRates() {
		return (Map<String,Integer>)this.get(RATE_MAP);
	}
	public VCGModifyEnum isLayerRatesModifiable() {
		// From here on, the getters whose names start with "is" and take a modify property return
		// the stored VCGModifyEnum, not a boolean.
		return (VCGModifyEnum)this.get(MODIFY_LAYER_RATE);
	}
	public VCGModifyEnum isMaxMemberModifiable() {
		return (VCGModifyEnum)this.get(MODIFY_MAX_MEM);
	}
	@SuppressWarnings("unchecked")
	public List<VCGFramingMode> getSupportedEncapsulationProtocols() {
		// Same unchecked cast, here to a list of VCGFramingMode values.
		return (List<VCGFramingMode>)this.get(ENCAPSULATION_PTL);
	}
	public VCGModifyEnum isEncapsulationProtocalModifiable() {
		return (VCGModifyEnum)this.get(MODIFY_ENCAPSULATION_PTL);
	}
	public Boolean getEnableVCATDefaultValue() {
		return (Boolean)this.get(ENABLE_VCAT);		
	}
	public VCGModifyEnum isVCATEnableModifiable() {
		return (VCGModifyEnum)this.get(MODIFY_VCAT);		
	}
	public Boolean getEnableLCASDefaultValue() {
		return (Boolean)this.get(ENABLE_LCAS);		
	}
	public VCGModifyEnum isLCASEnableModifiable() {
		return (VCGModifyEnum)this.get(MODIFY_LCAS);		
	}
	public Boolean getEnableGfpFcsDefaultValue() {
		return (Boolean)this.get(ENABLE_GFP_FCS);		
	}
	public VCGModifyEnum isGfpFcsModifiable() {
		return (VCGModifyEnum)this.get(MODIFY_GFP_FCS);		
	}
	/**
	 * Each setter overwrites a single entry and, unlike the full constructor, runs no null check,
	 * so a null input is stored as given.
	 */
	public void setIsSupportingCreation(String circuitPackType, Boolean input) {
		this.put(CREATE_VCG, input);
	}
	public void setIsSupportingDeletion(String circuitPackType, Boolean input) {
		this.put(DELETE_VCG, input);
	}
	public void setLayerRateModifiable(String circuitPackType, VCGModifyEnum input) {
		this.put(MODIFY_LAYER_RATE, input);
	}
	public void setMaxMemberModifiable(String circuitPackType, VCGModifyEnum input) {
		this.put(MODIFY_MAX_MEM, input);
	}
	public void setEncapsulationProtocalModifiable(String circuitPackType, VCGModifyEnum input) {
		this.put(MODIFY_ENCAPSULATION_PTL, input);
	}
	public void setEnableVCATDefaultValue(String circuitPackType, Boolean input) {
		this.put(ENABLE_VCAT, input);		
	}
	public void setVCATEnableModifiable(String circuitPackType, VCGModifyEnum input) {
		this.put(MODIFY_VCAT, input);		
	}
	public void setEnableLCASDefaultValue(String circuitPackType, Boolean input) {
		this.put(ENABLE_LCAS, input);		
	}
	public void setLCASEnableModifiable(String circuitPackType, VCGModifyEnum input) {
		this.put(MODIFY_LCAS, input);		
	}
	public void setEnableGfpFcsDefaultValue(String circuitPackType, Boolean input) {
		this.put(ENABLE_GFP_FCS, input);		
	}
	public void setGfpFcsModifiable(String circuitPackType, VCGModifyEnum input) {
		this.put(MODIFY_GFP_FCS, input);		
	}
}
