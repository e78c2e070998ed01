package com.cyvovex.adapter.api.capabilities;

/**
 * Callers must expect null, since it is the only way an adapter reports that the named capability
 * is unsupported.
 */
public interface AdapterCapabilityStrategyInterface<C extends AdapterCapabilityInterface> {
    /**
     * This method is used for retrieval of capabilities. If or when a particular capability is not supported,
     * the adapter must return null from this method.
     * 
     * @param capabilityName capability to be retrieved
     * @return Java Beans representation of a capability, otherwise null if not supported
     */
    public C retrieveCapability(String capabilityName);
}
