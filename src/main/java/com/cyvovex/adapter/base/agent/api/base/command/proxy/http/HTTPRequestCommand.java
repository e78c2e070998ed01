/*
 * Collects the parts of one HTTP request and hands them to a generic HTTP command manager. Each
 * static factory fixes the method and calls the private constructor, which rejects a null method
 * or URI. The fluent setters then add headers, a body and a timeout, and each returns the same
 * instance so calls can be chained. send leaves every field unchanged, so calling it again sends
 * the same request.
 */
package com.cyvovex.adapter.base.agent.api.base.command.proxy.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.agent.command.http.HTTPMethod;
import com.cyvovex.adapter.api.agent.commandmanager.http.GenericHTTPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.http.HTTPResponse;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HTTPRequestCommand {
	
	/**
	 * Not checked for null here, so a null value only fails when send looks up the manager.
	 */
	private BaseCommand baseCommand;
	private final HTTPMethod method;
	private final String uri;
	/**
	 * Kept in insertion order; a header added twice is sent twice.
	 */
	private List<HTTPHeader> headers = new ArrayList<HTTPHeader>();
	/**
	 * Stays null when setContent is never called, and null is passed to the manager unchanged.
	 */
	private byte[] content;
	private String loggedContent;
	/**
	 * Boxed so that null means no timeout was set; for example, a call with 5000 stores Long 5000.
	 */
	private Long timeoutMillis;
	
	private HTTPRequestCommand(BaseCommand baseCommand, HTTPMethod method, String uri) throws RequestFailure {
		if (method == null) {
			throw new RequestFailure("HTTP method is required");
		}
		if (uri == null) {
			throw new RequestFailure("Request URI is required");
		}
		this.baseCommand = baseCommand;
		this.method = method;
		this.uri = uri;
	}
	
	public HTTPRequestCommand addHeader(HTTPHeader header) {
		Objects.requireNonNull(header);
		headers.add(header);
		return this;
	}
	
	/**
	 * Replaces only the body and keeps any loggedContent set by an earlier two-argument call.
	 */
	public HTTPRequestCommand setContent(byte[] bytes) {
		this.content = bytes;
		return this;
	}
	
	public HTTPRequestCommand setContent(byte[] bytes, String loggedContent) {
		this.content = bytes;
		this.loggedContent = loggedContent;
		return this;
	}

	public HTTPRequestCommand setTimeoutInMilliseconds(long timeout) {
		this.timeoutMillis = timeout;
		return this;
	}
	
	/**
	 * The manager is resolved on each call, so one request can be sent through different
	 * interfaces.
	 */
	public HTTPResponse send(String interfaceName) throws RequestFailure {
		GenericHTTPCommandManager cm = baseCommand.getGenericHTTPCommandManager(interfaceName);
		return cm.sendCommand(this.method, this.uri, this.headers, this.content, this.loggedContent, timeoutMillis);
	}
	
	/**
	 * The factories differ only in the method constant they pass to the constructor.
	 */
	public static final HTTPRequestCommand GET(BaseCommand baseCommand, String uri) throws RequestFailure {
		return new HTTPRequestCommand(baseCommand, HTTPMethod.GET, uri);
	}
	
	public static final HTTPRequestCommand POST(BaseCommand baseCommand, String uri) throws RequestFailure {
		return new HTTPRequestCommand(baseCommand, HTTPMethod.POST, uri);
	}
	
	public static final HTTPRequestCommand PUT(BaseCommand baseCommand, String uri) throws RequestFailure {
		return new HTTPRequestCommand(baseCommand, HTTPMethod.PUT, uri);
	}
	
	public static final HTTPRequestCommand DELETE(BaseCommand baseCommand, String uri) throws RequestFailure {
		return new HTTPRequestCommand(baseCommand, HTTPMethod.DELETE, uri);
	}
	
	public static final HTTPRequestCommand HEAD(BaseCommand baseCommand, String uri) throws RequestFailure {
		return new HTTPRequestCommand(baseCommand, HTTPMethod.HEAD, uri);
	}
	
	public static final HTTPRequestCommand OPTIONS(BaseCommand baseCommand, String uri) throws RequestFailure {
		return new HTTPRequestCommand(baseCommand, HTTPMethod.OPTIONS, uri);
	}
	
	public static final HTTPRequestCommand CONNECT(BaseCommand baseCommand, String uri) throws RequestFailure {
		return new HTTPRequestCommand(baseCommand, HTTPMethod.CONNECT, uri);
	}
}
