package com.cyvovex.adapter.api;

import com.cyvovex.oss.shared.util.Trace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Represents any custom Data Object within the Adapter Framework. All Data Object classes
 * must extend this class indicate that they can be handled by Adapter Framework Commands.
 */
public abstract class AdapterData implements AdapterDataInterface {

	private String adapterDataVersion = "@release.version@";
	/**
	 * Kept fixed so serialized instances stay compatible; serialization also needs every value
	 * placed in the map to be serializable.
	 */
	private static final long serialVersionUID = 4471850157204672195L;
	
	private Map<String, Object> data;

	/**
	 * Constructs an empty container for the AdapterData data
	 */
	public AdapterData() {
		this.data = new HashMap<String, Object>();
		// This class name is what the factory and the nested getters use to rebuild the object,
		// and what the Map constructor checks.
		this.data.put(ADAPTER_DATA_CLASS_KEY, getClass().getName());
		this.data.put(ADAPTER_DATA_VERSION_KEY, getAdapterDataVersion());
		// Runs after both keys are stored but before any subclass constructor or field
		// initializer, so overrides cannot rely on subclass fields.
		this.initializeDefaultAttributes();
	}
  
  /**
   * Constructs a container for the AdapterData from existing data.  This creates an AdapterData object from an existing
   * Map of AdapterData.
   * 
   * @param data A  {@link Map} of  data
   * @throws InvalidDataException This exception is thrown if the Map passed into the constructor is not of the 
   * correct type
   */
  protected AdapterData(final Map<String, Object> data) throws InvalidDataException {
		// Exact name match: a map built for a subclass or superclass is rejected, and a null map
		// throws NullPointerException. Default attributes are not applied on this path.
		if (!getClass().getName().equals(data.get(ADAPTER_DATA_CLASS_KEY))) {
			throw new InvalidDataException("Supplied Map is not a " + getClass().getName() + " map.");
		}
		// Unless overridden, initializeData adopts the caller's map by reference rather than
		// copying it.
		initializeData(data);
  }

  /**
   * Returns the underlying Map of data
   *
   * @return Map representing the underlying Data Object
   */
  public Map<String, Object> getAdapterDataMap() {
    // This is the live map, so changes made through it change this object.
    return data;
  }

  /**
   * This implementation returns the version of the data
   *
   * @return The version of the AdapterData
   */
  public String getAdapterDataVersion() {
    return this.adapterDataVersion;
  }

	/**
	 * This implementation overrides Object.toString
	 * 
	 * @return The string representation of the Data Object
	 */
	public String toString() {
    StringBuffer sb = new StringBuffer();
    String key = null;
    Object value = null;
    String valueString = null;
    String dataTypeString = null;
    // Entries come out in HashMap order, which is neither insertion nor key order.
    Iterator<Map.Entry<String, Object>> i = getAdapterDataMap().entrySet().iterator();
		while(i.hasNext()) {
      Map.Entry<String, Object> attr = i.next();
      sb.append("\n\n");
      key = attr.getKey();
      value = attr.getValue();
      valueString = String.valueOf(value);
      sb.append(key);
      sb.append(" : ");
      if ((value instanceof Map) || (value instanceof List)) {
        if (value instanceof Map) {
          dataTypeString = "Map";
        } else {
          dataTypeString = "List";
        }
        // Splits on every comma, including commas inside values: "{a=1, b=2}" prints as the lines
        // "{a=1" and " b=2}".
        String[] parts = valueString.split(",");
        sb.append("\n<start " + dataTypeString + ">\n");
        for (String part : parts) {
          sb.append(part + "\n");
        }
        sb.append("<finish " + dataTypeString + ">\n");
      } else {
        sb.append(String.valueOf(value));
      }
    }
    return sb.toString();
	}

	/**
	 * {@link Map#put(Object, Object)}
	 */
	protected void put(String key, Object value) {
		this.data.put(key, value);
	}

	/**
	 * {@link Map#putAll(Map)}
	 */
	protected void putAll(Map<String, Object> m) {
		this.data.putAll(m);
	}

	/**
	 * <p>
	 * {@link Map#get(Object)}
	 * </p>
	 * <p>Note: Returns null if the map does not contain the key. Therefore
	 * if the mapped value for the given key is 'null', there is no way to
	 * distinguish between the key not existing and having a 'null' value.</p>
	 * 
	 * @deprecated {@link #get(String,Object)} should be called instead to provide a non-null default value. 
	 */
	@Deprecated
	protected <T> T get(String key) {
    // Gives null both for a missing key and for a key mapped to null.
    return (T) get(key, null);
	}
	
