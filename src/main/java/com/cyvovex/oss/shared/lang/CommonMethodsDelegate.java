package com.cyvovex.oss.shared.lang;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements toString, equals and hashCode of a class from the attributes that an
 * {@link AttributeGetter} extracts from its instances. A class keeps one delegate in a
 * static field and forwards its own methods to it.
 *
 * @param <T> the class served
 */
public class CommonMethodsDelegate<T> {

	/**
	 * Extracts the attributes of an instance that make its value.
	 */
	public interface AttributeGetter<T> {
		/**
		 * Puts each attribute of the instance in the map, by name.
		 */
		void extractAttributes(Map<String, Object> atts, T t);
	}

	private final Class<T> type;
	private final AttributeGetter<T> getter;

	public CommonMethodsDelegate(Class<T> type, AttributeGetter<T> getter) {
		if (type == null || getter == null) {
			throw new IllegalArgumentException("type and getter must not be null");
		}
		this.type = type;
		this.getter = getter;
	}

	private Map<String, Object> attributes(T t) {
		// Insertion order puts the attributes in toString in the order the getter adds them. Map
		// equals and hashCode do not depend on order.
		Map<String, Object> atts = new LinkedHashMap<String, Object>();
		getter.extractAttributes(atts, t);
		return atts;
	}

	/**
	 * @return the simple class name followed by the attributes, e.g. {@code Value{isPercent=true, value=5}}
	 */
	public String toString(T t) {
		return type.getSimpleName() + attributes(t);
	}

	/**
	 * @return true if other is an instance of the same class as t with equal attributes
	 */
	public boolean equals(T t, Object other) {
		if (t == other) {
			return true;
		}
		// The exact class is compared, not instanceof, so a subclass instance never equals a
		// parent instance, and equals stays symmetric.
		if (t == null || other == null || other.getClass() != t.getClass()) {
			return false;
		}
		return attributes(t).equals(attributes(type.cast(other)));
	}

	/**
	 * @return a hash code of the attributes of t
	 */
	public int hashCode(T t) {
		// Consistent with equals, since both are computed from the same attribute map.
		return attributes(t).hashCode();
	}
}
