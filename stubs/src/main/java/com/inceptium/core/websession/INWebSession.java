/* Framework stand-in: a web session and its database connection. */
package com.inceptium.core.websession;

import java.sql.Connection;

public class INWebSession {

	private final Connection cnn_sql;

	public INWebSession(Connection cnn_sql) {
		this.cnn_sql = cnn_sql;
	}

	public Connection getCnn_sql() {
		return cnn_sql;
	}
}
