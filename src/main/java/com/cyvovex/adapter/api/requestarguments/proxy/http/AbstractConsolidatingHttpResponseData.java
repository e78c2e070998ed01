/*
 * Response counterpart of the request consolidator, with pieces kept in append order. The status
 * is the first non-null one found, headers from every piece are concatenated, and body streams are
 * chained in order. Completion holds once any piece is complete. The other response getters are
 * left to subclasses.
 */
package com.cyvovex.adapter.api.requestarguments.proxy.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpUtil.Function;

import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractConsolidatingHttpResponseData<T extends HttpResponseData> implements HttpResponseData {
	private final List<T> list = new ArrayList<>();

	public AbstractConsolidatingHttpResponseData() {

	}

	public AbstractConsolidatingHttpResponseData(T data) {
		list.add(data);
	}

	public void append(T data) {
		list.add(data);
	}

	protected List<T> getList() {
		return list;
	}

	@Override
	public HttpResponseStatus getStatus() {
		return HttpUtil.findFirst(list, new Function<T, HttpResponseStatus>() {
			@Override
			public HttpResponseStatus apply(T data) {
				return data.getStatus();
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
		// This is null rather than an empty list when no piece supplies headers, because findAll
		// yields null in that case.
		return HttpUtil.flatten(lists);
	}

	@Override
	public InputStream getInputStream() {
		List<InputStream> streams = HttpUtil.findAll(list, new Function<T, InputStream>() {
			@Override
			public InputStream apply(T data) {
				return data.getInputStream();
			}
		});

		// A null list means no piece had a body, so null is returned instead of an empty
		// SequenceInputStream.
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
