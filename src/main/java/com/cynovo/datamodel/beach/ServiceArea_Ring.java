/*
 * Persistent record for a service area that groups ring points, with one web call, addNewPoint,
 * that creates a new PointServiceArea_Ring under a given area id. The call saves the point through
 * the session's SQL connection, then reads the generated id back from that same connection and
 * returns the point as JSON. If the insert fails, it returns the status name instead.
 */
package com.cynovo.datamodel.beach;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class ServiceArea_Ring extends INBaseRecord {

	/* AREA DI SERVIZIO PER RING = CHIAMATA */
	@INAnnClass(save = "1", type = 2, json_Include = "1")
	private String id_ServiceArea_Ring = "";

	/* CODICE UNIVOCO AREA DI SERVIZIO */
	@INAnnClass(save = "1", type = 2, json_Include = "1")
	private String serviceAreaCode = "";

	/* DESCRIZIONE AREA DI SERVIZIO */
	@INAnnClass(save = "1", type = 2, json_Include = "1")
	private String description = "";

	/* TITOLO DA VISUALIZZARE NELL APP */
	@INAnnClass(save = "1", type = 2, json_Include = "1")
	private String titleInApp = "";

	/* URL DELL IMAGE DA COLLEGARE ALL AREA DI SERVIZIO */
	@INAnnClass(save = "1", type = 2, size = 500, json_Include = "1")
	private String serviceAreaImageURL = "";

	public String getId_ServiceArea_Ring() {
		return id_ServiceArea_Ring;
	}

	public void setId_ServiceArea_Ring(String id_ServiceArea_Ring) {
		this.id_ServiceArea_Ring = id_ServiceArea_Ring;
	}

	public String getServiceAreaCode() {
		return serviceAreaCode;
	}

	public void setServiceAreaCode(String serviceAreaCode) {
		this.serviceAreaCode = serviceAreaCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTitleInApp() {
		return titleInApp;
	}

	public void setTitleInApp(String titleInApp) {
		this.titleInApp = titleInApp;
	}

	public String getServiceAreaImageURL() {
		return serviceAreaImageURL;
	}

	public void setServiceAreaImageURL(String serviceAreaImageURL) {
		this.serviceAreaImageURL = serviceAreaImageURL;
	}

	
	@INAnnClass(exposeOnWeb = true)
	public String addNewPoint(final INHttpRequestParams param, final INWebSession session) throws UnsupportedEncodingException {
		
		String str_id_ServiceArea_Ring = param.getNoNullParamValue("id_ServiceArea_Ring");
		
		PointServiceArea_Ring newlink = new PointServiceArea_Ring();
		// Single quotes are removed from the id before it is stored, so 12'3 becomes 123. Only the
		// parent id is set here, so every other field of the point starts empty.
		newlink.setId_ServiceArea_Ring( str_id_ServiceArea_Ring.replaceAll("'", ""));
		
		// The connection has to be set before addToDB, and the last insert id is later read from
		// it, so both steps use the same connection.
		newlink.setSql_connection(session.getCnn_sql());
		SQL_EXECUTE_STATUS status = newlink.addToDB();
		
		// Any status other than SQL_UPDATE_SUCCESS is returned by its name, and no point JSON is
		// sent.
		if(!status.equals(SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS)) {
			return status.toString();
		}
		
		// The id is filled in only after the insert, so the JSON returned below includes the id
		// the database generated.
		newlink.setId_PointServiceArea_Ring(newlink._getLastInsertIDInConnection());
		
		return newlink.toJsonString();
	}
	
	

	/**
	 * Returns null, so this record declares no dependent table, unlike PointServiceArea_Ring,
	 * which lists this class.
	 */
	@Override
	public List<Class> _getClassDependentTable() {
		return null;
	}

}
