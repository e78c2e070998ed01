/*
 * Holds untyped key-value results, reading and writing entries directly on the map from
 * getResponseDataMap; validateData accepts any content, so nothing is rejected.
 */
package com.cyvovex.adapter.api.responsedata.bru;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

public class BruAgentOperationResponseData extends ResponseData {
    private static final long serialVersionUID = 9189263368855959131L;

    @Override
    public void put(String key, Object value) {
        getResponseDataMap().put(key, value);
    }

    @Override
    public Object get(String key) {
        return getResponseDataMap().get(key);
    }

    @Override
    public void validateData() throws InvalidDataException {
        
    }
    
}
