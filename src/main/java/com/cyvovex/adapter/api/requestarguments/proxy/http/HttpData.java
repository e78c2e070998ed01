package com.cyvovex.adapter.api.requestarguments.proxy.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;

import java.io.InputStream;
import java.util.List;

public interface HttpData {
    List<HTTPHeader> getHeaders();

    /**
     * Get the {@code InputStream} associated with this request/response data
     * @return the {@code InputStream}
     */
    InputStream getInputStream();
    
    /**
     * Consolidating implementations report complete once any single appended part does.
     */
    boolean isComplete();

}
