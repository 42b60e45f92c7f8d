/*
 * Runs the area and point web calls against the database that INHost.connect opens. Autocommit is
 * off, so the rollback after each test discards that test's rows. Each test starts from a newly
 * inserted area, and the codes of its points are built from that area's id. Points are made in two
 * steps: addNewPoint inserts a row, then point() writes the code and type onto that row. Results
 * are checked through the JSON the calls return and by querying the table directly.
 */
package com.cynovo.datamodel.beach;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.util.HashMap;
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
	private String code;
	private final PointServiceArea_Ring calls = new PointServiceArea_Ring();

	@BeforeEach
	void saveArea() throws Exception {
		cnn = INHost.connect();
		// This is switched off after connect has applied the schema, so only the test's own writes
		// wait for the rollback.
		cnn.setAutoCommit(false);
		// The calls get a session over this same connection, inside the open transaction.
		session = new INWebSession(cnn);
		ServiceArea_Ring area = new ServiceArea_Ring();
		area.setSql_connection(cnn);
		assertEquals(SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS, area.addToDB());
		// LAST_INSERT_ID is kept per connection, so this is the id of the area just inserted on
		// cnn.
		areaId = area._getLastInsertIDInConnection();
		// For example, area id 42 gives code A42, and the tests derive neighbouring codes such as
		// A42B and A42C from it.
		code = "A" + areaId;
	}

	@AfterEach
	void rollback() throws Exception {
		cnn.rollback();
		cnn.close();
	}

	private JsonObject addNewPoint() throws Exception {
		String json = new ServiceArea_Ring().addNewPoint(params("id_ServiceArea_Ring", areaId), session);
		return JsonParser.parseString(json).getAsJsonObject();
	}

	/* a point made by addNewPoint, then given its code and type as the in-line list saves them */
	private String point(String pointCode, String type) throws Exception {
		PointServiceArea_Ring point = new PointServiceArea_Ring();
		// Reusing the id that addNewPoint created makes updateCurrentIDToDB write onto that row
		// instead of adding one.
		point.setId_PointServiceArea_Ring(addNewPoint().get("id_PointServiceArea_Ring").getAsString());
		point.setId_ServiceArea_Ring(areaId);
		point.setPointCode(pointCode);
		point.setType(type);
		point.setSql_connection(cnn);
		assertEquals(SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS, point.updateCurrentIDToDB(true));
		return point.getId_PointServiceArea_Ring();
	}

	private static INHttpRequestParams params(String... pairs) {
		Map<String, String> map = new HashMap<>();
		// The arguments alternate name and value. An odd count throws
		// ArrayIndexOutOfBoundsException at the last name, and a repeated name keeps its last
		// value.
		for (int i = 0; i < pairs.length; i += 2) {
			map.put(pairs[i], pairs[i + 1]);
		}
		return new INHttpRequestParams(map);
	}

	private List<String> status(String pointId) throws Exception {
		// Returns two entries, status then caller. The assertions below expect a point that was
		// never rung to give two empty strings.
		return query("SELECT ringStatus, ringFrom FROM PointServiceArea_Ring WHERE id_PointServiceArea_Ring = ?", pointId);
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
					// Every row is flattened into the one list, so a row with two columns adds two
					// entries, which status() relies on.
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

		// ORDER BY 1 sorts on the id column, so the expected order holds only while the second id
		// sorts after the first.
		assertEquals(List.of(first.get("id_PointServiceArea_Ring").getAsString(), second.get("id_PointServiceArea_Ring").getAsString()),
				query("SELECT id_PointServiceArea_Ring FROM PointServiceArea_Ring WHERE id_ServiceArea_Ring = ? ORDER BY 1", areaId));
	}

	@Test
	void addNewPointWithoutAreaFails() throws Exception {
		// Comparing a count of the whole table before and after the call shows that the failed
		// call added no row.
		List<String> before = query("SELECT COUNT(*) FROM PointServiceArea_Ring");
		String answer = new ServiceArea_Ring().addNewPoint(params(), session);
		assertEquals(SQL_EXECUTE_STATUS.SQL_UPDATE_FAILED.toString(), answer);
		assertEquals(before, query("SELECT COUNT(*) FROM PointServiceArea_Ring"));
	}

	@Test
	void ringRingsOnlyThePointOfThatCodeAndType() throws Exception {
		String rung = point(code, "BAR");
		String other = point(code + "B", "BAR");
		// These three calls try a wrong code, a wrong type, and a code carrying a quote and an
		// always-true condition. The last must be matched as plain text and ring nothing.
		assertEquals("NO_RING", calls.ring(params("code_location", "X" + code, "type", "BAR", "ringfrom", "101"), session));
		assertEquals("NO_RING", calls.ring(params("code_location", code, "type", "SPA", "ringfrom", "101"), session));
		assertEquals("NO_RING", calls.ring(params("code_location", code + "' or '1'='1", "type", "BAR", "ringfrom", "101"), session));
		assertEquals(List.of("", ""), status(rung));

		// The ringfrom value 101 is stored as the caller beside status RING, while the B point of
		// the same type stays empty.
		assertEquals("RING_OK", calls.ring(params("code_location", code, "type", "BAR", "ringfrom", "101"), session));
		assertEquals(List.of("RING", "101"), status(rung));
		assertEquals(List.of("", ""), status(other));
	}

	@Test
	void ringUpdateSetsTheStatus() throws Exception {
		String point = point(code, "BAR");
		assertEquals("RING_UPDATE", calls.ring_update(params("code_location", code, "type", "BAR", "status", "RING_READ"), session));
		assertEquals("RING_READ", status(point).get(0));
		// An unknown code gives NO_UPDATE rather than an error.
		assertEquals("NO_UPDATE", calls.ring_update(params("code_location", "X" + code, "type", "BAR", "status", "RING_READ"), session));
	}

	@Test
	void ringReadAnswersTheMatchingPoint() throws Exception {
		String point = point(code, "BAR");
		// This point has the same code but type SPA, so the single answer shows that ring_read
		// filters on type as well.
		point(code, "SPA");
		JsonArray read = JsonParser.parseString(calls.ring_read(params("code_location", code, "type", "BAR"), session)).getAsJsonArray();
		assertEquals(1, read.size());
		JsonObject json = read.get(0).getAsJsonObject();
		assertEquals(List.of(point, areaId, code, "BAR"), List.of(json.get("id_PointServiceArea_Ring").getAsString(),
				json.get("id_ServiceArea_Ring").getAsString(), json.get("pointCode").getAsString(), json.get("type").getAsString()));
	}

	@Test
	void ringListAnswersRingingPointsLastRungFirst() throws Exception {
		String first = point(code, "BAR");
		String last = point(code + "B", "BAR");
		point(code + "C", "BAR");
		calls.ring(params("code_location", code, "type", "BAR"), session);
		calls.ring(params("code_location", code + "B", "type", "BAR"), session);
		List<String> ours = new ArrayList<>();
		// ring_list takes no parameters and answers RING points of any area, so only the points of
		// this test's area are collected.
		for (JsonElement element : JsonParser.parseString(calls.ring_list(params(), session)).getAsJsonArray()) {
			JsonObject json = element.getAsJsonObject();
			assertEquals("RING", json.get("ringStatus").getAsString());
			if (areaId.equals(json.get("id_ServiceArea_Ring").getAsString())) {
				ours.add(json.get("id_PointServiceArea_Ring").getAsString());
			}
		}
		// The B point was rung second and comes first, and the C point, never rung, is absent.
		assertEquals(List.of(last, first), ours);
	}
}
