/*
 * Null-tolerant helpers that map a sequence through a callback. findFirst returns the first
 * non-null result, findAll collects every non-null result in order, and flatten concatenates
 * lists.
 */
package com.cyvovex.adapter.api.requestarguments.proxy.http;

import java.util.ArrayList;
import java.util.List;

public class HttpUtil {
	public static interface Function<R,T> {
		T apply(R data);
	}

	public static final <R,T> T findFirst(Iterable<R> list, Function<R,T> function) {
		if(list == null) {
			return null;
		}

		for(R data : list) {
			T ret = function.apply(data);
			if(ret != null) {
				return ret;
			}
		}
		return null;
	}

	public static final <R,T> List<T> findAll(Iterable<R> list, Function<R,T> function) {
		if(list == null) {
			return null;
		}

		// Created lazily, so the result is null, not empty, when the input is empty or every
		// mapped value is null.
		List<T> ret = null;

		for(R data : list) {
			T elem = function.apply(data);
			if(elem != null) {
				if(ret == null) {
					ret = new ArrayList<>();
				}
				ret.add(elem);
			}
		}

		return ret;
	}

	public static final <T> List<T> flatten(Iterable<? extends List<T>> lists) {
		if(lists == null) {
			return null;
		}

		List<T> ret = new ArrayList<>();
		for(List<T> part : lists) {
			ret.addAll(part);
		}
		return ret;
	}
}
