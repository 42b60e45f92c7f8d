/* Framework stand-in: saves a form's record; no form is rendered, so it does nothing. */
package com.inceptium.gui.action.event;

public class INActionEvt_UpdateDB implements INActionEvent {

	public INActionEvt_UpdateDB(Class<?> recordClass) {
	}
}
