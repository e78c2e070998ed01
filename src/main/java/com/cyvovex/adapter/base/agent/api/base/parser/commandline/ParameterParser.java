package com.cyvovex.adapter.base.agent.api.base.parser.commandline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parse a string into its parameters which are space delimited and also allows parsing
 * multi-line input strings. 
 */
public class ParameterParser {
    private String buffer;
    /**
     * Holds the value last found by the instance getParameterValue methods.
     */
    private String lastMatch;
    /**
     * Needs at least one whitespace character before the value. For example, "speed 100 duplex
     * full" with name "speed" gives "100".
     */
    private static Pattern valuePattern = Pattern.compile("\\s+(\\S+)");
    /**
     * Returns the first run of non-space characters, skipping any whitespace after the delimiter.
     */
    private static Pattern nextTokenPattern = Pattern.compile("(\\S+)");
    
    public ParameterParser(String inputString) {
        buffer = inputString;
        lastMatch = null;
    }
    
    public String getLastMatch() {
    	return lastMatch;
    }
    
    /** Split the input string into multiple lines, and return the list of lines parsed.
     * This automatically removes the first and last line (blank lines) and empty string
     * lines in between.
     * 
     */
    public static List<String> parseMultiLines(String inputString, boolean removeCommentLines)
    {
    	// This public form always skips the first and last lines.
    	return parseMultiLines(inputString, true, removeCommentLines);
    }
    
    
    /** Split the input string into multiple lines, and return the list of non-empty lines parsed.
     *  If skipFirstAndLast is true, then first and last line will be removed.
     */
    private static List<String> parseMultiLines( String buffer, boolean skipFirstAndLast, boolean removeCommentLines)
	{
		List<String> parsedResponse = new ArrayList<String>();
    	// '.' does not match line terminators, so each match is one line. find() also returns
    	// zero-length matches at line ends, and the length check drops them.
    	Pattern p = Pattern.compile(".*", Pattern.MULTILINE);
		Matcher m = p.matcher(buffer);
		// The first non-empty line is skipped even when it is a comment.
		boolean skipFirst = skipFirstAndLast;
		boolean lastAdded = false;
		while (m.find()) {
			 String line = m.group();
			 if(line.length() > 0) {
				 // lastAdded records whether the last non-empty line was kept. If that line was a
				 // dropped comment, no further line is removed. For example, "cmd\na=1\n#end"
				 // gives ["a=1"].
				 lastAdded = false;
				 if (skipFirst) {
					 skipFirst = false;
				 } else if (!removeCommentLines || line.charAt(0) != '#') {
					 parsedResponse.add(line);
					 lastAdded = true;
				 } 
			 }	 
		 }
		 // drop the last line
	     if (skipFirstAndLast && lastAdded && parsedResponse.size()>0) {
	    	  parsedResponse.remove(parsedResponse.size()-1);
	      }
	    return parsedResponse;	
	}

    /**
     * Split the input string into multiple lines, and return the list of lines parsed.
     * @param removeCommentLines controls if comment lines are to be removed.
     * @param skipFirstandLast controls if first and last line of the response is to be skipped.
     */
    public List<String> parseMultiLines(boolean removeCommentLines, boolean skipFirstandLast)
    {
    	return  parseMultiLines(buffer, skipFirstandLast, removeCommentLines);
    }
    
    /**
     * Split the input string into multiple lines, and return the list of lines parsed.
     * @param removeCommentLines controls if comment lines are to be removed.
     */
    public List<String> parseMultiLines(boolean removeCommentLines)
    {
    	// Goes through the static form, so the first and last lines are always skipped.
    	return  parseMultiLines(buffer, removeCommentLines);
    }
        
    /**
     * Parse a parameter list assumed to be in name-value pair format parameter=value,
     * one per line. Returns a list of the property name - value pairs. If stripPrefix
     * is true, the parameter names are stripped of prefix characters like "global."
     */
    public Map<String, String> parseProperties(boolean stripPrefix)
    {
    	return  parseProperties("=", stripPrefix);
    }
    
