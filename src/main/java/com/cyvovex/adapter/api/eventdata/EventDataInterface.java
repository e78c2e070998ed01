package com.cyvovex.adapter.api.eventdata;

import com.cyvovex.adapter.api.InvalidDataException;

import java.util.Map;

/**
 * Common view of all event data: a version, the backing map and a validation hook.
 */
public interface EventDataInterface {

   public String getEventDataVersion();

   public Map<String, Object> getEventDataMap();

   /**
    * Common implementation includes minimal checks to make sure values required to be non-null for adapter API are not missing. Should include
    * implementation specific validation in addition.
    * 
    * @throws InvalidDataException
    */

   void validateData() throws InvalidDataException;

}
