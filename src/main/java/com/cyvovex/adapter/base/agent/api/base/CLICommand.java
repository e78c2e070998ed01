package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.commandmanager.cli.CLICommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.cli.CLICommandResponse;
import com.cyvovex.adapter.api.shared.util.Trace;
import com.cyvovex.adapter.base.agent.api.base.parser.commandline.ParameterParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class represents a CLI-based command sent to the device. It handles
 * sending the command through the CLI command manager, parsing the response,
 * and returning the raw and/or parsed data.
 * 
 * Functions below are typically used to extract information from the raw string and return it in different
 * data structures:
 *
 *         - parseMultiLines : parse multi line response
 *         - parseRemoveEchoAndPrompt: get raw buffer returned by the command, remove all echos and prompts
 *         - parseProperties : parse buffer that contains name=value lines
 *         - parseValueNameParameters
 *         - parseNameValueParameters
 *         - parseKey
 *         - getParameterValue
 *         - ...
 */
public class CLICommand
{
    /**
     * Sentinel for "no timeout given". m_timeout starts at the same value, so the protected
     * constructor also gets the overload without a timeout.
     */
    private static final int NULL_TIMEOUT = -1;
    
    private CLICommandManager commandManager;
    private CLICommandResponse m_result = null;

    // Command Name
    protected String m_commandName = null;

    // Command
    protected String m_commandString = null;
    
    // Command that will be logged
    protected String m_loggedCommand = null;
    
    // Regex to match output against
    protected List<String> m_regexList = new ArrayList<String>();
    
    // Timeout to wait when running command
    protected int m_timeout = -1;
    
    // String value for the regex pattern that matched the output of this command
    protected String m_matchedPattern = null;
    
    // Typical regex to use to retrieve the value following a keyword.
    private static Pattern valuePattern = Pattern.compile("\\s+(\\S+)");
    /**
     * Compiled once and shared; each parse call makes its own Matcher. This pattern takes the
     * first non-whitespace run at or after the search start.
     */
    private static Pattern nextTokenPattern = Pattern.compile("(\\S+)");
    
    // The strategy which is managing Command Managers associated with this request.
    private BaseCommand m_strategy = null;
    
    /** The name of the interface associated with the command manager. */
	private String interfaceName = null;

    /**
     * Leaves the name, command string and pattern list empty.
     */
    protected CLICommand(BaseCommand baseCommand)
    {
        m_strategy = baseCommand;
    }
    
    
    /**
     * Constructor for CLICommand.
     * 
     * @param strategy    The strategy that is managing this CLICommand.
     * @param name        The name of the command.
     * @param theCommandString  The command itself to send to the device.
     * @param aRegex      A regular expression for the prompt used to match the end of a response.
     */
    public CLICommand(BaseCommand strategy, String name, String theCommandString, String aRegex)
    {
        // The command text doubles as the logged command, so the full command appears in logs and
        // error messages.
        this(strategy, name, theCommandString, theCommandString, aRegex, NULL_TIMEOUT);
    }
    
    
    /**
     * Constructor for CLICommand.
     * This constructor also allows specifying a timeout value.
     *
     * @param strategy    The strategy that is managing this CLICommand.
     * @param name        The name of the command.
     * @param theCommandString  The command itself to send to the device.
     * @param aRegex      A regular expression for the prompt used to match the end of a response.
     * @param timeout     The timeout value, in milliseconds.
     */
    public CLICommand(BaseCommand strategy, String name, String theCommandString, String aRegex, int timeout)
    {
        this(strategy, name, theCommandString, theCommandString, aRegex, timeout);
    }
    
    
    /**
     * Constructor for CLICommand.
     * This constructor also allows specifying a logged command which
     * is logged and used in error messages in place of the command sent to the device. 
     *
     * @param strategy    The strategy that is managing this CLICommand.
     * @param name        The name of the command.
     * @param theCommandString  The command itself to send to the device.
     * @param loggedCommand The command to be logged and used in some error messages.
     * @param aRegex      A regular expression for the prompt used to match the end of a response.
     */
    public CLICommand(BaseCommand strategy, String name, String theCommandString, String loggedCommand, String aRegex)
    {
        this(strategy, name, theCommandString, loggedCommand, aRegex, NULL_TIMEOUT);
    }
    
    
    /**
     * Constructor for CLICommand.
     * This constructor also allows specifying a logged command which
     * is logged and used in error messages in place of the command sent to the device,
     * and allows specifying a timeout value. 
     *
     * @param strategy    The strategy that is managing this CLICommand.
     * @param name        The name of the command.
     * @param theCommandString  The command itself to send to the device.
     * @param loggedCommand The command to be logged and used in some error messages.
     * @param aRegex      A regular expression for the prompt used to match the end of a response.
     * @param timeout     The timeout value, in milliseconds.
     */
    public CLICommand(BaseCommand strategy, String name, String theCommandString, String loggedCommand, String aRegex, int timeout)
    {
    	m_strategy = strategy;
        m_commandName = name;
        m_commandString = theCommandString;
        m_loggedCommand = loggedCommand;
        m_regexList.add(aRegex);
        m_timeout = timeout;
    }
    
    
    /**
     * Get the CLICommandManager from the BaseCommand instance.
     * 
     * @throws RequestFailure If there was no command manager associated with the request.
     */
    private void setCommandManager() throws RequestFailure
    {
        // Resolved on every send and flush, so a later setInterfaceName takes effect on the next
        // call. A null interface name selects the strategy's default manager.
        if (interfaceName == null)
        {
            commandManager = m_strategy.getCLICommandManager();
        }
        else
        {
            commandManager =  m_strategy.getCLICommandManager(interfaceName);
        }

        if (commandManager == null) 
        {
            Trace.error(getClass(), 
                "CLI command operation can not proceed as there is no command manager associated with this request.");
            throw new RequestFailure(
             "CLI command operation can not proceed as there is no command manager associated with this request.");
        }
    }

