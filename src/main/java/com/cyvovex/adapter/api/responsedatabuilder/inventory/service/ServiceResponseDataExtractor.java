/*
 * Exposes the protected, subclass-supplied lists of a ServiceResponseDataBuilder to callers
 * outside its class hierarchy; it can call them because it sits in the same package. Each method
 * delegates to the matching abstract getter and returns that list unchanged. Whether a result is
 * null or empty therefore depends entirely on the builder subclass.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service;

import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.ControlProtocolProcessingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRPGResponseData;

import java.util.List;

/**
 * Holds no state, so one instance can serve any number of builders.
 */
public class ServiceResponseDataExtractor {

    public List<XConResponseData> getXCons(ServiceResponseDataBuilder service) {
        return service.getXConResponseData();
    }

    public List<TTPResponseData> getTTPs(ServiceResponseDataBuilder service) {
        return service.getTTPResponseData();
    }

    public List<UPSRPGResponseData> getUPSRPGs(ServiceResponseDataBuilder service) {
        return service.getUPSRPGResponseData();
    }

    public List<ControlProtocolProcessingResponseData> getControlProtocolProcessings(ServiceResponseDataBuilder service) {
        return service.getControlProtocolProcessingResponseData();
    }

    public List<QosMappingResponseData> getQOSMappings(ServiceResponseDataBuilder service) {
        return service.getQosMappingResponseData();
    }
}
