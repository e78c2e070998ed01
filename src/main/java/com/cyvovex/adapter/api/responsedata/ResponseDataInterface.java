package com.cyvovex.adapter.api.responsedata;

import com.cyvovex.adapter.api.InvalidDataException;

import java.util.Map;

/**
 *
 * Interface implemented by all ResponseData objects. It doubles as a tagging for all 
 * response data.
 *
 */
public interface ResponseDataInterface {

    /**
     * Returns the version of the class implementing this interface.
     *
     * @return the version of the class implementing this transfer object.
     */
    String getResponseDataVersion();

    /**
     * Gets the mapping of properties of the response data 
     * @return the map.
     */
    Map<String, Object> getResponseDataMap();

    /**
     * Validates that the information in the ResponseData object meets certain requirements.
     * Depending on the data contained in implementations of this interface, data requirements 
     * may change.
     * @throws InvalidDataException If data contained in the ResponseData object is invalid.
     */
    void validateData() throws InvalidDataException;
}
