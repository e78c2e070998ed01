package com.cyvovex.adapter.api.agent.commandmanager.xml;

import java.io.InputStream;

/**
 * Interface providing info regarding the response of a command sent to a device in the xml format.
 */
public interface XMLCommandResponse  {

    public String getOriginalXMLCommand();

    /**
     * Returns the expected root tags the command was sent with, so callers can see what foundMatch
     * was checked against.
     */
    public String[] getExpectedRootResponseTagsStrings();

    /**
     * Return the raw XML response string. Useful if the command was configured
     * expecting an improper response format from the device
     *
     * @return The raw XML response String
     */
    public String getRawXMLResponse();

    /**
     * Return the XML response as an InputStream. Use this method to avoid
     * exceptions that can occur when reading a response from a device with a
     * very large amount of data (due to the buffered nature of the raw XML
     * response string)
     *
     * @return The response as an InputStream, for direct parsing
     */
    public InputStream getRawXMLResponseAsStream();

    public String getLoggedOriginalXMLCommandString();

    /**
     * Return true if the desired root tag is found in the XML response. Response
     * can still be utilized even if the desired root tag is not found
     *
     * @return true if root tag was found, false if not
     */
    public boolean foundMatch();

}
