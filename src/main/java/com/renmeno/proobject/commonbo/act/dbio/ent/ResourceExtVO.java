/*
 * Holds a two-column string record, the physical name and the resource type, which can be reached
 * by name or by integer index. The index constants and the sFieldName, byteFieldType and
 * sIsPrimaryKey tables share one order, and the constructor hands them to AbstractVO. get and set
 * send indexes 0 and 1 to the fields and any other index to _get and _set.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ResourceExtVO extends AbstractVO 
implements BusinessObject{
    
    public final static int 
                
                PHYSICAL_NAME = 0 ,
                RESOURCE_TYPE = 1 ,
                
                iSize = 2 ;
    
    public final static String[] sFieldName = { 

                                                "PHYSICAL_NAME" ,
                                                "RESOURCE_TYPE" 
                                               };

    /**
     * The single zero entry names column 0, PHYSICAL_NAME, as the key and matches the "y" in
     * sIsPrimaryKey.
     */
    public final static int[] iPrimaryKey = new int[1] ;

     public final static byte[] byteFieldType = {  
                                                    11, 
                                                    11 };
    
    
    /**
     * Three entries for two columns; the trailing empty string lets isPrimaryKey(2) return false,
     * and larger indexes throw ArrayIndexOutOfBoundsException.
     */
    public final static String[] sIsPrimaryKey = {  "y", 
                                                    "n",  
                                                    ""  };
      
    private String physicalName = null;
    private String resourceType = null;
       
    public ResourceExtVO()
    {
        super( iSize , sFieldName 
                        , byteFieldType 
                        , iPrimaryKey) ;
    }
    
    public AbstractVO tempVO(){ return new ResourceExtVO(); }
    public AbstractVL tempVL(){ return new ResourceExtVL(); }
    
    public boolean isPrimaryKey( int piIdx ) {
        return sIsPrimaryKey[piIdx].equals("y");
    }
    
	/**
	 * @param pPhysicalName The physicalName to set.
	 */
	public void setPhysicalName(String pPhysicalName) {
		physicalName = pPhysicalName;
	}
	/**
	 * @param pResourceType The resourceType to set.
	 */
	public void setResourceType(String pResourceType) {
		resourceType = pResourceType;
	}
	/**
	 * @return Returns the physicalName.
	 */
	public String getPhysicalName() {
		return physicalName;
	}
	/**
	 * @return Returns the resourceType.
	 */
	public String getResourceType() {
		return resourceType;
	}
    
    /**
     * Reads through the getters, so get(RESOURCE_TYPE) and getResourceType() always return the
     * same value.
     */
    public Object get(int piIdx) 
    {
        switch( piIdx ) {
            case PHYSICAL_NAME: return getPhysicalName();
            case RESOURCE_TYPE: return getResourceType();
            default: return _get( piIdx );
        }
    }


	/**
	 * A non-String value throws ClassCastException at the cast, and null clears the column.
	 */
	public void set(int piIdx, Object poValue) 
    {
        switch( piIdx ) {
            case PHYSICAL_NAME:
                setPhysicalName( (String) poValue );
                break;
            case RESOURCE_TYPE:
                setResourceType( (String) poValue );
                break;
            default: _set( piIdx, poValue );
        }
    }

	/**
	 * Every slot of the returned array is null.
	 */
	public  AbstractVO[] newVO(int cloneCount) {
		return new ResourceExtVO[ cloneCount] ;
	}
    
}
