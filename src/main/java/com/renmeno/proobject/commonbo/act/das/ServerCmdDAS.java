/*
 * Static query helpers for downloads and for resource and history contents. Each loads named SQL
 * from the commonbo package, sometimes edits its text, and runs it through a new GeneralDAO,
 * parsing the rows into SvrResourceVL, MetaVL, ResourceNodeVL, DevPropertyVL, DevResourceVO or a
 * map. The text is edited in three ways: an OR list of resource IDs is appended, a placeholder is
 * filled from configuration, or a physical-name placeholder is filled after
 * ResourceDAS.escapeQuotes. Selects that take no VO pass null as their bind values, and the two
 * update methods hand a GeneralVL to GeneralDAO.update.
 */
package com.renmeno.proobject.commonbo.act.das;

import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.MetaVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.SvrResourceVL;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.PkgResource;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.db.SQLResource;
import com.renmeno.proobject.commonbo.util.db.dao.GeneralDAO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.db.ent.GeneralData;
import com.renmeno.proobject.commonbo.util.db.ent.GeneralVL;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;

import java.util.List;
import java.util.Map;

/**
 * Provides methods for server commands.<br>
 */
public class ServerCmdDAS {


	// SQL이 있는 Package명을 설정한다.
    private static String sSqlPkg = PkgResource.getSQLPkg("commonbo");
    
	public ServerCmdDAS() {
	}
	
	
	public static SvrResourceVL selectDownloadList(AbstractVO paramVo) throws Exception {
    	paramVo.setMapBind(true);
        String sSql = SQLResource.load(sSqlPkg + "selectDownloadList");
        return (SvrResourceVL)new GeneralDAO().select(ResultMgr.getParser(new SvrResourceVL()), sSql, paramVo);
	}
	
	
	/**
	 * listID must hold at least one element, because the last ID is always read with get(size() -
	 * 1); an empty list throws IndexOutOfBoundsException. Example: [A, B, C] appends " AND
	 * (RES.RESOURCE_ID = 'A' OR RES.RESOURCE_ID = 'B' OR RES.RESOURCE_ID = 'C')".
	 */
	public static SvrResourceVL selectDownloadContents( List listID ) throws Exception {
		String sSql = SQLResource.load(sSqlPkg + "selectDownloadContents");
		
		StringBuffer resourceList = new StringBuffer(" AND (");
		
		// single quotes in the IDs are doubled so each ID stays inside its SQL literal
		if(listID.size() > 1) {
			// Every ID except the last is followed by OR. The last one is added after the loop, so
			// no OR is left dangling before the closing parenthesis.
			for(int i=0; i<listID.size() -1 ; i++) {
			resourceList.append("RES.RESOURCE_ID = '" + String.valueOf(listID.get(i)).replace("'", "''") + "' OR ");
			}
		}
		// Each element goes through String.valueOf, so a null element becomes the literal 'null'.
		resourceList.append("RES.RESOURCE_ID = '" + String.valueOf(listID.get(listID.size() - 1)).replace("'", "''") + "'" + ")");

		
		// Every value is already in the SQL text, so null is passed in place of a bind VO.
		return (SvrResourceVL)new GeneralDAO().select(ResultMgr.getParser(new SvrResourceVL()), sSql + resourceList.toString(), null);
		
	}
	
	public static MetaVL selectDownloadMeta(AbstractVO paramVo) throws Exception {
		paramVo.setMapBind(true);
        String sSql = SQLResource.load(sSqlPkg + "selectDownloadMeta");
        
        return (MetaVL)new GeneralDAO().select(ResultMgr.getParser(new MetaVL()), sSql, paramVo);
	}
	
	
	public static SvrResourceVL selectResourceContents() throws Exception {		
		String sSql = SQLResource.load(sSqlPkg + "selectResourceContents");
		// Takes no input and passes null as the bind values. selectHistoryContents below works the
		// same way with its own SQL.
		return (SvrResourceVL)new GeneralDAO().select(ResultMgr.getParser(new SvrResourceVL()), sSql, null);
	}
	
	
	public static SvrResourceVL selectHistoryContents() throws Exception {
		String sSql = SQLResource.load(sSqlPkg + "selectHistoryContents");
		return (SvrResourceVL)new GeneralDAO().select(ResultMgr.getParser(new SvrResourceVL()), sSql, null);
	}
	
	
	public static int updateResourceContents(GeneralVL params) throws Exception {
    	String sSql = SQLResource.load(sSqlPkg + "updateResourceContents");
		// The whole GeneralVL is handed to GeneralDAO.update with the loaded SQL, and its int
		// result is returned. updateHistoryContents does the same with its own SQL.
		return new GeneralDAO().update(sSql, params);
	}
	
	
	public static int updateHistoryContents(GeneralVL params) throws Exception {
    	String sSql = SQLResource.load(sSqlPkg + "updateHistoryContents");
		return new GeneralDAO().update(sSql, params);
	}	
	
