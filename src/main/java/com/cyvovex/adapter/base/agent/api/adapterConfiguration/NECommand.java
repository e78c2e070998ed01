package com.cyvovex.adapter.base.agent.api.adapterConfiguration;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CLICommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import org.apache.commons.configuration.Configuration;

/**
 * This class contains all of the information necessary to run an element-specific CLI command.
 * <p>
 */
public class NECommand {

	private Configuration config = null;
	/**
	 * -1 means not yet recorded. The timestamp getters check for it.
	 */
	private long outTimestamp = -1;
	private long inTimestamp = -1;
    private String commandParameterSeparator = null;
	private String originalCommandString = null;
	private String commandPromptPattern = null;
	private String commandString = null;
	private String errorMessage = null;
	private String[] conditions = null;
	private String description = null;
	private String[] neErrorStrings;
	private String response = null;
	private CLICommand cmd = null;
	private String lineTermination = null;
	private String promptPattern = null;
	private Integer commandTimeout = null;
	private Boolean continueOnError = null;
	private Boolean addToResult = null;
	private Boolean repeatCommand = null;
    private Map<String,String> parameterMap = null;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS zzz");

    public NECommand(Configuration config, String commandsIndexString, int commandSequenceNumber, String commandString) throws RequestFailure {
    	this.config = config;
        this.originalCommandString = commandString;
        this.commandString = commandString;
        this.promptPattern = config.getString("interfaceType.cli.standardPrompt", "NokiaPrompt>>");
        // If neither this nor a per-command timeout is set, each command waits 60000 ms, which is
        // 60 s.
        Integer defaultTimeout = config.getInteger("interfaceType.cli.defaultTimeoutInMilliseconds", 60000);
        // For example, "x.command" and 0 give "x.command(0)", under which this command's own
        // settings are read.
        String commandIndex = commandsIndexString + "(" + commandSequenceNumber + ")";
        this.commandParameterSeparator = config.getString("neCommands.commandParameterSeparator");
        this.commandPromptPattern = config.getString(commandIndex + ".commandPromptPattern", promptPattern);
        // A missing condition list gives an empty array, so evaluateConditions returns true.
        // Missing error strings give an empty array, so no response is rejected.
        this.conditions = config.getStringArray(commandIndex + ".condition");
        // The default message embeds the command string as configured, before any substitution.
        this.errorMessage = config.getString(commandIndex + ".errorMessage", "Command " + commandString + " failed:").trim();
        this.description = config.getString(commandIndex + ".description", commandString).trim();
        this.neErrorStrings = config.getStringArray(commandIndex + ".neErrorString");
        this.commandTimeout = config.getInteger(commandIndex + ".commandTimeoutInMilliseconds", defaultTimeout);
        this.continueOnError = config.getBoolean(commandIndex + ".continueOnError", Boolean.FALSE);
        this.addToResult = config.getBoolean(commandIndex + ".addToResult", Boolean.TRUE);
        this.repeatCommand = config.getBoolean(commandIndex + ".repeatCommand", Boolean.FALSE);

        // Unlike AdapterConfiguration, the default here is a real newline. Only the four exact
        // escaped forms below are converted; any other value is used as typed.
        this.lineTermination = config.getString("ne.lineTermination", "\n");

        // Enable multi-char line termination (if in ASCII format like \r\n)
        if(this.lineTermination.equals("\\n")){
            this.lineTermination ="\n";
        }
        if(this.lineTermination.equals("\\r")){
            this.lineTermination ="\r";
        }
        if(this.lineTermination.equals("\\n\\r")){
            this.lineTermination ="\n\r";
        }
        if(this.lineTermination.equals("\\r\\n")){
            this.lineTermination ="\r\n";
        }
  }

    /** Create a new NECommand object from an existing one. It is used to create a
     * new command with parameters substituted.
     *
     * @param oldCommand  The command to copy.
     */
    protected NECommand(NECommand oldCommand) {
        // This is a shallow copy. The arrays are shared with the original, and the parameter map
        // is not copied.
        this.config           = oldCommand.config;
        this.outTimestamp     = oldCommand.outTimestamp;
        this.inTimestamp      = oldCommand.inTimestamp;
        this.commandParameterSeparator = oldCommand.commandParameterSeparator;
        this.commandPromptPattern      = oldCommand.commandPromptPattern;
        this.originalCommandString     = oldCommand.originalCommandString;
        this.commandString    = oldCommand.commandString;
        this.errorMessage     = oldCommand.errorMessage;
        this.conditions         = oldCommand.conditions;
        this.description      = oldCommand.description;
        this.neErrorStrings     = oldCommand.neErrorStrings;
        this.response         = oldCommand.response;
        this.cmd              = oldCommand.cmd;
        this.lineTermination  = oldCommand.lineTermination;
        this.promptPattern    = oldCommand.promptPattern;
        this.commandTimeout   = oldCommand.commandTimeout;
        this.continueOnError  = oldCommand.continueOnError;
        this.addToResult      = oldCommand.addToResult;
        this.repeatCommand    = oldCommand.repeatCommand;
    }

