package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * This class represents a list of Raw Attrs Resource Inventory Resources. Although specific resource data can be
 * obtained by searching a contained list for a specific resource Id, it is recommended that key-value pairs of inventory
 * and its raw attr be used. To do this they should be wrapped in a {@link RawAttrsResourceResponseData} instance to be
 * added to the container.
 * <p/>
 * Once data is added to the container is it better to assign it to a variable of type
 * {@link RawAttrsResourceContainerResponseData} before calling any of its accessor methods.
 */
public class RawAttrsResourceContainerResponseData extends ResponseData {

    private static final long serialVersionUID = 1L;

    /**
     * The same key name as the other raw attrs containers, each in its own instance.
     */
    private static final String RAW_ATTRS_LIST = "rawAttrsList";
    /**
     * OnDemandResources keeps the last non-null value of this across the containers it is built
     * from.
     */
    protected static final String NETWORK_RETRIEVAL_TIME = "networkRetrievalTime";

    @Override
    public void validateData() throws InvalidDataException {
        validateAdapterDataList(getRawAttrsResponseDataList());
    }

    public void setRawAttrsResponseDataList(List<RawAttrsResourceResponseData> rawAttrsResponseDataList) {
        putNestedAdapterDataList(RAW_ATTRS_LIST, rawAttrsResponseDataList);
    }

    public List<RawAttrsResourceResponseData> getRawAttrsResponseDataList() {
        return getNestedAdapterDataList(RAW_ATTRS_LIST);
    }

    public void setSingleRawAttrsResponseData(RawAttrsResourceResponseData rawAttrsResponseData) {
        List<RawAttrsResourceResponseData> list = new ArrayList<RawAttrsResourceResponseData>(1);
        list.add(rawAttrsResponseData);
        setRawAttrsResponseDataList(list);
    }

    /**
     * The list size must be exactly one, otherwise IllegalStateException is thrown.
     */
    public RawAttrsResponseData getSingleRawAttrsResponseData() throws IllegalStateException {
        List<RawAttrsResourceResponseData> list = getRawAttrsResponseDataList();
        if (list.size() != 1) {
            throw new IllegalStateException("List does not contain a single element. Size of list: " + list.size());
        }
        return list.get(0);
    }

    public Date getNetworkRetrievalTime() {
        // Returns null when no time was ever set.
        return get(NETWORK_RETRIEVAL_TIME, null);
    }

    /**
     * Null is rejected with IllegalArgumentException, so a time once set cannot be cleared through
     * this setter.
     */
    public void setNetworkRetrievalTime(Date networkRetrievalTime) {
        Validate.notNull(networkRetrievalTime);
        put(NETWORK_RETRIEVAL_TIME, networkRetrievalTime);
    }
}
