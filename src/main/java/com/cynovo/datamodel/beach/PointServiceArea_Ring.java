/*
 * Persistent record for one point in a service area, linked to its parent through
 * id_ServiceArea_Ring, with four web-exposed calls that carry a ring request through its statuses.
 * ring finds the point by code and type, sets its status to RING and stores who rang; ring_update
 * writes whatever status the client sends; ring_read returns the matching points as JSON;
 * ring_list returns every point now in RING, most recently updated first. The first three calls
 * build the same where clause from request values passed through escapeSql, and ring and
 * ring_update change only the first match.
 */
package com.cynovo.datamodel.beach;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.util.INJSonUtility;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class PointServiceArea_Ring extends INBaseRecord {

	@INAnnClass(save = "1", type = 2, json_Include = "1")
	private String id_PointServiceArea_Ring = "";

	@INAnnClass(save = "1", type = 2, json_Include = "1")
	private String id_ServiceArea_Ring = "";

	@INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")
	private String pointCode = "";

	/* TIPO DEL PUNTO */
	@INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")
	private String type = "";

	/* DESCRIZIONE PUNTO */
	@INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")
	private String pointDescription = "";

	/* NOTA PER LO CHAMARE 64B */
	@INAnnClass(save = "1", type = 6, size = 500, json_Include = "1")
	private String pintNote_b64 = "";

	/* STATO DI ACIL O RING */
	@INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")
	private String ringStatus = "";

	/* RISPOSTA PER STATO */
	@INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")
	private String ringResponse = "";

	/* RELATIVO ACIL RING */
	@INAnnClass(save = "1", type = 2, size = 500, json_Include = "1")
	private String relativeCode = "";
	
	/* RELATIVO CHAMB DI RICHEST RING */
	@INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")
	private String ringFrom = "";

	
	public String getRingFrom() {
		return ringFrom;
	}

	public void setRingFrom(String ringFrom) {
		this.ringFrom = ringFrom;
	}

	public String getId_PointServiceArea_Ring() {
		return id_PointServiceArea_Ring;
	}

	public void setId_PointServiceArea_Ring(String id_PointServiceArea_Ring) {
		this.id_PointServiceArea_Ring = id_PointServiceArea_Ring;
	}

	public String getId_ServiceArea_Ring() {
		return id_ServiceArea_Ring;
	}

	public void setId_ServiceArea_Ring(String id_ServiceArea_Ring) {
		this.id_ServiceArea_Ring = id_ServiceArea_Ring;
	}

	public String getPointCode() {
		return pointCode;
	}

	public void setPointCode(String pointCode) {
		this.pointCode = pointCode;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPointDescription() {
		return pointDescription;
	}

	public void setPointDescription(String pointDescription) {
		this.pointDescription = pointDescription;
	}

	public String getPintNote_b64() {
		return pintNote_b64;
	}

	public void setPintNote_b64(String pintNote_b64) {
		this.pintNote_b64 = pintNote_b64;
	}

	public String getRingStatus() {
		return ringStatus;
	}

	public void setRingStatus(String ringStatus) {
		this.ringStatus = ringStatus;
	}

	public String getRingResponse() {
		return ringResponse;
	}

	public void setRingResponse(String ringResponse) {
		this.ringResponse = ringResponse;
	}

	public String getRelativeCode() {
		return relativeCode;
	}

	public void setRelativeCode(String relativeCode) {
		this.relativeCode = relativeCode;
	}

	@Override
	public void afterRecordLoad() {
	}

	@Override
	public void beforeRecordLoad() {

	}

	/**
	 * Names ServiceArea_Ring as the table this record depends on, matching the id_ServiceArea_Ring
	 * link field.
	 */
	@Override
	public List<Class> _getClassDependentTable() {

		List<Class> lista = new ArrayList<Class>();
		lista.add(ServiceArea_Ring.class);
		return lista;

	}

	@Override
	public boolean _isPartOfCompanySpace() {
		return false;
	}

	/* PROTEZIONE DEI VALORI INSERITI NELLA CLAUSOLA WHERE */
	private static String escapeSql(String value) {
		// Backslashes are doubled first and single quotes second, so O'Brien\ becomes O''Brien\\.
		// Callers pass values from getNoNullParamValue, since a null value would throw
		// NullPointerException here.
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	@INAnnClass(exposeOnWeb = true)
	public String ring(final INHttpRequestParams param, final INWebSession session) throws UnsupportedEncodingException {
		
		String locationtoring = param.getNoNullParamValue("code_location");
		String type = param.getNoNullParamValue("type");
		String ringfrom = param.getNoNullParamValue("ringfrom");
		
		List<INAbstractRecordObject> list = INFactoryRecords.getNewIstance()
				.getRecordsObjects(session.getCnn_sql(), "where pointCode='"+escapeSql(locationtoring)+"' and type='"+escapeSql(type)+"'", "", "", this.getClass());
		
		// Returned as is when no point matches both code_location and type, so the client can tell
		// a missing point from a successful ring.
		String rest = "NO_RING";
		if(!list.isEmpty()) {
		
			// When several rows match, only the first one returned is rung; the order argument of
			// the query is empty.
			PointServiceArea_Ring posto = (PointServiceArea_Ring) list.get(0);
			// VIENE ATTIVATO IL RING PER IL POSTO
			posto.setRingStatus(RingType.RING.toString());
			posto.setRingFrom(ringfrom);
			// Saves the new status and ringFrom of this point.
			posto.updateCurrentIDToDB(true);
			
			rest = "RING_OK";
		
		}
		
		
		return rest;
		
	}
	
	@INAnnClass(exposeOnWeb = true)
	public String ring_update(final INHttpRequestParams param, final INWebSession session) throws UnsupportedEncodingException {
		
		String location = param.getNoNullParamValue("code_location");
		String type = param.getNoNullParamValue("type");
		// The status is stored word for word and is not checked against RingType, so any string
		// the client sends becomes the ring status.
		String status = param.getNoNullParamValue("status");
		
		List<INAbstractRecordObject> list = INFactoryRecords.getNewIstance()
				.getRecordsObjects(session.getCnn_sql(), "where pointCode='"+escapeSql(location)+"' and type='"+escapeSql(type)+"'", "", "", this.getClass());
		
		String rest = "NO_UPDATE";
		if(!list.isEmpty()) {
		
			PointServiceArea_Ring posto = (PointServiceArea_Ring) list.get(0);
			posto.setRingStatus(status);
			posto.updateCurrentIDToDB(true);
			
			rest = "RING_UPDATE";
		
		}
		
		
		return rest;
		
	}
	
	
	@INAnnClass(exposeOnWeb = true)
	public String ring_read(final INHttpRequestParams param, final INWebSession session) throws UnsupportedEncodingException {
		
		String location_read = param.getNoNullParamValue("code_location");
		String type = param.getNoNullParamValue("type");
		
		List<INAbstractRecordObject> list = INFactoryRecords.getNewIstance()
				.getRecordsObjects(session.getCnn_sql(), "where pointCode='"+escapeSql(location_read)+"' and type='"+escapeSql(type)+"'", "", "", this.getClass());
		
		// Returns every match, unlike ring and ring_update, which change only the first; with no
		// match the list passed in is empty.
		return INJSonUtility.getNewInstance().getJSONArrayTOStringFiltering(list);
	}
	
	@INAnnClass(exposeOnWeb = true)
	public String ring_list(final INHttpRequestParams param, final INWebSession session) throws UnsupportedEncodingException {
		
		
		// The clause uses the RING constant's name directly, so it needs no escaping. Points moved
		// to another status through ring_update drop out of this list, and the rest are ordered by
		// lastupdate, newest first.
		List<INAbstractRecordObject> list = INFactoryRecords.getNewIstance()
				.getRecordsObjects(session.getCnn_sql(), "where ringStatus='"+RingType.RING.toString()+"'", "ORDER BY lastupdate desc", "", this.getClass());
		
		
		return INJSonUtility.getNewInstance().getJSONArrayTOStringFiltering(list);
	}

	
}
