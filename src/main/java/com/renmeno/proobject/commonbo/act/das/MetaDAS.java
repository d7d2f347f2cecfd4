package com.renmeno.proobject.commonbo.act.das;

import com.renmeno.proobject.commonbo.act.dbio.dao.DevPropertyMDO;
import com.renmeno.proobject.commonbo.act.dbio.dao.DevResourceMDO;
import com.renmeno.proobject.commonbo.act.dbio.ent.MetaVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.MetaVO;
import com.renmeno.proobject.commonbo.log.Logger;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.DBUtil;
import com.renmeno.proobject.commonbo.util.PkgResource;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.db.SQLResource;
import com.renmeno.proobject.commonbo.util.db.dao.GeneralDAO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.util.SystemUtil;

/**
 * Provides methods to DAL from BL as Data Access Service.<br>
 */
public class MetaDAS implements BusinessObject {
	// SQL이 있는 Package명을 설정한다.
    private static String sSqlPkg = PkgResource.getSQLPkg("commonbo");

    public MetaDAS() {
    }

    public static String selectExistYn(AbstractVO paramVo)  throws Exception {
    	paramVo.setMapBind(true);
        String sSql = SQLResource.load(sSqlPkg + "selectMetaExistYn");
        return (String)new GeneralDAO().select(ResultMgr.getParser(new String()), sSql, paramVo);    	
    }
    
    /**
     * Retrieves the Meta List.<br>
     * The SQL is loaded from 'selectMeta + queryTarget'.<br>
     * @param queryTarget The suffix word added after 'selectMeta'.
     * @param paramVo The VO has the parameters to determine search condition. 
     * @return MetaVL
     */
    public static MetaVL getList(String queryTarget, AbstractVO paramVo) throws Exception{
    	boolean oldTypeCall = paramVo.get("START_WITH") == null && paramVo.get("CONTAINS") == null;
    	
    	paramVo.setMapBind(true);
    	if (paramVo.get("START_WITH") == null)
    		paramVo.set("START_WITH", "FALSE");
    	if (paramVo.get("CONTAINS") == null)
    		paramVo.set("CONTAINS", "FALSE");
    	
    	if (oldTypeCall) paramVo.set("START_WITH", "TRUE");
    	
        String sSql = SQLResource.load(sSqlPkg + "selectMeta" + queryTarget);
        return (MetaVL)new GeneralDAO().select(ResultMgr.getParser(new MetaVL()), sSql, paramVo);
    }
    
    /**
     * Retrieves the Meta List for multiple keywords.<br>
     * The SQL is loaded from 'selectMetaMulti + queryTarget'.<br>
     * @param queryTarget The suffix word added after 'selectMetaMulti'.
     * @param paramVo The VO has the parameters to determine search condition.
     * @return MetaVL
     */
    public static MetaVL getListMulti(String queryTarget, AbstractVO paramVo) throws Exception {
    	boolean oldTypeCall = paramVo.get("START_WITH") == null && paramVo.get("CONTAINS") == null;
    	
    	paramVo.setMapBind(true);
    	if (paramVo.get("START_WITH") == null)
    		paramVo.set("START_WITH", "FALSE");
    	if (paramVo.get("CONTAINS") == null)
    		paramVo.set("CONTAINS", "FALSE");
    	
    	if (oldTypeCall) paramVo.set("START_WITH", "TRUE");
    	
        String sSql = SQLResource.load(sSqlPkg + "selectMetaMulti" + queryTarget);
        MetaVO vo = (MetaVO)paramVo;
		String multiClausePhysical = makeMultiClause(vo, vo.getPhysicalName(), true);
		String multiClauseLogical = makeMultiClause(vo, vo.getLogicalName(), false);
       
        sSql += multiClausePhysical + multiClauseLogical;
        
        return (MetaVL)new GeneralDAO().select(ResultMgr.getParser(new MetaVL()), sSql, paramVo);
    }
    
