/* Framework stand-in: a card of a data form; it keeps its data source and the components of its grid. */
package com.inceptium.gui.desktop.form.data;

import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.form.INForm;

import java.util.HashMap;
import java.util.Map;

public class INDataCard extends INForm {

	private final Map<String, Object> grid = new HashMap<>();
	private INDataSource dataSource;

	public void setText(String text) {
		setTitle(text);
	}

	public void setDataSource(INDataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void AddNewDataEntryBox(String title, String fieldName, int column, int row) {
		dataSource.bind(fieldName);
	}

	public <T> T AddNewComponentInGrid(Class<T> componentClass, String name, int column, int row) {
		try {
			T component = componentClass.getDeclaredConstructor().newInstance();
			grid.put(name, component);
			return component;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public Object getComponent(String name) {
		return grid.get(name);
	}
}
