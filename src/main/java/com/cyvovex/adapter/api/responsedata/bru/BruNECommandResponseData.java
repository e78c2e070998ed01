/*
 * Carries one command's output as a single string entry that getCommandOutput reads back; both
 * constructors store an empty string when no output is given, and validateData accepts anything.
 */
package com.cyvovex.adapter.api.responsedata.bru;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

public class BruNECommandResponseData extends ResponseData {
    private static final long serialVersionUID = 9189263368855959131L;
    
    String COMMAND_OUTPUT_KEY = "commandOutputKey";
    
    public BruNECommandResponseData() {
        super();
        put(COMMAND_OUTPUT_KEY, "");
    }
    
    public BruNECommandResponseData(String responseString) {
        this();
        // A null argument is replaced by an empty string before it overwrites the entry that
        // this() already set.
        put(COMMAND_OUTPUT_KEY,(null == responseString)?"":responseString);
    }
    
    public String getCommandOutput() {
        return (String) get(COMMAND_OUTPUT_KEY);        
    }
    
    @Override
    public void validateData() throws InvalidDataException {
        
    }
    
}