    private static String makeMultiClause(MetaVO vo, String resourceName, boolean isPhysical) throws Exception{
    	if ( CommUtil.isNull(resourceName).equals("") )
    		return "";
    	
    	StringBuffer sqlString = new StringBuffer("        AND ");
    	String nameType = "PHYSICAL_NAME";
		if (!isPhysical) nameType = "LOGICAL_NAME";

    	boolean bFirst = true;
		
    	if ( CommUtil.isNull(resourceName).equals("") == false ) {
			String[] split = resourceName.split(",");
		    	for(int i = 0; i<split.length; i++) {
		    		// single quotes are doubled so the name stays inside the SQL literal
		    		String name = split[i].trim().replace("'", "''");
	    			if ( CommUtil.isNull(name).equals("") == false ) {
	    				if ( bFirst )
	    					sqlString.append("(");
	    				else
	    					sqlString.append("            OR ");
	    				sqlString.append("DECODE('"+ name + "', NULL, '1', RES." + nameType + ") LIKE DECODE('"+name+"', NULL, '1', DECODE('"+ String.valueOf(vo.get("CONTAINS")).replace("'", "''") + "', 'TRUE', '%', '')||'"+name+"'||DECODE('" + String.valueOf(vo.get("START_WITH")).replace("'", "''") + "', 'TRUE', '%', '')||DECODE('" + String.valueOf(vo.get("CONTAINS")).replace("'", "''") + "', 'TRUE', '%', ''))" );
	    				
	    				sqlString.append("\n");
	    				
	    				bFirst = false;
	    			}
	        	}
		    	if ( !bFirst )
		    		sqlString.append(")\n");

			}
    	return sqlString.toString();
    }
    
    /**
     * Retrieves the Meta Information.<br>
     */    
    public static MetaVO getMeta(AbstractVO paramVo) throws Exception{
      	paramVo.setMapBind(true);
        String sSql = SQLResource.load(sSqlPkg + "selectMeta");
        return (MetaVO)new GeneralDAO().select(ResultMgr.getParser(new MetaVO()), sSql, paramVo);
    }       
    
    /**
     * Retrieves the Meta Information.<br>
     */  
    public static MetaVO getMetaInfo(AbstractVO paramVo) throws Exception{
        
    	paramVo.setMapBind(true);
        String sSql = SQLResource.load(sSqlPkg + "selectMetaInfo");
        
        return (MetaVO)new GeneralDAO().select(ResultMgr.getParser(new MetaVO()), sSql, paramVo);

    }
    
    /**
     * Retrieves the Meta List.<br>
     */
    public static MetaVL selectMetaList(AbstractVO paramVo) throws Exception{        
      	paramVo.setMapBind(true);
        String sSql = SQLResource.load(sSqlPkg + "selectMetaList");
       	// the meta id and physical name are bound by name, as in the other meta queries
       	sSql = CommUtil.replaceAll(sSql, "::metaId", ":metaId");
       	sSql = CommUtil.replaceAll(sSql, "::physicalName", ":physicalName"); 
        return (MetaVL)new GeneralDAO().select(ResultMgr.getParser(new MetaVL()), sSql, paramVo);
    }   
    
    /**
     * Generates the new GUID.<br>
     */      
   public static String newMetaId(AbstractVO paramVo)  throws Exception{
        return SystemUtil.generateGUID(paramVo);
    }    
    /**
     * Retrieves the meta revision.<br>
     */  
   public static String selectMetaRevision(AbstractVO paramVo)  throws Exception{
       paramVo.setMapBind(true);
       String sSql = SQLResource.load(sSqlPkg + "selectMetaRevision");
       return (String)new GeneralDAO().select(ResultMgr.getParser(new String()), sSql, paramVo);
    }     
    /**
     * Inserts the  meta information.<br>
     */     
    public static int insertMeta(AbstractVO paramVo) throws Exception{
       return new DevResourceMDO().insertNotNull(paramVo);

    }     
    /**
     * Inserts the multiple meta information.<br>
     */  
    public static int insertMeta(AbstractVL paramVl) throws Exception{
        return new DevResourceMDO().insertNotNull(paramVl);

     }        
    /**
     * Inserts the  meta property information.<br>
     */  
   public static int insertMetaProperty(AbstractVO paramVo) throws Exception{
       return new DevPropertyMDO().insertNotNull(paramVo);
    }    
    
