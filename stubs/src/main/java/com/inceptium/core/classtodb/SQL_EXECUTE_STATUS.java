/* Framework stand-in: the outcome of a record's write. */
package com.inceptium.core.classtodb;

public enum SQL_EXECUTE_STATUS {
	SQL_UPDATE_SUCCESS,
	SQL_UPDATE_FAILED
}