    /**
     * Parse a parameter list assumed to be in name-value pair format with the specified
     * delimiter, one per line. Returns a list of the property name - value pairs.
     * If the stripPrefix is true, the  parameter names are stripped of prefix characters like "global."
     */
    public Map<String, String> parseProperties(String delimiter, boolean stripPrefix)
    {
    	List<String> lines = parseMultiLines(true);
		Map<String, String> propertiesMap = new HashMap<String, String>();
		for (String line : lines) {
			// Only the first delimiter splits the line. For example, "url=a=b" maps url to "a=b".
			int equal = line.indexOf(delimiter);
			if (equal != -1) {
				String name = line.substring(0, equal).trim();
				// Everything up to and including the first '.' is removed. "global.timeout"
				// becomes "timeout", "a.b.c" becomes "b.c", and a name with no dot stays whole.
				String key = stripPrefix? name.substring(name.indexOf('.')+1) : name;
				String value = (equal < line.length() -1) ? line.substring(equal + delimiter.length()).trim() : "";
				// A later line with the same name overwrites an earlier one.
				propertiesMap.put(key, value);
			}
		}
		return propertiesMap;
    }

    /**
     * @param parameterName
     * @return string value corresponding to parameterName
     */
    public String getParameterValue(String parameterName)
    {
    	// Finds the first occurrence of the name anywhere in the buffer, including inside a longer
    	// word.
    	int i = buffer.indexOf(parameterName);
    	if (i == -1) return null;
		Matcher m = valuePattern.matcher(buffer);
		if (m.find(i + parameterName.length())) {
			lastMatch =  m.group(1);
    	} 
		return lastMatch;
    }
    
    /**
     * @return string value corresponding to parameterName from a string inputString
     */
    public static String getParameterValueFromString(String inputString, String parameterName)
    {
    	// Unlike the instance method, this form has no stored match, so it returns null when no
    	// value follows.
    	String parameterValue = null;
    	int i = inputString.indexOf(parameterName);
    	if (i == -1) return null;
		Matcher m = valuePattern.matcher(inputString);
		if (m.find(i + parameterName.length())) {
			parameterValue =  m.group(1);
    	} 
		return parameterValue;
    }
    
    /**
     * @return string value following parameterName from a inputString, where delimiter separates 
     * parameter name and its value.
     */
    public static String getParameterValueFromString(String inputString, String parameterName, 
    		String delimiter)
    {
    	String parameterValue = null;
    	int parameterStart = inputString.indexOf(parameterName);
    	if (parameterStart == -1) return null;
    	String newBuffer = inputString.substring(parameterStart);
    	// The delimiter is searched only after the name. If it is missing, an
    	// IllegalArgumentException is thrown instead of returning null.
    	int delimiterStart = newBuffer.indexOf(delimiter);
    	if (delimiterStart == -1)
    		throw new IllegalArgumentException("Cannot find the delimiter " + delimiter
        		+ " after parameter " + parameterName);
    	
    	// Converts the offset within newBuffer back to inputString. For "mtu : 1500", the name is
    	// at 0 and ':' at 4, so valueStart is 5 and the token is "1500".
    	int valueStart = parameterStart + delimiterStart + 
    		delimiter.length();

		Matcher m = nextTokenPattern.matcher(inputString);
		if (m.find(valueStart)) {
			parameterValue = m.group(1);
    	} 
		return parameterValue;
    }
    /**
     * @return string value following parameterName, where delimiter separates 
     * parameter name and its value.
     */
    public String getParameterValue(String parameterName, String delimiter)
    {
    	int parameterStart = buffer.indexOf(parameterName);
    	if (parameterStart == -1) return null;
    	String newBuffer = buffer.substring(parameterStart);
    	int delimiterStart = newBuffer.indexOf(delimiter);
    	if (delimiterStart == -1)
    		throw new IllegalArgumentException("Cannot find the delimiter " + delimiter
        		+ " after parameter " + parameterName);
    	
    	int valueStart = parameterStart + delimiterStart + 
    		delimiter.length();

		Matcher m = nextTokenPattern.matcher(buffer);
		if (m.find(valueStart)) {
			lastMatch =  m.group(1);
    	} 
		return lastMatch;
    
    }
    
