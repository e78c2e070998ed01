package com.cyvovex.adapter.base.agent.api.adapterConfiguration;

import com.cyvovex.adapter.base.agent.api.base.AdapterConfigurationManager;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.configuration.Configuration;

/**
 * Allows you to access the adapter-configuration.xml file.
 * <p>
 */
public class AdapterConfiguration {

	private Configuration config = null;
	private BaseCommand base = null;
    private String commandParameterSeparator = null;


    /**
	 * Creates an AdapterConfiguration object that contains information about
	 * how adapter commands and values are to be handled with the
	 * network element. This class provides methods to obtain network element
	 * value settings and commands.
	 * @param base   The BaseCommand object reference.
	 * @throws RequestFailure Failed to create an instance of the adapter
	 *                        configuration object reference.
	 */
	public AdapterConfiguration(BaseCommand base) throws RequestFailure {
		super();
		this.base = base;
		this.config = AdapterConfigurationManager.getAdapterConfiguration(base);
        // The separator is read once, here. substituteParameters uses it as part of a regular
        // expression, so regex characters such as $ or | in the configured value act as regex
        // syntax.
        this.commandParameterSeparator = config.getString("neCommands.commandParameterSeparator");
	}

	/**
	 * @return Returns the adapter configuration object.
	 */
	public Configuration getConfiguration() {
		return config;
	}

	/**
	 * Gets a Byte value for the value identified the index specified.
	 * @param  index         The index of the piece of data to
	 *                       retrieve.
	 * @param  defaultValue  A default byte value if the original
	 *                       value cannot be found.
	 * @return               Returns the configuration information
	 *                       converted to the Byte object.
	 */
	public Byte getByteValue(String index, Byte defaultValue) {
		// These getters delegate to Commons Configuration. The default is returned when the key is
		// absent. A value that cannot be converted to the requested type makes the library throw
		// instead.
		return config.getByte(index, defaultValue);
	}

	/**
	 * Gets a Boolean value for the value identified the index specified.
	 * @param  index         The index of the piece of data to
	 *                       retrieve.
	 * @param  defaultValue  A default Boolean value if the original
	 *                       value cannot be found.
	 * @return               Returns the configuration information
	 *                       converted to the Boolean object.
	 */
	public Boolean getBooleanValue(String index, Boolean defaultValue) {
		return config.getBoolean(index, defaultValue);
	}
	/**
	 * Gets a Double value for the value identified the index specified.
	 * @param  index         The index of the piece of data to
	 *                       retrieve.
	 * @param  defaultValue  A default Double value if the original
	 *                       value cannot be found.
	 * @return               Returns the configuration information
	 *                       converted to the Double object.
	 */
	public Double getDoubleValue(String index, Double defaultValue) {
		return config.getDouble(index, defaultValue);
	}
	/**
	 * Gets a Float value for the value identified the index specified.
	 * @param  index         The index of the piece of data to
	 *                       retrieve.
	 * @param  defaultValue  A default Float value if the original
	 *                       value cannot be found.
	 * @return               Returns the configuration information
	 *                       converted to the Float object.
	 */
	public Float getFloatValue(String index, Float defaultValue) {
		return config.getFloat(index, defaultValue);
	}

	/**
	 * Gets a Integer value for the value identified the index specified.
	 * @param  index         The index of the piece of data to
	 *                       retrieve.
	 * @param  defaultValue  A default Integer value if the original
	 *                       value cannot be found.
	 * @return               Returns the configuration information
	 *                       converted to the Integer object.
	 */
	public Integer getIntegerValue(String index, Integer defaultValue) {
		return config.getInteger(index, defaultValue);
	}

	/**
	 * Gets a List value for the value identified the index specified.
	 * @param  index         The index of the piece of data to
	 *                       retrieve.
	 * @return               Returns the configuration information
	 *                       converted to a List object.
	 */
	public List<Object> getList(String index) {
		return config.getList(index);
	}

	/**
	 * Gets a Long value for the value identified the index specified.
	 * @param  index         The index of the piece of data to
	 *                       retrieve.
	 * @param  defaultValue  A default Long value if the original
	 *                       value cannot be found.
	 * @return               Returns the configuration information
	 *                       converted to the Long object.
	 */
	public Long getLongValue(String index, Long defaultValue) {
		return config.getLong(index, defaultValue);
	}

	/**
	 * Gets a Short value for the value identified the index specified.
	 * @param  index         The index of the piece of data to
	 *                       retrieve.
	 * @param  defaultValue  A default Short value if the original
	 *                       value cannot be found.
	 * @return               Returns the configuration information
	 *                       converted to the Short object.
	 */
	public Short getShortValue(String index, Short defaultValue) {
		return config.getShort(index, defaultValue);
	}

	/**
	 * Gets a String value for the value identified the index specified.
	 * @param  index         The index of the piece of data to
	 *                       retrieve.
	 * @param  defaultValue  A default String value if the original
	 *                       value cannot be found.
	 * @return               Returns the configuration information
	 *                       converted to the String object.
	 */
	public String getStringValue(String index, String defaultValue) {
		return config.getString(index, defaultValue);
	}

