/*
 * Each test loads the app into a fresh task, with a session that has a null connection, then walks
 * its docks. It checks the menu titles of the web and mobile docks, and that the area form and the
 * points form behind it can be constructed. Menus are found by position, so reordering them in the
 * app breaks these tests even when the titles stay the same.
 */
package com.cynovo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.cynovo.form.beach.FrmPointServiceArea_Ring;
import com.cynovo.form.beach.FrmServiceArea_Ring;
import com.inceptium.bridge.webtask.INWEB_TASK_STATUS;
import com.inceptium.bridge.webtask.INWebTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.menu.INMenu;
import java.util.List;
import org.junit.jupiter.api.Test;

class IncAppCynoVoTest {

	private final IncAppCynoVo app = new IncAppCynoVo();
	private final INWebTask task = new INWebTask();

	IncAppCynoVoTest() {
		// JUnit makes a new instance for each test by default, so each test loads the app afresh.
		app.load(task, new INWebSession(null));
	}

	private static List<String> titles(List<INMenu> menus) {
		return menus.stream().map(INMenu::getTitle).toList();
	}

	/* the area form, as the web menu Aree di Servizio opens it */
	private Object openAreas() throws Exception {
		// This is the first child of the first web menu, which the test below checks is
		// Impostazioni.
		INMenu areas = app.getWebIncDock().getMenus().get(0).getChildren().get(0);
		assertEquals("Aree di Servizio", areas.getTitle());
		return ((INActionEvt_ShowComponent) areas.getActionEvent()).open();
	}

	@Test
	void loadBuildsBothDocksAndEndsTheTask() throws Exception {
		assertEquals(INWEB_TASK_STATUS.TASK_END, task.getCurrentStatus());
		assertEquals(List.of("Impostazioni"), titles(app.getWebIncDock().getMenus()));
		assertInstanceOf(FrmServiceArea_Ring.class, openAreas());

		List<INMenu> mobile = app.getMobileIncDock().getMenus();
		assertEquals(List.of("Beach Club", "Ristorante", "Benessere", "Camere", "Call Food Service", "Call Assistence"),
				titles(mobile));
		// The first mobile menu, Beach Club, has its own children, and two of them repeat the call
		// entries that also sit at top level.
		assertEquals(List.of("Food & Drink", "Call Food Service", "Call Assistence"), titles(mobile.get(0).getChildren()));
	}

	/* each form binds every list column and entry box to a field of its record, or fails to open */
	@Test
	void areaFormOpensThePointsForm() throws Exception {
		// The button is found by its grid name on the area form's detail card. A wrong name gives
		// null, the cast still passes, and the test fails only at getActionEvent.
		INButton points = (INButton) ((FrmServiceArea_Ring) openAreas()).getCard_detail().getComponent("bt_misure");
		assertInstanceOf(FrmPointServiceArea_Ring.class, ((INActionEvt_ShowComponent) points.getActionEvent()).open());
	}
}
