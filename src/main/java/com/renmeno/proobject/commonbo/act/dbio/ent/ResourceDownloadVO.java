/*
 * Holds one record of seven string columns for a resource download, which can be read and written
 * through named getters and setters or through integer column indexes. The index constants and the
 * sFieldName, byteFieldType and sIsPrimaryKey tables are parallel, so position i in each describes
 * the same column. The constructor hands the column count and these tables to AbstractVO. get and
 * set turn an index into the matching field and pass any other index to the base class's _get and
 * _set.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ResourceDownloadVO extends AbstractVO 
implements BusinessObject{    
	
	private static final long serialVersionUID = -1947059099089495653L;

	/**
	 * Column positions used by get, set and isPrimaryKey; iSize is the column count, 7, and must
	 * equal the lengths of sFieldName and byteFieldType.
	 */
	public final static int 
                RESOURCE_ID = 0 ,
                PHYSICAL_NAME = 1 ,
                LOGICAL_NAME = 2,
                RESOURCE_TYPE = 3 ,
                RESOURCE_PATH = 4 ,
                META_FILE_PATH = 5, 
                CREATOR = 6,                
                iSize = 7 ;
    
    /**
     * Column names in index order, so sFieldName[RESOURCE_PATH], with RESOURCE_PATH = 4, is
     * "RESOURCE_PATH".
     */
    public final static String[] sFieldName = { 
                                                "RESOURCE_ID" ,
                                                "PHYSICAL_NAME" ,
                                                "LOGICAL_NAME",
                                                "RESOURCE_TYPE" ,
                                                "RESOURCE_PATH" ,
                                                "META_FILE_PATH",
                                                "CREATOR"
                                               };

    /**
     * A new one-element int array holds {0}, which names column 0, RESOURCE_ID, as the key and
     * matches the single "y" in sIsPrimaryKey.
     */
    public final static int[] iPrimaryKey = new int[1] ;

     /**
      * One type code per column in index order, and every column carries the same code, 11.
      */
     public final static byte[] byteFieldType = {  
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11
                                                };
    
    
    /**
     * Eight entries for seven columns; the trailing empty string makes isPrimaryKey(7) return
     * false instead of throwing.
     */
    public final static String[] sIsPrimaryKey = {  "y",
                                                    "n",  
                                                    "n",  
                                                    "n",  
                                                    "n",  
                                                    "n",  
                                                    "n", 
                                                    ""  };
    
    /**
     * Every column starts as null until a setter or set stores a value.
     */
    private String resourceId = null;
    private String physicalName = null;
    private String logicalName = null;
    private String resourceType = null;
    private String resourcePath = null;
    private String metaFilePath = null;
    private String creator = null;
    
    

	public ResourceDownloadVO( ) 
	{
		// Passes the static tables themselves, so every instance describes its columns with the
		// same arrays.
		super( iSize , sFieldName
						, byteFieldType
						, iPrimaryKey) ;
	}
    
    
    public String getPhysicalName() {
		return physicalName;
	}

	public void setPhysicalName(String physicalName) {
		this.physicalName = physicalName;
	}

	public String getLogicalName() {
		return logicalName;
	}

	public void setLogicalName(String logicalName) {
		this.logicalName = logicalName;
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

		
	public String getResourcePath() {
		return resourcePath;
	}

	public void setResourcePath(String resourcePath) {
		this.resourcePath = resourcePath;
	}

	public String getMetaFilePath() {
		return metaFilePath;
	}

	public void setMetaFilePath(String metaFilePath) {
		this.metaFilePath = metaFilePath;
	}

	/**
	 * Reads fields directly, so get(LOGICAL_NAME), index 2, returns logicalName; indexes outside 0
	 * to 6 go to _get.
	 */
	public Object get(int piIdx) 
    {
        switch( piIdx ) {
	        case  RESOURCE_ID  : return resourceId ;
	        case  PHYSICAL_NAME	: return physicalName ;
	        case  LOGICAL_NAME : return logicalName;
	        case  RESOURCE_TYPE : return resourceType ;
	        case  RESOURCE_PATH : return resourcePath ;
	        case  META_FILE_PATH : return metaFilePath ;
	        case  CREATOR : return creator ;
	        default: return _get( piIdx ) ;
        }
    }


	/**
	 * Casts the value to String, so a non-String throws ClassCastException and null clears the
	 * column; other indexes go to _set.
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
	        case LOGICAL_NAME:
	        	setLogicalName( (String) poValue );
	        	break;
	        case RESOURCE_TYPE:
                setResourceType( (String) poValue );
                break;
	        case RESOURCE_PATH:
                setResourcePath( (String) poValue );
                break;
	        case META_FILE_PATH:
                setMetaFilePath( (String) poValue );
                break;
	        case CREATOR:
	        	setCreator( (String) poValue );
	        	break;
            default: _set( piIdx, poValue );
        }
    }

	public  AbstractVO tempVO(){ 
		return new ResourceDownloadVO(); 
		}

	public  AbstractVL tempVL(){
		return new ResourceDownloadVL(); 
		}
    
    /**
     * True only where the table holds "y", which here is index 0; an index below 0 or above 7
     * throws ArrayIndexOutOfBoundsException.
     */
    public boolean isPrimaryKey( int piIdx ) {
        return sIsPrimaryKey[piIdx].equals("y");
    }

	/**
	 * Every slot of the returned array is null.
	 */
	public AbstractVO[] newVO(int piArraySize) {
		return new ResourceDownloadVO[piArraySize];
	}
	
}
