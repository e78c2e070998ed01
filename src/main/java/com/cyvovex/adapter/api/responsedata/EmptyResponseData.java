package com.cyvovex.adapter.api.responsedata;

/**
 * Marker class to define a {@link ResponseData} that contains empty data.
 * This class imposes no requirements.
 *
 */
public class EmptyResponseData extends ResponseData {

    private static final long serialVersionUID = 1L;

    /**
     * Nothing is stored, so validation always succeeds.
     */
    @Override
    public void validateData() {

    }

}