    /**
     * Parse a parameter list assumed to be in name-value pair format parameter=value,
     * one per line. Returns a list of the property name - value pairs. If stripPrefix
     * is true, the parameters are stripped of prefix characters like "global."
     * If removeInlineComments flag is set, inline comments which start with # will be 
     * removed as well.
     * 
     */
    public Map<String, String> parseProperties(boolean stripPrefix,boolean removeInlineComments)
    {
    	// Unlike parseProperties(boolean), this overload also strips comment lines and, if asked,
    	// inline comments.
    	return parseNameValueParameters("=", stripPrefix, removeInlineComments);
    }
	/*
	 * Parses a parameter list assumed to be in name value pair format 
	 * separated by whitespace, one per line. Names without values are ignored. 
	 * Returns a map of the property name - value pairs. If stripPrefix is true, the 
	 * names are stripped of prefix characters like "global." 
	 * The names will be set in the key and values in the values. If removeInlineComments flag is set, 
	 * inline comments which start with # will be removed as well.
	 * @return a map with key value pairs.
	 */
	public Map<String, String> parseNameValueParametersWhitespace(boolean stripPrefix, 
			boolean removeInlineComments) {
		List<String> lines = parseMultiLines(true);
		Map<String, String> propertiesMap = new HashMap<String, String>();
		for (String line : lines) {
			line = removeComments(line, removeInlineComments);
			if (line.length()> 0) {
				// Tokens after the second are ignored. For example, "mtu 1500 bytes" maps mtu to
				// "1500".
				String [] parts = line.trim().split("\\s+");
				String key = parts[0];
				String name = stripPrefix ? key.substring(key.indexOf('.') + 1) : key;
				if (parts.length >= 2) {
					propertiesMap.put(name, parts[1]);	
				} 
			}
		}
		return propertiesMap;
	}
	
	/*
	 * Parses a parameter list assumed to be in value name pair format 
	 * separated by whitespace, one per line. Lines without a name are ignored. 
	 * Returns a map of the property name - value pairs. If stripPrefix is true, the 
	 * names are stripped of prefix characters like "global." 
	 * The names will be set in the key and values in the values. If removeInlineComments flag is set, 
	 * inline comments which start with # will be removed as well.
	 * @return a map with key value pairs.
	 */
	public Map<String, String> parseValueNameParametersWhitespace(boolean stripPrefix, 
			boolean removeInlineComments) {
		List<String> lines = parseMultiLines(true);
		Map<String, String> propertiesMap = new HashMap<String, String>();
		for (String line : lines) {
			line = removeComments(line, removeInlineComments);
			if (line.length()> 0) {
				String [] parts = line.trim().split("\\s+");
				// The order is reversed: "1500 mtu" maps mtu to "1500".
				if (parts.length >= 2) {
					String name = parts[1];
					if (stripPrefix) name = name.substring(name.indexOf('.') + 1);
					String value = parts[0];
					propertiesMap.put(name, value);	
				}
			} 
		}
		return propertiesMap;
	}

    /**
     * Parse a parameter list assumed to be in name-value pair format 
     * parameter[delimiter]value, one per line separated by a delimiter  like "=" or ":" 
     * Returns a map of the property name - value pairs.
     * If the delimiter is not found in the parameter string, it will be ignored. 
     */
    public Map<String, String> parseNameValueParameters(String delimiter, 
    		boolean stripPrefix, boolean removeInlineComments, boolean skipFirstandLast)
    {
    	// With skipFirstandLast false, every non-empty, non-comment line is parsed.
    	List<String> lines = parseMultiLines(true, skipFirstandLast);
		Map<String, String> propertiesMap = new HashMap<String, String>();
		for (String line : lines) {
			line = removeComments(line, removeInlineComments);
			if (line.length() > 0) {
			int delimiterIndex = line.indexOf(delimiter);
				if (delimiterIndex != -1) {
					String name = line.substring(0, delimiterIndex).trim();
					String key = stripPrefix ? name.substring(name.indexOf('.')+1) : name;
					String value = (delimiterIndex < line.length() -1) ? line.substring(delimiterIndex + delimiter.length()).trim() : "";
					propertiesMap.put(key, value);
				}
			}
		}
		return propertiesMap;
    }
    
    /**
     * Parse a parameter list assumed to be in name-value pair format 
     * parameter[delimiter]value, one per line separated by a delimiter  like "=" or ":" 
     * Returns a map of the property name - value pairs.
     * If the delimiter is not found in the parameter string, it will be ignored. 
     */
    public Map<String, String> parseNameValueParameters(String delimiter, 
    		boolean stripPrefix, boolean removeInlineComments)
    {
    	List<String> lines = parseMultiLines(true);
		Map<String, String> propertiesMap = new HashMap<String, String>();
		for (String line : lines) {
			line = removeComments(line, removeInlineComments);
			if (line.length() > 0) {
			int delimiterIndex = line.indexOf(delimiter);
				if (delimiterIndex != -1) {
					String name = line.substring(0, delimiterIndex).trim();
					String key = stripPrefix ? name.substring(name.indexOf('.')+1) : name;
					String value = (delimiterIndex < line.length() -1) ? line.substring(delimiterIndex + delimiter.length()).trim() : "";
					propertiesMap.put(key, value);
				}
			}
		}
		return propertiesMap;
    }