	/**
	 * Retrieves the Resource Information.<br>
	 */
	public static DevResourceVO selectResourceInfo(AbstractVO paramVo) throws Exception {		
		paramVo.setMapBind(true);
        String sSql = SQLResource.load(sSqlPkg + "selectResourceInfo");
        return (DevResourceVO)new GeneralDAO().select(ResultMgr.getParser(new DevResourceVO()), sSql, paramVo);
	}
	
	/**
	 * Retrieves the Delete Facility Resource Node List.<br>
	 */
	public static ResourceNodeVL selectDeleteResourceNode(AbstractVO paramVo) throws Exception {
		paramVo.setMapBind(true);
        String sSql = SQLResource.load(sSqlPkg + "selectDeleteResourceNode");
        return (ResourceNodeVL)new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVL()), sSql, paramVo);
	}	
	
	/**
	 * Retrieves the DB IO Common Column Node List.<br>
	 */
	public static ResourceNodeVL selectDbioCommonColumnList(AbstractVO paramVo) throws Exception {
		paramVo.setMapBind(true);
        String sSql = SQLResource.load(sSqlPkg + "selectDbioCommonColumnList");
        // The ::execType placeholder is replaced with the DBIO_COMMON_COLUMN_EXEC_TYPE setting, or
        // with the default "'INSERT', 'UPDATE'". The value goes into the SQL text exactly as
        // written, so it must already be a quoted, comma-separated list.
        sSql = CommUtil.replaceAll(sSql, "::execType", ConfigMgr.getString("DBIO_COMMON_COLUMN_EXEC_TYPE", "'INSERT', 'UPDATE'"));        
        return (ResourceNodeVL)new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVL()), sSql, paramVo);
	}	
	
	public static ResourceNodeVL selectMetaIdList(AbstractVO paramVo) throws Exception {
		paramVo.setMapBind(true);
        String sSql = SQLResource.load(sSqlPkg + "selectMetaIdList");
        return (ResourceNodeVL)new GeneralDAO().select(ResultMgr.getParser(new ResourceNodeVL()), sSql, paramVo);
	}	
	
	/**
	 * Retrieves the DB IO Common Column Property List.<br>
	 */
	public static DevPropertyVL selectDbioCommonColumnPropertyList(AbstractVO paramVo) throws Exception {
		paramVo.setMapBind(true);
        String sSql = SQLResource.load(sSqlPkg + "selectDbioCommonColumnPropertyList");
        // PHYSICAL_NAME must be a String because of the cast. It passes through
        // ResourceDAS.escapeQuotes and is then placed in the SQL text, while the VO's other values
        // are bound.
        sSql = CommUtil.replaceAll(sSql, "::physicalName", ResourceDAS.escapeQuotes((String)paramVo.get("PHYSICAL_NAME")));
        return (DevPropertyVL)new GeneralDAO().select(ResultMgr.getParser(new DevPropertyVL()), sSql, paramVo);
	}
	
	/**
	 * Retrieves the Meta IDs as a map.<br>
	 */
	public static Map selectMetaIds(AbstractVO paramVo) throws Exception {
		paramVo.setMapBind(true);
        String sSql = SQLResource.load(sSqlPkg + "selectMetaIds");
        // The same physical-name handling as selectDbioCommonColumnPropertyList, applied to the
        // selectMetaIds SQL.
        sSql = CommUtil.replaceAll(sSql, "::physicalName", ResourceDAS.escapeQuotes((String)paramVo.get("PHYSICAL_NAME")));
                
        // The rows are parsed into a GeneralData built with "MAP". When there is no result, the
        // method returns null rather than an empty map, so callers must check for null.
        GeneralData result = (GeneralData)new GeneralDAO().select(ResultMgr.getParser(new GeneralData("MAP", 1)), sSql, paramVo);
        
        return ( result == null ? null : result.getMap() );
	}
}
