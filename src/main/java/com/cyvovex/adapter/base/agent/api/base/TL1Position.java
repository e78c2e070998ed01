package com.cyvovex.adapter.base.agent.api.base;

/**
 * The {@link TL1Position} object is used to define a parameter. 
 * It is the parameter name, its block number and its position number.
 * 
 */
public class TL1Position {
    /**
     * The parameter name associated with the attribute.
     */
    private String parameterName = null;
    
    /**
     * The blockName name associated with the attribute.
     */
    private String blockName = null;
    
    /**
     * The blockNumber name associated with the attribute.
     */
    private int blockNumber = -1;
    
    /**
     * The positionNumber associated with the attribute.
     */
    private int positionNumber = -1;
    
    /**
     * Constructor for the TL1Position object.
     * Stores the parameter name, block number and position number.
     * @param block block number of the attribute.
     * @param position position number of the attribute.
     * @param name parameter name.
     */
    public TL1Position (int block, int position, String name) {
        // blockName stays null here, so getBlockPosition takes the numeric path and checks the
        // block against 0-5.
        this.blockNumber = block;
        this.positionNumber = position;
        this.parameterName = name;
    }
    
    /**
     * Constructor for the TL1Position object.
     * Stores the parameter name, block name and position number.
     * @param block block name of the attribute.
     * @param position position number of the attribute.
     * @param name parameter name.
     */
    public TL1Position (String block, int position, String name) {
        // blockNumber stays -1 here, so getBlockNumber returns -1 for positions built by name. A
        // null block would send getBlockPosition down the numeric path with -1, which throws.
        this.blockName = block;
        this.positionNumber = position;
        this.parameterName = name;
    }
    
    /**
     * Builds the key based on the block number and position number.
     * @param block block number of the attribute.
     * @param position position number of the attribute.
     * @return string representation of the block position key, 
     * Example: If block number = 2 and position number = 3, then
     * "Block2Position3" is returned;
     * @throws IllegalArgumentException If the block number or
     * position number supplied in parameters is not within range.
     * The permissible range is 0-5 for block number and 0-20 for 
     * position number.
     */
    private String getBlockPositionKey(int block, int position) throws IllegalArgumentException {
        // Range checks run only when a key is built, not in the constructors, so a bad block or
        // position is reported only when getBlockPosition is called.
        if (block < 0 || block > 5)
            throw new IllegalArgumentException("Block number "+block+" is out of range");
        if (position < 0 || position > 20)
            throw new IllegalArgumentException("Position number "+position+" is out of range");
        return "Block"+block+"Position"+position;
    }
    
    /**
     * Builds the key based on the block name and position number.
     * @param block block name of the attribute.
     * @param position position number of the attribute.
     * @return string representation of the block position key, 
     * the block name followed by "Position" and the position number.
     * @throws IllegalArgumentException If the position number
     * supplied in parameters is not within the range 0-20.
     */
    private String getBlockPositionKey(String block, int position) throws IllegalArgumentException {

        if (position < 0 || position > 20)
            throw new IllegalArgumentException("Position number "+position+" is out of range");
        // The name is used as given. Block "Header" with position 4 gives "HeaderPosition4".
        return block+"Position"+position;
    }
    
    /**
     * @return key built in getBlockPositionKey method
     */
    protected String getBlockPosition() {
        // A block name takes precedence. The number is used only when no name was given.
        if (blockName == null) {
            return getBlockPositionKey(blockNumber, positionNumber);
        } else {
            return getBlockPositionKey(blockName, positionNumber);
        }
    }
    
    /**
     * Get the name of the parameter.
     * 
     * @return name of the parameter.
     */
    public String getParameterName() {
        return this.parameterName;
    }
        
    /**
     * Gets the integer representing the block position.
     * 
     * @return block number the parameter is defined in.
     */
    public int getBlockNumber() {
        // Returns -1 when the position was built with a block name.
        return this.blockNumber;
    }
    
    /**
     * Gets the integer representing the position in the block.
     * 
     * @return position number the parameter is defined in.
     */
    public int getPositionNumber() {
        return positionNumber;
    }
}
