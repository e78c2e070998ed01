package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETECFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETOCFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETSectionOnlyECFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETSectionOnlyOCFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SimpleOpticalFacilityIdInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.OpticalFacilityCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETECFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETElectricalFacilityCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETOCFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETSectionOnlyECFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETSectionOnlyOCFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SimpleOpticalFacilityBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Interface for retrieving SONET facilities from the network element
 * 
 */
public interface SonetFacilityRetrievalInterface {

	/**
	 * Get all the Optical facilities that exist on the network element.
	 * @return A list of optical facilities on the NE
	 * @throws RequestFailure if an issue occurred generally
	 */
	public OpticalFacilityCollectionBuilder getAllOpticalFacilities() throws RequestFailure;

	/**
	 * Retrieve a simple optical facility
	 * @param idInterpreter an interpreted simple optical facility inventoryID
	 * @return The simple optical facility data
	 * @throws RequestFailure if an issue occurred generally
	 */
	public SimpleOpticalFacilityBuilder getSimpleOpticalFacility(SimpleOpticalFacilityIdInterpreter idInterpreter) throws RequestFailure;

	/**
	 * Retrieve a SONET OC facility
	 * @param idInterpreter an interpreted SONET OC facility inventoryID
	 * @return The SONET OC facility data
	 * @throws RequestFailure if an issue occurred generally
	 */
	public SONETOCFacilityBuilder getSONETOCFacility(SONETOCFacilityIdInterpreter idInterpreter) throws RequestFailure;

	/**
	 * Retrieve a SONET Section Only OC facility
	 * @param idInterpreter an interpreted SONET Section Only OC facility inventoryID
	 * @return The SONET Section Only OC facility data
	 * @throws RequestFailure if an issue occurred generally
	 */
	public SONETSectionOnlyOCFacilityBuilder getSONETSectionOnlyFacility(SONETSectionOnlyOCFacilityIdInterpreter idInterpreter) throws RequestFailure;

	/**
	 * Get all the Electrical facilities that exist on the network element.
	 * @return A list of electrical facilities on the NE
	 * @throws RequestFailure if an issue occurred generally
	 */
	public SONETElectricalFacilityCollectionBuilder getAllElectricalFacilities() throws RequestFailure;

	/**
	 * Retrieve a SONET EC facility
	 * @param idInterpreter an interpreted SONET EC facility inventoryID
	 * @return The SONET EC facility data
	 * @throws RequestFailure if an issue occurred generally
	 */
	public SONETECFacilityBuilder getSONETECFacility(SONETECFacilityIdInterpreter idInterpreter) throws RequestFailure;

	/**
	 * Retrieve a SONET Section Only EC facility
	 * @param idInterpreter an interpreted SONET Section Only EC facility inventoryID
	 * @return The SONET Section Only EC facility data
	 * @throws RequestFailure if an issue occurred generally
	 */
	public SONETSectionOnlyECFacilityBuilder getSONETSectionOnlyECFacility(SONETSectionOnlyECFacilityIdInterpreter idInterpreter) throws RequestFailure;

}
