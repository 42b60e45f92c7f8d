/* Framework stand-in: an app that the host loads. */
package com.inceptium.core.app;

import com.inceptium.bridge.webtask.INWebTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.menu.INDock;
import com.inceptium.gui.menu.INMenu_Factory;

public abstract class InceptiumApp {

	public abstract void load(INWebTask task, INWebSession web_session);

	public abstract void close(INWebTask task);

	public abstract INDock getWebIncDock();

	public abstract INMenu_Factory getWebIncMenuFactory();

	public abstract void createWebDock();

	public abstract void createMobileDock();

	public abstract INDock getMobileIncDock();

	public abstract String getObjectID();
}