    /** This will find all of the parameters that are specified in the
     * originalCommandString message and substitute their values accordingly.
     * The parameter list will be weaved into the new NECommand object and
     * it will then be returned.
     * <P><B>Note:</B>Parameters should be expressed in the following manner:
     *    separator + parameterName + separator.
     * @param parameterMap  A Map of the parameters to substitute where the
     *                      Map Key is the parm name and the Map value is the parm value.
     * @return  The NECommand that has had its parameters substituted.
     * @throws RequestFailure Missing parameter.
     */
    protected NECommand substituteParameters(Map<String, String> parameterMap) throws RequestFailure {
        // The copy is what gets modified, so this configured command stays a template that can be
        // run again with other parameters.
        NECommand newCommand = new NECommand(this);
        if (parameterMap == null || parameterMap.isEmpty()) {
            return newCommand;
        }
        else {
            // NEW parm map. Save it
            this.parameterMap = parameterMap;
        }

        // Replace parameters in each string and set the corresponding NECommand parameter

        // Command string
        newCommand.setCommandString(substituteParameters(this.originalCommandString, parameterMap));
        // Prompt pattern
        newCommand.setCommandPromptPattern(substituteParameters(this.commandPromptPattern, parameterMap));
        // Error message
        newCommand.setErrorMessage(substituteParameters(this.errorMessage, parameterMap));
        // NE error strings
        String[] newErrorStrings = new String[neErrorStrings.length];
        // The substituted error strings go into a new array, so the template's shared array is not
        // altered.
        int i = 0;
        for (String errorString : neErrorStrings) {
            newErrorStrings[i++] = substituteParameters(errorString, parameterMap);
        }
        newCommand.setNeErrorString(newErrorStrings);

        return newCommand;
    }

    /** This will find all of the parameters that are specified in the
     * originalString message and substitute their values accordingly.
     * <P><B>Note:</B>Parameters should be expressed in the following manner:
     *    separator + parameterName + separator.
     *    The parameterMap is a Map of the parameters to substitute where the
     *    Map Key is the parm name and the Map value is the parm value.
     * @return  The string that will have had its parameters substituted.
     * @throws RequestFailure Missing parameter.
     */
    private String substituteParameters(String originalString, Map<String, String> parameterMap) throws RequestFailure {
        String newString = originalString;
        Set<String> keys = parameterMap.keySet();
        for ( String key : keys ) {
            // Keys are inserted into the regular expression unescaped. Placeholders with no map
            // entry stay in the text and, unlike AdapterConfiguration, raise no error.
            String parameterRegex = commandParameterSeparator + key + commandParameterSeparator;
            newString = newString.replaceAll(parameterRegex, Matcher.quoteReplacement(parameterMap.get(key)));
        }
        return newString;
    }

    /**
     * Run the command.
     * @param base  The BaseCommand object reference used to run the command.
     * @param parameterMap  The parameters to substitute.
     * @return  The response to the command.
     * @throws RequestFailure If the command fails or the response contains
     *                        an NE error string.
     */
    public String runCommand(BaseCommand base, Map<String,String> parameterMap) throws RequestFailure {
        // Substitute parameters then run command
        return this.substituteParameters(parameterMap).runCommand(base);
    }

    /**
     * Runs a command.
     * @param base  The BaseCommand object reference used to run the command.
     * @return  The response to the command.
     * @throws RequestFailure If the command fails or the response contains
     *                        an NE error string.
     */
    public String runCommand(BaseCommand base) throws RequestFailure {
        base.traceInfo(getClass(), "commandPromptPattern = " + commandPromptPattern);
		// The line termination is appended to every command sent.
		cmd = new CLICommand(base, description, commandString + lineTermination, commandPromptPattern, commandTimeout.intValue());
		// outTimestamp is set just before sending. inTimestamp is set only after a successful
		// send, so after a failure it keeps its previous value.
		outTimestamp = System.currentTimeMillis();
		try {
			response = cmd.send();
		}
		catch (Exception e) {
			// The failure text is errorMessage, followed by ": " and the exception message when
			// there is one.
			String errorString = errorMessage;
			if (e.getMessage() != null) {
				errorString += ": " + e.getMessage();
			}
			base.traceInfo(getClass(), "Command \"" + commandString + "\" failed: " + errorString);
			throw new RequestFailure(errorString);
		}
		inTimestamp = System.currentTimeMillis();
		// This is a plain, case-sensitive substring test. The first error string found fails the
		// command with the whole response. An empty error string matches every response.
		for (String errorString : this.neErrorStrings) {
			if (response.contains(errorString)) {
				base.traceInfo(getClass(), "Command \"" + commandString + "\" failed: " + response);
				throw new RequestFailure(errorMessage + ": " + response);
			}
		}
		return response;
	}

