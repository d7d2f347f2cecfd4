/*
 * Ties each module constant to the three-letter abbreviation given at its declaration, so
 * MONITOR.getAbbreviation() gives "MON" and NONE gives "NON".
 */
package com.renmeno.proobject.core.constant;

/**
 * The module an exception code belongs to. Its abbreviation is the part before the hyphen of the
 * code, e.g. "RTE-0001".
 */
public enum ProObjectModuleCode {

	NONE("NON"),
	CORE("COR"),
	MODEL("MDL"),
	NETWORK("NET"),
	RUNTIME("RTE"),
	DATAOBJECT("DOB"),
	BATCH("BAT"),
	MANAGER("MGR"),
	MESSAGE("MSG"),
	MONITOR("MON");

	private String abbreviation;

	ProObjectModuleCode(String abbreviation) {
		this.abbreviation = abbreviation;
	}

	public String getAbbreviation() {
		return abbreviation;
	}
}
