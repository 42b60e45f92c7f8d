/* Framework stand-in: a dock of menus. */
package com.inceptium.gui.menu;

import java.util.ArrayList;
import java.util.List;

public class INDock {

	private final List<INMenu> menus = new ArrayList<>();

	public List<INMenu> getMenus() {
		return menus;
	}

	public void addDockMenu(INMenu menu) {
		menus.add(menu);
	}
}
