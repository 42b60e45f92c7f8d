/* Framework stand-in: saves a form's record; nothing is rendered, so nothing is saved. */
package com.inceptium.gui.action.event;

public class INActionEvt_UpdateDB implements INActionEvent {

	public INActionEvt_UpdateDB(Class<?> recordClass) {
	}
}
