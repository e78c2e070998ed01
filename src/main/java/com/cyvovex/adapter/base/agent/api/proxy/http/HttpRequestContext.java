/*
 * Typed view over a caller-supplied map that carries per-request state between the handler and its
 * functions. The named accessors store values under fixed keys. Writes go into the given map
 * itself, so every holder of that map sees them.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import java.util.Map;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class HttpRequestContext {

    private final Map<String, Object> map;

    private static final String REQUEST_HOST_KEY = "REQUEST_HOST_KEY";
    private static final String NE_HOSTNAME_KEY = "NE_HOSTNAME_KEY";
    private static final String NE_PORT_KEY = "NE_PORT_KEY";
    private static final String WEBSOCKET_KEY = "WEBSOCKET_KEY";

    public HttpRequestContext(Map<String, Object> map) {
        Objects.requireNonNull(map, "Http request context map must be provided");
        this.map = map;
    }

    public String getHostHeaderValue() {
        return get(REQUEST_HOST_KEY);
    }

    public void setHostHeaderValue(String hostValue) {
        put(REQUEST_HOST_KEY, hostValue);
    }

    public String getNEHostname() {
        return get(NE_HOSTNAME_KEY);
    }

    public Integer getNEPort() {
        return get(NE_PORT_KEY);
    }

    public void setNEHostname(String host) {
        put(NE_HOSTNAME_KEY, host);
    }

    public void setNEPort(int port) {
        // The int is boxed to Integer, which is the type getNEPort casts it back to on read.
        put(NE_PORT_KEY, port);
    }

    public String getNEAddress() {
        String host = getNEHostname();
        if (host == null) {
            return null;
        }
        return host + ":" + getNEPort();
    }

    public void setWebSocketUpgradeFlag() {
        put(WEBSOCKET_KEY, WEBSOCKET_KEY);
    }

    /**
     * The presence of the key is the flag; the value stored under it is never read.
     */
    public boolean isWebSocketUpgradeFlag() {
        return map.containsKey(WEBSOCKET_KEY);
    }

    /**
     * Unchecked cast: a value of another type fails with ClassCastException only where the caller
     * uses it as T.
     */
    public <T> T get(String name) {
        return (T)map.get(name);
    }

    public void put(String name, Object value) {
        map.put(name, value);
    }

    public void remove(String name) {
        map.remove(name);
    }

}
