/*
 * Holds the single static connection plug that ConnectionMgr queries; it is registered either as
 * an instance or by a name given to ObjectUtil.newInstance, and a later registration replaces the
 * earlier one.
 */
package com.renmeno.proobject.commonbo.util.db;

import com.renmeno.proobject.commonbo.util.ObjectUtil;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.SQLException;

public class PlugMgr implements BusinessObject {
	private static AbstractPlug plugImpl = null;
	
	public static void regist(AbstractPlug pplgClass) {
		plugImpl = pplgClass;
	}

	public static boolean isOnPlug()
	{
		if (plugImpl != null) 
			return true;
		else
			return false;
	}
	
	public static void regist(String sPlugName)  throws SQLException {
		try {
			plugImpl = (AbstractPlug) ObjectUtil.newInstance(sPlugName);
		} catch (Exception e) {
			throw new SQLException(e.getMessage());
		}
	}

	public static AbstractPlug getPlug()  throws SQLException {
		System.out.println(isOnPlug());
		// Reading before any registration fails with SQLException.
		if (! isOnPlug()) {
			throw new SQLException("[PlugMgr] Connection PlugIn not registered");
		}
		
		return plugImpl;
	}
}
