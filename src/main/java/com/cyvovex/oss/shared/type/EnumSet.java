package com.cyvovex.oss.shared.type;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Base of the typesafe enumerated types: each value is a public static final constant of
 * its class, with an id and a label. Two values are equal when they are of the same class
 * and have the same id.
 */
public abstract class EnumSet implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int id;
	private final String label;

	protected EnumSet(int id, String label) {
		this.id = id;
		this.label = label;
	}

	public int getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Finds the constant of the given class with the given label.
	 *
	 * @param type the class whose public static constants are searched
	 * @param label the label of the constant
	 * @return the constant, or null if the class has none with that label
	 */
	public static <T> T lookup(Class<T> type, String label) {
		// getFields gives public fields, inherited ones included.
		for (Field field : type.getFields()) {
			int modifiers = field.getModifiers();
			// A field whose declared type is a superclass of type is skipped, even when inherited.
			if (Modifier.isStatic(modifiers) && type.isAssignableFrom(field.getType())) {
				try {
					// The field is static, so there is no receiver.
					Object value = field.get(null);
					// The first match in getFields order wins, and that order is unspecified, so
					// labels must be unique within a class.
					if (value instanceof EnumSet && ((EnumSet) value).getLabel().equals(label)) {
						return type.cast(value);
					}
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return label;
	}

	@Override
	public int hashCode() {
		// The class is part of the hash because equals requires the exact same class.
		return getClass().hashCode() * 31 + id;
	}

	@Override
	public boolean equals(Object obj) {
		// An exact class check: a value of a subclass with the same id is never equal.
		return obj != null && obj.getClass() == getClass() && ((EnumSet) obj).id == id;
	}
}
