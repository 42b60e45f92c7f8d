/* Framework stand-in: a menu entry of the mobile app; nothing is rendered, so its icon is not kept. */
package com.inceptium.gui.mobile.menu;

import com.inceptium.gui.menu.INMenu;

public class INMobileMenu extends INMenu {

	public INMobileMenu(String id, String title, int size) {
		super(id, title, size);
	}

	public void setIconPath(String iconPath) {
	}
}
