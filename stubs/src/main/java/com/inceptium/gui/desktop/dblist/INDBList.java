/* Framework stand-in: a list of records; it loads no data. */
package com.inceptium.gui.desktop.dblist;

import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.form.data.INDataCard;

public class INDBList {

	private final INDataSource dataSource;

	public INDBList(String name, INDataSource dataSource) {
		this.dataSource = dataSource;
	}

	public INDBList(String name, INDataSource dataSource, INDataCard detailCard) {
		this(name, dataSource);
	}

	public void AddDBListColumn(String title, String fieldName, INDBListColumnType type) {
		dataSource.bind(fieldName);
	}

	public void setInLineEdit(boolean inLineEdit) {
	}
}