    /**
     * Inserts the multiple meta property information.<br>
     */  
   public static int insertMetaProperty(AbstractVL paramVl) throws Exception{
       return new DevPropertyMDO().insertNotNull(paramVl);
    }    
    /**
     * Updates the  meta information.<br>
     */  
   public static int updateMeta(AbstractVO paramVo) throws Exception{
       return new DevResourceMDO().updateNotNull(paramVo);
    }        
    
    /**
     * Updates the multiple meta information.<br>
     */  
   public static int updateMeta(AbstractVL paramVl) throws Exception{
       return new DevResourceMDO().updateNotNull(paramVl);
    }       
    /**
     * Updates the  meta property information.<br>
     */  
   public static int updateMetaProperty(AbstractVO paramVo) throws Exception{
       return new DevPropertyMDO().updateNotNull(paramVo);
    }        
   
    /**
     * Updates the multiple meta property information.<br>
     */  
   public static int updateMetaProperty(AbstractVL paramVl) throws Exception{
       return new DevPropertyMDO().updateNotNull(paramVl);
    }           
   /**
    * Deletes the  meta information.<br>
    */  
  public static int deleteMeta(AbstractVO paramVo) throws Exception{
      return new DevResourceMDO().delete(paramVo);
   }

    /**
     * Deletes the multiple meta information.<br>
     */  
  public static int deleteMeta(AbstractVL paramVl) throws Exception{
      return new DevResourceMDO().delete(paramVl);
   }  	
   /**
    * Deletes the  meta property information.<br>
    */  
  public static int deleteMetaProperty(AbstractVO paramVo) throws Exception{
      return new DevPropertyMDO().delete(paramVo);
   }    
    	
    /**
     * Deletes the multiple meta property information.<br>
     */  
  public static int deleteMetaProperty(AbstractVL paramVl) throws Exception{
      return new DevPropertyMDO().delete(paramVl);
   } 
  
  /**
   * Gets total number of rows for paging from DB.<br> 
   * @return int The total number of rows.
   * @param paramVo The VO has the parameters to determine search condition.
   */
  public static int selectCount(MetaVO paramVo) throws Exception{
		String sSql = SQLResource.load(sSqlPkg + "selectMetaCount");
		
		paramVo.setMapBind(true);
		String count = (String)new GeneralDAO().select(ResultMgr.getParser(new String()), sSql, paramVo);
		
		return Integer.parseInt(count);
  }	   
  
  /**
   * Queries the database and gets all data for the current page.<br>
   */
  public static MetaVL selectPage(MetaVO paramVo) throws Exception {
		boolean oldTypeCall = paramVo.get("START_WITH") == null && paramVo.get("CONTAINS") == null;
    	
    	paramVo.setMapBind(true);
    	if (paramVo.get("START_WITH") == null)
    		paramVo.set("START_WITH", "FALSE");
    	if (paramVo.get("CONTAINS") == null)
    		paramVo.set("CONTAINS", "FALSE");
    	
    	if (oldTypeCall) paramVo.set("START_WITH", "TRUE");
    	
	    int nFstRow	= ((Integer)(paramVo.get("FIRST_ROW"))).intValue();
	    int nEndRow	= ((Integer)(paramVo.get("END_ROW"))).intValue();
		
	    String sSql = null;
	    
	    // Sybase always searches by containment and uses its own query
	    if ( ConfigUtil.get_CfgMgr_isSybase() ){

			paramVo.set("CONTAINS", "TRUE");
			
	    	sSql = SQLResource.load(sSqlPkg + "selectSybaseMeta");	
	    }else{
			
	    	sSql = SQLResource.load(sSqlPkg + "selectMeta");
	    }
	    
	    sSql = DBUtil.genRowLimitQueryOracle(nFstRow, nEndRow, sSql);

	    
        if ( Logger.isDebug() ) {
            Logger.debug("property sql : " + sSql);
        }
		
        return (MetaVL)new GeneralDAO().select(ResultMgr.getParser(new MetaVL()), sSql, paramVo);
  }
 
}
