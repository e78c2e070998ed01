package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a list of Raw Attrs Status Inventory Resources.
 * <p/>
 * Once data is added to the container is it better to assign it to a variable of type
 * {@link RawAttrsStatusContainerResponseData} before calling any of its accessor methods.
 */
public class RawAttrsStatusContainerResponseData extends ResponseData {

    private static final long serialVersionUID = 1L;

    private static final String RAW_ATTRS_LIST = "rawAttrsList";

    @Override
    public void validateData() throws InvalidDataException {
        validateAdapterDataList(getRawAttrsStatusResponseDataList());
    }

    public void setRawAttrsStatusResponseDataList(List<RawAttrsStatusResponseData> rawAttrsStatusResponseDataList) {
        // Replaces the whole stored list under the shared list key.
        putNestedAdapterDataList(RAW_ATTRS_LIST, rawAttrsStatusResponseDataList);
    }

    public List<RawAttrsStatusResponseData> getRawAttrsStatusResponseDataList() {
        return getNestedAdapterDataList(RAW_ATTRS_LIST);
    }

    /**
     * Replaces any existing list with a new one-element list.
     */
    public void setSingleRawAttrsStatusResponseData(RawAttrsStatusResponseData rawAttrsStatusResponseData) {
        List<RawAttrsStatusResponseData> list = new ArrayList<RawAttrsStatusResponseData>(1);
        list.add(rawAttrsStatusResponseData);
        setRawAttrsStatusResponseDataList(list);
    }

    /**
     * The list size must be exactly one, otherwise IllegalStateException is thrown.
     */
    public RawAttrsStatusResponseData getSingleRawAttrsStatusResponseData() throws IllegalStateException {
        List<RawAttrsStatusResponseData> list = getRawAttrsStatusResponseDataList();
        if (list.size() != 1) {
            throw new IllegalStateException("List does not contain a single element. Size of list: " + list.size());
        }
        return list.get(0);
    }
}
