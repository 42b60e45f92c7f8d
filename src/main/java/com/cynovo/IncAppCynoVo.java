/*
 * Builds the application's two navigation docks when the framework loads it: a web dock with one
 * settings menu whose child opens the service-area form, and a mobile dock of menus with image
 * icons. load stores the session, fills the web dock and then the mobile dock, and only after that
 * marks the task as ended, so the dock getters return filled docks only once load has run. Both
 * docks take their menus from the single shared menu factory, which the framework can also fetch
 * through getWebIncMenuFactory.
 */
package com.cynovo;

import com.cynovo.form.beach.FrmServiceArea_Ring;
import com.inceptium.bridge.webtask.INWEB_TASK_STATUS;
import com.inceptium.bridge.webtask.INWebTask;
import com.inceptium.core.app.InceptiumApp;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.menu.INDock;
import com.inceptium.gui.menu.INMenu;
import com.inceptium.gui.menu.INMenu_Factory;
import com.inceptium.gui.mobile.menu.INMobileMenu;

public class IncAppCynoVo extends InceptiumApp {

	

	/**
	 * Filled only by createMobileDock; nothing here clears it, so calling createMobileDock more
	 * than once repeats every addDockMenu call on the same dock.
	 */
	private final INDock dockMobile = new INDock();
	private final INDock dockWeb = new INDock();
	private final INMenu_Factory factoryMenu = new INMenu_Factory();
	private INWebSession web_session = null;

	@Override
	public void load(final INWebTask task, final INWebSession web_session) {

		this.web_session = web_session;
		
		createWebDock();
		
		createMobileDock();
		
		// Set last so that the task reports completion only after both docks are built.
		task.setCurrentStatus(INWEB_TASK_STATUS.TASK_END);

	}

	@Override
	public void close(final INWebTask task) {

	}

	@Override
	public INDock getWebIncDock() {
		return dockWeb;
	}
	
	@Override
	public INMenu_Factory getWebIncMenuFactory() {
		return factoryMenu;
	}

	@Override
	public void createWebDock() {

		INMenu impostazioni = factoryMenu.createNewMenu("", "Impostazioni", 80);
		INMenu serviceArea = factoryMenu.createNewMenu("", "Aree di Servizio", 80);
		// Choosing this child shows the service-area form, since the action event is given that
		// form's class.
		serviceArea.setActionEvent(new INActionEvt_ShowComponent(FrmServiceArea_Ring.class));
		impostazioni.addChildren(serviceArea);

		this.dockWeb.addDockMenu(impostazioni);
		
		
	}
	
	@Override
	public void createMobileDock() {

		INMobileMenu food_drink = factoryMenu.createNewMobileMenu("men_1", "Food & Drink", 240, true);
		food_drink.setIconPath("https://media.example/AppMedia/fc/app/menu_food_800.jpg");

		INMobileMenu beach_club = factoryMenu.createNewMobileMenu("men_2", "Beach Club", 240, true);
		beach_club.setIconPath("https://media.example/AppMedia/fc/app/menu_beach_800.jpg");

		INMobileMenu ristorante = factoryMenu.createNewMobileMenu("men_rist", "Ristorante", 240, true);
		ristorante.setIconPath("https://media.example/AppMedia/fc/app/menu_ristorante_800.jpg");

		INMobileMenu benessere = factoryMenu.createNewMobileMenu("men_3", "Benessere", 240, true);
		benessere.setIconPath("https://media.example/AppMedia/fc/app/menu_benessere_800.jpg");

		INMobileMenu camere = factoryMenu.createNewMobileMenu("men_4", "Camere", 240, true);
		camere.setIconPath("https://media.example/AppMedia/fc/app/menu_camere_800.jpg");
		


		INMobileMenu cameriere = factoryMenu.createNewMobileMenu("men_5", "Call Food Service", 240, true);
		cameriere.setIconPath("https://media.example/AppMedia/fc/app/menu_call_food.png");

		
		INMobileMenu assistenza = factoryMenu.createNewMobileMenu("men_6", "Call Assistence", 240, true);
		assistenza.setIconPath("https://media.example/AppMedia/fc/app/menu_call_services.png");

		

		// cameriere and assistenza become children of beach_club and are also added to the dock on
		// their own below, so the same menu objects sit in two places.
		beach_club.addChildren(food_drink);
		beach_club.addChildren(cameriere);
		beach_club.addChildren(assistenza);

		// Top-level entries are added in this order: beach_club, ristorante, benessere, camere,
		// then the two call menus.
		this.dockMobile.addDockMenu(beach_club);
		this.dockMobile.addDockMenu(ristorante);
		this.dockMobile.addDockMenu(benessere);
		this.dockMobile.addDockMenu(camere);
		
		this.dockMobile.addDockMenu(cameriere);
		this.dockMobile.addDockMenu(assistenza);

	}

	@Override
	public INDock getMobileIncDock() {
		return this.dockMobile;
	}

	@Override
	public String getObjectID() {
		return "";
	}
}
