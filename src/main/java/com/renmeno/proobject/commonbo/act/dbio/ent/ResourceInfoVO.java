/*
 * Holds one record of sixteen string columns describing a stored resource: identifiers, names,
 * type, description, the people involved, times, revision and path. Each column can be reached by
 * getter and setter or by integer index. The index constants and the sFieldName, byteFieldType and
 * sIsPrimaryKey tables share one order, so position i in each describes the same column, and the
 * constructor passes iSize and those tables to AbstractVO. get and set handle indexes themselves
 * through switch statements and never call _get or _set. RESOURCE_ID, column 0, is the only column
 * marked as key.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ResourceInfoVO extends AbstractVO 
implements BusinessObject{    
	
	private static final long serialVersionUID = -1947059099089495653L;

	/**
	 * Column positions 0 to 15; iSize, 16, is the column count and must equal the lengths of
	 * sFieldName and byteFieldType.
	 */
	public final static int 
                RESOURCE_ID = 0 ,
                SERVICE_GROUP_ID = 1 ,
                VERSION_ID = 2 ,
                FILE_ID = 3 ,
                PHYSICAL_NAME = 4 ,
                LOGICAL_NAME = 5 ,
                RESOURCE_TYPE = 6 ,
                DESCRIPTION = 7 ,
                CREATOR = 8 ,
                OWNER = 9 ,
                CREATE_TIME = 10 ,
                UPDATE_TIME = 11 ,
                BUILD_TIME = 12 , 
                REVISION = 13 , 
                RESOURCE_PATH = 14 , 
                MODIFIER = 15 ,
                
                iSize = 16 ;
    
    /**
     * Column names in index order, so sFieldName[CREATE_TIME], with CREATE_TIME = 10, is
     * "CREATE_TIME"; a new column must be added at the same position in every parallel table and
     * in the switches of get and set.
     */
    public final static String[] sFieldName = { 
                                                "RESOURCE_ID" ,
                                                "SERVICE_GROUP_ID" ,
                                                "VERSION_ID" ,
                                                "FILE_ID" ,
                                                "PHYSICAL_NAME" ,
                                                "LOGICAL_NAME" ,
                                                "RESOURCE_TYPE" ,
                                                "DESCRIPTION" ,
                                                "CREATOR" ,
                                                "OWNER" ,
                                                "CREATE_TIME" ,
                                                "UPDATE_TIME" ,
                                                "BUILD_TIME" , 
                                                "REVISION" ,
                                                "RESOURCE_PATH" , 
                                                "MODIFIER"
                                               };

    /**
     * A new one-element array holds {0}, which names column 0, RESOURCE_ID, as the key and matches
     * the single "y" in sIsPrimaryKey.
     */
    public final static int[] iPrimaryKey = new int[1] ;

     /**
      * Sixteen entries, one per column in index order, all carrying type code 11, the time columns
      * included.
      */
     public final static byte[] byteFieldType = {  
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11,
                                                    11
                                                };
    
    
    /**
     * Seventeen entries for sixteen columns; the trailing empty string makes isPrimaryKey(16)
     * return false, while an index below 0 or above 16 throws ArrayIndexOutOfBoundsException.
     */
    public final static String[] sIsPrimaryKey = {  "y",
                                                    "n",  
                                                    "n",  
                                                    "n",  
                                                    "n",  
                                                    "n",  
                                                    "n",  
                                                    "n",  
                                                    "n",  
                                                    "n",  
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
    private String serviceGroupId = null;
    private String versionId = null;
    private String fileId = null;
    private String physicalName = null;
    private String logicalName = null;
    private String resourceType = null;
    private String description = null;
    private String creator = null;
    private String owner = null;
    /**
     * Times are kept as plain strings, and this class does no parsing or format check on them.
     */
    private String createTime = null;
    private String updateTime = null;
    private String buildTime = null;
    private String revision = null;
    private String resourcePath = null;
    private String modifier = null;
    

	public ResourceInfoVO( ) 
	{
		// Passes the static tables themselves, so all instances share the same arrays that
		// describe the columns.
		super( iSize , sFieldName
						, byteFieldType
						, iPrimaryKey) ;
	}
    
    
    
	public String getPhysicalName() {
		return physicalName;
	}

	/**
	 * Stores the argument as given, null included; no setter in this class validates or trims its
	 * input.
	 */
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
	
	
	
    
	public String getServiceGroupId() {
		return serviceGroupId;
	}



	public void setServiceGroupId(String serviceGroupId) {
		this.serviceGroupId = serviceGroupId;
	}



	public String getVersionId() {
		return versionId;
	}



	public void setVersionId(String versionId) {
		this.versionId = versionId;
	}



	public String getFileId() {
		return fileId;
	}



	public void setFileId(String fileId) {
		this.fileId = fileId;
	}



	public String getDescription() {
		return description;
	}



	public void setDescription(String description) {
		this.description = description;
	}



	public String getOwner() {
		return owner;
	}



	public void setOwner(String owner) {
		this.owner = owner;
	}



	public String getCreateTime() {
		return createTime;
	}



	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}



	public String getUpdateTime() {
		return updateTime;
	}



	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}



	public String getBuildTime() {
		return buildTime;
	}



	public void setBuildTime(String buildTime) {
		this.buildTime = buildTime;
	}



	public String getRevision() {
		return revision;
	}



	public void setRevision(String revision) {
		this.revision = revision;
	}



	public String getModifier() {
		return modifier;
	}



	public void setModifier(String modifier) {
		this.modifier = modifier;
	}



	/**
	 * These give code that holds only an AbstractVO reference a way to get a fresh, empty
	 * ResourceInfoVO or ResourceInfoVL.
	 */
	public  AbstractVO tempVO(){ 
		return new ResourceInfoVO(); 
		}

	public  AbstractVL tempVL(){
		return new ResourceInfoVL(); 
		}



	public AbstractVO[] newVO(int count) {
		return null;
	}



	/**
	 * Reads fields directly rather than through the getters, so get(UPDATE_TIME), index 11,
	 * returns updateTime; an index with no matching case returns null.
	 */
	public Object get(int piIdx) 
    {
        switch( piIdx ) {
	        case  RESOURCE_ID  : return resourceId ;
	        case  SERVICE_GROUP_ID	 : return serviceGroupId  ;
	        case  VERSION_ID 	 : return versionId  ;
	        case  FILE_ID 	: return fileId  ;
	        case  PHYSICAL_NAME	: return physicalName ;
	        case  LOGICAL_NAME : return logicalName;
	        case  RESOURCE_TYPE : return resourceType ;
	        case  DESCRIPTION  : return description ;
	        case  CREATOR  : return creator ;
	        case  OWNER	: return owner ;
	        case  CREATE_TIME  : return createTime ;
	        case  UPDATE_TIME  : return updateTime ;
	        case  BUILD_TIME  : return buildTime ;
	        case  REVISION  : return revision ;
	        case  RESOURCE_PATH : return resourcePath ;
	        case  MODIFIER  : return modifier ;
	        case  16  : return creator ;
	        default: return null;
        }
    }



	/**
	 * Each case casts the value to String, so a non-String throws ClassCastException and null
	 * clears the column; an index with no matching case, such as 16, leaves the record unchanged.
	 */
	public void set(int piIdx, Object poValue) 
    {
        switch( piIdx ) {
            case RESOURCE_ID:
                setResourceId( (String) poValue );
                break;
	        case SERVICE_GROUP_ID:
                setServiceGroupId( (String) poValue );
                break;
	        case VERSION_ID:
                setVersionId( (String) poValue );
                break;
	        case FILE_ID :
            	setFileId( (String) poValue );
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
	        case DESCRIPTION :
            	setDescription( (String) poValue );
               break;
	        case CREATOR :
            	setCreator( (String) poValue );
               break;
	        case OWNER  :
            	setOwner( (String) poValue );
               break;
	        // The String cast happens before setCreateTime runs, so a date or timestamp object
	        // fails here rather than being converted.
	        case CREATE_TIME  :
            	setCreateTime( (String) poValue );
               break;
	        case UPDATE_TIME :
            	setUpdateTime( (String) poValue );
               break;
	        case BUILD_TIME :
            	setBuildTime( (String) poValue );
               break;
	        case REVISION :
            	setRevision( (String) poValue );
               break;
	        case RESOURCE_PATH:
                setResourcePath( (String) poValue );
                break;
	        case MODIFIER:
                setModifier( (String) poValue );
                break;
        }
    }

	/**
	 * True only for index 0; for example isPrimaryKey(RESOURCE_PATH), index 14, reads "n" and
	 * returns false.
	 */
	public  boolean isPrimaryKey( int piIdx ){ 
		return sIsPrimaryKey[piIdx].equals("y");
	}
}