    /**Parse a parameter list assumed to be in name-value pair format 
     * name[delimiter]value, one per line separated by a delimiter  like "=" or ":" 
     * Returns a map of the property value - name pairs.
     * Value is the key and names are the values. 
     * If the delimiter is
     * not found in the parameter string, it will be ignored. 
     */
    public Map<String, String> parseValueNameParameters(String delimiter, 
    		boolean stripPrefix, boolean removeInlineComments)
    {
    	List<String> lines = parseMultiLines(true);
		Map<String, String> propertiesMap = new HashMap<String, String>();
		for (String line : lines) {
			line = removeComments(line, removeInlineComments);
			if (line.length() > 0) {
			int delimiterIndex = line.indexOf(delimiter);
				if (delimiterIndex != -1) {
					String name = line.substring(0, delimiterIndex).trim();
					String value = stripPrefix ? name.substring(name.indexOf('.')+1) : name;
					// Values become keys, so a repeated value keeps only its last name, and a line
					// with nothing after the delimiter uses "" as its key.
					String key = (delimiterIndex < line.length() -1) ? line.substring(delimiterIndex + delimiter.length()).trim() : "";
					propertiesMap.put(key, value);
				}
			}
		}
		return propertiesMap;
    }
    private String removeComments(String line, boolean removeInlineComments) {
		if (removeInlineComments) {
			// Cuts at the first '#', even one inside a value.
			int index = line.indexOf('#');
			if (index != -1) {
				line = line.substring(0, index);
			}
		}
		// A line starting with '#' is blanked even when the flag is false. Leading whitespace
		// before '#' prevents this.
		if ( line.length() == 0 || line.charAt(0) == '#')
			line = "";
		return line;
	}

	/**
     * Given a inputstring (which is normally a single line parameter) return the next token after
     * the delimiter (based on the regex delimiter) starting from the beginIndex within the string! Gets
     * the next word next to the delimiter given  regex , starting from beginIndex
     * @param inputString
     * @param beginIndex
     * @param regexDelimiter
     * @return returns the string immediately after the delimiter in the given string.
     */
    public static String getNextTokenAfterDelimiter(String inputString, int beginIndex, 
    		String regexDelimiter) {
    	// Only the first non-empty, non-comment line is used, and beginIndex is measured within
    	// it. Empty input, or no match of the delimiter, makes an index lookup fail.
    	List<String> lines = parseMultiLines(inputString, false, true);
    	String subString = lines.get(0).substring(beginIndex);
    	String [] parts = subString.split(regexDelimiter);
    	return parts[1].trim();
    }
    
    /**
	     * Gets the next word next to the whitespace , starting from beginIndex. Can be used for parsing 
	     * string like :
	     * interface GigabitEthernet1/1 
	     *  ip address 10.1.20.1 255.255.255.0
	     * @param inputString
	     * @param beginIndex
	     * @return returns the string immediately after the whitespace in the given string.
	     */
    public static String getNextTokenAfterWhitespace(String inputString, int beginIndex) {
    	List<String> lines = parseMultiLines(inputString, false, true);
    	String subString = lines.get(0).substring(beginIndex);
    	String [] parts = subString.split("\\s+");
    	return parts[1].trim();
    }
    
    /**
     * Given a inputstring (which is normally a single line parameter) return the token before 
     * the delimiter (based on the regex delimiter) starting from the beginIndex within the string! Gets
     * the previous word next to the delimiter given  regex , starting from beginIndex
     * @param inputString
     * @param beginIndex
     * @param regexDelimiter
     * @return returns the string immediately before the delimiter in the given string.
     */
    public static String getTokenBeforeDelimiter(String inputString, int beginIndex, 
    		String regexDelimiter) {
    	List<String> lines = parseMultiLines(inputString, false, true);
    	String subString = lines.get(0).substring(beginIndex);
    	String [] parts = subString.split(regexDelimiter);
    	return parts[0].trim();
    }
    
    /**
     * Gets the previous word next to the whitespace , starting from beginIndex.
     *           
     * @param inputString
     * @param beginIndex
     * @return returns the string immediately before the whitespace in the given string.
     */
    public static String getTokenBeforeWhitespace(String inputString, int beginIndex) {
    	List<String> lines = parseMultiLines(inputString, false, true);
    	String subString = lines.get(0).substring(beginIndex);
    	// Leading whitespace at beginIndex produces an empty first part, so this returns "".
    	String [] parts = subString.split("\\s+");
    	return parts[0].trim();
    }
}
