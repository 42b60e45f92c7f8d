/* Framework stand-in: loads records from their table. */
package com.inceptium.core.classtodb;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class INFactoryRecords {

	public static INFactoryRecords getNewIstance() {
		return new INFactoryRecords();
	}

	/* runs SELECT * FROM <table> <where> <order> <limit> as given and fills a new record for each row */
	public List<INAbstractRecordObject> getRecordsObjects(Connection cnn, String where, String order, String limit, Class<?> recordClass) {
		List<INAbstractRecordObject> list = new ArrayList<>();
		String sql = "SELECT * FROM " + recordClass.getSimpleName() + " " + where + " " + order + " " + limit;
		try (Statement st = cnn.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			while (rs.next()) {
				INAbstractRecordObject record = (INAbstractRecordObject) recordClass.getDeclaredConstructor().newInstance();
				record.setSql_connection(cnn);
				record._load(rs);
				list.add(record);
			}
		} catch (SQLException | ReflectiveOperationException e) {
			throw new IllegalStateException(sql + ": " + e.getMessage(), e);
		}
		return list;
	}
}
