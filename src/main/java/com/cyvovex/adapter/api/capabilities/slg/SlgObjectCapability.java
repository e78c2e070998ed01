/*
 * Base class for SLG entries that carry a key and an optional type, both stored as plain objects
 * through the inherited put and get. The static find methods scan a list in order and return the
 * first entry whose key equals the one given, also matching type when a type is given. The index
 * variants return the 1-based position of that entry, or -1 when nothing matches. printSpaces and
 * dump supply the indented text that subclasses build on.
 */
package com.cyvovex.adapter.api.capabilities.slg;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

import java.util.List;

public abstract class SlgObjectCapability extends AdapterCapability {

	public static final String SLG_CAPABILITY_NAME = "SlgCapability";
    protected static final String KEY = "key";
    protected static final String TYPE = "type"; // May or may not be used in conjunction with Key

    public SlgObjectCapability() {
    	this(null, null);
    }

    /**
     * Both values are stored even when null, so getKey and getType return null until they are set.
     */
    public SlgObjectCapability(Object key, Object type) {
        setKey(key);
        setType(type);
    }

    public Object getKey() { return get(KEY); }
    public void setKey(Object key) { put(KEY, key); }
    public Object getType() { return get(TYPE); }
    public void setType(Object type) { put(TYPE, type); }

    @Override
    public String getCapabilityName() { return SLG_CAPABILITY_NAME; }
    @Override
    public void validateData() throws InvalidDataException {
    }

    public String toString() {
        return getClass().getSimpleName() + "[" + getKey() + "::" + getType() + "]";
    }

    /**
     * Prints at depth zero; subclasses that override dump(int) change this output too.
     */
    public String dump() {
        return dump(0);
    }

    /**
     * The base version prints only the indent; subclasses append their own line.
     */
    public String dump(int level) {
        return printSpaces(level);
    }

    /**
     * Returns two spaces per level, so level 3 gives six spaces; a zero or negative level gives an
     * empty string.
     */
    public static String printSpaces(int level) {
        StringBuffer sbuf = new StringBuffer();
        for (int i = 0; i < level; i++) {
            sbuf.append("  ");
        }
        return new String(sbuf);
    }

    public static SlgObjectCapability findSlgObjectCapability(Object key, List<? extends SlgObjectCapability> list) {
        return findSlgObjectCapability(key, null, list);
    }

    /**
     * A null key, null list or empty list returns null at once. A null type acts as a wildcard. An
     * entry whose key matches but whose type does not is skipped, and the scan continues to later
     * entries.
     */
    public static SlgObjectCapability findSlgObjectCapability(Object key, Object type, List<? extends SlgObjectCapability> list) {
        if (key != null && list != null && list.size() > 0) {
            for (SlgObjectCapability slgObjectCapability : list) {
                if (key.equals(slgObjectCapability.getKey())) {
                    // Found key
                    if (type != null) {
                        // Compare Type
                        if (type.equals(slgObjectCapability.getType())) {
                            return slgObjectCapability;
                        }
                    } else {
                        return slgObjectCapability;
                    }
                }
            }
        }
        return null;
    }

    public static Integer findSlgObjectIndex(Object key, List<? extends SlgObjectCapability> list) {
        return findSlgObjectIndex(key, null, list);
    }

    // Returns the 1-based position of the first match, or -1 if none is found.
    public static Integer findSlgObjectIndex(Object key, Object type, List<? extends SlgObjectCapability> list) {
        // The counter rises for every entry scanned, matched or not, so the third entry in the
        // list returns 3.
        if (key != null && list != null && list.size() > 0) {
            int i = 1;
            for (SlgObjectCapability slgObjectCapability : list) {
                if (key.equals(slgObjectCapability.getKey())) {
                    // Found key
                    if (type != null) {
                        // Compare Type
                        if (type.equals(slgObjectCapability.getType())) {
                            return i;
                        }
                    } else {
                        return i;
                    }
                }
                i++;
            }
        }
        return -1;
    }
}
