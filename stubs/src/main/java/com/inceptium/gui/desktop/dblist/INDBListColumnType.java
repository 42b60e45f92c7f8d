/* Framework stand-in: the kinds of list column. */
package com.inceptium.gui.desktop.dblist;

public enum INDBListColumnType {
	TEXT
}
