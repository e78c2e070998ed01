package com.cyvovex.adapter.base.legacy.base.bru;

import com.cyvovex.adapter.api.shared.util.Trace;

import java.io.File;

/**  A Helper class for the Base Request Utility.  A collection methods that are used by 
 * the Base Request Utility
 *.
 */
class BruHelper 
{
    
    // Constants for formatting ResponseLog output
    static String formatLine = "**--------------------------------------------------------------------**\n";        
    
    
    /**
     * Writes a synopsis of that a request was received to the trace log. Includes
     * the request name and its arguments.<p>
     * 
     * @param requestName The name of the incoming request.
     * @param requestArgs The arguments of the incoming request.
     */
    public static void logStartMessage
    (
        Class currentClass, 
        String logPrefix, 
        String requestName, 
        String requestArgs
    )
    {
        // Only the request name goes to the info entry. The arguments go to a debug entry, so they
        // appear only when debug is on for currentClass. logPrefix appears twice in the info
        // entry.
        StringBuffer sb = new StringBuffer();
        sb.append("\n" + formatLine + 
                logPrefix + "\n");
        
        sb.append("Incoming request: " + requestName);
        sb.append("\n" + formatLine);

        BruInternalUtilities.traceInfo(currentClass, logPrefix + sb.toString());
        BruInternalUtilities.traceDebug(currentClass, "\n" + logPrefix + 
                "Incoming args: " + requestArgs + "\n" + formatLine);
    }
    
    /**
     * Formats the error logs from the RequestLog so that an error mesage can
     * be displayed on the GUI and for syslog use. Returns a String
     * representing an error message that can be displayed on the GUI and about a
     * request for syslog purposes.
     * 
     * @param requestLogStringFromResponse
     *            The RequestLog retrieved with ResponseInterface.retrieveLog()
     *            on the ResponseInterface.
     */
    public static String getErrorMsg
    (
        String requestLogStringFromResponse
    )
    {
        Trace.info(BruHelper.class, "build the error message");

        // The error message to return
        StringBuffer error = new StringBuffer();
                
        // Each log entry ends with a closing brace. Splitting on it drops the brace and leaves
        // blank pieces, which trim and the length check discard. A null argument throws here
        // because this method has no catch.
        String requestLogContents = requestLogStringFromResponse;

        // To format the RequestLog a manageable size, split on LOG #'s
        String[] logItems = requestLogContents.split("}");
        String logItem = null;

        int logId = 0;

        // Loop through each log and separate them visually.
        for(int i = 0; i < logItems.length; i++)
        {
            logItem = logItems[i].trim();

            // And filter out the ones that succeeded, keeping only the errors
            if((logItem.length() > 0) && (logItem.indexOf("success=false") > 0))
            {
                error.append("____\n\n");
                error.append(logItem);
            }
        }

        // Reached when no entry holds the failure marker, including for an empty log, so the
        // caller never gets an empty string.
        if (error.length() == 0)
        {
                error.append("No error message was provided.");
        }

        Trace.info(BruHelper.class, "message built");
        return(error.toString());
    }    
    
    
    public static void logSuccessToTraceLog
    (
        Class currentClass, 
        String logPrefix, 
        String requestName, 
        String neId
    )
    {
        String titleLine = "**--  " + logPrefix + " SUCCESS LOG \n";
         
        StringBuffer msg = 
            new StringBuffer("\n" + formatLine + titleLine + formatLine);
         
        msg.append(requestName);
        msg.append(" completed successfully for NE: " + neId + ".\n");

        msg.append(formatLine);
        
        BruInternalUtilities.traceInfo(currentClass, logPrefix + msg.toString());
    }
    
    
    /**
     * Formats the error logs from the RequestLog in a readable format for display
     * to syslog and writes the result to the trace log.  
     * 
     * 
     * @param requestLogStringFromResponse
     *            The RequestLog retrieved with ResponseInterface.retrieveLog()
     *            on the ResponseInterface.
     */
    public static void logRequestLogErrorToTraceLog
    (
        Class currentClass, 
        String requestLogStringFromResponse, 
        String logPrefix, 
        String requestName, 
        String neId
    )
    {
        
        // A null RequestLog throws on the split below. The catch then writes the raw argument
        // instead of the formatted blocks.
        try
        {
            // The log message to write to the trace log
            String titleLine = "**--  " + logPrefix + " ERROR SYSLOG \n" +
                "**--  " + requestName + " has failed for NE: " + neId + "\n";
            
            StringBuffer error = new StringBuffer("\n" + formatLine + titleLine + formatLine);
                                    
            String requestLogContents = requestLogStringFromResponse;

            // To format the RequestLog a manageable size, split on LOG #'s
            String[] logItems = requestLogContents.split("}");
            String logItem = null;

            int logId = 0;

            // Loop through each log and separate them visually.
            for(int i = 0; i < logItems.length; i++)
            {
                logItem = logItems[i].trim();

                // And filter out the ones that succeeded, keeping only the errors
                if((logItem.length() > 0) && (logItem.indexOf("success=false") > 0))
                {
                    // Counts only failing entries, so blocks are numbered 1, 2, 3 with no gaps
                    // where successes were skipped.
                    ++logId;
                    
                    String LogToDisplay = "<LOG " + logId + " START >: \n\n";
                    error.append(LogToDisplay);
                    error.append(logItem);
                    error.append("\n\n<LOG " + logId + " END >");
                    error.append("\n" + formatLine);
                        

                }
            }
            // The comma replacement covers the whole buffer, so commas in the title line's
            // logPrefix, requestName or neId also become line breaks. The logPrefix placed before
            // the buffer keeps its commas.
            error.append(formatLine);

            // Commas are turned into line breaks for display
            BruInternalUtilities.traceError(currentClass, logPrefix + 
                    "The following information will be displayed as a SYSLOG to the user in the GUI: \n\n" +
                error.toString().replaceAll(",", "\n") + "\n\n");
            
            
            
        }
        
        catch(Exception e)
        {
            BruInternalUtilities.traceError(currentClass, 
                logPrefix + "Could not format the RequestLog. Dump of RequestLog: " + 
                requestLogStringFromResponse);
        }
    }

    
    /**
     *  
     * @return true if the RunningWithNESIM property is true or the UsingNESIM file exists 
     */
    public static boolean runningWithNESIM()
    {
        // Either the property, compared ignoring case, or a file named UsingNESIM in the JVM's
        // working directory is enough. A missing property counts as false.
        String runningWithNESIM = 
            System.getProperty("RunningWithNESIM", "false");
        
        File usingNESIMFile = new File("UsingNESIM");
        
        return ("true".equalsIgnoreCase(runningWithNESIM) || usingNESIMFile.exists());
    }
    
    
    /**
     *  
     * @return true if this adapter IS running in the SDK  
     */
    public static boolean runningUnderSDK()
    {
        // Only the text true, in any letter case, enables this. An absent property defaults to
        // false.
        String runningUnderSDK = 
            System.getProperty("RunningUnderSDK", "false");
        
        return ("true".equalsIgnoreCase(runningUnderSDK));
    }
}
