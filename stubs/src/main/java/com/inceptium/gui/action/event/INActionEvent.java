/* Framework stand-in: what a menu or button does. */
package com.inceptium.gui.action.event;

public interface INActionEvent {
}
