/* Framework stand-in: the base of the app's records. */
package com.inceptium.db.model;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

import java.util.List;

public abstract class INBaseRecord extends INAbstractRecordObject {

	public abstract List<Class> _getClassDependentTable();

	public boolean _isPartOfCompanySpace() {
		return false;
	}
}