	/**
	 * {@link Map#get(Object)}
	 * 
	 * @param defaultValue Default value is returned if key does not exist.
	 */
  protected <T> T get(String key, T defaultValue) {
    // containsKey makes a key mapped to null return null, not the default. The cast is unchecked,
    // so a wrong type fails where the caller assigns the result.
    if (this.data.containsKey(key)) {
        return (T)this.data.get(key);
    } else {
        return defaultValue;
    }
  }
 
  /**
   * <p>Stores a data object within the current object.</p>
   * 
   * <b>Note:</b><br>
   * Stores the underlying map data of the input nestedAdapterData object.  
   */
  protected <D extends AdapterData> void putNestedAdapterData(String key, D nestedAdapterData) {
    // A null argument leaves any existing value under the key untouched.
    if (nestedAdapterData != null) {
      // The nested map is shared, not copied, so later changes to the nested object show up here.
      this.data.put(key, nestedAdapterData.getAdapterDataMap());
    }
  }

  /**
   * <p>Retrieves a nested object of type D.</p>
   * <p>Returns an object of type D created from the nested data.  This object
   * is reinitialized from the Map held in the current object.
   * @return AdapterData object of type D
   */
  protected <D extends AdapterData> D getNestedAdapterData(String key) {
    // This cast is outside the try, so a value that is not a Map throws ClassCastException to the
    // caller.
    Map<String, Object> dataMap = (Map<String, Object>) this.data.get(key);
    if (dataMap == null) {
      return null;
    }
    D adapterData = null;
    try {
      Class<?> cls = Class.forName((String) dataMap.get(ADAPTER_DATA_CLASS_KEY));
      // Needs a public no-arg constructor; the defaults it sets are discarded when the next line
      // swaps in the stored map, which stays shared.
      adapterData = (D) cls.newInstance();
      adapterData.initializeData(dataMap);
    } catch (Exception e) {
      // Any failure inside the try is logged and null is returned, the same as for a missing key.
      Trace.error(getClass(), "Error initializing nested adapter data: ", e);
    }
    return adapterData;
  }
  
  /**
   * <p>Stores a list of objects within the current object.</p> 
   * 
   * <b>Note:</b><br>
   * This method stores the underlying map objects of the nested objects.
   */
  protected <D extends AdapterData> void putNestedAdapterDataList(String key, List<D> adapterDataList) {
    if (adapterDataList != null) {
      List<Map<String, Object>> maps = new ArrayList<Map<String, Object>>(adapterDataList.size());
      for (D adapterData : adapterDataList) {
        // A null element throws NullPointerException. The list is new, but the maps in it are
        // shared.
        maps.add(adapterData.getAdapterDataMap());
      }      
      
      this.data.put(key, maps);
    }
  }
  
  /**
   * <p>Retrieves a list of AdapterData objects.</p>
   * <p>Returns a list of objects that are created from the nested objects.  This object
   * is reinitialized from the Map held in the current object.
   * @return List of AdapterData objects of type D
   */
  protected <D extends AdapterData> List<D> getNestedAdapterDataList(String key) {
    List<Map<String, Object>> maps = (List<Map<String, Object>>) this.data.get(key);
    
    if (maps == null) {
      return null;
    }
    
    List<D> adapterDataList = new ArrayList<D>(maps.size());
    for (Map<String, Object> map : maps) {
      try {
        Class<?> cls = Class.forName((String) map.get(ADAPTER_DATA_CLASS_KEY));
        D adapterData = (D) cls.newInstance();
        adapterData.initializeData(map);
        adapterDataList.add(adapterData);
      } catch (Exception e) {
        // A failing element is logged and skipped, so the result can be shorter than the stored
        // list and indexes need not match.
        Trace.error(getClass(), "Error initializing nested adapter data list: ", e);
      }
    }
    return adapterDataList;
  }

  /**
   * Initializes default attributes for the data class, if any. Subclasses should override this method to add default values.
   */
  protected void initializeDefaultAttributes() {
  }
  
  /**
   * Returns an instance of the AdapterDataFactory class.
   *
   * @return the instance of the AdapterDataFactory class.
   */
  public static AdapterDataFactory getAdapterDataFactory() {
    // Returns a new factory on each call; its methods are static.
    return new AdapterDataFactory();
  }
  
  /**
   * Initializes the data object from the provided Map.
   * 
   * @param data The data Map from which to initialize the object.
   */
  protected void initializeData(Map<String, Object> data) {
    // Unlike the Map constructor, this does not check the class key.
    this.data = data;
  }

}
