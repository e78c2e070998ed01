package com.cyvovex.adapter.api;

import java.io.Serializable;
import java.util.Map;

/**
 * Describes methods that must be implemented by objects that act as data objects
 * within the Adapter Framework.
 *
 */
public interface AdapterDataInterface extends Serializable {
	
  /**
   * Key of the data map element that describes the name of the class that implements the data.
   */
  String ADAPTER_DATA_CLASS_KEY = "adapterDataClass";
  /**
   * Key of the data map element that describes the version of the data.
   */
  String ADAPTER_DATA_VERSION_KEY = "adapterDataVersion";

  /**
   * A generic value that can be used to indicate that a field value has not been reported by a network element.
   * For example, when the software version of a network element is unable to be reported, this value is used to
   * indicate so.
   */
  @Deprecated
  String NOT_REPORTED = "Not reported";
  
  /**
   * String that can be included into an InvalidDataException if a value is null
   */
  String ERROR_MSG_MUST_NOT_BE_NULL = " must not be null ";

  /**
   * String that can be included into an InvalidDataException if a value is empty
   */
  String ERROR_MSG_MUST_NOT_BE_EMPTY = " must not be empty ";

  /**
   * String that can be included into an InvalidDataException if an Enum does not have a valid value
   */
  String ERROR_MSG_IS_NOT_A_VALID_VALUE_FOR = " is an invalid value for ";
  
  /**
   * Gets the version of the data.
   *
   * @return the version of the AdapterData.
   */
  String getAdapterDataVersion();

  /**
   * Returns the underlying Map holding the data.
   *
   * @return the underlying Map holding the data.
   */
  Map<String, Object> getAdapterDataMap();

  /**
   * Every object already has toString, so this declaration requires nothing extra of implementors;
   * AdapterData supplies a multi-line layout of its map.
   */
  public String toString();

}
