/*
 * Holds a three-column string record of resource id, physical name and resource path, which can be
 * reached by name or by integer index. Two columns form the key, RESOURCE_ID and PHYSICAL_NAME.
 * Both appear in iPrimaryKey and as "y" in sIsPrimaryKey, so those two tables must change
 * together. The constructor hands iSize and the parallel tables to AbstractVO, and get and set
 * send indexes 0 to 2 to the fields and any other index to _get and _set.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ResourceIdVO extends AbstractVO 
implements BusinessObject{
    
    public final static int 
                
                RESOURCE_ID = 0 ,
                PHYSICAL_NAME = 1 ,
                RESOURCE_PATH = 2 ,
                
                iSize = 3 ;
    
    public final static String[] sFieldName = { 

                                                "RESOURCE_ID" ,
                                                "PHYSICAL_NAME" ,
                                                "RESOURCE_PATH" 
                                               };

    /**
     * Lists the key columns by index: 0 is RESOURCE_ID and 1 is PHYSICAL_NAME.
     */
    public final static int[] iPrimaryKey = { 0, 1 } ;

     /**
      * One type code per column in index order, all 11.
      */
     public final static byte[] byteFieldType = {  
                                                    11, 
                                                    11 ,
                                                    11 };
    
    
    /**
     * Four entries for three columns; isPrimaryKey(0) and isPrimaryKey(1) return true, and the
     * trailing empty string makes isPrimaryKey(3) return false.
     */
    public final static String[] sIsPrimaryKey = {  "y", "y",
                                                    "n",  
                                                    ""  };
      
    private String resourceId = null;
    private String physicalName = null;
    private String resourcePath = null;
       
    public ResourceIdVO()
    {
        super( iSize , sFieldName 
                        , byteFieldType 
                        , iPrimaryKey) ;
    }
    
    public AbstractVO tempVO(){ return new ResourceIdVO(); }
    public AbstractVL tempVL(){ return new ResourceIdVL(); }
    
    public boolean isPrimaryKey( int piIdx ) {
        return sIsPrimaryKey[piIdx].equals("y");
    }
    
    /**
     * @param pResourceId The resourceId to set.
     */
    public void setResourceId(String pResourceId) {
        resourceId = pResourceId;
    }
	/**
	 * @param pPhysicalName The physicalName to set.
	 */
	public void setPhysicalName(String pPhysicalName) {
		physicalName = pPhysicalName;
	}
	/**
	 * @param pResourcePath The resourcePath to set.
	 */
	public void setResourcePath(String pResourcePath) {
		resourcePath = pResourcePath;
	}
    /**
     * @return Returns the resourceId.
     */
    public String getResourceId() {
        return resourceId;
    }
	/**
	 * @return Returns the physicalName.
	 */
	public String getPhysicalName() {
		return physicalName;
	}
	/**
	 * @return Returns the resourcePath.
	 */
	public String getResourcePath() {
		return resourcePath;
	}
    
    /**
     * For example, get(2) returns getResourcePath(), and index 3 and beyond go to _get.
     */
    public Object get(int piIdx) 
    {
        switch( piIdx ) {
            case RESOURCE_ID: return getResourceId();
            case PHYSICAL_NAME: return getPhysicalName();
            case RESOURCE_PATH: return getResourcePath();
            default: return _get( piIdx );
        }
    }


	/**
	 * Values are cast to String, so a non-String throws ClassCastException and null clears the
	 * column.
	 */
	public void set(int piIdx, Object poValue) 
    {
        switch( piIdx ) {
            case RESOURCE_ID:
                setResourceId( (String) poValue );
                break;
            case PHYSICAL_NAME:
                setPhysicalName( (String) poValue );
                break;
            case RESOURCE_PATH:
                setResourcePath( (String) poValue );
                break;
            default: _set( piIdx, poValue );
        }
    }

	public  AbstractVO[] newVO(int cloneCount) {
		return new ResourceIdVO[ cloneCount] ;
	}
    
}
