/* Framework stand-in: a menu entry. */
package com.inceptium.gui.menu;

import com.inceptium.gui.action.event.INActionEvent;

import java.util.ArrayList;
import java.util.List;

public class INMenu {

	private final String title;
	private final List<INMenu> children = new ArrayList<>();
	private INActionEvent actionEvent;

	public INMenu(String id, String title, int size) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public List<INMenu> getChildren() {
		return children;
	}

	public void addChildren(INMenu child) {
		children.add(child);
	}

	public INActionEvent getActionEvent() {
		return actionEvent;
	}

	public void setActionEvent(INActionEvent actionEvent) {
		this.actionEvent = actionEvent;
	}
}
