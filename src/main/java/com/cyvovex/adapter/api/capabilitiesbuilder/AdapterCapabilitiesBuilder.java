/*
 * Contract for builders that hand back a finished adapter capability of type A.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder;

import com.cyvovex.adapter.api.capabilities.AdapterCapability;

public interface AdapterCapabilitiesBuilder<A extends AdapterCapability> {

    public A getAdapterCapability();

}
