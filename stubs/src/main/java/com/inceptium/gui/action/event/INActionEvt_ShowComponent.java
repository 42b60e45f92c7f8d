/* Framework stand-in: shows a form. */
package com.inceptium.gui.action.event;

import com.inceptium.gui.desktop.form.INForm;

public class INActionEvt_ShowComponent extends INActionEvent {

	public INActionEvt_ShowComponent(Class<? extends INForm> component) {
		super(component);
	}

	/* opens the form, i.e. constructs it */
	public INForm open() throws ReflectiveOperationException {
		return (INForm) getTarget().getDeclaredConstructor().newInstance();
	}
}
