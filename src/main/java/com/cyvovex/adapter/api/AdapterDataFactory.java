/*
 * Rebuilds an AdapterData subclass from its data map: the class name stored under
 * ADAPTER_DATA_CLASS_KEY is loaded, created through its no-argument constructor, and handed the
 * map through initializeData. Both methods log through Trace and return null when any exception
 * occurs, so callers must check the result.
 */
package com.cyvovex.adapter.api;

import com.cyvovex.oss.shared.util.Trace;

import java.util.Map;

/**
 * <p>
 * Description: Creates instances of AdapterData from its underlying data Map.
 * </p>
 */
public class AdapterDataFactory {

    @SuppressWarnings("unchecked")
    public static <T extends AdapterData> T createAdapterDataObject(Map<String, Object> data) {
        T adapterDataObject = null;
        try {
            // A null map or a missing class name makes this line throw, and the catch below turns
            // that into a null result.
            Class<T> cls = (Class<T>)Class.forName((String) data.get(AdapterDataInterface.ADAPTER_DATA_CLASS_KEY));
            adapterDataObject = cls.newInstance();
            // The map is kept by reference and replaces the one the constructor built, so defaults
            // from initializeDefaultAttributes are dropped.
            adapterDataObject.initializeData(data);
        } catch (Exception e) {
            if (data == null) {
                Trace.error(AdapterDataFactory.class, "data is null");
            } else {
                Trace.error(AdapterDataFactory.class, "data passed in is: " + data.toString());
            }
            Trace.error(AdapterDataFactory.class,
                    "Could not get the AdapterData. Possible cause could be that a RequestDescriptor was not used when creating the request or that the class does not implement a default constructor.",
                    e);
        }
        return adapterDataObject;
    }

    @SuppressWarnings("unchecked")
    public static <T extends AdapterData> T createAdapterDataObject(Map<String, Object> data, ClassLoader classLoader) {
        T adapterDataObject = null;
        try {
            // Resolves the class through the given loader instead of this class's own loader;
            // otherwise the same as above.
            Class<T> cls = (Class<T>)classLoader.loadClass((String) data.get(AdapterDataInterface.ADAPTER_DATA_CLASS_KEY));
            adapterDataObject = cls.newInstance();
            adapterDataObject.initializeData(data);
        } catch (Exception e) {
            if (data == null) {
                Trace.error(AdapterDataFactory.class, "data is null");
            } else {
                Trace.error(AdapterDataFactory.class, "data passed in is: " + data.toString());
            }
            Trace.error(AdapterDataFactory.class,
                    "Could not get the AdapterData. Possible cause could be that a RequestDescriptor was not used when creating the request or that the class does not implement a default constructor.",
                    e);
        }
        return adapterDataObject;
    }

}
