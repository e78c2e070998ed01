package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1CommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1CommandResponse;
import com.cyvovex.adapter.api.shared.util.Trace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseTL1Command
{
    protected BaseCommand m_strategy;
    protected TL1CommandManager commandManager;

    /**
     * list to specify the translation between a key in a request response data map and the parameter name that it
     * should be interpretted as.
     */
    protected List<TL1Position> positionSpecificationList = null;
    /** List of error codes from TL1 response that signal busy case (i.e.: SARB) */
    private List<String> tl1BusyErrorCodeList = new ArrayList<String>();
    public static final String SARB = "SARB";
    private String interfaceName = null;

    public BaseTL1Command(BaseCommand strategy)
    {
        m_strategy = strategy;
        // SARB is the default busy code until a setter replaces it.
        this.tl1BusyErrorCodeList.add(SARB);
    }

    protected void setCommandManager() throws RequestFailure
    {
        // With no interface name, the default manager is used. With a name, the manager for that
        // interface is used.
        if (interfaceName == null)
        {
            this.commandManager = m_strategy.getTL1CommandManager();
        }
        else
        {
            commandManager = m_strategy.getTL1CommandManager(interfaceName);
        }

        // Both paths fail here if no manager is found, so callers can rely on commandManager being
        // non-null afterwards.
        if (commandManager == null)
        {
            Trace.error(this.getClass(),
                    "TL1 command operation can not proceed as there is no command manager associated with this request.");
            throw new RequestFailure(
                    "TL1 command operation can not proceed as there is no command manager associated with this request.");
        }
    }

    /** set name of interface (only used for multi-homed devices) */
    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }

    /**
     * Modifies the response map's keys base on the translation list specified by positionSpecificationList and removes
     * any remaining block position keys.
     * 
     * @param responseMapList
     *            list of maps containing response data
     * @return the data rekeyed per any translations in positionSpecificationList
     */
    protected List<Map<String, String>> processResponse(List<Map<String, String>> responseMapList)
    {
        for (Map<String, String> dataMap : responseMapList)
        {
            if (positionSpecificationList != null)
            {
                for (TL1Position positionSpec : positionSpecificationList)
                {
                    changeKey(dataMap, positionSpec.getBlockPosition(), positionSpec.getParameterName());
                }
            }
            // Keys are translated before the cleanup, so a Block...Position key named in the list
            // survives under its parameter name. A parameter name that itself matches the pattern
            // would still be dropped. The maps are changed in place and the same list is returned.
            removeBlockPositionKeys(dataMap);
        }
        return responseMapList;
    }

    /**
     * Setup the list used to translate a position in the command response to the real parameter name that it should be
     * interpretted as.
     * 
     * @param positionList
     *            a list of TL1Positions
     */
    protected void setPositionList(List<TL1Position> positionList)
    {
        this.positionSpecificationList = positionList;
    }

    /** @return a list of the position specifications for blocksonly responses */
    protected List<TL1Position> getPositionList()
    {
        return this.positionSpecificationList;
    }

    /**
     * Change the key name of an entry keeping the value. Does nothing if no entry exists with the old key name.
     */

    private static void changeKey(Map<String, String> dataMap, String oldKey, String newKey)
    {
        if (dataMap.containsKey(oldKey))
        {
            String value = dataMap.get(oldKey);
            // An entry already stored under newKey is overwritten.
            dataMap.put(newKey, value);
            dataMap.remove(oldKey);
        }
    }

    private static void removeBlockPositionKeys(Map<String, String> dataMap)
    {
        Set<String> keys = dataMap.keySet();
        Iterator<String> it = keys.iterator();
        while (it.hasNext())
        {
            String key = it.next();
            // matches() needs the whole key to fit the pattern, not just part of it.
            if (key.matches("Block.*Position.*"))
            {
                // Removing through the iterator of the key set view avoids a
                // ConcurrentModificationException.
                it.remove();
            }
        }
    }

    /**
     * Throw an exception (RequestFailure) if a TL1 command has failed.
     * 
     * @param resp
     *            The command's result
     * @param tl1Command
     *            The TL1 command that was executed.
     * @param loggedTL1Command
     *            The command text used in the failure message.
     * @throws RequestFailure
     */
    protected void handleErrorCase(TL1CommandResponse resp, String tl1Command, String loggedTL1Command) throws RequestFailure
    {
        if (!resp.isCommandSuccessful())
        {
            String message = "Command " + loggedTL1Command + " failed";
            String tl1RawResponse = resp.getRawTL1ResponseString();
            RequestFailure exception;

            // Without a raw response, no code or comment can be extracted, so a plain
            // RequestFailure is thrown.
            if (tl1RawResponse != null)
            {
                exception = new TL1CommandFailure(extractErrorCode(tl1RawResponse), extractErrorMessage(tl1RawResponse), message);
            }
            else
            {
                exception = new RequestFailure(message);
            }

            throw exception;
        }
    }

    /**
     * Iterates thru the raw response string from a TL1Command and extracts the extended error code portion. This method
     * assumes the portion immediately following the word DENY is the extended error code
     */
    protected String extractErrorCode(String rawResponse) throws RequestFailure
    {
        if (rawResponse == null) return null;

        int errorCodeFieldNumber = -1;

        // Iterate thru the response, whitespace delimited, and find the
        // position of the keyword DENY. Then return the next token, we'll assumed
        // it's the extended error code
        String[] fields = rawResponse.split("\\s++");
        for (int i = 0; i < fields.length; i++)
        {
            if (fields[i].toUpperCase().equals("DENY"))
            {
                errorCodeFieldNumber = i + 1; // get the error code immediately following the DENY
                break;
            }
        }

        String errorCodeString = null;

        // The code is taken only from the token right after DENY, and only if that token has no
        // ';', which ends the response. For example "M 12 DENY SARB" gives "SARB", while "DENY;"
        // or DENY as the last token falls through to the fallback text.
        if (errorCodeFieldNumber != -1 && errorCodeFieldNumber < fields.length
                && fields[errorCodeFieldNumber].indexOf(";") == -1)
        {
            errorCodeString = fields[errorCodeFieldNumber];
        }
        else if (this instanceof TL1EventCommand)
        {
            // For event commands the fallback text holds the whole raw response, so
            // checkTL1RetryRequired matches busy codes against that entire text.
            errorCodeString = "The event command failed or timed out. Original timeout was "
                    + ((TL1EventCommand) this).getTimeOutInSeconds() + " seconds. Log: " + rawResponse;
        }
        else
        {
            errorCodeString = "No error code found";
        }

        return errorCodeString;
    }

    /**
     * Iterates thru the raw response string from a TL1Command and returns any description, in the form of a comment,
     * that may be present in the raw string. A comment is indicated by the '/*' and '*' / tags surrounding the comment
     * string. This comment string, if it exists, is returned from this method.
     * 
     * @throws RequestFailure
     */
    protected String extractErrorMessage(String rawResponse) throws RequestFailure
    {
        if (rawResponse == null) return null;

        // The message starts with the same text as the error code, and the comment is appended
        // after a space.
        String errorCodeString = extractErrorCode(rawResponse);

        int commentStartIndex = rawResponse.indexOf("/*");
        int commentEndIndex = rawResponse.lastIndexOf("*/"); // get the last comment.. you'll have a comment in the
        // start block, and one at the end
        if (commentStartIndex != -1 && commentEndIndex != -1)
        {
            String commentString = rawResponse.substring(commentStartIndex, commentEndIndex + 2); // +2 cuz lenth of "*/"
            // replace carriage returns and line feeds with spaces
            commentString = commentString.replace('\n', ' ');
            commentString = commentString.replace('\r', ' ');
            errorCodeString += " " + commentString;
        }

        return errorCodeString;
    }

    /**
     * Set the list of error codes that should retry command (i.e.: SARB error code)
     * 
     * @param busyErrorCodes
     *            list of error codes to retry
     */
    public void setTL1BusyErrorCodeList(List<String> busyErrorCodes)
    {
        // The caller's list itself is stored, not a copy, so setTL1BusyErrorCode later clears and
        // refills that same list. A null list means no retry is ever reported.
        this.tl1BusyErrorCodeList = busyErrorCodes;
    }

    /**
     * Set the error code that should retry command (i.e.: SARB error code)
     * 
     * @param busyErrorCode
     *            error code to retry
     */
    public void setTL1BusyErrorCode(String busyErrorCode)
    {
        this.tl1BusyErrorCodeList.clear();
        this.tl1BusyErrorCodeList.add(busyErrorCode);
    }

    /** Check Error codes if a retry of TL1 command is necessary */
    protected boolean checkTL1RetryRequired(TL1CommandResponse commandResponse) throws RequestFailure
    {
        String errorCode = extractErrorCode(commandResponse.getRawTL1ResponseString());
        Trace.debug(this.getClass(), "checkTL1RetryRequired error code: " + errorCode);

        // A null raw response gives a null code here, so no retry is reported.
        if (errorCode != null && this.tl1BusyErrorCodeList != null)
        {
            for (String busyErrorCode : this.tl1BusyErrorCodeList)
            {
                // This is a substring match, so a busy code of "SARB" also matches any longer code
                // or text that contains it.
                if (errorCode.indexOf(busyErrorCode) != -1)
                {
                    return true;

                }
            }

            return false; // no error codes indicated retry required
        }
        else
        {
            return false;
        }
    }

}
