package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a list of Raw Attrs Inventory Resources. Although specific resource data can be obtained by
 * searching a contained list for a specific inventory Id, it is recommended that key-value pairs of inventory and its
 * raw attr be used. To do this they should be wrapped in a {@link RawAttrsResponseData} instance to be added to
 * the container.
 * <p/>
 * Once data is added to the container is it better to assign it to a variable of type
 * {@link RawAttrsContainerResponseData} before calling any of its accessor methods.
 */
public class RawAttrsContainerResponseData extends ResponseData {

    private static final long serialVersionUID = 1L;

    /**
     * The key under which the nested list is stored in the underlying ResponseData.
     */
    private static final String RAW_ATTRS_LIST = "rawAttrsList";

    @Override
    public void validateData() throws InvalidDataException {
        validateAdapterDataList(getRawAttrsResponseDataList());
    }

    public void setRawAttrsResponseDataList(List<RawAttrsResponseData> rawAttrsResponseDataList) {
        putNestedAdapterDataList(RAW_ATTRS_LIST, rawAttrsResponseDataList);
    }

    public List<RawAttrsResponseData> getRawAttrsResponseDataList() {
        return getNestedAdapterDataList(RAW_ATTRS_LIST);
    }

    /**
     * Replaces any existing list with a new one-element list.
     */
    public void setSingleRawAttrsResponseData(RawAttrsResponseData rawAttrsResponseData) {
        List<RawAttrsResponseData> list = new ArrayList<RawAttrsResponseData>(1);
        list.add(rawAttrsResponseData);
        setRawAttrsResponseDataList(list);
    }

    /**
     * Throws IllegalStateException when no list is stored or its size is not exactly one. For
     * example, sizes 0 and 2 both fail.
     */
    public RawAttrsResponseData getSingleRawAttrsResponseData() throws IllegalStateException {
        List<RawAttrsResponseData> list = getRawAttrsResponseDataList();
        if (list == null) {
            throw new IllegalStateException("List of RawAttrsResponseData is null ");
        } else if (list.size() != 1) {
            throw new IllegalStateException(
                    "List of RawAttrsResponseData was expected to contain a single element. Size of list: "
                            + list.size());
        }
        return list.get(0);
    }
}
