package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.commandmanager.cli.CLIBytesCommandResponse;
import com.cyvovex.adapter.api.agent.commandmanager.cli.CLICommandManager;
import com.cyvovex.adapter.api.shared.util.Trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class defines an operation to be sent towards a network element using a CLI interface. CLI commands can contain
 * more than one pattern. Each time a command is sent, its response may end up matching a different pattern.
 */
public class CLIBytesCommand
{
    /**
     * Sentinel meaning no timeout was given. send then calls the overload without a timeout
     * argument, and the timeout message leaves out the seconds.
     */
    private static final int NULL_TIMEOUT = -1;
    private CLICommandManager commandManager;
    private CLIBytesCommandResponse m_result = null;
    protected byte[] m_commandBytes = null;
    protected String m_loggedCommand = null;
    protected List<String> m_regexList = new ArrayList<String>();
    protected int m_timeout = NULL_TIMEOUT;
    protected String m_matchedPattern = null;
    /**
     * Compiled once and shared by all instances; each call creates its own Matcher. The value must
     * be preceded by at least one whitespace character, and since \s also matches line breaks, the
     * value may come from a following line.
     */
    private static Pattern valuePattern = Pattern.compile("\\s+(\\S+)");
    /**
     * Takes the first run of non-whitespace at or after the search start.
     */
    private static Pattern nextTokenPattern = Pattern.compile("(\\S+)");
    private BaseCommand m_strategy;
    // Name of the interface to use; null selects the default command manager.
    private String interfaceName = null;

    /**
     * Leaves the command bytes and the pattern list empty, and m_timeout stays at NULL_TIMEOUT.
     */
    protected CLIBytesCommand(BaseCommand strategy)
    {
        m_strategy = strategy;
    }

    public CLIBytesCommand(BaseCommand strategy, byte[] theCommandBytes, String aRegex)
    {
        // The logged form is the decimal list of the bytes, so {65, 66} is logged as "[65, 66]".
        this(strategy, theCommandBytes, Arrays.toString(theCommandBytes), aRegex, NULL_TIMEOUT);
    }

    public CLIBytesCommand(BaseCommand strategy, byte[] theCommandBytes, String aRegex, int timeout)
    {
        this(strategy, theCommandBytes, Arrays.toString(theCommandBytes), aRegex, timeout);
    }

    public CLIBytesCommand(BaseCommand strategy, byte[] theCommandBytes, String loggedCommand, String aRegex)
    {
        this(strategy, theCommandBytes, loggedCommand, aRegex, NULL_TIMEOUT);
    }

    public CLIBytesCommand(BaseCommand strategy, byte[] theCommandBytes, String loggedCommand, String aRegex, int timeout)
    {
        this.m_strategy = strategy;
        this.m_commandBytes = theCommandBytes;
        this.m_loggedCommand = loggedCommand;
        this.m_regexList.add(aRegex);
        this.m_timeout = timeout;
    }

    /**
     * Resolved on every send and flush rather than in the constructor, so an interface name set
     * after construction applies to the next call. Throws RequestFailure when the strategy has no
     * manager for the chosen interface.
     */
    private void setCommandManager() throws RequestFailure
    {
        if (interfaceName == null)
        {
            commandManager = m_strategy.getCLICommandManager();
        }
        else
        {
            commandManager = m_strategy.getCLICommandManager(interfaceName);
        }

        if (commandManager == null)
        {
            Trace.error(this.getClass(),
                    "CLI bytes command operation can not proceed as there is no command manager associated with this request.");
            throw new RequestFailure(
                    "CLI bytes command operation can not proceed as there is no command manager associated with this request.");
        }
    }

