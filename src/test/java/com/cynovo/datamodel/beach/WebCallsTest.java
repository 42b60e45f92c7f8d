package com.cynovo.datamodel.beach;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.host.INHost;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/* Web calls on the test database, each test in a transaction that is rolled back. */
class WebCallsTest {

	private Connection cnn;
	private INWebSession session;
	private String areaId;

	@BeforeEach
	void saveArea() throws Exception {
		cnn = INHost.connect();
		cnn.setAutoCommit(false);
		session = new INWebSession(cnn);
		ServiceArea_Ring area = new ServiceArea_Ring();
		area.setServiceAreaCode("BEACH");
		area.setSql_connection(cnn);
		assertEquals(SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS, area.addToDB());
		areaId = area._getLastInsertIDInConnection();
	}

	@AfterEach
	void rollback() throws Exception {
		cnn.rollback();
		cnn.close();
	}

	private JsonObject addNewPoint() throws Exception {
		String json = new ServiceArea_Ring().addNewPoint(new INHttpRequestParams(Map.of("id_ServiceArea_Ring", areaId)), session);
		return JsonParser.parseString(json).getAsJsonObject();
	}

	/* every column of every row that the query answers, in order */
	private List<String> query(String sql, String... values) throws Exception {
		List<String> out = new ArrayList<>();
		try (PreparedStatement st = cnn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				st.setString(i + 1, values[i]);
			}
			try (ResultSet rs = st.executeQuery()) {
				while (rs.next()) {
					for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
						out.add(rs.getString(c));
					}
				}
			}
		}
		return out;
	}

	@Test
	void addNewPointAddsPointsToTheArea() throws Exception {
		JsonObject first = addNewPoint();
		JsonObject second = addNewPoint();
		assertEquals(areaId, first.get("id_ServiceArea_Ring").getAsString());
		assertNotEquals(first.get("id_PointServiceArea_Ring").getAsString(), second.get("id_PointServiceArea_Ring").getAsString());

		assertEquals(List.of(first.get("id_PointServiceArea_Ring").getAsString(), second.get("id_PointServiceArea_Ring").getAsString()),
				query("SELECT id_PointServiceArea_Ring FROM PointServiceArea_Ring WHERE id_ServiceArea_Ring = ? ORDER BY 1", areaId));
	}

	@Test
	void addNewPointWithoutAreaFails() throws Exception {
		List<String> before = query("SELECT COUNT(*) FROM PointServiceArea_Ring");
		String answer = new ServiceArea_Ring().addNewPoint(new INHttpRequestParams(Map.of()), session);
		assertEquals(SQL_EXECUTE_STATUS.SQL_UPDATE_FAILED.toString(), answer);
		assertEquals(before, query("SELECT COUNT(*) FROM PointServiceArea_Ring"));
	}
}
