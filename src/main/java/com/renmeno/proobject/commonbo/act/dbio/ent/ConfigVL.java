/*
 * A raw-typed ArrayList with no added behavior, serializable under a fixed version id.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigVL extends ArrayList implements Serializable {

	private static final long serialVersionUID = 2078452123882981958L;
	
	public ConfigVL() {
		super();
	}

}
