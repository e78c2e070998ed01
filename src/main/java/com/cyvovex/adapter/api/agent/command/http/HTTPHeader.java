package com.cyvovex.adapter.api.agent.command.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;

/**
 * <p>
 * A HTTP header: a name with one or more values.
 * </p>
 * <p>
 * {@link #getLoggedText()} gives the header line as it may be logged; a logged value or text can be given
 * to hide sensitive values. Without one the real values are logged.
 * </p>
 */
public class HTTPHeader {

  private static final String SEPARATOR = ": ";

  private static final String VALUES_SEPARATOR = ", ";

  private final String name;

  private final List<String> values;

  private final String loggedText;

  /**
   * @param name the header name
   * @param value the header value
   */
  public HTTPHeader(String name, String value) {
      this(name, value, null);
  }

  /**
   * @param name the header name
   * @param value the header value
   * @param loggedValue the value shown in the logged text instead of the real value, or null to log the real value
   */
  public HTTPHeader(String name, String value, String loggedValue) {
      // The logged value becomes a whole header line. For example, name "Authorization" with
      // logged value "***" is logged as "Authorization: ***". A null value gives a header with no
      // values.
      this(name, value == null ? null : Collections.singletonList(value),
              loggedValue == null ? null : name + SEPARATOR + loggedValue);
  }

  /**
   * @param name the header name
   * @param values the header values; may be null (no values yet, see {@link #addValue(String)})
   */
  public HTTPHeader(String name, List<String> values) {
      this(name, values, null);
  }

  /**
   * @param name the header name
   * @param values the header values; may be null (no values yet, see {@link #addValue(String)})
   * @param loggedText the whole header line as it is logged, or null to log the real values
   */
  public HTTPHeader(String name, List<String> values, String loggedText) {
      Validate.notNull(name, "name is null");
      this.name = name;
      // The list is copied, so later changes to the caller's list do not affect this header, while
      // addValue can still grow it.
      this.values = values == null ? new ArrayList<String>() : new ArrayList<String>(values);
      this.loggedText = loggedText;
  }

  public String getName() {
      return name;
  }

  /**
   * @return the values of this header (read-only)
   */
  public List<String> getValues() {
      return Collections.unmodifiableList(values);
  }

  /**
   * @return the first value, or null if the header has no value
   */
  public String getFirstValue() {
      return values.isEmpty() ? null : values.get(0);
  }

  /**
   * @return the values separated by ", " (empty string if the header has no value)
   */
  public String getValuesString() {
      // For example, values ["a", "b"] give "a, b".
      return StringUtils.join(values, VALUES_SEPARATOR);
  }

  public void addValue(String value) {
      values.add(value);
  }

  /**
   * @return the header line ("name: values") as it may be logged
   */
  public String getLoggedText() {
      // A fixed logged text is not rebuilt by addValue, so values added later never show in the
      // log.
      return loggedText != null ? loggedText : name + SEPARATOR + getValuesString();
  }

  @Override
  public String toString() {
      return getLoggedText();
  }

  @Override
  public boolean equals(Object obj) {
      if (this == obj) {
          return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
          return false;
      }
      HTTPHeader other = (HTTPHeader) obj;
      // The logged text is part of equality, so two headers with the same values but different
      // masking are not equal.
      return name.equals(other.name) && values.equals(other.values)
              && (loggedText == null ? other.loggedText == null : loggedText.equals(other.loggedText));
  }

  @Override
  public int hashCode() {
      int result = name.hashCode();
      result = 31 * result + values.hashCode();
      result = 31 * result + (loggedText == null ? 0 : loggedText.hashCode());
      return result;
  }

}
