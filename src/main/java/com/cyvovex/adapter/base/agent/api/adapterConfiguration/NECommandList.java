package com.cyvovex.adapter.base.agent.api.adapterConfiguration;

import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class manages the execution of individual commands or command groups.  It encapsulates an adapter configuration
 * data command list.
 */
public class NECommandList {
   /**
    * Set only by runCommandList, which replaces it with a fresh buffer on each call, so it holds
    * the entries of the latest run only.
    */
   private AdapterConfiguration adapterConfig = null;
   private String listIndexName = null;
   StringBuffer formattedResponse = null;

   /**
    * Instantiate this class with an AdapterConfiguration and 'index' name for the command list
    * @param config			AdapterConfiguration that has the command list or command
    * @param index			name corresponding to the command list or command
    */
   public NECommandList(AdapterConfiguration config, String index) {
      adapterConfig = config;
      listIndexName = index;
   }

   /**
    * Execute the command list
    * @param base				base command with which to execute the command list
    * @param parameterMap		map of key-value pairs used to provide runtime values for command
    * @return					concatenated response strings for executed commands
    * @throws RequestFailure	Exception signaling error in executing command list
    */
   public String runCommandList(BaseCommand base, Map<String, String> parameterMap) throws RequestFailure {
      return runCommandList(base, parameterMap, null);
   }

   /**
    * Execute the command list
    * @param base						base command with which to execute the command list
    * @param parameterMap				map of key-value pairs used to provide runtime values for command
    * @param repeatParameterMap		map of key-list_of_values pairs used to provide values for multiple execution of a command
    * @return							concatenated response strings for executed commands
    * @throws RequestFailure			Exception signaling error in executing command list
    */
   public String runCommandList(BaseCommand base, Map<String, String> parameterMap, Map<String, List<String>> repeatParameterMap) throws RequestFailure {
      StringBuffer actualResponse = new StringBuffer();
      // Reset here so getFormattedResponse reports only this run, including entries added before a
      // command aborts the run.
      formattedResponse = new StringBuffer();
      boolean exceptionThrown = false;
      String exceptionMessage = "";
      // The whole list is built before anything is sent: conditions are evaluated and parameters
      // substituted up front, and repeated commands are already expanded into one entry per
      // repeat.
      List<NECommand> neCommandList = getNECommandList(true, true, parameterMap, repeatParameterMap);

      // An empty list means either nothing is configured under this name or every condition was
      // false; both abort the request instead of returning an empty response.
      if(neCommandList.isEmpty()) {
         throw new RequestFailure("No commands were found for " + listIndexName +  ".  Command execution aborted.");
      }
      for (NECommand command : neCommandList) {
         // Cleared per command so one command's failure is never reported against a later command
         // that succeeded.
         exceptionThrown = false;
         try {
            command.runCommand(base);
         } catch (Exception e) {
            exceptionThrown = true;
            exceptionMessage = e.getMessage();
            // Rethrowing stops the remaining commands and discards actualResponse, but
            // formattedResponse keeps the entries of the commands that already ran.
            if(!command.continueOnError()) {
               base.traceInfo(this.getClass(), "Command processing is terminated (continueOnError = false)");
               throw e;
            } else {
               base.traceInfo(this.getClass(), "Command processing will continue (continueOnError = true)");
            }
         }
         // A command that failed but was allowed to continue still contributes whatever response
         // it holds. A null response is skipped, since StringBuffer would otherwise append the
         // text "null".
         String response = command.getResponse();
         if (response != null) {
            actualResponse.append(command.getResponse());
            actualResponse.append("\n");
         }
         // addToResult only controls the formatted log; every non-null response goes into the
         // returned string.
         if(command.addToResult()) {
            if(exceptionThrown) {
               // The error message goes on its own line ahead of the OUT/IN pair of the failed
               // command.
               formattedResponse.append(exceptionMessage + "\n" + formatResponse(base.getNeIdentifier(), command));
            } else {
               formattedResponse.append(formatResponse(base.getNeIdentifier(), command));
            }
         }
      }
      return actualResponse.toString();
   }