    /** This will return the value associated with the key of the
     * adapter-configuration.xml file, and then will do parameter
     * substitution on the value of the parameters passed in.
     * @param index         The key of the value to retrieve.
     * @param defaultValue  The value used if the key cannot be found.
     * @param parameterMap  The parameters to substitute.
     * @return  The value with its parameters substituted.
     * @throws RequestFailure Missing parameter.
     */
    public String getStringValueWithParameterSubstitution(String index, String defaultValue, Map<String, String> parameterMap) throws RequestFailure {
        String value = config.getString(index, defaultValue);
        String newValue = substituteParameters(value, parameterMap);
        return newValue;
    }

	/**
	 * Gets NECommand values for the value identified the index specified.
	 * <P><B>Note:</B> The configuration information identified by the
	 *                 index <code>neCommands.commandParameterSeparator</code>
	 *                 specifies what character surrounds parameters.
	 * @param  index         The index of the piece of data to
	 *                       retrieve.
     * @return  The list of NECommand commands.
	 * @throws RequestFailure If an error occurs while creating the commands.
	 */
	protected List<NECommand> getNECommands(String index) throws RequestFailure {
		List<NECommand> neCommandList = new ArrayList<NECommand>();
		// Loop commands
		String commandsIndexString = index + ".command";
		// A missing key gives an empty array. The method then logs and returns an empty list
		// rather than null.
		String neCommands[] = config.getStringArray(commandsIndexString);
		if (neCommands.length == 0) {
			base.traceInfo(getClass(), "adapter-configuration.xml does not define any commands for " + index);
		}
        for (int commandSequenceNumber = 0; commandSequenceNumber < neCommands.length; commandSequenceNumber++) {
            // The sequence number becomes the "(n)" index that NECommand uses to read the settings
            // of the nth command element. For example, "x.command" and 1 give "x.command(1)".
            NECommand cmd = new NECommand(config, commandsIndexString, commandSequenceNumber, neCommands[commandSequenceNumber]);
            neCommandList.add(cmd);
        }
		return neCommandList;
	}

	/**
	 * Gets NECommand values for the value identified the index specified.
	 * @param  index         The index of the piece of data to
	 *                       retrieve.
	 * @return               Returns the list of commands for the index.
	 */
	public NECommandList getNECommandList(String index) {
		return new NECommandList(this, index);
	}

	/**
	 * Return the line termination characters for a CLI command, built from
	 * the escaped letters (\n, \r) of the configured value.
	 * @return  Returns the line termination characters.
	 */
	public String getNeLineTermination() {
		// The default is the two characters backslash and n, not a newline.
		String neLineTerm = getStringValue("ne.lineTermination", "\\n");
		String lineTerminationChars = "";
		int index = 0;
		// The backslash is only skipped. Every n becomes a newline and every r a carriage return,
		// escaped or not, and all other characters are dropped. For example, "\r\n" as typed
		// yields CR LF, and "\t" yields an empty string.
		for (char c : neLineTerm.toCharArray()) {
			if (c == '\\') {
				// Not printed - request next char to see which \ char we have
				continue;
			}
			if (c == 'n') {
				// Set \n
				lineTerminationChars += '\n';
			}
			if (c == 'r') {
				// Set \r
				lineTerminationChars += '\r';
			}
		}
		return lineTerminationChars;
	}

    /** This will find all of the parameters that are specified in the
     * originalString message and substitute their values accordingly.
     * <P><B>Note:</B>Parameters should be expressed in the following manner:
     *    separator + parameterName + separator.
     * @param originalString  The original string that will have parameters substituted.
     * @param parameterMap    A Map of the parameters to substitute where the
     *                        Map Key is the parm name and the Map value is the parm value.
     * @return  The string that will have had its parameters substituted.
     * @throws RequestFailure Missing parameter.
     */
    private String substituteParameters(String originalString, Map<String, String> parameterMap) throws RequestFailure {
        // A null or empty value is returned unchanged.
        if (originalString == null || originalString.length() == 0) {
            return originalString;
        }
        // With no parameters, placeholders stay in the text and no RequestFailure is raised.
        if (parameterMap == null || parameterMap.isEmpty()) {
            return originalString;
        }
        String errorMessage = "";
        String newString = originalString;
        // Matches a parameter name surrounded by the separator
        String argRegEx = commandParameterSeparator +"\\w+"+ commandParameterSeparator;
        if (newString.matches(".*" + argRegEx + ".*")) {
            Pattern p = Pattern.compile(argRegEx);
            // get a matcher object
            Matcher m = p.matcher(originalString);
            while (m.find()) {
                String arg = m.group();
                // The key is the match with its separators removed. For example, with separator %
                // the match %node% gives node.
                String argMapKey = m.group().replace(commandParameterSeparator, "");
                String replacementValue = parameterMap.get(argMapKey);
                if (replacementValue == null) {
                    // Missing parameters are collected so a single RequestFailure names all of
                    // them. Any substitutions already made are discarded when it is thrown.
                    errorMessage += "Parameter " + argMapKey + " cannot be found in the parameter Map. ";
                }
                else {
                    // replaceAll replaces every occurrence of the placeholder at once, so a
                    // repeated placeholder is handled by its first match. quoteReplacement keeps $
                    // and \ in the value literal.
                    newString = newString.replaceAll(arg, Matcher.quoteReplacement(replacementValue));
                }
            }
            if (errorMessage.length() > 0) {
                throw new RequestFailure(errorMessage);
            }
        }
        return newString;
    }

}
