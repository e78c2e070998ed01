package com.cyvovex.adapter.api.capabilities.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import java.util.Arrays;

/**
 * This capability object is for defining rules that dictate the attributes of a
 * credential attribute such as a username, password, account ID, etc. Ideally
 * all of these credential attributes within a device follow the same set of
 * attribute rules. The only thing that would be unique across a CLI account
 * login ID, SNMP v3 account, FTP account, membership in a group ACL. As each
 * account is modeled an account can be checked to comply with the rules. If it
 * doesn't comply with the NE attribute rules then it won't be modeled. Or, as
 * it is created with the modeling package, if it doesn't comply with the created
 * NE then an error can be caught and logged. Account names cannot contain
 * consecutive punctuative characters or if they do it only applies to the first
 * character. An example would be underscore. An account name can begin and end
 * in an underscore but not contain consecutive underscores like " _ _ _ ". Or
 * the minimum limits of different character types may be limited and very
 * limiting like a minimum of 3 Uppercase chars and 4 lowercase chars even
 * though the maximum length is 20 chars. These minimum limits can be checked
 * during the modeling process.
 * 
 */
public class CredentialAttributeRulesCapability extends AdapterCapability {

	/**
	 * Class.toString() prefixes "class " to the name, so this differs from the
	 * getClass().getName() form used by the other capabilities. A subclass also reports this class
	 * rather than itself.
	 */
	private String CAPABILITY_NAME = CredentialAttributeRulesCapability.class.toString();

	private static final String MIN_LENGTH = "minLength";
	private static final String MAX_LENGTH = "maxLength";
	private static final String VALID_CHARS = "validChars";
	private static final String VALID_FIRST_CHARS = "validFirstChars";
	private static final String CASE_SENSITIVE = "caseSensitive";
	private static final String MIN_UPPER_CASE_CHARS = "minUpperCaseChars";
	private static final String MIN_LOWER_CASE_CHARS = "minLowerCaseChars";
	private static final String MIN_ALPHABETIC_CHARS = "minAlphabeticChars";
	private static final String MIN_NON_ALPHABETIC_CHARS = "minNonAlphabeticChars";
	private static final String MIN_NUMERIC_CHARS = "minNumericChars";
	private static final String MIN_PUNCTUATIVE_CHARS = "minPunctuativeChars";
	private static final String MIN_DISTINCTIVE_CHARS = "minDistinctiveChars";
	private static final String MIN_CHARS_CHANGED = "minCharsChanged";
	private static final String MIN_CHANGES_BEFORE_REUSE = "minChangesBeforeReuse";
	/**
	 * The literal is the map key the value is stored and read under. Changing its spelling changes
	 * the key, not just the constant.
	 */
	private static final String MAX_CONSECUTIVE_ALPHABETIC_CHARS = "maxConsecutiveAlphabericChars";
	private static final String MAX_CONSECUTIVE_NUMERIC_CHARS = "maxConsecutiveNumericChars";
	private static final String MAX_CONSECUTIVE_PUNCTUATIVE_CHARS = "maxConsecutivePunctuativeChars";
	private static final String CAN_CONTAIN_OTHER_CREDENTIAL_VALUE = "canContainOtherCredentialValue";

	/**
	 * The defaults are the loosest rules. Lengths and counts are 0, any listed letter, digit or
	 * punctuation is allowed anywhere, matching is case sensitive, and other credential values may
	 * be contained. A min and max length of 0 and 0 passes validateData.
	 */
	public CredentialAttributeRulesCapability() {
		super();
		// Default to an empty rules capability but it can be edited up for
		// setting allowable rules.
		setMinLength(0);
		setMaxLength(0);
		// The value is sorted when stored, so getValidCharacters returns these characters in code
		// order, not in the order written here.
		setValidCharacters("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890!@#$%^&*()_-+={}[]|\\:;\"'<,>.?/~`");
		setValidFirstChar("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890!@#$%^&*()_-+={}[]|\\:;\"'<,>.?/~`");
		setCaseSensitive(true);
		setMinUpperCaseChars(0);
		setMinLowerCaseChars(0);
		setMinAlphabeticChars(0);
		setMinNonAlphabeticChars(0);
		setMinNumericChars(0);
		setMinPunctuativeChars(0);
		setMinDistinctiveChars(0);
		setMinCharsChanged(0);
		setMinChangesBeforeReuse(0);
		setMaxConsecutiveAlphabeticChars(0);
		setMaxConsecutiveNumericChars(0);
		setMaxConsecutivePunctuativeChars(0);
		setCanContainOtherCredentialValue(true);
	}

