package com.cyvovex.adapter.api.agent.commandmanager.tl1;

import java.util.List;
import java.util.Map;

/**
 * Adds parsed rows, one map per response line, on top of the raw response string.
 */
public interface TL1RetrieveCommandResponse extends TL1CommandResponse {

    /**
     * List (on index per response line) of response line attributes mapped to attribute names given by 'RTRV-' directive
     * @return
     */
    public List<Map<String, String>> getParsedTl1Response();

}
