/*
 * Builds the standard data form for recreational service areas, with consultation, detail and
 * functions cards. One data source keyed by id_ServiceArea_Ring is shared by the consultation list
 * and the detail card's entry boxes. The list is also handed the detail card. The detail card
 * holds a button that opens the points dialog and a button that saves the area through an update
 * action.
 */
package com.cynovo.form.beach;

import com.cynovo.datamodel.beach.ServiceArea_Ring;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

/**
 *
 * <h1>Class FrmServiceArea_Ring</h1>
 * <h2>Description:</h2> Classe per la gestione delle aree ricreative
 */

public class FrmServiceArea_Ring extends INStandardDataForm {

    public FrmServiceArea_Ring() {
        init();
    }

    private void init() {

        getCard_consultation().setText("Consultazione");
        getCard_detail().setText("Scheda");
        getCard_functions().setText("Funzioni");
        setDimension(1000, 650);
        setTitle("Getione Aree Ricreative");

        // --- GESTIONE Aree Ricr.
        INDataSource datasource = new INDataSource(ServiceArea_Ring.class,"id_ServiceArea_Ring");
        // The name dblist_service_area is referenced as "@dblist_service_area" by
        // FrmPointServiceArea_Ring's data source, so renaming it here breaks that dialog's link to
        // this list.
        INDBList lista = new INDBList("dblist_service_area", datasource, getCard_detail());
        lista.AddDBListColumn("Codice Area", "serviceAreaCode", INDBListColumnType.TEXT);
        lista.AddDBListColumn("Descrizione", "description", INDBListColumnType.TEXT);
        lista.AddDBListColumn("Titolo in App", "titleInApp", INDBListColumnType.TEXT);
        getCard_consultation().AddComponents(lista);

        // The detail card gets the same data source instance as the list.
        getCard_detail().setDataSource(datasource);
        getCard_detail().AddNewDataEntryBox("Codice Area", "serviceAreaCode", 0, 0);
        getCard_detail().AddNewDataEntryBox("Descrizione", "description", 0, 1);
        getCard_detail().AddNewDataEntryBox("Titolo in App", "titleInApp", 0, 2);

        // Grid positions 0,3 and 0,4 follow the three entry boxes at 0,0 to 0,2.
        INButton bt_posti = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_misure", 0, 3);
        bt_posti.setText("Posti ricreativi nell'Area");
        bt_posti.setBackgroundColor("#85c997");
        bt_posti.setActionEvent(new INActionEvt_ShowComponent(FrmPointServiceArea_Ring.class));

        INButton bt_salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 4);
        bt_salva.setText("Salva");
        // The save action is built for ServiceArea_Ring, the class this form's data source uses.
        bt_salva.setActionEvent(new INActionEvt_UpdateDB(ServiceArea_Ring.class));
    }
}
