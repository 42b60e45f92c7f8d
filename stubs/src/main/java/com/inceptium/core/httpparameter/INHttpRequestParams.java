/* Framework stand-in: the parameters of a web call. */
package com.inceptium.core.httpparameter;

import java.util.Map;

public class INHttpRequestParams {

	private final Map<String, String> values;

	public INHttpRequestParams(Map<String, String> values) {
		this.values = values;
	}

	/* the value, or "" when the parameter is absent */
	public String getNoNullParamValue(String name) {
		return values.getOrDefault(name, "");
	}
}
