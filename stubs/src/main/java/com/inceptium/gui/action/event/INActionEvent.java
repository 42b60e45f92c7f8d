/* Framework stand-in: what a menu or button does, on the class it names. */
package com.inceptium.gui.action.event;

public abstract class INActionEvent {

	private final Class<?> target;

	protected INActionEvent(Class<?> target) {
		this.target = target;
	}

	public Class<?> getTarget() {
		return target;
	}
}
