/* Framework stand-in: saves a form's record; the stand-in only keeps the class. */
package com.inceptium.gui.action.event;

public class INActionEvt_UpdateDB extends INActionEvent {

	public INActionEvt_UpdateDB(Class<?> recordClass) {
		super(recordClass);
	}
}