   /**
    * Format the response to the command.  This is the full response string consisting of date/timestamps, command code,
    * and response message
    * @param neIdentifier		NE identifier/hostname for CloneAdapter, NEA
    * @param command			command to be executed
    * @return					formatted response string
    * @throws RequestFailure	Exception signaling failure to execute command list
    */
   private String formatResponse(String neIdentifier, NECommand command) throws RequestFailure {
      StringBuffer response = new StringBuffer();

      // Produces two lines, for example "<t1> <OUT> <ne1> CMD" then "<t2> <IN > <ne1> RESP". "IN "
      // is padded to three characters like "OUT".
      response.append("<" + command.getOutTimestamp() + "> <OUT> <" + neIdentifier + "> ");
      response.append(command.getCommandString());
      response.append("\n");
      response.append("<" + command.getInTimestamp() + "> <IN > <" + neIdentifier + "> ");
      response.append(command.getResponse());
      response.append("\n");

      return response.toString();
   }

   /**
    * Get full formatted response string.
    * @return		full response string
    */
   public String getFormattedResponse() {
      return formattedResponse.toString();
   }

   /**
    * Returns list of all NECommands for command list indexed by listIndexName
    * @param evaluateConditions	flag: true if runtime conditonal statements are to be evaluated
    * @param substituteParameters	flag: true if runtime parameter values are to be substituted
    * @param parameterMap			map of key-value pairs used to provide values for command
    * @return						list of NECommand objects corresponding to commands indexed by listIndexName
    * @throws RequestFailure		Exception signaling failure in processing command list
    */
   public List<NECommand> getNECommandList(boolean evaluateConditions, boolean substituteParameters, Map<String, String> parameterMap) throws RequestFailure {
      return getNECommandList(evaluateConditions, substituteParameters, parameterMap, null);
   }

   /**
    * Returns list of all NECommands for command list indexed by listIndexName
    * @param evaluateConditions	flag: true if runtime conditonal statements are to be evaluated
    * @param substituteParameters	flag: true if runtime parameter values are to be substituted
    * @param parameterMap			map of key-value pairs used to provide values for command
    * @param repeatParameterMap	map of key-list_of_values pairs used to provide values for multiple execution of a command
    * @return						list of NECommand objects corresponding to commands indexed by listIndexName
    * @throws RequestFailure		Exception signaling failure in processing command list
    */
   public List<NECommand> getNECommandList(boolean evaluateConditions, boolean substituteParameters, Map<String, String> parameterMap, Map<String, List<String>> repeatParameterMap) throws RequestFailure {
      List<NECommand> returnCommandList = new ArrayList<>();
      // Commands are processed in configuration order, and each one is fully expanded before the
      // next. Output is therefore command-major: all repeats of the first command come before the
      // second command.
      List<NECommand> neCommandList = adapterConfig.getNECommands(listIndexName);
      for (NECommand command : neCommandList) {
         List<Map<String, String>> listOfParameterMaps = null;
         // Repetition applies only to commands flagged for it. Other commands get the base map
         // exactly once, even when repeat values are supplied.
         if(command.repeatCommand()) {
            listOfParameterMaps = getParameterList(parameterMap, repeatParameterMap);
         } else {
            listOfParameterMaps = new ArrayList<>();
            listOfParameterMaps.add(parameterMap);
         }
         // Conditions are checked against each expanded map, so individual repeats of one command
         // can be dropped while others are kept.
         for(Map<String, String> actualParameterMap : listOfParameterMaps) {
            if (evaluateConditions) {
               if (command.evaluateConditions(actualParameterMap)) {
                  if (substituteParameters) {
                     NECommand newCommand = command.substituteParameters(actualParameterMap);
                     returnCommandList.add(newCommand);

                  } else {
                     // With substitution off, the configured command instance itself is returned
                     // rather than a substituted one.
                     returnCommandList.add(command);
                  }
               }
            } else {
               if (substituteParameters) {
                  NECommand newCommand = command.substituteParameters(actualParameterMap);
                  returnCommandList.add(newCommand);
               } else {
                  returnCommandList.add(command);
               }
            }
         }
      }
      return returnCommandList;
   }

