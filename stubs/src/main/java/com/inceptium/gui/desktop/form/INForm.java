/* Framework stand-in: a form; nothing is rendered, so only its title is kept. */
package com.inceptium.gui.desktop.form;

public class INForm {

	private String title = "";

	public void setDimension(int width, int height) {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDialogFrame(boolean dialogFrame) {
	}

	public void AddComponents(Object component) {
	}
}
