/* Framework stand-in: makes menus. */
package com.inceptium.gui.menu;

import com.inceptium.gui.mobile.menu.INMobileMenu;

public class INMenu_Factory {

	public INMenu createNewMenu(String id, String title, int size) {
		return new INMenu(id, title, size);
	}

	public INMobileMenu createNewMobileMenu(String id, String title, int size, boolean flag) {
		return new INMobileMenu(id, title, size);
	}
}
