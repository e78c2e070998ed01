package com.cyvovex.adapter.api.requestarguments.proxy.http;

import java.io.Serializable;

/**
 * The status of an HTTP response: its status code and reason phrase.
 */
public final class HttpResponseStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int statusCode;
	private final String reasonPhrase;

	/**
	 * @param statusCode the HTTP status code, e.g. 200
	 * @param reasonPhrase the reason phrase, e.g. "OK"; may be null
	 */
	public HttpResponseStatus(int statusCode, String reasonPhrase) {
		this.statusCode = statusCode;
		this.reasonPhrase = reasonPhrase;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getReasonPhrase() {
		return reasonPhrase;
	}

	@Override
	public int hashCode() {
		// A null reason phrase hashes as 0, which keeps the hash consistent with equals treating
		// two null phrases as equal. For example, 200 with a null phrase gives 31 * 200 = 6200.
		return 31 * statusCode + ((reasonPhrase == null) ? 0 : reasonPhrase.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// An instanceof check is enough here because the class is final, so equals stays
		// symmetric.
		if (!(obj instanceof HttpResponseStatus))
			return false;
		HttpResponseStatus other = (HttpResponseStatus) obj;
		if (statusCode != other.statusCode)
			return false;
		return (reasonPhrase == null) ? other.reasonPhrase == null : reasonPhrase.equals(other.reasonPhrase);
	}

	@Override
	public String toString() {
		// Without a reason phrase only the code is printed, e.g. "404"; with one, e.g. "404 Not
		// Found".
		return (reasonPhrase == null) ? String.valueOf(statusCode) : statusCode + " " + reasonPhrase;
	}
}
