package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * Response data class for a container of MOStates response maps.
 * 
 * 
 */
public class StateContainerResponseData extends ResponseData {

    private static final long                                      serialVersionUID   = 1L;

    /**
     * Map of state response lists, keyed by MOType
     */
    protected static final String                                  STATE_RESPONSE_LISTS = "stateResponseLists";

    /**
     * Contructor
     */
    public StateContainerResponseData() {
        // Every accessor casts this entry to a map without a null check, so it must be present
        // from construction on.
        put(STATE_RESPONSE_LISTS, new HashMap<MOType, List<StateWithInventoryIdResponseData>>());
    }

    @Override
    public void validateData() throws InvalidDataException {
        // Iterates over a copy of the map, so the lists are checked in no fixed order.
        Collection<List<StateWithInventoryIdResponseData>> responseLists = getAllStateResponseDataLists().values();
        for (List<StateWithInventoryIdResponseData> list : responseLists) {
            validateAdapterDataList(list);
        }
    }

    /**
     * @return all state response data lists
     */
    public Map<MOType, List<StateWithInventoryIdResponseData>> getAllStateResponseDataLists() {
        // Shallow copy: adding or removing keys on the result leaves the stored map unchanged, but
        // the lists inside are the same instances.
        return new HashMap<MOType, List<StateWithInventoryIdResponseData>>(
                (Map<MOType, List<StateWithInventoryIdResponseData>>) get(STATE_RESPONSE_LISTS));
    }

    /**
     * @param moType
     *            MOType
     * @return state response data list with respective moType
     */
    public List<StateWithInventoryIdResponseData> getStateResponseDataList(final MOType moType) {
        // Returns null when no list was added for moType. Otherwise it returns the stored list
        // itself, so changes to it show up here.
        return ((Map<MOType, List<StateWithInventoryIdResponseData>>) get(STATE_RESPONSE_LISTS)).get(moType);
    }

    /**
     * @param moType
     *            moType
     * @param stateResponseDataList
     *            state response data list
     */
    public void addStateResponseDataList(final MOType moType,
            final List<StateWithInventoryIdResponseData> stateResponseDataList) {
        // Only the key is checked. A second call with the same moType replaces the earlier list.
        Validate.notNull(moType);
        ((Map<MOType, List<StateWithInventoryIdResponseData>>) get(STATE_RESPONSE_LISTS)).put(moType,
                stateResponseDataList);
    }

    /**
     * @param stateResponseDataMap
     *            mapping from MOType to state response data lists
     */
    public void addStateResponseDataLists(
            final Map<MOType, List<StateWithInventoryIdResponseData>> stateResponseDataMap) {
        // putAll replaces any list already stored under the same MOType.
        Validate.notNull(stateResponseDataMap);
        ((Map<MOType, List<StateWithInventoryIdResponseData>>) get(STATE_RESPONSE_LISTS)).putAll(stateResponseDataMap);
    }
}
