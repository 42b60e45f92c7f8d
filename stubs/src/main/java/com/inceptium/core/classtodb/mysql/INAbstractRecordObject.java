/* Framework stand-in: a record of the table named as its class, keyed by id_<class name>, with its save = "1" fields as columns. */
package com.inceptium.core.classtodb.mysql;

import com.google.gson.JsonObject;
import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class INAbstractRecordObject {

	private Connection sql_connection;

	public void setSql_connection(Connection sql_connection) {
		this.sql_connection = sql_connection;
	}

	public void beforeRecordLoad() {
	}

	public void afterRecordLoad() {
	}

	/* the fields marked save = "1", or json_Include = "1" when json is true */
	private List<Field> fields(boolean json) {
		List<Field> list = new ArrayList<>();
		for (Field field : getClass().getDeclaredFields()) {
			INAnnClass ann = field.getAnnotation(INAnnClass.class);
			if (ann != null && "1".equals(json ? ann.json_Include() : ann.save())) {
				field.setAccessible(true);
				list.add(field);
			}
		}
		return list;
	}

	/* fills the saved fields from the current row */
	public void _load(ResultSet rs) throws SQLException, IllegalAccessException {
		beforeRecordLoad();
		for (Field field : fields(false)) {
			field.set(this, rs.getString(field.getName()));
		}
		afterRecordLoad();
	}

	public SQL_EXECUTE_STATUS addToDB() {
		return write("INSERT INTO ", "");
	}

	/* the stand-in does not use the flag, whose meaning its callers do not tell */
	public SQL_EXECUTE_STATUS updateCurrentIDToDB(boolean flag) {
		return write("UPDATE ", " WHERE id_" + getClass().getSimpleName() + " = ?");
	}

	/* writes every saved field but the id, which is the value of the where clause when there is one */
	private SQL_EXECUTE_STATUS write(String verb, String where) {
		String table = getClass().getSimpleName();
		List<Field> list = fields(false);
		String sql = verb + table;
		try {
			Field id = getClass().getDeclaredField("id_" + table);
			id.setAccessible(true);
			list.remove(id);
			sql += " SET " + list.stream().map(field -> field.getName() + " = ?").collect(Collectors.joining(", ")) + where;
			if (!where.isEmpty()) {
				list.add(id);
			}
			try (PreparedStatement st = sql_connection.prepareStatement(sql)) {
				for (int i = 0; i < list.size(); i++) {
					st.setObject(i + 1, list.get(i).get(this));
				}
				st.executeUpdate();
			}
			return SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS;
		} catch (SQLException | ReflectiveOperationException e) {
			System.err.println(sql + ": " + e);
			return SQL_EXECUTE_STATUS.SQL_UPDATE_FAILED;
		}
	}

	public String _getLastInsertIDInConnection() {
		try (Statement st = sql_connection.createStatement(); ResultSet rs = st.executeQuery("SELECT LAST_INSERT_ID()")) {
			rs.next();
			return rs.getString(1);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/* the fields marked json_Include = "1" */
	public JsonObject _toJsonObject() {
		JsonObject json = new JsonObject();
		try {
			for (Field field : fields(true)) {
				json.addProperty(field.getName(), (String) field.get(this));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return json;
	}

	public String toJsonString() {
		return _toJsonObject().toString();
	}
}
