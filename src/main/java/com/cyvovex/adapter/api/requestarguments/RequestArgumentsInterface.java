package com.cyvovex.adapter.api.requestarguments;

import java.util.Map;

/**
 * Interface implemented by all RequestArguments objects. Implementations are created
 * through their public no-argument constructor and filled from their argument map.
 */
public interface RequestArgumentsInterface {

    /**
     * Gets the mapping of the request arguments. The returned map is the live map of
     * the arguments: changes to it change the arguments.
     *
     * @return the map of the request arguments.
     */
    Map<String, Object> getRequestArgumentsMap();
}
