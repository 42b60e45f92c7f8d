package com.cynovo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.cynovo.form.beach.FrmServiceArea_Ring;
import com.inceptium.bridge.webtask.INWEB_TASK_STATUS;
import com.inceptium.bridge.webtask.INWebTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.menu.INMenu;
import java.util.List;
import org.junit.jupiter.api.Test;

class IncAppCynoVoTest {

	private static List<String> titles(List<INMenu> menus) {
		return menus.stream().map(INMenu::getTitle).toList();
	}

	@Test
	void loadBuildsBothDocksAndEndsTheTask() throws Exception {
		IncAppCynoVo app = new IncAppCynoVo();
		INWebTask task = new INWebTask();
		app.load(task, new INWebSession(null));
		assertEquals(INWEB_TASK_STATUS.TASK_END, task.getCurrentStatus());

		List<INMenu> web = app.getWebIncDock().getMenus();
		assertEquals(List.of("Impostazioni"), titles(web));
		INMenu areas = web.get(0).getChildren().get(0);
		assertEquals("Aree di Servizio", areas.getTitle());
		assertInstanceOf(FrmServiceArea_Ring.class, ((INActionEvt_ShowComponent) areas.getActionEvent()).open());

		List<INMenu> mobile = app.getMobileIncDock().getMenus();
		assertEquals(List.of("Beach Club", "Ristorante", "Benessere", "Camere", "Call Food Service", "Call Assistence"),
				titles(mobile));
		assertEquals(List.of("Food & Drink", "Call Food Service", "Call Assistence"), titles(mobile.get(0).getChildren()));
	}
}
