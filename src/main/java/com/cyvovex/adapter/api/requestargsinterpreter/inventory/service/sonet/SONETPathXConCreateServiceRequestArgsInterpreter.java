/*
 * Turns a SONET path cross-connect create request into endpoint interpreters for its A and Z
 * sides, and keeps the request's cross-connect type and user label with them. The constructor
 * reads the type and label first, then passes each side's CTP list through buildEndpoints. That
 * method picks one endpoint kind per CTP, based on whether a supporting TTP is given and, if so,
 * on the prefix of that TTP's entity type. Everything is built once in the constructor, and the
 * getters only return stored values; getRate takes its rate from the first A end.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.ExistingParentData;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewCTPRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewTTPRequestArguments;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.XConType;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SONETPathXConCreateServiceRequestArgsInterpreter implements Serializable {

    private static final long serialVersionUID = 1L;

    protected List<NewSONETPathXConServiceEndpointInterpreter> aEnds;
    protected List<NewSONETPathXConServiceEndpointInterpreter> zEnds;
    protected XConType xconType;
    protected String userLabel;

    public SONETPathXConCreateServiceRequestArgsInterpreter(CreateXConServiceRequestArguments newXConService) {
        xconType = newXConService.getXcon().getXconType();
        userLabel = newXConService.getXcon().getUserLabel();

        aEnds = buildEndpoints(newXConService.getAEndCtps());
        zEnds = buildEndpoints(newXConService.getZEndCtps());
    }

    /**
     * Walks the CTPs in list order and returns one interpreter per CTP in that same order; an
     * empty list gives an empty result, and any CTP that cannot be mapped aborts the whole build
     * with IllegalArgumentException.
     */
    private List<NewSONETPathXConServiceEndpointInterpreter> buildEndpoints(List<NewCTPRequestArguments> ctpList) {

        List<NewSONETPathXConServiceEndpointInterpreter> endpointList = new ArrayList<NewSONETPathXConServiceEndpointInterpreter>();

        for (NewCTPRequestArguments ctp : ctpList) {

            NewSONETPathXConServiceEndpoint endpoint = null;

            InventoryId supportingTTPId = ctp.getSupportingTTPId();
            // With no supporting TTP the VT rides on an STS that is still to be created, so the
            // new parent must describe that TTP; a null new parent also fails the instanceof test
            // and throws.
            if (supportingTTPId == null) {
                RequestArguments requestArgs = ctp.getNewParent();
                if (!(requestArgs instanceof NewTTPRequestArguments)) {
                    throw new IllegalArgumentException("Need new TTP Request arguments for CTP " + ctp);
                }

                NewTTPRequestArguments newTTPRequestArguments = (NewTTPRequestArguments) ctp.getNewParent();
                ExistingParentData existingParent = newTTPRequestArguments.getExistingParent();
                // The new TTP's existing parent supplies the line TTP id and the new TTP's channel
                // becomes the STS channel, while the CTP's own channel is the VT channel.
                InventoryId supportingLineTTPId = existingParent.getId().getInventoryId();
                String stsChannel = newTTPRequestArguments.getChannel();

                endpoint = new NewVTEndpointOnNewSTS(SONETNetworkLayerOrRate.fromString(ctp.getNetworkLayerRate()), ctp.getChannel(), stsChannel,
                        supportingLineTTPId);
            } else {
                String entityType = ctp.getSupportingTTPId().getEntityType();
                // Prefixes are tested in this order and the first match wins: a LINE type
                // containing EC1 becomes an EC endpoint, any other LINE type becomes an OC
                // endpoint, and a PATH type becomes a VT endpoint on that existing STS.
                if (entityType.startsWith("LINE")) {
                    if (entityType.contains("EC1"))
                        endpoint = new NewSTSEndpointOnEC(SONETNetworkLayerOrRate.fromString(ctp.getNetworkLayerRate()), ctp.getSupportingTTPId(),
                                ctp.getChannel());
                    else
                        endpoint = new NewSTSEndpointOnOC(SONETNetworkLayerOrRate.fromString(ctp.getNetworkLayerRate()), ctp.getSupportingTTPId(),
                                ctp.getChannel());
                } else if (entityType.startsWith("PATH")) {
                    endpoint = new NewVTEndpointOnExistingSTS(SONETNetworkLayerOrRate.fromString(ctp.getNetworkLayerRate()), ctp.getChannel(),
                            ctp.getSupportingTTPId());
                } else if (entityType.startsWith("DS1")) {
                    // The DS1, DS3, DS2 and E1 endpoints are built from the TTP id alone, so the
                    // CTP's rate and channel are not passed on for them.
                    endpoint = new NewVTEndpointOnDS1(ctp.getSupportingTTPId());
                } else if (entityType.startsWith("DS3")) {
                    endpoint = new NewSTSEndpointOnDS3(ctp.getSupportingTTPId());
                } else if (entityType.startsWith("DS2")) {
                    endpoint = new NewVTEndpointOnDS2(ctp.getSupportingTTPId());
                } else if (entityType.startsWith("E1")) {
                    endpoint = new NewVTEndpointOnE1(ctp.getSupportingTTPId());
                } else if (entityType.startsWith(VCGServiceBuilder.VCAT_ITTP_ENTITY_TYPE_PREFIX)) {
                    endpoint = new NewEthernetEndpoint(SONETNetworkLayerOrRate.fromString(ctp.getNetworkLayerRate()), ctp.getSupportingTTPId(),
                            ctp.getChannel());
                } else {
                    throw new IllegalArgumentException("Don't support endpoint of type " + entityType);
                }
            }
            endpointList.add(new NewSONETPathXConServiceEndpointInterpreter(endpoint));
        }

        return endpointList;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public XConType getXConType() {
        return xconType;
    }

    /**
     * Assumes at least one A end and reads the rate from the first one only; with no A-end CTPs,
     * List.get throws IndexOutOfBoundsException.
     */
    public SONETNetworkLayerOrRate getRate() {
        return aEnds.get(0).getNewSONETPathXConServiceEndpoint().getNetworkLayerRate();
    }

    public List<NewSONETPathXConServiceEndpointInterpreter> getAEnds() {
        return aEnds;
    }

    public List<NewSONETPathXConServiceEndpointInterpreter> getZEnds() {
        return zEnds;
    }
}
