/* Framework stand-in: a button; nothing is rendered, so only its action is kept. */
package com.inceptium.gui.desktop.button;

import com.inceptium.gui.action.event.INActionEvent;

public class INButton {

	private INActionEvent actionEvent;

	public void setText(String text) {
	}

	public void setBackgroundColor(String backgroundColor) {
	}

	public INActionEvent getActionEvent() {
		return actionEvent;
	}

	public void setActionEvent(INActionEvent actionEvent) {
		this.actionEvent = actionEvent;
	}
}
