/*
 * Re-declares the datahelper getData contract and adds the same "Not reported" text as
 * NOT_REPORTED.
 */
package com.cyvovex.oss.shared.api;

import java.util.HashMap;

public interface AdapterDataHelper extends com.cyvovex.oss.shared.api.datahelper.AdapterDataHelper
{
    static final String NOT_REPORTED = "Not reported";
    @Override
    @SuppressWarnings("rawtypes")
    public HashMap getData();
}
