package com.cyvovex.adapter.api.responsedata.inventory.logical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.List;

/**
 * Class is acting as container for MSTInterfaceResponseData objects.
 * 
 */
public class MSTInterfaceContainerResponseData extends ResponseData {

	/**
	 * MSTInterfaceContainerResponseData extend Map allowing variable implementation to add attributes to the response.
	 */
	private static final long serialVersionUID = 1L;
	private static final String MSTIF_LIST="mstIfList";
	
	/**
	 * set List of mstIfs
	 * @param mstIfResponseDataList list of mstIfs
	 */
	public void setMstIfResponseDataList(List<MSTInterfaceResponseData> mstIfResponseDataList) {
		// No null check is made here. An unset list is reported only by validateData.
		this.putNestedAdapterDataList(MSTIF_LIST, mstIfResponseDataList);
	}
	
	/**
	 * Get the List of mstIfs
	 * @return List of mstIfs
	 */
	public List<MSTInterfaceResponseData> getMstIfResponseDataList() {
		return this.getNestedAdapterDataList(MSTIF_LIST);
	}

    @Override
	public void validateData() throws InvalidDataException {
		// Only the presence of the list is required; an empty list passes.
		if (this.getMstIfResponseDataList() == null)
			throw new InvalidDataException("Response attribute '"+MSTIF_LIST+"' has not been set");
	}
}
