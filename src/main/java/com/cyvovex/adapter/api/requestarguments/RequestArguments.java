package com.cyvovex.adapter.api.requestarguments;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.adapter.api.InvalidDataException;

import java.io.Serializable;
import java.util.Map;

/**
 * {@code RequestArguments} implementation: the arguments of a request, held in the
 * {@link AdapterData} map. Subclasses add typed accessors and their own data requirements.
 */
public abstract class RequestArguments extends AdapterData implements RequestArgumentsInterface, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Subclasses keep all their values in this one map under their own string keys. Two keys that
     * are equal within one class hierarchy would overwrite each other.
     */
    @Override
    public Map<String, Object> getRequestArgumentsMap() {
        return super.getAdapterDataMap();
    }

    /**
     * Validates that the arguments meet the requirements of the request. Arguments have
     * no requirements by default; subclasses override this to add theirs.
     *
     * @throws InvalidDataException If the arguments are invalid.
     */
    public void validateData() throws InvalidDataException {
    }
}