	/**
	 * A null validChars or validFirstChars throws NullPointerException inside sort before
	 * validateData is ever reached.
	 */
	public CredentialAttributeRulesCapability( int minLength, int maxLength, String validChars, String validFirstChars,
			boolean caseSensitive, int minUpperCaseChars, int minLowerCaseChars, int minAlphabeticChars,
			int minNonAlphabeticChars, int minNumericChars, int minPunctuativeChars, int minDistinctiveChars,
			int minCharsChanged, int minChangesBeforeReuse, int maxconsecAlphabeticChars, int maxConsecNumericChars,
			int maxConsecPunctuativeChars, boolean canContainOtherCredentialValue) {
		super();
		setMinLength(minLength);
		setMaxLength(maxLength);
		setValidCharacters(validChars);
		setValidFirstChar(validFirstChars);
		setCaseSensitive(caseSensitive);
		setMinUpperCaseChars(minUpperCaseChars);
		setMinLowerCaseChars(minLowerCaseChars);
		setMinAlphabeticChars(minAlphabeticChars);
		setMinNonAlphabeticChars(minNonAlphabeticChars);
		setMinNumericChars(minNumericChars);
		setMinPunctuativeChars(minPunctuativeChars);
		setMinDistinctiveChars(minDistinctiveChars);
		setMinCharsChanged(minCharsChanged);
		setMinChangesBeforeReuse(minChangesBeforeReuse);
		setMaxConsecutiveAlphabeticChars(maxconsecAlphabeticChars);
		setMaxConsecutiveNumericChars(maxConsecNumericChars);
		setMaxConsecutivePunctuativeChars(maxConsecPunctuativeChars);
		setCanContainOtherCredentialValue(canContainOtherCredentialValue);
	}

	public void setMinLength(int minLength) {
		super.put(MIN_LENGTH, minLength);
	}

	public int getMinLength() {
		return (Integer) super.get(MIN_LENGTH);
	}

	public void setMaxLength(int maxLength) {
		super.put(MAX_LENGTH, maxLength);
	}

	public int getMaxLength() {
		return (Integer) super.get(MAX_LENGTH);
	}

	/**
	 * Duplicates are kept and the empty string stays empty. For example "cab1" is stored as
	 * "1abc", since digits sort before letters.
	 */
	public void setValidCharacters(String validChars) {
		// stored sorted by character code
		super.put(VALID_CHARS, sort(validChars));
	}

	public String getValidCharacters() {
		return (String) super.get(VALID_CHARS);
	}

	public void setValidFirstChar(String validFirstChars) {
		// The value is sorted the same way as the valid characters, so callers get it back in
		// character-code order.
		super.put(VALID_FIRST_CHARS, sort(validFirstChars));
	}

	public String getValidFirstChar() {
		return (String) super.get(VALID_FIRST_CHARS);
	}

	public void setCaseSensitive(boolean caseSensitive) {
		super.put(CASE_SENSITIVE, caseSensitive);
	}

	public boolean getCaseSensitive() {
		// The stored Boolean is unboxed, so a null stored value throws NullPointerException.
		return (Boolean) super.get(CASE_SENSITIVE);
	}

	public void setMinUpperCaseChars(int minUpperCaseChars) {
		super.put(MIN_UPPER_CASE_CHARS, minUpperCaseChars);
	}

	public int getMinUpperCaseChars() {
		return (Integer) super.get(MIN_UPPER_CASE_CHARS);
	}

	public void setMinLowerCaseChars(int minLowerCaseChars) {
		super.put(MIN_LOWER_CASE_CHARS, minLowerCaseChars);
	}

	public int getMinLowerCaseChars() {
		return (Integer) super.get(MIN_LOWER_CASE_CHARS);
	}

	public void setMinAlphabeticChars(int minAlphabeticChars) {
		super.put(MIN_ALPHABETIC_CHARS, minAlphabeticChars);
	}

	public int getMinAlphabeticChars() {
		return (Integer) super.get(MIN_ALPHABETIC_CHARS);
	}

	public void setMinNonAlphabeticChars(int minNonAlphabeticChars) {
		super.put(MIN_NON_ALPHABETIC_CHARS, minNonAlphabeticChars);
	}

	public int getMinNonAlphabeticChars() {
		return (Integer) super.get(MIN_NON_ALPHABETIC_CHARS);
	}

	public void setMinNumericChars(int minNumericChars) {
		super.put(MIN_NUMERIC_CHARS, minNumericChars);
	}

	public int getMinNumericChars() {
		return (Integer) super.get(MIN_NUMERIC_CHARS);
	}

