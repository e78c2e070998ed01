/*
 * Merges several incoming request parts, held in order by the parent's getList(), into one request
 * view. String connection details come from HttpUtil.findFirst over the parts, ports come from the
 * first part, and header completeness is judged by the last part. The content-length and chunked
 * checks read headers through the parent's getHeader.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.requestarguments.proxy.http.AbstractConsolidatingHttpRequestData;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpUtil;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpRequestData;

public class ConsolidatingIncomingHttpRequestData
        extends AbstractConsolidatingHttpRequestData<IncomingHttpRequestData>
        implements IncomingHttpRequestData {

    /**
     * Starts with no parts; until one is added, both ports read -1 and headersComplete returns
     * false.
     */
    public ConsolidatingIncomingHttpRequestData() {
    }

    public ConsolidatingIncomingHttpRequestData(final IncomingHttpRequestData data) {
        super(data);
    }

    @Override
    public String getLocalAddr() {
        // Hands the parts list and a single-field getter to HttpUtil.findFirst, which decides
        // which part's value is returned.
        return HttpUtil.findFirst(getList(),
                new HttpUtil.Function<IncomingHttpRequestData, String>() {
                    @Override
                    public String apply(IncomingHttpRequestData data) {
                        return data.getLocalAddr();
                    }
                });
    }

    @Override
    public String getLocalName() {
        return HttpUtil.findFirst(getList(),
                new HttpUtil.Function<IncomingHttpRequestData, String>() {
                    @Override
                    public String apply(IncomingHttpRequestData data) {
                        return data.getLocalName();
                    }
                });
    }

    @Override
    public int getLocalPort() {
        // An empty list gives -1 instead of an IndexOutOfBoundsException from get(0); otherwise
        // the first part's port wins even if later parts differ.
        if (getList().isEmpty()) {
            return -1;
        }
        return getList().get(0).getLocalPort();
    }

    @Override
    public String getRemoteAddr() {
        return HttpUtil.findFirst(getList(),
                new HttpUtil.Function<IncomingHttpRequestData, String>() {
                    @Override
                    public String apply(IncomingHttpRequestData data) {
                        return data.getRemoteAddr();
                    }
                });
    }

    @Override
    public String getRemoteHost() {
        return HttpUtil.findFirst(getList(),
                new HttpUtil.Function<IncomingHttpRequestData, String>() {
                    @Override
                    public String apply(IncomingHttpRequestData data) {
                        return data.getRemoteHost();
                    }
                });

    }

    @Override
    public int getRemotePort() {
        if (getList().isEmpty()) {
            return -1;
        }
        return getList().get(0).getRemotePort();
    }

    public boolean headersComplete() {
        if (getList().isEmpty()) {
            return false;
        }
        // Only the newest part counts: headers are taken as done once it is marked complete or
        // already carries a body stream. Example: parts [headers only, headers plus stream] give
        // true, while a single incomplete part with no stream gives false.
        IncomingHttpRequestData lastData = getList().get(getList().size()-1);
        return lastData.isComplete() || lastData.getInputStream() != null;
    }

    public Integer getContentLength() {
        HTTPHeader header = getHeader("content-length");
        // A missing header gives null. A non-numeric first value, or one above Integer.MAX_VALUE,
        // makes Integer.parseInt throw NumberFormatException.
        return header == null ? null : Integer.parseInt(header.getFirstValue());
    }

    public boolean isChunked() {
        HTTPHeader header = getHeader("transfer-encoding");
        if (header != null) {
            // A single matching value is enough, with case ignored: values [gzip, CHUNKED] return
            // true, and [gzip] returns false.
            for (String v : header.getValues()) {
                if ("chunked".equalsIgnoreCase(v)) {
                    return true;
                }
            }
        }
        return false;
    }
}
