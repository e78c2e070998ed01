package com.cyvovex.adapter.api.capabilities.pm;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import org.apache.commons.lang.Validate;

/**
 * A {@link HistoricalCapability} instance represents an Adapter's capabilities regarding historical bin size and total historical bins supported.
 */
public class HistoricalCapability extends AdapterCapability {

    /**
     * BIN_SIZE holds a Long and NUMBER_OF_BINS holds an Integer. The getters cast to exactly these
     * boxed types, so storing the other type under a key would make the cast fail.
     */
    private static final long serialVersionUID = 1L;

    protected static final String BIN_SIZE = "BIN_SIZE";
    protected static final String NUMBER_OF_BINS = "NUMBER_OF_BINS";

    /**
     * Constructor used for deserialization.
     */
    public HistoricalCapability() {
        super();
    }

    /**
     * Constructs a new instance.
     * 
     * @param binSizeInSeconds
     *            the length in seconds of each historical bin.
     * @param numberOfHistoricalBins
     *            total number of historical bins.
     * @throws IllegalArgumentException
     *             if the binSizeInSeconds or numberOfHistoricalBins is zero or less.
     */
    public HistoricalCapability(long binSizeInSeconds, int numberOfHistoricalBins) {
        super();
        // Both values must be positive. For example, 900-second bins with 96 bins span 86,400
        // seconds of history.
        Validate.isTrue(binSizeInSeconds > 0, "binSizeInSeconds must be greater than zero");
        Validate.isTrue(numberOfHistoricalBins > 0, "numberOfHistoricalBins must be greater than zero");
        this.put(HistoricalCapability.BIN_SIZE, binSizeInSeconds);
        this.put(HistoricalCapability.NUMBER_OF_BINS, numberOfHistoricalBins);
    }

    /**
     * Returns the length in seconds of each historical bin.
     * 
     * @return the bin size.
     */
    public long getBinSizeInSeconds() {
        return (Long) get(HistoricalCapability.BIN_SIZE);
    }

    /**
     * Returns the total number of historical bins.
     * 
     * @return total number of historical bins.
     */
    public int getNumberOfHistoricalBins() {
        return (Integer) get(HistoricalCapability.NUMBER_OF_BINS);
    }

    /**
     * {@inheritDoc}
     * 
     * @return "com.cyvovex.adapter.api.capabilities.pm.HistoricalCapability"
     */
    @Override
    public String getCapabilityName() {
        // Uses the runtime class, so a subclass reports its own fully qualified name.
        return this.getClass().getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validateData() throws InvalidDataException {
        // no data to validate.
    }

}
