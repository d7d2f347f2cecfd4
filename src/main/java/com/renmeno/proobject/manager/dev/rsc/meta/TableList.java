/*
 * Holds two public String fields with matching getters and setters; an instance filled from one
 * column leaves the other field null.
 */
package com.renmeno.proobject.manager.dev.rsc.meta;

/**
 * One row of the data dictionary queries of TableListGet (TABLE_NAME) and ColumnListGet
 * (COLUMN_NAME), filled by the BeanListHandler of commons-dbutils through its setters.
 */
public class TableList {

	public String TABLE_NAME;
	public String COLUMN_NAME;

	public String getTABLE_NAME() {
		return TABLE_NAME;
	}

	public void setTABLE_NAME(String TABLE_NAME) {
		this.TABLE_NAME = TABLE_NAME;
	}

	public String getCOLUMN_NAME() {
		return COLUMN_NAME;
	}

	public void setCOLUMN_NAME(String COLUMN_NAME) {
		this.COLUMN_NAME = COLUMN_NAME;
	}
}
