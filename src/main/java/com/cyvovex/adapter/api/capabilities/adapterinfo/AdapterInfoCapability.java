/*
 * Describes an adapter and the network element it expects, as a capability whose values all live
 * in the inherited key-value store. Setters write those values and getters read them back through
 * the private key constants. The constructors chain: the nine-argument form calls the
 * three-argument form, which calls the no-argument form, so later puts land after the earlier
 * ones. validateData requires only the adapter version, vendor and model, so every other field may
 * stay unset.
 */
package com.cyvovex.adapter.api.capabilities.adapterinfo;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

public class AdapterInfoCapability extends AdapterCapability {
    private static final long serialVersionUID = 1L;
    public static final String CAPABILITY_NAME = "AdapterInfoCapability";
    
    /**
     * These map keys are shared by each setter and getter pair, and they are also the entry names
     * seen by anyone reading getCapabilityMap, so renaming one changes the stored entry.
     */
    private final String ADAPTERVERSION = "adapterVersion";
    private final String AUTHOR = "author";
    private final String VENDOR = "vendor";
    private final String MODEL = "model";
    private final String NEVERSION = "neVersion";
    private final String VENDORPATTERN = "vendorPattern";
    private final String MODELPATTERN = "modelPattern";
    private final String NEVERSIONPATTERN = "neVersionPattern";
    private final String DISPLAYNAME = "displayName";
    private final String PARENTADAPTERNAME = "parentAdapterName";
    private final String PREFERADAPTERCLASSES = "preferAdapterClasses";
    
    public AdapterInfoCapability() {
        super();
    }
    public AdapterInfoCapability(String adapterVersion, String expectedNetworkElementVendor,
                                 String expectedNetworkElementModel) {
        this();
        setAdapterVersion(adapterVersion);
        setNEVendor(expectedNetworkElementVendor);
        setNEModel(expectedNetworkElementModel);
    }
    public AdapterInfoCapability(String adapterVersion, String author, String expectedNetworkElementVendor,
                                 String expectedNetworkElementModel, String expectedNetworkElementVersion, 
                                 String vendorPattern, String modelPattern, String neVersionPattern,
                                 String displayName) {
        this(adapterVersion, expectedNetworkElementVendor, expectedNetworkElementModel);
        setAuthor(author);
        setNEVersion(expectedNetworkElementVersion);
        setVendorPattern(vendorPattern);
        setModelPattern(modelPattern);
        setNEVersionPattern(neVersionPattern);
        setDisplayName(displayName);
    }
    
    public void setAdapterVersion(String adapterVersion) {
        put(ADAPTERVERSION, adapterVersion);
    }
    public void setAuthor(String author) {
        put(AUTHOR, author);
    }
    public void setNEVendor(String expectedNetworkElementVendor) {
        put(VENDOR, expectedNetworkElementVendor);
    }
    public void setNEModel(String expectedNetworkElementModel) {
        put(MODEL, expectedNetworkElementModel);
    }
    public void setNEVersion(String expectedNetworkElementVersion) {
        put(NEVERSION, expectedNetworkElementVersion);
    }
    public void setVendorPattern(String vendorPattern) {
        put(VENDORPATTERN, vendorPattern);
    }
    public void setModelPattern(String modelPattern) {
        put(MODELPATTERN, modelPattern);
    }
    public void setNEVersionPattern(String neVersionPattern) {
        put(NEVERSIONPATTERN, neVersionPattern);
    }
    public void setDisplayName(String displayName) {
        put(DISPLAYNAME, displayName);
    }
    public String getAdapterVersion() {
        return (String)get(ADAPTERVERSION);
    }
    public String getAuthor() {
        return (String)get(AUTHOR);
    }
    public String getNEVendor() {
        return (String)get(VENDOR);
    }
    public String getNEModel() {
        return (String)get(MODEL);
    }
    public String getNEVersion() {
        return (String)get(NEVERSION);
    }
    public String getVendorPattern() {
        return (String)get(VENDORPATTERN);
    }
    public String getModelPattern() {
        return (String)get(MODELPATTERN);
    }
    public String getNEVersionPattern() {
        return (String) get(NEVERSIONPATTERN);
    }
    public String getDisplayName() {
        // When no display name is stored, this falls back to vendor, model and NE version joined
        // by single spaces. The fallback is built on every call, and an unset part appears as the
        // text null, so vendor V and model M with no version give "V M null".
        return (String)get(DISPLAYNAME, (new StringBuilder(String.valueOf(getNEVendor()))).append(" ").append(getNEModel()).append(" ").append(getNEVersion()).toString());
    }
    public void setParentAdapterName(String parentAdapterName) {
        put(PARENTADAPTERNAME, parentAdapterName);
    }
    public String getParentAdapterName() {
        // Passes null as the fallback, so an unset parent name reads as null.
        return (String)get(PARENTADAPTERNAME, null);
    }
    /**
     * This boolean overload writes the preferAdapterClasses key, not the parent name, and it is
     * the only setter for the value isPreferAdapterClasses reads.
     */
    public void setParentAdapterName(boolean preferAdapterClasses){
        put(PREFERADAPTERCLASSES,preferAdapterClasses);
    }
    public boolean isPreferAdapterClasses(){
        // Falls back to false when the key is absent, and the stored value is cast to Boolean and
        // unboxed.
        return (Boolean)get(PREFERADAPTERCLASSES,false);
    }
    // ***********************************************************************
    // ** AdapterCapabilityInterface
    // ***********************************************************************
    @Override
    public String getCapabilityName() {
        return AdapterInfoCapability.CAPABILITY_NAME;
    }
    @Override
    public void validateData() throws InvalidDataException {
	// Runs every check before throwing, so one exception names all missing required fields; with
	// version and model unset the message is "The adapter version cannot be null. The model name
	// cannot be null."
	String errMsg = "";
        boolean invalidData = false;
        if (getAdapterVersion() == null) {
            invalidData = true;
            errMsg += "The adapter version cannot be null. ";
        }
        if (getNEVendor() == null) {
            invalidData = true;
            errMsg += "The vendor name cannot be null. ";
        }
        if (getNEModel() == null) {
            invalidData = true;
            errMsg += "The model name cannot be null.";
        }
        // Author, NE version, the three patterns and the display name are not checked here.
        if (invalidData) {
            throw new InvalidDataException(errMsg);
        }
    }
    
}