	/**
	 * Return the response as a String.
	 * @return The simple response.
	 * @throws RequestFailure If the command has not been run yet.
	 */
	public String getResponse() throws RequestFailure {
		// cmd is assigned before sending. After a failed send, this returns the previous response,
		// or null if there is none.
		if (cmd != null) {
			return response;
		}
		throw new RequestFailure("The \"" + commandString + "\" has not been set yet.");
	}

	/**
	 * Return the response as a List.
	 * @return The response as a List.
	 * @throws RequestFailure If the command has not been run yet.
	 */
	public List<String> getMultiLineResponse() throws RequestFailure {
		if (cmd != null) {
			return cmd.parseMultiLines();
		}
		throw new RequestFailure("The \"" + commandString + "\" has not been set yet.");
	}

	/**
	 * @return The command string.
	 */
	public String getCommandString() {
		return commandString;
	}

	/**
	 * @param commandString The command string.
	 */
	public void setCommandString(String commandString) {
		this.commandString = commandString;
	}

	/**
	 * Set the new command prompt pattern.
	 * @param newPromptPattern  The new prompt pattern.
	 */
	public void setCommandPromptPattern(String newPromptPattern) {
		commandPromptPattern = newPromptPattern;
	}

	/**
	 * @return Returns true if the result is to be added.
	 */
	public boolean addToResult() {
		// Unboxes the configured value, which always has a default.
		return addToResult;
	}


	/**
	 * @return The command error message.
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @param errorMessage The command error message.
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * @return The command conditions.
	 */
	public String[] getConditions() {
		return conditions;
	}

	/**
	 * @param conditions The command conditions.
	 */
	public void setConditional(String[] conditions) {
		this.conditions = conditions;
	}

	/**
	 * @return The command description string.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description The command description string.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return The network element error string.
	 */
	public String[] getNeErrorString() {
		return neErrorStrings;
	}

	/**
	 * @param neErrorString The network element error string.
	 */
	public void setNeErrorString(String[] neErrorString) {
		this.neErrorStrings = neErrorString;
	}

	/**
	 * @return Indicates if the command should continue on error.
	 */
	public Boolean continueOnError() {
		return continueOnError;
	}

	/**
	 * @return Indicates if the command is repeated.
	 */
	public Boolean repeatCommand() {
		return repeatCommand;
	}

	/**
	 * @return Indicates the outbound timestamp.
	 */
	public String getOutTimestamp() {
		if (outTimestamp == -1) {
			return "Command has not been run yet.";
		}
		return dateFormat.format(new Date(outTimestamp));
	}


	/**
	 * @return Indicates the inbound timestamp.
	 */
	public String getInTimestamp() {
		if (inTimestamp == -1) {
			return "Command has not completed.";
		}
		return dateFormat.format(new Date(inTimestamp));
	}

	/**
	 * @return Returns a string identifying the command.
	 */
	@Override
	public String toString() {
		return commandString;
	}

	public boolean evaluateConditions(Map<String, String> parameterMap) throws RequestFailure {
		for (String condition : getConditions()) {
			// "!=" is checked first because a condition with "!=" also contains "=". A condition
			// with neither is ignored, and every remaining condition must hold.
			if (condition.contains("!=")) {
				if (evaluateEqualsCondition(condition, "!=", parameterMap)) {
					return false;
				}
			}
			else {
				if (condition.contains("=")) {
					if (evaluateEqualsCondition(condition, "=", parameterMap) == false) {
						return false;
					}
				}
			}
		}
		// All conditions are met
		return true;
	}

	private boolean evaluateEqualsCondition(String condition, String stringSplitter, Map<String, String> parameterMap) throws RequestFailure {
		// A condition must split into exactly two parts. For example, "a=b=c" gives three parts,
		// and "a=" gives one because split drops trailing empty strings. Both fail, so an empty
		// value cannot be tested.
		String parts[] = condition.split(stringSplitter);
		if (parts.length != 2) {
			throw new RequestFailure("Condition " + condition + " is not formed properly.  Must be <name>" + stringSplitter + "<value>.");
		}
		String name = parts[0];
		String value = parts[1];
		String paramValue = parameterMap.get(name);
		if (paramValue == null) {
			throw new RequestFailure("Condition " + condition + ": Parameter " + name + " has not been defined by the adapter.");
		}
		// An exact, case-sensitive comparison with no trimming. In "a = b", the name is "a " and
		// the value is " b".
		return value.equals(paramValue);
	}

}