   /**
    * Return a list of parameterMaps for a command that is to be repeated.
    * @param parameterMap			original parameter map
    * @param repeatParameterMap	map of key-list_of_values pairs used to provide values for multiple execution of a command
    * @return						list of modified parameter maps; one for each repeat
    */
   private List<Map<String, String>> getParameterList(Map<String, String> parameterMap, Map<String, List<String>> repeatParameterMap) {
      // Zips the repeat lists by index over a copy of the base map. Example: base {ne=A} with
      // repeats {port=[1,2], vlan=[10,20]} gives [{ne=A,port=1,vlan=10}, {ne=A,port=2,vlan=20}].
      // Repeat values override base entries with the same key. A null or empty repeat map gives a
      // single pass with the base map.
      List<Map<String, String>> parameterList = new ArrayList<>();

      if((repeatParameterMap == null) || repeatParameterMap.isEmpty()) {
         parameterList.add(parameterMap);
      } else {
         Set<String> keys = repeatParameterMap.keySet();
         String[] keyArray = new String[1];
         // The one-element array is filled in place when there is exactly one key; otherwise
         // toArray allocates a correctly sized array.
         keyArray = keys.toArray(keyArray);  // get array of keys
         // The repeat count comes from whichever key the map iterates first. Every other list must
         // be at least that long or get(i) throws IndexOutOfBoundsException, and extra entries are
         // ignored. An empty first list yields no maps, so the command is omitted entirely.
         List<String> parameterValues = repeatParameterMap.get(keyArray[0]);  // get parameter list for first key
         int numberOfRepeats = parameterValues.size();
         for(int i=0; i<numberOfRepeats; i++) {
            // Each repeat gets its own copy so values from one repeat never leak into the next.
            // The base map must be non-null here because it is copied.
            Map<String, String> actualParameterMap = new HashMap<>(parameterMap);
            for(String key : keyArray) {
               List<String> parameterValueList = repeatParameterMap.get(key);
               actualParameterMap.put(key, parameterValueList.get(i));
            }
            parameterList.add(actualParameterMap);
         }
      }
      return parameterList;
   }

   /**
    * Returns command list corresponding to NE commands in a commandlist tag index.  Commands are returned as strings.
    * @param evaluateConditions	flag, true if runtime conditional statements are to be evaluated
    * @param substituteParameters	flag, true if runtime parameter values are to be substituted
    * @param parameterMap			map of key-value pairs used to provide values for command
    * @return						list of string command codes for commands indexed by listIndexName
    * @throws RequestFailure		Exception signaling failure in processing command list
    */
   public List<String> getCommandList(boolean evaluateConditions, boolean substituteParameters, Map<String, String> parameterMap) throws RequestFailure {
      return getCommandList(evaluateConditions, substituteParameters, parameterMap, null);
   }

   /**
    * Returns command list corresponding to NE commands in a commandlist tag index.  Commands are returned as strings.
    * @param evaluateConditions	flag, true if runtime conditional statements are to be evaluated
    * @param substituteParameters	flag, true if runtime parameter values are to be substituted
    * @param parameterMap			map of key-value pairs used to provide values for command
    * @param repeatParameterMap	map of key-list_of_values pairs used to provide values for multiple execution of a command
    * @return						list of string command codes for commands indexed by listIndexName
    * @throws RequestFailure		Exception signaling failure in processing command list
    */
   public List<String> getCommandList(boolean evaluateConditions, boolean substituteParameters, Map<String, String> parameterMap, Map<String, List<String>> repeatParameterMap) throws RequestFailure {
      List<String> commandList = new ArrayList<>();
      // Applies the same filtering, substitution and repeat expansion as getNECommandList, and
      // keeps only the command text.
      List<NECommand> neCommandList = getNECommandList(evaluateConditions, substituteParameters, parameterMap, repeatParameterMap);

      for(NECommand command : neCommandList) {
         commandList.add(command.getCommandString());
      }
      return commandList;
   }
}
