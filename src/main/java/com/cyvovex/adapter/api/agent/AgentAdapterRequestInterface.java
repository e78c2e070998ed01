/*
 * Contract for running one typed adapter request over a given adapter interface and returning a
 * typed response, with arguments bound to A and data to D.
 */
package com.cyvovex.adapter.api.agent;

import com.cyvovex.adapter.api.requestarguments.RequestArgumentsInterface;
import com.cyvovex.adapter.api.responsedata.ResponseDataInterface;
import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.adapter.api.type.AdapterRequestInterface;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;

public interface AgentAdapterRequestInterface<A extends RequestArgumentsInterface, D extends ResponseDataInterface> {

  public AdapterResponseInterface<D> execute(AdapterRequestInterface<A> request, AdapterInterface adapterInterface);

}
