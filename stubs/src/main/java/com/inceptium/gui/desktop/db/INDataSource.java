/* Framework stand-in: the records a form shows, by their class; it loads no data. */
package com.inceptium.gui.desktop.db;

public class INDataSource {

	private final Class<?> recordClass;

	public INDataSource(Class<?> recordClass, String keyField) {
		this.recordClass = recordClass;
	}

	public INDataSource(Class<?> recordClass, String keyField, String filterField, String filterSource) {
		this(recordClass, keyField);
	}

	public void setNewRecordCommand(Class<?> recordClass, String method, String params) {
	}

	/* a name that is no field of the record class fails */
	public void bind(String fieldName) {
		try {
			recordClass.getDeclaredField(fieldName);
		} catch (NoSuchFieldException e) {
			throw new IllegalArgumentException(recordClass.getSimpleName() + " has no field " + fieldName);
		}
	}
}
