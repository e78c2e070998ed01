package com.cyvovex.oss.shared.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Creates collections with their type parameters inferred from the call.
 */
public final class CollectionFactory {

	/**
	 * Static methods only; no instances.
	 */
	private CollectionFactory() {
	}

	public static <T> ArrayList<T> newArrayList() {
		return new ArrayList<T>();
	}

	public static <T> ArrayList<T> newArrayList(int initialCapacity) {
		return new ArrayList<T>(initialCapacity);
	}

	public static <T> ArrayList<T> newArrayList(Collection<? extends T> c) {
		return new ArrayList<T>(c);
	}

	public static <T> HashSet<T> newHashSet() {
		return new HashSet<T>();
	}

	public static <T> HashSet<T> newHashSet(int initialCapacity) {
		return new HashSet<T>(initialCapacity);
	}

	public static <T> HashSet<T> newHashSet(Collection<? extends T> c) {
		return new HashSet<T>(c);
	}

	@SafeVarargs
	public static <T> HashSet<T> newHashSet(T... elements) {
		// The elements are copied into the set, so later changes to the array do not show;
		// duplicates collapse, and no arguments give an empty set.
		return new HashSet<T>(Arrays.asList(elements));
	}

	/**
	 * @return an immutable empty list of the given element type
	 */
	public static <T> List<T> emptyList(Class<T> elementType) {
		// The class argument only fixes T; it is never read and may be null.
		return Collections.emptyList();
	}

	/**
	 * @return an immutable empty map of the given key and value types
	 */
	public static <K, V> Map<K, V> emptyMap(Class<K> keyType, Class<V> valueType) {
		// Both class arguments only fix K and V; they are never read and may be null.
		return Collections.emptyMap();
	}
}