    /** set name of interface (only used for multi-homed devices) */
    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }

    /**
     * Add a regular expression that corresponds to a valid response to this command.
     * 
     * @param regex
     *            regular expression (for java.util.regex.Pattern) to match against responses
     */
    public void addPattern(String regex)
    {
        this.m_regexList.add(regex);
    }

    /** send the command and return the string that matched the command pattern */
    public String send() throws RequestFailure
    {
        setCommandManager();

        // With one or more patterns, toArray returns an array of exactly the list's size. With an
        // empty list it fills this one-element array with null.
        String strArray[] = new String[1];
        String[] expectedStrings = m_regexList.toArray(strArray);

        // The sentinel selects the overload without a timeout, which leaves the wait to the
        // command manager.
        if (m_timeout == NULL_TIMEOUT)
        {
            m_result = this.commandManager.createAndSendBytesCommand(this.m_commandBytes, this.m_loggedCommand, expectedStrings);
        }
        else
        {
            m_result = this.commandManager.createAndSendBytesCommand(this.m_commandBytes, this.m_loggedCommand, expectedStrings,
                    m_timeout);
        }

        // A null result means the manager produced nothing at all. A result with no match is
        // handled separately below as a timeout.
        if (m_result == null)
        {
            throw new RequestFailure("Error occurred while trying to send command: " + this.m_loggedCommand);
        }

        if (!m_result.foundMatch())
        {
            // The timeout is in milliseconds and divided with integer arithmetic, so 2500 is
            // reported as 2 seconds and anything under 1000 as 0 seconds.
            String msg = (m_timeout == NULL_TIMEOUT ? "The command timed-out: " + this.m_loggedCommand
                    : "The command timed-out (took longer than " + this.m_timeout / 1000 + " seconds): " + this.m_loggedCommand);

            throw new RequestFailure(msg);
        }

        // Cached so getMatchingPattern can answer without consulting m_result.
        this.m_matchedPattern = m_result.getMatchedPattern();
        return m_result.getMatchedString();

    }

    /** send the command and return a list where each element is a line in the response. */
    public List<String> multiLineSend(boolean removeCommentLines) throws RequestFailure
    {
        // Replaces m_result, so the parsed lines reflect this send only.
        send();
        return parseMultiLines(removeCommentLines);
    }

    /**
     * Flush for input. An IllegalStateException from the command manager is reported as a RequestFailure.
     */
    public String flush() throws RequestFailure
    {
        // A RequestFailure from setCommandManager passes through unchanged. Only an
        // IllegalStateException from the manager is converted, and its message is kept.
        try
        {
            setCommandManager();
            return commandManager.flush();
        }
        catch (IllegalStateException e)
        {
            throw new RequestFailure(e.getMessage());
        }
    }

    /**
     * Assuming the send has already been done, parse all the lines of the response.
     * 
     * @return a list where each element is a line from the response, not including the command's line.
     */
    public List<String> parseMultiLines()
    {
        return parseMultiLines(false);
    }

    /**
     * Assuming the send has already been done, parse all the lines of the response.
     * 
     * @return a list where each element is a line from the response
     */
    public List<String> parseMultiLines(boolean removeCommentLines)
    {
        // Requires a completed send, because m_result is null before that.
        List<String> parsedResponse = new ArrayList<String>();

        // With MULTILINE, '.*' matches each line up to its terminator and also yields zero-length
        // matches between lines. The length check discards those matches along with blank lines.
        // Since '.' also stops at '\r', CRLF endings leave no trailing carriage return.
        Pattern p = Pattern.compile(".*", Pattern.MULTILINE);
        Matcher m = p.matcher(m_result.getRawResponseString());
        boolean skipFirst = true;
        boolean lastAdded = false;
        while (m.find())
        {
            String line = m.group();
            if (line.length() > 0)
            {
                // The first non-empty line is taken as the echo of the command and is never
                // returned, even when it is a comment.
                if (skipFirst)
                {
                    skipFirst = false;
                }
                else
                {
                    // lastAdded reflects only the most recent non-empty line. The prompt is
                    // therefore dropped only when that final line was kept; if it was a comment
                    // filtered out here, the last kept line stays in the list.
                    lastAdded = !removeCommentLines || line.charAt(0) != '#';
                    if (lastAdded)
                    {
                        parsedResponse.add(line);
                    }
                }
            }
        }

        // Remove the last non-empty line (the prompt) from the list
        if (lastAdded && parsedResponse.size() > 0)
        {
            parsedResponse.remove(parsedResponse.size() - 1);
        }

        return parsedResponse;
    }

    /**
     * Pick up every line from the command response and parse it into name/value pair. The '=' is the separator. If
     * stripPrefix is set, the prefix before the first '.' is removed. Result is placed in a Map.
     */
    public Map<String, String> parseProperties(boolean stripPrefix, boolean removeInlineComments)
    {
        return parseNameValueParameters("=", stripPrefix, removeInlineComments);
    }

    /**
     * Pick up every line from the command response and parse it into a name/value using the whitespace as a separator
     * pair. If stripPrefix is set, the prefix before the first '.' is removed. Example: NAME key1 VALUE value1
     * 
     */
    public Map<String, String> parseNameValueParametersWhitespace(boolean stripPrefix, boolean removeInlineComments)
    {
        // Lines starting with '#' are already gone, so removeComments here matters only when
        // inline comments are to be stripped.
        List<String> lines = parseMultiLines(true);
        Map<String, String> propertiesMap = new HashMap<String, String>();
        for (String line : lines)
        {
            line = removeComments(line, removeInlineComments);
            if (line.length() > 0)
            {
                // Trimming first keeps split from producing a leading empty token. A line of only
                // whitespace becomes a single empty token and is skipped by the length check
                // below.
                String[] parts = line.trim().split("\\s+");
                String key = parts[0];
                // Without a '.', indexOf returns -1 and the whole key is kept. With several dots,
                // only the part up to the first one is removed, so "a.b.c" becomes "b.c".
                String name = stripPrefix ? key.substring(key.indexOf('.') + 1) : key;
                if (parts.length >= 2)
                {
                    // Tokens after the second are ignored, so "sys.mtu 1500 bytes" stores mtu ->
                    // 1500 with stripPrefix. A repeated name overwrites the earlier value, so the
                    // last line wins.
                    propertiesMap.put(name, parts[1]);
                }
            }
        }
        return propertiesMap;
    }

    /**
     * Pick up every line from the command response and parse it into a name/value using the whitespace as a separator
     * pair. If stripPrefix is set, the prefix before the first '.' is removed. Example: VALUE value1 NAME key1
     * 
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
                String[] parts = line.trim().split("\\s+");
                if (parts.length >= 2)
                {
                    // The first token is the value and the second is the name. With stripPrefix,
                    // "1500 sys.mtu" stores mtu -> 1500.
                    String name = parts[1];
                    if (stripPrefix)
                    {
                        name = name.substring(name.indexOf('.') + 1);
                    }
                    String value = parts[0];
                    propertiesMap.put(name, value);
                }
            }
        }
        return propertiesMap;
    }

    /**
     * Pick up every line from the command response and parse it into name and value. The delimiter is as configured.
     * 
     * @param delimiter
     *            the delimiter string
     * @param stripPrefix
     *            If true, then remove the prefix (everything before the first dot).
     * @param removeInlineComments
     *            If true, then remove comments included in the lines.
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
                // Only the first occurrence splits the line, so in "a=b=c" the name is "a" and the
                // value is "b=c". Lines without the delimiter are skipped.
                int delimiterIndex = line.indexOf(delimiter);
                if (delimiterIndex != -1)
                {
                    String name = line.substring(0, delimiterIndex).trim();
                    String key = stripPrefix ? name.substring(name.indexOf('.') + 1) : name;
                    // With stripPrefix, "sys.name = r1" gives key "name" and value "r1", while
                    // "sys.name=" gives an empty value. Only the name side loses its prefix.
                    String value = (delimiterIndex < line.length() - 1) ? line.substring(delimiterIndex + delimiter.length()).trim()
                            : "";
                    propertiesMap.put(key, value);
                }
            }
        }
        return propertiesMap;
    }

    /**
     * Pick up every line from the command response and parse it into value and name. The delimiter is as configured.
     * 
     * @param delimiter
     *            the delimiter string
     * @param stripPrefix
     *            If true, then remove the prefix (everything before the first dot).
     * @param removeInlineComments
     *            If true, then remove comments included in the lines.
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
                    String name = line.substring(0, delimiterIndex).trim();
                    String value = name;
                    // The left side is the value and the right side the key. With ":", "1500 :
                    // sys.mtu" stores mtu -> 1500. A line ending in the delimiter yields an empty
                    // key.
                    String key = (delimiterIndex < line.length() - 1) ? line.substring(delimiterIndex + delimiter.length()).trim()
                            : "";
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

    private String removeComments(String line, boolean removeInlineComments)
    {
        // With inline removal, everything from the first '#' is cut, so "a=b # note" becomes "a=b
        // ". This also cuts a '#' that is part of a value.
        if (removeInlineComments)
        {
            int index = line.indexOf('#');
            if (index != -1)
            {
                line = line.substring(0, index);
            }
        }

        // If the begining of the line is a comment then remove this line. (Case where we want to keep inline comments)
        if (line.length() == 0 || line.charAt(0) == '#')
        {
            line = "";
        }

        return line;
    }

    /**
     * Parse the entire command response for the configuration parameter. Once the match is found, we now the parameter
     * firstparts matches: 'parametername' followed by one (or more whitespaces) followed by the value that ends with
     * one (or more whitespaces)
     * 
     * @param parameterName
     *            The name of the parameter for which to get the value for
     * @return The string value of the parameter if it is configured, or null otherwise.
     * 
     */
    public String getParameterValue(String parameterName)
    {
        String lastMatch = null;
        String buffer = m_result.getRawResponseString();
        // This is a plain substring search over the whole raw response, including the echoed
        // command line. The first occurrence wins, and a name inside a longer word, such as mtu
        // within ipmtu, also matches.
        int i = buffer.indexOf(parameterName);
        if (i == -1)
        {
            // The parameter is not configured.
            return null;
        }
        Matcher m = valuePattern.matcher(buffer);
        // find(int) resets the matcher and searches from just past the name. If the name is
        // directly followed by a non-space character, as in "mtu=1500 next", the result is the
        // next whitespace-preceded token, here "next".
        if (m.find(i + parameterName.length()))
        {
            lastMatch = m.group(1);
        }
        return lastMatch;
    }

    /**
     * Parse the entire command response for the configuration parameter. Once the match is found, we now the parameter
     * firstparts matches: 'parametername' followed by 'delimiter' followed by the value that ends with one or more
     * whitespaces. Useful for config commands that have the format: 'parameter' = 'value'
     * 
     * @param parameterName
     *            The name of the parameter for which to get the value for
     * @param delimiter
     *            The delimiter, for example '=', that can help us find the value of the parameter.
     * @return The string value of the parameter if it is configured, or null otherwise.
     * @throws IllegalArgumentException
     *             If the parser expects to be the delimiter somewhere but doesn't find it.
     * 
     */
    public String getParameterValue(String parameterName, String delimiter)
    {
        String lastMatch = null;
        String buffer = m_result.getRawResponseString();

        // Search for the position of the parameter in the response
        int parameterStart = buffer.indexOf(parameterName);
        if (parameterStart == -1)
        {
            // The parameter is not configured.
            return null;
        }

        // Create a new buffer that starts after where the parameter name
        String newBuffer = buffer.substring(parameterStart);

        // Find the delimiter
        int delimiterStart = newBuffer.indexOf(delimiter);
        // The delimiter may lie anywhere after the name, even on a later line. Only its absence
        // from the rest of the response throws.
        if (delimiterStart == -1)
        {
            throw new IllegalArgumentException("Cannot find the delimiter " + delimiter + " after parameter " + parameterName);
        }

        // Find the location of the param value in the original string
        int valueStart = parameterStart + delimiterStart + delimiter.length();

        // Extract the param value
        Matcher m = nextTokenPattern.matcher(buffer);
        // valueStart is an offset into the full buffer: the name position, plus the delimiter
        // offset within the substring, plus the delimiter length. For "speed = 100 full" with "=",
        // 0 + 6 + 1 = 7, and the next token is "100".
        if (m.find(valueStart))
        {
            lastMatch = m.group(1);
        }
        return lastMatch;
    }

    /**
     * Returns matching pattern. If needed, this methods may be also rewritten to be used in subclasses.
     * 
     * @return a matching String pattern
     */
    public String getMatchingPattern()
    {
        // check the value of this private variable
        if (this.m_matchedPattern != null)
        {
            // Set only by a successful send. The fallback below needs m_result, so a send must
            // have been done first.
            return this.m_matchedPattern;
        }

        // if this is null set the value from the result set
        return this.m_result.getMatchedPattern();
    }

    /**
     * @return the raw response string from a CLI command, or null if no command result is available.
     */
    public String getRawResponse()
    {
        // Unlike the parse methods, this accepts a missing result and returns null.
        String response = null;
        if (this.m_result != null)
        {
            response = this.m_result.getRawResponseString();
        }
        return response;
    }
}
