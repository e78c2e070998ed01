/*
 * Merges partial HTTP request pieces, kept in append order, into one request view. Single-valued
 * getters return the first non-null value found by walking the pieces in order. Headers are
 * concatenated, body streams are chained to read back to back, and the request counts as complete
 * once any piece is. Subclasses add pieces through the constructor or append, and can reach the
 * list directly.
 */
package com.cyvovex.adapter.api.requestarguments.proxy.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpUtil.Function;

import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractConsolidatingHttpRequestData<T extends HttpRequestData> implements HttpRequestData {
	private final List<T> list = new ArrayList<>();

	public AbstractConsolidatingHttpRequestData() {

	}

	public AbstractConsolidatingHttpRequestData(T data) {
		list.add(data);
	}

	public void append(T data) {
		list.add(data);
	}

	protected List<T> getList() {
		return list;
	}

	@Override
	public String getMethod() {
		// Earlier pieces win: if pieces 1 and 2 both set a method, the value from piece 1 is used.
		return HttpUtil.findFirst(list, new Function<T, String>() {
			@Override
			public String apply(T data) {
				return data.getMethod();
			}
		});
	}

	@Override
	public String getRequestURI() {
		return HttpUtil.findFirst(list, new Function<T, String>() {
			@Override
			public String apply(T data) {
				return data.getRequestURI();
			}
		});
	}

	@Override
	public String getProtocol() {
		return HttpUtil.findFirst(list, new Function<T, String>() {
			@Override
			public String apply(T data) {
				return data.getProtocol();
			}
		});
	}

	@Override
	public String getScheme() {
		return HttpUtil.findFirst(list, new Function<T, String>() {
			@Override
			public String apply(T data) {
				return data.getScheme();
			}
		});
	}

	@Override
	public List<HTTPHeader> getHeaders() {
		List<List<HTTPHeader>> lists = HttpUtil.findAll(list, new Function<T, List<HTTPHeader>>() {
			@Override
			public List<HTTPHeader> apply(T data) {
				return data.getHeaders();
			}
		});
		return HttpUtil.flatten(lists);
	}

	public HTTPHeader getHeader(String name) {
		boolean found = false;
		// This header is named as requested and gathers the results; the cast picks the
		// constructor overload that takes a value list. Only the first value of each
		// case-insensitive match is passed to addValue.
		HTTPHeader header = new HTTPHeader(name, (List<String>) null);
		for (HTTPHeader h : getHeaders()) {
			if (name.equalsIgnoreCase(h.getName())) {
				found = true;
				header.addValue(h.getFirstValue());
			}
		}
		return found ? header : null;
	}

	@Override
	public InputStream getInputStream() {
		List<InputStream> streams = HttpUtil.findAll(list, new Function<T, InputStream>() {
			@Override
			public InputStream apply(T data) {
				return data.getInputStream();
			}
		});

		// The list is null when no piece has a body, so callers get null rather than an empty
		// stream.
		if (streams != null) {
			return new SequenceInputStream(Collections.enumeration(streams));
		}
		return null;
	}

	@Override
	public boolean isComplete() {
		for (T data : list) {
			if (data.isComplete()) {
				return true;
			}
		}
		return false;
	}

}
