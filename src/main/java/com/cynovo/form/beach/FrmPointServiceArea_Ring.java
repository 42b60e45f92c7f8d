/*
 * Builds a dialog window that lists the points of a recreational service area in an editable grid.
 * FrmServiceArea_Ring opens it from a button. Its data source refers to "@dblist_service_area",
 * the name of the area list built in FrmServiceArea_Ring, so the dialog depends on that list and
 * its selected area.
 */
package com.cynovo.form.beach;

import com.cynovo.datamodel.beach.PointServiceArea_Ring;
import com.cynovo.datamodel.beach.ServiceArea_Ring;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.INForm;

public class FrmPointServiceArea_Ring  extends INForm{

    public FrmPointServiceArea_Ring() {
        init();
    }

    private void init() {

        setDimension(800, 700);
        setTitle("Gestione Punti Area Ricreativa");
        setDialogFrame(true);

        INDataSource datapoint = new INDataSource(PointServiceArea_Ring.class,"id_PointServiceArea_Ring","id_ServiceArea_Ring","@dblist_service_area");
        // New rows are created through ServiceArea_Ring's addNewPoint command, with
        // id_ServiceArea_Ring taken from that same list.
        datapoint.setNewRecordCommand(ServiceArea_Ring.class, "addNewPoint", "id_ServiceArea_Ring=@dblist_service_area");

        INDBList lista = new INDBList("db_list_point", datapoint);
        lista.AddDBListColumn("Codice", "pointCode", INDBListColumnType.TEXT);
        lista.AddDBListColumn("Tipo", "type", INDBListColumnType.TEXT);
        lista.AddDBListColumn("Descrizione", "pointDescription", INDBListColumnType.TEXT);
        // With inline editing, code, type and description are changed directly in the grid cells.
        lista.setInLineEdit(true);
        AddComponents(lista);
    }

}
