/*
 * Carries a redirect to another named request, with optional arguments, inside the key-value store
 * inherited from ResponseData. The constructors store the name through setTargetRequestName, which
 * rejects null, and then store the arguments in one of two forms. Arguments that are themselves
 * AdapterData are stored as nested adapter data; any other arguments are stored as their arguments
 * map, tagged with the concrete class name. A boolean flag records which form was used, and
 * getTargetRequestArguments reads it to rebuild the arguments the matching way.
 */
package com.cyvovex.adapter.api.responsedata.redirect;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.requestarguments.RequestArgumentsInterface;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.oss.shared.util.Trace;

import java.util.Map;

public class RequestRedirectionResponseData extends ResponseData {
  /**
   * ID that can be used within an {@link AdapterDataRetriever}'s {@code get()} method, to retrieve any
   * previously-completed {@link RequestRedirectionResponseData} objects.
   */
  public static final String REQUEST_REDIRECTION_RESPONSE_DATA = "REQUEST_REDIRECTION_RESPONSE_DATA";
  private static final long serialVersionUID = 1L;

  private static final String TARGET_REQUEST_NAME = "TARGET_REQUEST_NAME";
  private static final String TARGET_REQUEST_ARGUMENTS = "TARGET_REQUEST_ARGUMENTS";
  /**
   * The flag is absent when no arguments were given, true for nested AdapterData and false for a
   * plain map.
   */
  private static final String TARGET_REQUEST_ARGUMENTS_IS_ADAPTER_DATA = "TARGET_REQUEST_ARGUMENTS_IS_ADAPTER_DATA";

  public RequestRedirectionResponseData() {
    // Used for serialisation
  }

  public RequestRedirectionResponseData(final String targetRequestName) throws InvalidDataException {
    this(targetRequestName, null);
  }

  public RequestRedirectionResponseData(final String targetRequestName, final RequestArgumentsInterface requestArguments) throws InvalidDataException {
    setTargetRequestName(targetRequestName);
    setTargetRequestArguments(requestArguments);
  }

  @Override
  public void validateData() throws InvalidDataException {
    // The no-argument serialisation constructor never calls setTargetRequestName, so the name may
    // be missing here.
    if (this.getTargetRequestName() == null) {
      throw new InvalidDataException("TargetRequestName can not be null.");
    }
  }

  public String getTargetRequestName() {
    return this.get(TARGET_REQUEST_NAME, null);
  }

  public RequestArgumentsInterface getTargetRequestArguments() throws InvalidDataException {
    final Boolean isAdapterData = this.get(TARGET_REQUEST_ARGUMENTS_IS_ADAPTER_DATA, null);
    // With no flag stored, no arguments were given, so null is returned without reading
    // TARGET_REQUEST_ARGUMENTS.
    if (isAdapterData == null) {
      return null;
    } else if (isAdapterData) {
      final RequestArgumentsInterface ret = (RequestArgumentsInterface) this.getNestedAdapterData(TARGET_REQUEST_ARGUMENTS);
      return ret;
    } else {
      final Map<String, Object> map = this.get(TARGET_REQUEST_ARGUMENTS, null);
      // The flag says a map was stored, so a missing map means the stored data is inconsistent.
      if (map == null) {
        throw new InvalidDataException("The target request arguments are missing from the response data");
      }
      try {
        // The class name is stored inside the nested arguments map by setTargetRequestArguments
        final Class<? extends RequestArgumentsInterface> cls = Class
            .forName((String) map.get("adapterDataClass"))
            .asSubclass(RequestArgumentsInterface.class);
        // The named class needs an accessible no-argument constructor; otherwise the reflection
        // exception is logged and rethrown as InvalidDataException.
        final RequestArgumentsInterface ret = cls.newInstance();
        // putAll copies every entry, so the rebuilt map also holds the "adapterDataClass" entry.
        ret.getRequestArgumentsMap().putAll(map);
        return ret;

      } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        Trace.error(RequestRedirectionResponseData.class, "Error building TargetRequestArguments", e);
        throw new InvalidDataException("An error occurred building the The target request arguments");
      }
    }
  }

  private void setTargetRequestName(final String name) throws InvalidDataException {
    if (name == null) {
      throw new InvalidDataException("TargetRequestName can not be null.");
    }
    this.put(TARGET_REQUEST_NAME, name);
  }

  private void setTargetRequestArguments(final RequestArgumentsInterface requestArguments) {
    if (requestArguments != null) {
      if (requestArguments instanceof AdapterData) {
        this.put(TARGET_REQUEST_ARGUMENTS_IS_ADAPTER_DATA, true);
        this.putNestedAdapterData(TARGET_REQUEST_ARGUMENTS, (AdapterData) requestArguments);
      } else {
        this.put(TARGET_REQUEST_ARGUMENTS_IS_ADAPTER_DATA, false);
        final Map<String, Object> nested = requestArguments.getRequestArgumentsMap();
        // The class name is stored in the map so the getter can choose which class to instantiate.
        nested.put("adapterDataClass", requestArguments.getClass().getName());
        this.put(TARGET_REQUEST_ARGUMENTS, nested);
      }
    }
  }

}
