package com.cyvovex.adapter.api.responsedata;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.adapter.api.InvalidDataException;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * 
 * {@code ResponseData} implementation. 
 * This class is generic data and its contents have no specific requirements. 
 * However, subclasses may impose their own requirements.
 *
 */
public abstract class ResponseData extends AdapterData implements ResponseDataInterface, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public String getResponseDataVersion() {
        return super.getAdapterDataVersion();
    }

    @Override
    public Map<String, Object> getResponseDataMap() {
        return super.getAdapterDataMap();
    }

    /**
     * Abstract so that each subclass must decide what is valid, even when it accepts everything.
     */
    @Override
    public abstract void validateData() throws InvalidDataException;

    /**
     * Ensures that all the responses in a list comply with data requirements.
     * @param rdList List of {@link ResponseData} objects to validate.
     * @throws InvalidDataException If a data element in the list doesn't comply with data requirements to perform a protocol operation.
     * @throws IllegalArgumentException If {@code rdList}, or any of its elements, are null.
     */
    protected void validateAdapterDataList(List<? extends ResponseData> rdList)
            throws IllegalArgumentException, InvalidDataException {

        // A null list fails with IllegalArgumentException; an empty list passes without any check.
        Validate.notNull(rdList);

        // Stops at the first null or invalid element, so later elements are not checked.
        for (ResponseData responseData : rdList) {
            Validate.notNull(responseData);
            responseData.validateData();
        }

    }
}
