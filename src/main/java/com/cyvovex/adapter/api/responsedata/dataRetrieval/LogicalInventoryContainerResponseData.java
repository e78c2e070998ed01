/*
 * Groups logical inventory results into one response: a capabilities object plus six typed lists,
 * each stored as nested adapter data under the fully qualified name of its element class. The
 * setters write these entries, the getters read them back and cast them, and validateData walks
 * all of them, requiring the capabilities and delegating to each element's own validateData.
 * Callers fill the container through a constructor or the setters before calling validateData.
 */
package com.cyvovex.adapter.api.responsedata.dataRetrieval;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTInstanceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTInterfaceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.NELayerCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.TrafficPGResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRConfigResponseData;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;

public class LogicalInventoryContainerResponseData extends ResponseData {

    private static final long serialVersionUID = -2235648486736409392L;

    /**
     * Keys are fully qualified class names, e.g. the MST list sits under the value of
     * MSTResponseData.class.getName(), so renaming or moving one of these classes changes its key.
     */
    private static final String mst_key = MSTResponseData.class.getName();

    private static final String msti_key = MSTInstanceResponseData.class.getName();

    private static final String mstIf_key = MSTInterfaceResponseData.class.getName();

    private static final String neLayerCap_key = NELayerCapabilitiesResponseData.class.getName();

    private static final String ttp_key = TTPResponseData.class.getName();

    private static final String trafficPG_key = TrafficPGResponseData.class.getName();

    private static final String upsrConfig_key = UPSRConfigResponseData.class.getName();

    /**
     * Leaves every entry unset; setNELayerCapabilities must be called before validateData, which
     * requires a capabilities object.
     */
    public LogicalInventoryContainerResponseData() {
        super();
    }

    /**
     * Passes a fresh empty ArrayList for each of the six collections, so only the capabilities
     * carry data.
     */
    public LogicalInventoryContainerResponseData(NELayerCapabilitiesResponseData neCap) {
        this(neCap, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>());
    }

    /**
     * setNELayerCapabilities does no null check of its own, so this class does not reject a null
     * capabilities object until validateData runs.
     */
    public LogicalInventoryContainerResponseData(NELayerCapabilitiesResponseData neCap, List<MSTResponseData> msts,
            List<MSTInstanceResponseData> mstis, List<MSTInterfaceResponseData> mstifs, List<TTPResponseData> ttps,
            List<TrafficPGResponseData> tpgs, List<UPSRConfigResponseData> upsrConfigs) {
        super();
        this.setNELayerCapabilities(neCap);
        this.setMSTs(msts);
        this.setMSTInstances(mstis);
        this.setMSTInterfaces(mstifs);
        this.setTTPs(ttps);
        this.setTrafficPGs(tpgs);
        this.setUPSRConfigs(upsrConfigs);
    }

    public void setNELayerCapabilities(NELayerCapabilitiesResponseData neCap) {
        this.putNestedAdapterData(neLayerCap_key, neCap);
    }

    public void setMSTs(List<MSTResponseData> msts) {
        this.putNestedAdapterDataList(mst_key, msts);
    }

    public void setMSTInstances(List<MSTInstanceResponseData> mstis) {
        this.putNestedAdapterDataList(msti_key, mstis);
    }

    public void setMSTInterfaces(List<MSTInterfaceResponseData> mstifs) {
        this.putNestedAdapterDataList(mstIf_key, mstifs);
    }

    public void setTTPs(List<TTPResponseData> ttps) {
        this.putNestedAdapterDataList(ttp_key, ttps);
    }

    public void setTrafficPGs(List<TrafficPGResponseData> tpgs) {
        this.putNestedAdapterDataList(trafficPG_key, tpgs);
    }

    public void setUPSRConfigs(List<UPSRConfigResponseData> upsrConfigs) {
        this.putNestedAdapterDataList(upsrConfig_key, upsrConfigs);
    }

    public List<MSTResponseData> getMSTs() {
        final String key = LogicalInventoryContainerResponseData.mst_key;
        final List<MSTResponseData> dataList = this.getNestedAdapterDataList(key);
        return dataList;
    }

    public List<MSTInstanceResponseData> getMSTIs() {
        final String key = LogicalInventoryContainerResponseData.msti_key;
        final List<MSTInstanceResponseData> dataList = this.getNestedAdapterDataList(key);
        return dataList;
    }

    public List<MSTInterfaceResponseData> getMSTIFs() {
        final String key = LogicalInventoryContainerResponseData.mstIf_key;
        List<MSTInterfaceResponseData> dataList = this.getNestedAdapterDataList(key);
        // Only this getter replaces a null lookup with a new empty list, so an absent MST
        // interface list never fails validation, while a null from the other list getters makes
        // validateAdapterDataList throw IllegalArgumentException. The replacement list is not
        // stored back, so adding to it leaves the container unchanged.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public NELayerCapabilitiesResponseData getNELayerCapabilities() {
        final String key = LogicalInventoryContainerResponseData.neLayerCap_key;
        // The cast throws ClassCastException if anything other than a
        // NELayerCapabilitiesResponseData was stored under this key.
        final NELayerCapabilitiesResponseData neCap = (NELayerCapabilitiesResponseData) this.getNestedAdapterData(key);
        return neCap;
    }

    public List<TTPResponseData> getTTPs() {
        final String key = LogicalInventoryContainerResponseData.ttp_key;
        final List<TTPResponseData> dataList = this.getNestedAdapterDataList(key);
        return dataList;
    }

    public List<TrafficPGResponseData> getTrafficPGs() {
        final String key = LogicalInventoryContainerResponseData.trafficPG_key;
        final List<TrafficPGResponseData> dataList = this.getNestedAdapterDataList(key);
        return dataList;
    }

    public List<UPSRConfigResponseData> getUPSRConfigs() {
        final String key = LogicalInventoryContainerResponseData.upsrConfig_key;
        final List<UPSRConfigResponseData> dataList = this.getNestedAdapterDataList(key);
        return dataList;
    }

    @Override
    public void validateData() throws InvalidDataException {
        final NELayerCapabilitiesResponseData neLayerCaps = this.getNELayerCapabilities();
        // The capabilities are required: Validate.notNull throws IllegalArgumentException when
        // none were set, before any list is checked.
        Validate.notNull(neLayerCaps);
        neLayerCaps.validateData();

        // The lists are checked in turn, and the first null list, null element or invalid element
        // ends validation with its exception; e.g. if a traffic protection group fails, the TTPs
        // and UPSR configurations are never checked.
        this.validateAdapterDataList(this.getMSTIFs());
        this.validateAdapterDataList(this.getMSTIs());
        this.validateAdapterDataList(this.getMSTs());
        this.validateAdapterDataList(this.getTrafficPGs());
        this.validateAdapterDataList(this.getTTPs());
        this.validateAdapterDataList(this.getUPSRConfigs());
    }
}
