/*
 * Abstract common parent for value capability types; it adds no keys, state or checks.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.ResponseData;

/*
 * Base class for value capabilities.
*/


abstract public class ValueCapabilitiesResponseData extends ResponseData {
	protected ValueCapabilitiesResponseData() {
	}
}
