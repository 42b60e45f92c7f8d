/* Framework stand-in: records to JSON. */
package com.inceptium.util;

import com.google.gson.JsonArray;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

import java.util.List;

public class INJSonUtility {

	public static INJSonUtility getNewInstance() {
		return new INJSonUtility();
	}

	/* a JSON array of the records, each with its json_Include = "1" fields */
	public String getJSONArrayTOStringFiltering(List<INAbstractRecordObject> list) {
		JsonArray array = new JsonArray();
		for (INAbstractRecordObject record : list) {
			array.add(record._toJsonObject());
		}
		return array.toString();
	}
}
