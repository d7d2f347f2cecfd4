/*
 * Builds fully qualified class and package names as strings from configuration, so handlers,
 * actions and SQL classes can be loaded by name. The channel-related names share one pattern: a
 * context segment read from "<type>.CtxName" (falling back to the server context from
 * "Was.CtxName", or "devsvr"), then ".chn.", the lowercased type, and finally the type with a
 * suffix.
 */
package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;

public class PkgResource implements CommVar {

	public static String getCommandName(String psCommandType) {

		String serverBasePkg = getServerBasePkg();

		// Example: type "Tcp" with neither key set gives
		// "com.renmeno.proobject.devsvr.chn.tcp.TcpCommand"; the type keeps its case only in the
		// class segment.
		return "com.renmeno.proobject." + ConfigMgr.getString(psCommandType + ".CtxName", serverBasePkg) + ".chn."
			+ psCommandType.toLowerCase() + "." + psCommandType + "Command";
	}
	
	public static String getActionName(String serverType, String psResource, String psAction) {
		// Only serverType is lowercased; psResource and psAction go in as given, e.g.
		// ("Dev","user","Find") gives "com.renmeno.proobject.dev.act.user.FindAction".
		return "com.renmeno.proobject." + serverType.toLowerCase() + ".act." + psResource + "." + psAction + "Action";
	}
	
	public static String getSessionHandlerName(String psCommandType) {
		
		String serverBasePkg = getServerBasePkg();
		
		return "com.renmeno.proobject." + ConfigMgr.getString(psCommandType + ".CtxName", serverBasePkg) + ".chn." + psCommandType.toLowerCase()
					+ "." + psCommandType + "SessionHandler";
	}
	
	public static String getActionCommonHandlerName(String psCommandType) {
		
		String serverBasePkg = getServerBasePkg();
		
		return "com.renmeno.proobject." + ConfigMgr.getString(psCommandType + ".CtxName", serverBasePkg) + ".chn." + psCommandType.toLowerCase()
			+ "." + psCommandType + "ActionCommonHandler";
	}
	
	public static String getMsgHandlerName(String psCommandType) {
		
		String serverBasePkg = getServerBasePkg();
		
		return "com.renmeno.proobject." + ConfigMgr.getString(psCommandType + ".CtxName", serverBasePkg) + ".chn." + psCommandType.toLowerCase()
					+ "." + psCommandType + "MsgHandler";
	}
	
	public static String getCommDriverName(String psCommandType) {

		String serverBasePkg = getServerBasePkg();
		
		return "com.renmeno.proobject." + ConfigMgr.getString(psCommandType + ".CtxName", serverBasePkg) + ".chn." + psCommandType.toLowerCase()
			+ "." + psCommandType + "CommDriver";
	}
	
	public static String getModelName() {
		return "com.renmeno.proobject.model";
	}

	public static String getEnginePkg() {
		// Unlike getModelName, this ends with a dot so a simple class name can be appended
		// directly.
		return "com.renmeno.proobject.devframe.tool.";
	}
	
	public static String getSQLPkg(String ctxName) {
		String dbType = ConfigMgr.getString("DB_TYPE");
    	// TIBERO and ORACLE both resolve to the "tibero" folder, and any other DB_TYPE resolves to
    	// its lowercased value, e.g. "MySQL" gives "...act.sql.mysql.".
    	if (dbType.equalsIgnoreCase("TIBERO") || dbType.equalsIgnoreCase("ORACLE"))
    		return ("com.renmeno.proobject." + ctxName + ".act.sql." + "tibero" + ".");
    	else
    		return ("com.renmeno.proobject." + ctxName + ".act.sql." + ConfigMgr.getString("DB_TYPE", "tibero").toLowerCase() + ".");
	}
	
	public static String getSQLPkg(String ctxName, String bizDiv) {
		// No TIBERO/ORACLE folding happens here: DB_TYPE "ORACLE" gives "oracle", and the business
		// division sits before the database segment.
		return ("com.renmeno.proobject." + ctxName + ".act.sql." + bizDiv + "." + ConfigMgr.getString("DB_TYPE", "tibero").toLowerCase() + ".");
	}
	
	public static String getFilterPkg(String ctxName) {
		return ("com.renmeno.proobject." + ctxName + ".act.result.");
	}
	
	private static String getServerBasePkg() {
		return ConfigMgr.getString("Was.CtxName", "devsvr");
	}
	
}
