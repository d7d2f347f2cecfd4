/*
 * Static data-access helpers for meta and property rows. getMeta and selectMetaRevision run named
 * SQL from the commonbo package through GeneralDAO. Inserts, updates and deletes go to
 * DevResourceMDO and DevPropertyMDO, and property reads use DevPropertyMDO's own selectByPk and
 * select rather than named SQL. getMeta gives START_WITH and CONTAINS the same defaults as the
 * MetaDAS searches before it runs selectMeta. Each call builds a new DAO or MDO, so nothing is
 * kept between calls.
 */
package com.renmeno.proobject.commonbo.act.das;

import com.renmeno.proobject.commonbo.act.dbio.dao.DevPropertyMDO;
import com.renmeno.proobject.commonbo.act.dbio.dao.DevResourceMDO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.MetaVO;
import com.renmeno.proobject.commonbo.util.PkgResource;
import com.renmeno.proobject.commonbo.util.db.SQLResource;
import com.renmeno.proobject.commonbo.util.db.dao.GeneralDAO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;
import com.renmeno.proobject.util.SystemUtil;

import java.sql.SQLException;

/**
  * Provides methods to DAL from BL as Data Access Service.<br>
*/
public class PropertyDAS { 
	// SQL이 있는 Package명을 설정한다.
    private static String sSqlPkg = PkgResource.getSQLPkg("commonbo");

	/**
		Retrieves the Meta Information.<br>
		The SQL is loaded from 'selectMeta'.<br>
		@param paramVo The VO has the parameters to determine search condition.
	*/
	public static MetaVO getMeta(AbstractVO paramVo) throws Exception{
		
		// Recorded before any default is written, so it is true only when neither flag was given.
		// Example: with both flags absent the VO ends with START_WITH TRUE and CONTAINS FALSE.
		// With only START_WITH TRUE given, that value is kept and CONTAINS becomes FALSE.
		boolean oldTypeCall = paramVo.get("START_WITH") == null && paramVo.get("CONTAINS") == null;
    	
    	paramVo.setMapBind(true);
    	if (paramVo.get("START_WITH") == null)
    		paramVo.set("START_WITH", "FALSE");
    	if (paramVo.get("CONTAINS") == null)
    		paramVo.set("CONTAINS", "FALSE");
    	
    	if (oldTypeCall) paramVo.set("START_WITH", "TRUE");
    	
      	
        // Unlike MetaDAS.getMeta, which loads the same selectMeta name without touching the flags,
        // this version always has both flags set before the VO is bound.
        String sSql = SQLResource.load(sSqlPkg + "selectMeta");
        return (MetaVO)new GeneralDAO().select(ResultMgr.getParser(new MetaVO()), sSql, paramVo);
    }
	
	
    /**
        Generates the new GUID.<br>
    */      
   public static String newMetaId(AbstractVO paramVo)  throws Exception{
        // Produces the same GUID as MetaDAS.newMetaId, by handing the caller's VO to
        // SystemUtil.generateGUID.
        return SystemUtil.generateGUID(paramVo);
    }    
    /**
        Retrieves the meta revision.<br>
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
       // The single-VO insert calls insertNotNull while the list overload below calls insert, so a
       // list goes through a different MDO method than in MetaDAS.
       return new DevResourceMDO().insertNotNull(paramVo);

    }     
    /**
     * Inserts the multiple meta information.<br>
     */  
    public static int insertMeta(AbstractVL paramVl) throws Exception{
        return new DevResourceMDO().insert(paramVl);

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
       // As with insertMeta for lists in this class, the list overload calls insert rather than
       // insertNotNull.
       return new DevPropertyMDO().insert(paramVl);
    }    
    /**
     * Updates the  meta information.<br>
     */  
   public static int updateMeta(AbstractVO paramVo) throws Exception{
       // Updates use updateNotNull for single VOs and for lists alike, and deletes use delete;
       // each returns the int that the MDO reports.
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
	    Gets a single property by its primary key.<br>
		
		@param paramVo The VO has the primary key values to determine search condition.
	*/
	public static DevPropertyVO selectPropertyByPk(DevPropertyVO paramVo) throws SQLException{
	
		// The row is fetched through the MDO's selectByPk using the VO's key values. This method
		// and selectProperty declare only SQLException, while the rest of the class declares
		// Exception.
		paramVo.setMapBind(true);
		DevPropertyMDO mdo =new DevPropertyMDO();		
		return (DevPropertyVO)mdo.selectByPk(ResultMgr.getParser(new DevPropertyVO()), paramVo );			

	}
	
	/**
	 * Gets multiple MDO data from DB.<br> 
	*/
	public static DevPropertyVL selectProperty(DevPropertyVO paramVo) throws SQLException{
	
		paramVo.setMapBind(true);
		// An empty where clause is passed, so no condition text is added here; the result depends
		// only on DevPropertyMDO.select and the VO's values.
		String whereClause = "";
		
		
		DevPropertyMDO mdo =new DevPropertyMDO();
		
		return (DevPropertyVL)mdo.select(ResultMgr.getParser(new DevPropertyVL()), paramVo, whereClause);			

	}
 
}
