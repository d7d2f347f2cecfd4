/*
 * Builds fully qualified class and package names under PACKAGE_NAME, as strings for callers to
 * load. The channel handler names all share one pattern: a context segment taken from
 * "<type>.CtxName", falling back to "Was.CtxName" and then "devsvr", followed by ".chn.", the
 * lower-cased type, and the type plus a suffix. SQL package names choose their database segment
 * from the DB_TYPE setting.
 */
package com.renmeno.proobject.master.util;

import com.renmeno.proobject.master.util.config.ConfigOpsMgr;

public class PkgOpsResource implements CommOpsVar
{
	/**
	 * "<type>.CtxName" overrides the package segment, falling back to "Was.CtxName" and then
	 * "devsvr". The type is lower-cased for the package but not for the class. For example, "Http"
	 * gives "com.renmeno.proobject.devsvr.chn.http.HttpCommand".
	 */
	public static String getCommandName(String psCommandType)
	{
		String serverBasePkg = getServerBasePkg();

		return PACKAGE_NAME + "." + ConfigOpsMgr.getString(psCommandType+".CtxName" , serverBasePkg) + ".chn." + psCommandType.toLowerCase() + "." + psCommandType + "Command";
	}
	
	/**
	 * Only serverType is lower-cased; resource and action are used as given. For example, ("DEV",
	 * "app", "Get") gives "com.renmeno.proobject.dev.act.app.GetAction".
	 */
	public static String getActionName(String serverType, String psResource, String psAction)
	{
		return PACKAGE_NAME+"."+serverType.toLowerCase()+".act."+psResource+"."+psAction+"Action";
	}

	public static String getSessionHandlerName(String psCommandType)
	{
		String serverBasePkg = getServerBasePkg();

		// Follows the getCommandName pattern with a different suffix, e.g. "Http" gives
		// "com.renmeno.proobject.devsvr.chn.http.HttpSessionHandler".
		return PACKAGE_NAME + "." + ConfigOpsMgr.getString(psCommandType + ".CtxName" , serverBasePkg) + ".chn." + psCommandType.toLowerCase() + "." + psCommandType + "SessionHandler";

	}

	public static String getActionCommonHandlerName(String psCommandType)
	{
		String serverBasePkg = getServerBasePkg();

		// Follows the same pattern, with the suffix "ActionCommonHandler".
		return PACKAGE_NAME + "." + ConfigOpsMgr.getString(psCommandType + ".CtxName" , serverBasePkg) + ".chn." + psCommandType.toLowerCase() + "." + psCommandType + "ActionCommonHandler";

	}

	public static String getMsgHandlerName(String psCommandType)
	{
		String serverBasePkg = getServerBasePkg();

		return PACKAGE_NAME + "." + ConfigOpsMgr.getString(psCommandType + ".CtxName" , serverBasePkg) + ".chn." + psCommandType.toLowerCase() + "." + psCommandType + "MsgHandler";

	}

	public static String getCommDriverName(String psCommandType)
	{
		String serverBasePkg = getServerBasePkg();

		// Follows the same pattern, e.g. "Http" gives "...chn.http.HttpCommDriver".
		return PACKAGE_NAME + "." + ConfigOpsMgr.getString(psCommandType + ".CtxName" , serverBasePkg) + ".chn." + psCommandType.toLowerCase() + "." + psCommandType + "CommDriver";

	}

	public static String getModelName()
	{
		// Gives "com.renmeno.proobject.model", the first package in the JAXB context path of
		// JaxbModelOpsFactory.
		return PACKAGE_NAME+".model";
	}

	public static String getEnginePkg()
	{
		// The trailing dot lets callers append a simple class name directly.
		return PACKAGE_NAME+".devframe.tool.";
	}
	
	public static String getSQLPkg(String ctxName)
	{		
		// Tibero and Oracle share the tibero SQL package
		String dbType = ConfigOpsMgr.getString("DB_TYPE");
		// DB_TYPE is read with no fallback here. Other database types are lower-cased, e.g.
		// "MySQL" with ctxName "dev" gives "com.renmeno.proobject.dev.act.sql.mysql.".
		if(dbType.equalsIgnoreCase("TIBERO") || dbType.equalsIgnoreCase("ORACLE"))
			return PACKAGE_NAME+"."+ctxName+".act.sql."+"tibero"+".";
		else
			return PACKAGE_NAME+"."+ctxName+".act.sql."+ConfigOpsMgr.getString("DB_TYPE","tibero").toLowerCase()+".";
	}
	
	public static String getSQLPkg(String ctxName, String bizDiv)
	{	
		// This overload has no Tibero and Oracle merge, e.g. "ORACLE" with ctxName "dev" and
		// bizDiv "acct" gives "com.renmeno.proobject.dev.act.sql.acct.oracle.".
		return PACKAGE_NAME+"."+ctxName+".act.sql."+bizDiv+"."+ConfigOpsMgr.getString("DB_TYPE","tibero").toLowerCase()+".";
	}

	public static String getFilterPkg(String ctxName)
	{
		return PACKAGE_NAME+"."+ctxName+".act.result.";
	}

	private static String getServerBasePkg()
	{
		// This is the shared fallback context segment used when a type has no "<type>.CtxName"
		// setting.
		return ConfigOpsMgr.getString("Was.CtxName" , "devsvr");
	}

}