    /**
     * Set the interface name associated with the command manager.
     * 
     * @param interfaceName The name of the interface associated with the CLICommandManager.
     */
    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }
    
    
    /**
     * Add another pattern to match in the response to this CLICommand.  The pattern will be 
     * added to the list of patterns passed to the CLICommandManager.
     * 
     * @param regex The regular expression pattern to match in the response.
     */
    public void addPattern(String regex)
    {
        m_regexList.add(regex);
    }
    
    
    /**
     * Creates the command from the given command parameters, sends it to the command manager, and returns the results.  
     * 
     * @return String
     * @throws RequestFailure if either we got a null response for the command, the command timed-out, or there was an error sending the command.
     */
    public String send() throws RequestFailure
    {
        setCommandManager();
        // With at least one pattern, the array has exactly the list's size. An empty list yields a
        // one-element array holding null.
        String[] expectedStrings = (String[]) m_regexList.toArray(new String[1]);
        
        //exectuted with default timeout
        if (m_timeout == NULL_TIMEOUT)
            m_result = commandManager.createAndSendCommand(m_commandString, m_loggedCommand, expectedStrings, false);
        else
            m_result = commandManager.createAndSendCommand(m_commandString, m_loggedCommand, expectedStrings, false, m_timeout);
        
        // A null result means the manager produced nothing. A non-null result that matched no
        // pattern is reported below as a timeout instead.
        if (m_result == null)
            throw new RequestFailure("Error occurred while trying to send command: " + m_loggedCommand);

		if (!m_result.foundMatch())
		{
			// Integer division of milliseconds, so a 1500 ms timeout reads "1 seconds" and
			// anything below 1000 reads "0 seconds".
			String msg = ((m_timeout == NULL_TIMEOUT) ?
				"The command timed-out: " + m_loggedCommand :
				"The command timed-out (took longer than " + (m_timeout / 1000) + " seconds): " + m_loggedCommand
			);

			throw new RequestFailure(msg);
		}
		
		// Cached so getMatchingPattern can answer without going back to m_result.
		m_matchedPattern = m_result.getMatchedPattern();
		
        return m_result.getMatchedString();
    }
    
    
    /**
     * Send a command which is expected to have multiple lines in the output.  
     * Lines are returned in a List.
     * 
     * @param removeCommentLines Whether or not lines starting with # should be removed from the response.
     * @return List
     */
    public List<String> multiLineSend(boolean removeCommentLines) throws RequestFailure
    {
        // send replaces m_result, so the lines come from this call's response only.
        send();
        return parseMultiLines(removeCommentLines);
    }


    /**
     * Flush the input buffer.
     */
    public String flush() throws RequestFailure
    {
        try
        {
            // A RequestFailure from setCommandManager is thrown as is. Only an
            // IllegalStateException raised by the manager is wrapped, and its message is kept.
            setCommandManager();
            return commandManager.flush();
        }
        catch (IllegalStateException e)
        {
            throw new RequestFailure(e.getMessage());
        }
    }


    /**
     * Break a multiple line response into a list of strings, each line as an item in the list.
     * Comment lines are kept.
     * @return the lines of the response
     */
    public List<String> parseMultiLines()
    {
        return parseMultiLines(false);
    }

    /**
     * Break a multiple line response into a list of strings, each line as an item in the list.
     * Empty lines, the first line (the echo) and the last line (the prompt) are dropped.
     * @param removeCommentLines remove lines that start with #
     * @return the lines of the response
     */
    public List<String> parseMultiLines(boolean removeCommentLines)
    {
        // Requires a prior send, because m_result is null until then.
        List<String> parsedResponse = new ArrayList<String>();
        String line = null;
        Pattern p = Pattern.compile(".*", Pattern.MULTILINE); // Will match things of length zero also.
        Matcher m = p.matcher(m_result.getRawResponseString());
        boolean skipFirst = true;
        boolean lastAdded = false;
        while (m.find())
        {
            line = m.group();
            // Drops the zero-length matches between lines as well as blank lines. Since '.' also
            // stops at '\r', CRLF endings leave no carriage return in the returned lines.
            if (line.length() > 0)
            {
                // The first non-empty line is treated as the echo and skipped, even when it is a
                // comment.
                if (skipFirst) {skipFirst = false; continue;}
                // Clearing lastAdded here means that when the last non-empty line is a filtered
                // comment, the final kept line is not removed as the prompt.
                if ((removeCommentLines) && 
                    (line.charAt(0) == '#')) {lastAdded = false; continue;};
                parsedResponse.add(line);
                lastAdded = true;
            }
        }
        
        // The last kept line is taken to be the prompt.
        if (lastAdded && parsedResponse.size()>0)
            parsedResponse.remove(parsedResponse.size()-1);
        
        return parsedResponse;
    }

    
    /**
     * Get raw buffer returned by the command after removing all the echos and all the prompt left at the end
     * of the response.
     * 
     * @param lineTermination not used
     * @return buffer as a string the caller will be happy with.
     */
    public String parseRemoveEchoAndPrompt(String lineTermination)
    {
        // lineTermination is ignored, so the result is the same as removeEchoAndPrompt.
        return removeEchoAndPrompt();
    }
    
    
    /**
     * Get raw buffer returned by the command after removing all the echos and all the prompt left at the end
     * of the response.
     * @return buffer as a string the caller will be happy with.
     */
    public String removeEchoAndPrompt()
    {
        String response = m_result.getRawResponseString();
        ParameterParser parser = new ParameterParser(response);
        List<String> multiLines = parser.parseMultiLines(false);
        
        // Every line, the last included, gets "\n". A non-empty result therefore always ends with
        // a newline, and an empty list gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (String line : multiLines)
        {
            stringBuffer.append(line);
            stringBuffer.append("\n");
        }
        return stringBuffer.toString();
    }


    /**
     * Parse the contents of the command and load all properties into a
     * map. Structure of the data returned by the command is expected 
     * to be:  
     * 
     * somePrefix.name=someValue
     * 
     * @param stripPrefix - do we remove prefix before adding the property to the map
     * @return the properties by name
     */
    public Map<String, String> parseProperties(boolean stripPrefix, boolean removeInlineComments)
    {
        return parseNameValueParameters("=", stripPrefix, removeInlineComments);
    }


    /**
     * Parse the contents of the command and load all parameters into a
     * map. Structure of the data returned by the command is expected 
     * to be:  
     * 
     * somePrefix.name   someValue
     * 
     * @param stripPrefix - do we remove prefix before adding the property to the map
     * @return the values by name
     */
    public Map<String, String> parseNameValueParametersWhitespace(boolean stripPrefix, boolean removeInlineComments)
    {
        // Comment lines are already removed here, so removeComments only strips inline comments
        // when asked to.
        List<String> lines = parseMultiLines(true);
        
        Map<String, String> propertiesMap = new HashMap<String, String>();
        
        for (String line : lines)
        {
            line = removeComments(line, removeInlineComments);
            if (line.length() > 0)
            {
                //white space as delimiter
                String[] parts = line.trim().split("\\s+");
                // Trimming first prevents an empty leading token. A line of only whitespace splits
                // into one empty token and is dropped by the size check below.
                String key = parts[0];

                // Without a '.', indexOf gives -1 and the whole key is kept. "a.b.c" becomes
                // "b.c", because only the first segment is removed.
                if (stripPrefix)
                {
                    key = key.substring(key.indexOf('.') + 1);
                }
                
                // Lines with a single token are skipped and tokens after the second are ignored. A
                // repeated key overwrites the earlier value, so the last line wins.
                if (parts.length >= 2)
                {
                    propertiesMap.put(key, parts[1]);
                }
            }
        }
        
        return propertiesMap;
    }

    
    /**
     * Parse the contents of the command and load all value, parameters into a
     * map. Structure of the data returned by the command is expected 
     * to be:  
     * 
     * someValue    somePrefix.name
     * 
     * @param stripPrefix - do we remove prefix before adding the property to the map
     * @return the values by name
     */
    public Map<String, String> parseValueNameParametersWhitespace(boolean stripPrefix, boolean removeInlineComments)
    {
        List<String> lines = parseMultiLines(true);
        
        Map<String, String> propertiesMap = new HashMap<String, String>();
        
        for (String line : lines)
        {
            line = removeComments(line, removeInlineComments);
            if (line.length() > 0)
            {
                //white space as delimiter
                String[] parts = line.trim().split("\\s+");
                
                if (parts.length >= 2)
                {
                    // The second token is the key and the first is the value. With stripPrefix,
                    // "1500 sys.mtu" stores mtu -> 1500.
                    String key = parts[1];

                    if (stripPrefix)
                    {
                        key = key.substring(key.indexOf('.') + 1);
                    }

                    String value = parts[0];
                    propertiesMap.put(key, value);
                }
            }
        }
        
        return propertiesMap;
    }

    
    /**
     * Parse the contents of the command and load all value parameters into a
     * map. Structure of the data returned by the command is expected 
     * to be:  
     * 
     * somePrefix.name????value
     * 
     * where ???? is the delimiter string.
     *  
     * @param delimiter - the string separating name and value; its first occurrence in a line is used.
     * @param stripPrefix - do we remove prefix before adding the property to the map
     * @return the values by name
     */
    public Map<String, String> parseNameValueParameters(String delimiter, boolean stripPrefix, boolean removeInlineComments)
    {
        List<String> lines = parseMultiLines(true);
        
        Map<String, String> propertiesMap = new HashMap<String, String>();
        
        for (String line : lines)
        {
            line = removeComments(line, removeInlineComments);
            if (line.length() > 0)
            {
                // Only the first occurrence splits the line, so "a=b=c" gives name "a" and value
                // "b=c". Lines without the delimiter are skipped.
                int delimiterIndex = line.indexOf(delimiter);
                if (delimiterIndex != -1)
                {
                    String name = (line.substring(0, delimiterIndex)).trim();
                    
                    String key = name;
                    if (stripPrefix)
                    {
                        key = key.substring(key.indexOf('.') + 1);
                    }
                    
                    String value = "";
                    // A delimiter at the very end leaves the value empty. With stripPrefix,
                    // "sys.name = r1" stores name -> r1 and "sys.name=" stores name -> "".
                    if (delimiterIndex < (line.length() - 1))
                    {
                        value = line.substring(delimiterIndex + delimiter.length()).trim();
                    }
                    
                    propertiesMap.put(key, value);
                }
            }
        }
        
        return propertiesMap;
    }

    
    /**
     * Parse the contents of the command and load all value parameters into a
     * map. Structure of the data returned by the command is expected 
     * to be:  
     * 
     * value????somePrefix.name
     * 
     * where ???? is the delimiter string.
     *  
     * @param delimiter - the string separating value and name; its first occurrence in a line is used.
     * @param stripPrefix - do we remove prefix before adding the property to the map
     * @return the values by name
     */
    public Map<String, String> parseValueNameParameters(String delimiter, boolean stripPrefix, boolean removeInlineComments)
    {
        List<String> lines = parseMultiLines(true);
        
        Map<String, String> propertiesMap = new HashMap<String, String>();
        
        for (String line : lines)
        {
            line = removeComments(line, removeInlineComments);
            if (line.length() > 0)
            {
                int delimiterIndex = line.indexOf(delimiter);
                if (delimiterIndex != -1)
                {
                    String name = (line.substring(0, delimiterIndex)).trim();
                    
                    String value = name;
                    
                    String key = "";
                    if (delimiterIndex < (line.length() - 1))
                    {
                        // Sides are reversed here: the right side is the key. With ":", "1500 :
                        // sys.mtu" stores mtu -> 1500, and a trailing delimiter gives an empty
                        // key.
                        key = line.substring(delimiterIndex + delimiter.length()).trim();
                    }
                    if (stripPrefix)
                    {
                        key = key.substring(key.indexOf('.') + 1);
                    }
                    
                    propertiesMap.put(key, value);
                }
            }
        }
        
        return propertiesMap;
    }
    
    
    /**
     * Strip out characters after and include the pound sign (#)
     * and return the results.
     */
    private String removeComments(String line, boolean removeInlineComments)
    {
        // Inline removal cuts everything from the first '#', including a '#' inside a value, so
        // "a=b#c" becomes "a=b".
        if (removeInlineComments)
        {
            int index = line.indexOf('#');
            if (index != -1)
            {
                line = line.substring(0, index);
            }
        }
        // Without inline removal, only a '#' in the very first position blanks the line. "  # x"
        // is kept as it is.
        if( (line.length() == 0) || (line.charAt(0) == '#'))
        {
        	line = "";
        }
        return line;
    }

    
    /**
     * Parse either single or multiple line response for a keyword, value pair.
     * 
     * @param key  The key to search for.
     * @return A map that is empty if no match was found, otherwise holds the key mapped to the
     *         whitespace-delimited token that follows it.
     */
    public Map<String, String> parseKey(String key)
    {
        Map<String, String> dataMap = new HashMap<String, String>();
        int currentPosition = 0;

        String buffer = m_result.getRawResponseString();
        String lastMatch = null;
        // This is a plain substring search from the start of the raw response, echo line included.
        // The first occurrence wins, even inside a longer word.
        int i = buffer.indexOf(key, currentPosition);
        if (i != -1)
        {
            Matcher m = valuePattern.matcher(buffer);
            // find(int) resets the matcher. The value must follow at least one whitespace
            // character, and because \s spans line breaks it may come from the next line. If no
            // token follows, the map stays empty.
            if (m.find(i + key.length()))
            {
                lastMatch = m.group(1);
                dataMap.put(key, lastMatch);
            }
        }
        return dataMap;
    }

    
    /**
     * Typically used to parse a response like:
     * 
     * parameterName parameterValue 
     * 
     * Finds the parameter name in the response and returns the token that follows it
     * after whitespace.
     *
     * @param parameterName name of the parameter we need the value.
     * @return the value, or null if not found.
     */
    public String getParameterValue(String parameterName)
    {
    	String lastMatch = null;
    	String buffer = m_result.getRawResponseString();

    	// Same search rules as parseKey: the first substring occurrence anywhere in the raw
    	// response.
    	int i = buffer.indexOf(parameterName);
    	if (i == -1)
    		return null;
    	
    	Matcher m = valuePattern.matcher(buffer);
    	// For "mtu=1500 next", the token after "mtu" is not whitespace-preceded, so the result is
    	// "next".
    	if (m.find(i + parameterName.length()))
    	{
    		lastMatch = m.group(1);
    	}

        return lastMatch;
    } 

    
    /**
     * Generic parsing of output as: 
     * 
     * ParameterName delimiter ParameterValue
     * <p>
     * ParameterName and delimiter must match exactly.
     * 
     * ParameterValue is assumed to be the next non-whitespace token in the result set that starts after 
     * the delimiter.
     * 
     * @param parameterName name we search in the result set returned by device
     * @param delimiter typically one of "=", ":", ...
     * 
     * @return the ParameterValue, or null if the parameter or a value is not found
     * @throws IllegalArgumentException if the delimiter does not follow the parameter name
     */
    public String getParameterValue(String parameterName, String delimiter)
    {
    	String lastMatch = null;
    	String buffer = m_result.getRawResponseString();
    	
    	int parameterStart = buffer.indexOf(parameterName);

    	if(parameterStart == -1)
    		return null;
    			
    	String newBuffer = buffer.substring(parameterStart);
    	int delimiterStart = newBuffer.indexOf(delimiter);
    	// The delimiter may appear anywhere after the name, even lines later. Only its total
    	// absence throws.
    	if (delimiterStart == -1)
    		throw new IllegalArgumentException("Cannot find the delimiter " + delimiter + " after parameter " + parameterName);

    	int valueStart = parameterStart+delimiterStart + delimiter.length();
    	
    	// valueStart is an offset in the full buffer. For "speed = 100 full" with "=", 0 + 6 + 1 =
    	// 7, so the token found is "100".
    	Matcher m = nextTokenPattern.matcher(buffer);
    	if (m.find(valueStart))
    	{
    		lastMatch = m.group(1);
    	}

        return lastMatch;
    }
    
    
    /**
     * Return the pattern value (the name of the regex object that 
     * successfully matched the response from the device) for this command.
     * @return The pattern value for this command.
     */
    public String getMatchingPattern()
    {
        // The cached value is set by a successful send. The fallback also needs m_result, so a
        // send must have been done first.
        if (m_matchedPattern != null) return m_matchedPattern;       
        return m_result.getMatchedPattern();
    }
    
    
    /**
     * Return the raw response for this command.
     * 
     * @return The raw response for this command.
     */
    public String getRawResponse()
    {
        // Returns null before any send, unlike the parse methods.
        if(m_result != null)
            return m_result.getRawResponseString();
        else
            return null;
    }
    
    
    /**
     * Does nothing.
     */
    public void setRaw()
    {
    }
}