	public void setMinPunctuativeChars(int minPunctuativeChars) {
		super.put(MIN_PUNCTUATIVE_CHARS, minPunctuativeChars);
	}

	public int getMinPunctuativeChars() {
		return (Integer) super.get(MIN_PUNCTUATIVE_CHARS);
	}

	public void setMinDistinctiveChars(int minDistinctiveChars) {
		super.put(MIN_DISTINCTIVE_CHARS, minDistinctiveChars);
	}

	public int getMinDistinctiveChars() {
		return (Integer) super.get(MIN_DISTINCTIVE_CHARS);
	}

	public void setMinCharsChanged(int minCharsChanged) {
		super.put(MIN_CHARS_CHANGED, minCharsChanged);
	}

	public int getMinCharsChanged() {
		return (Integer) super.get(MIN_CHARS_CHANGED);
	}

	public void setMinChangesBeforeReuse(int minChangesBeforeReuse) {
		super.put(MIN_CHANGES_BEFORE_REUSE, minChangesBeforeReuse);
	}

	public int getMinChangesBeforeReuse() {
		return (Integer) super.get(MIN_CHANGES_BEFORE_REUSE);
	}

	public void setMaxConsecutiveAlphabeticChars(int maxConsecutiveAlphabericChars) {
		super.put(MAX_CONSECUTIVE_ALPHABETIC_CHARS, maxConsecutiveAlphabericChars);
	}

	public int getMaxConsecutiveAlphabeticChars() {
		return (Integer) super.get(MAX_CONSECUTIVE_ALPHABETIC_CHARS);
	}

	public void setMaxConsecutiveNumericChars(int maxConsecutiveNumericChars) {
		super.put(MAX_CONSECUTIVE_NUMERIC_CHARS, maxConsecutiveNumericChars);
	}

	public int getMaxConsecutiveNumericChars() {
		return (Integer) super.get(MAX_CONSECUTIVE_NUMERIC_CHARS);
	}

	public void setMaxConsecutivePunctuativeChars(int maxConsecutivePunctuativeChars) {
		super.put(MAX_CONSECUTIVE_PUNCTUATIVE_CHARS, maxConsecutivePunctuativeChars);
	}

	public int getMaxConsecutivePunctuativeChars() {
		return (Integer) super.get(MAX_CONSECUTIVE_PUNCTUATIVE_CHARS);
	}

	public void setCanContainOtherCredentialValue(boolean canContainOtherCredentialValue) {
		super.put(CAN_CONTAIN_OTHER_CREDENTIAL_VALUE, canContainOtherCredentialValue);
	}

	public boolean getCanContainOtherCredentialValues() {
		return (Boolean) super.get(CAN_CONTAIN_OTHER_CREDENTIAL_VALUE);
	}

	/**
	 * Returns whatever is the smaller between the two values as long as the
	 * value is valid, which means greater than zero. If neither is valid, then
	 * the second value is returned.
	 */
	public static int minVal( int min, int maxVal) {
		// A value of 0 or below counts as unset, so the other one wins. Examples: minVal(0, 8) is
		// 8, minVal(5, 0) is 5, minVal(5, 8) is 5, and minVal(-1, -3) is -3.
		if (min <= 0) {
			return maxVal;
		} else if (maxVal <= 0) {
			return min;
		} else {
			return Math.min( min, maxVal);
		}
	}

	/**
	 * Returns whatever is the greater between the two values.
	 */
	public static int maxVal( int min, int maxVal) {
		// No value is treated as unset here, unlike minVal. Examples: maxVal(0, 8) is 8 and
		// maxVal(-1, -3) is -1.
		return Math.max( min, maxVal);
	}

	private String sort(String str) {
		// Sorting is by UTF-16 code unit, so a character outside the Basic Multilingual Plane is
		// split into its two surrogates.
		char[] charArray = str.toCharArray();
		Arrays.sort(charArray);
		return new String(charArray);
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}
	
	@Override
	public void validateData() throws InvalidDataException {
		// The null checks run before the length check, so a missing character set is reported
		// first.
		if(getValidCharacters() == null){
			throw new InvalidDataException("Valid Characters can not be null");
		}
		
		if(getValidFirstChar() == null){
			throw new InvalidDataException("Valid First Char can not be null");
		}
		
		// Here 0 is not treated as no limit. A min of 6 with a max of 0 throws, while the defaults
		// of 0 and 0 pass.
		if(getMinLength() > getMaxLength()){
			throw new InvalidDataException("Minimum value length can not exceed maximum value length");
		}
	}

}
