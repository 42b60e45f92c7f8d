/* Framework stand-in: shows a form. */
package com.inceptium.gui.action.event;

import com.inceptium.gui.desktop.form.INForm;

public class INActionEvt_ShowComponent implements INActionEvent {

	private final Class<? extends INForm> component;

	public INActionEvt_ShowComponent(Class<? extends INForm> component) {
		this.component = component;
	}

	/* opens the form, i.e. constructs it */
	public INForm open() throws ReflectiveOperationException {
		return component.getDeclaredConstructor().newInstance();
	}
}
