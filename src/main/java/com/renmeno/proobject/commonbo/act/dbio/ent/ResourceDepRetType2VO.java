/*
 * Carries nine string-valued columns addressed by the index constants 0 to 8. The generic get
 * reads through the typed getters, and set casts every value to String before calling the typed
 * setter. Indices without a case go to the base class's _get and _set. No column is a key:
 * iPrimaryKey is empty and isPrimaryKey answers false for every listed flag. The constructor
 * registers these static tables with AbstractVO, so the constants, names, type codes and flags
 * must stay in the same order.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * @brief 의존성 조회 결과로 사용되는 Resource 객체를 나타냄.
 */
public class ResourceDepRetType2VO extends AbstractVO implements BusinessObject {

    /**
     * Each constant is the position of its column in sFieldName, byteFieldType and sIsPrimaryKey,
     * and the case label in get and set.
     */
    public static final int RESOURCE_ID         = 0;
    public static final int RESOURCE_PATH       = 1;
    public static final int PHYSICAL_NAME       = 2;
    public static final int LOGICAL_NAME        = 3;
    public static final int RESOURCE_TYPE       = 4;
    public static final int CREATOR             = 5;
    public static final int DESCRIPTION         = 6;
    public static final int UPDATE_TIME         = 7;
    public static final int HAS_REV_DEP         = 8;

    static public final int iSize = 9;

    /**
     * Index 5 is listed as "OWNER" here, while its constant and accessors use the name CREATOR.
     */
    static public final String sFieldName[] = {
        /*0*/      "RESOURCE_ID",
        /*1*/      "RESOURCE_PATH",
        /*2*/      "PHYSICAL_NAME",
        /*3*/      "LOGICAL_NAME",
        /*4*/      "RESOURCE_TYPE",
        /*5*/      "OWNER",
        /*6*/      "DESCRIPTION",
        /*7*/      "UPDATE_TIME",
        /*8*/      "HAS_REV_DEP"
        };


    /**
     * Empty, so this row has no key columns.
     */
    public static final int[] iPrimaryKey = new int[0];

    public static final byte[] byteFieldType = {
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
     * No entry is "y", so isPrimaryKey returns false for indices 0 to 9 and throws for any index
     * beyond the array.
     */
    public static final String[] sIsPrimaryKey = {"n","n","n","n","n","n","n","n","n",""};

    private String resourceId = null;
    private String resourcePath = null;
    private String physicalName = null;
    private String logicalName = null;
    private String resourceType = null;
    private String creator = null;
    private String description = null;
    /**
     * Held as plain text; no date parsing happens here.
     */
    private String updateTime = null;

    //역의존성(패스)가 있는지 여부.
    private String hasRevDep = null;

    /**
     * Passes the static column tables to AbstractVO.
     */
    public ResourceDepRetType2VO() {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    @Override
    public AbstractVO tempVO() {
        return new ResourceDepRetType2VO();
    }

    @Override
    public AbstractVL tempVL() {
        return new ResourceDepRetType2VL();
    }

    @Override
    public boolean isPrimaryKey(int piIdx) {
        return sIsPrimaryKey[piIdx].equals("y");
    }
    
    public void setResourceId(String pResourceId) {
        this.resourceId = pResourceId;
    }
    
    public void setResourcePath(String pResourcePath) {
        this.resourcePath = pResourcePath;
    }
    
    public void setPhysicalName(String pPhysicalName) {
        this.physicalName = pPhysicalName;
    }
    
    public void setLogicalName(String pLogicalName) {
        this.logicalName = pLogicalName;
    }
    
    public void setResourceType(String pResourceType) {
        this.resourceType = pResourceType;
    }

    public void setCreator(String pCreator) {
        this.creator = pCreator;
    }
    
    public void setDescription(String pDescription) {
        this.description = pDescription;
    }
    
    public void setUpdateTime(String pUpdTime) {
        this.updateTime = pUpdTime;
    }
    
    public void setHasRevDep(String pHasRevDep) {
        this.hasRevDep = pHasRevDep;
    }
    
    public String getResourceId() {
        return resourceId;
    }
    
    public String getResourcePath() {
        return resourcePath;
    }
    
    public String getPhysicalName() {
        return physicalName;
    }
    
    public String getLogicalName() {
        return logicalName;
    }
    
    public String getResourceType() {
        return resourceType;
    }
    
    public String getCreator() {
        return creator;
    }
    
    public String getDescription() {
        return description;
    }
    
    public String getUpdateTime() {
        return updateTime;
    }
    
    public String getHasRevDep() {
        return hasRevDep;
    }
    /**
     * 필드의 값을 리턴함.
     * @return 해당 필드의 값
     */
    public Object get ( int piIdx ) {
        // Reads through the typed getters rather than the fields directly. Indices above 8 are
        // handed to _get.
        switch ( piIdx ) 
        {
        case ResourceDepRetType2VO.RESOURCE_ID:
            return this.getResourceId();
        case ResourceDepRetType2VO.RESOURCE_PATH:
            return this.getResourcePath();
        case ResourceDepRetType2VO.PHYSICAL_NAME:
            return this.getPhysicalName();
        case ResourceDepRetType2VO.LOGICAL_NAME:
            return this.getLogicalName();
        case ResourceDepRetType2VO.RESOURCE_TYPE:
            return this.getResourceType();
        case ResourceDepRetType2VO.CREATOR:
            return this.getCreator();
        case ResourceDepRetType2VO.DESCRIPTION:
            return this.getDescription();
        case ResourceDepRetType2VO.UPDATE_TIME:
            return this.getUpdateTime();
        case ResourceDepRetType2VO.HAS_REV_DEP:
            return this.getHasRevDep();
        default:
            return this._get(piIdx);
        }
    }

    /**
     * 필드의 값을 입력함.
     * @param piIdx	셋팅할 필드의 index
     * @param poValue 셋팅할 값
     */
    public void set (int piIdx, Object poValue) {
        // Every column is cast to String, so a non-String value, such as a date object for
        // UPDATE_TIME, throws ClassCastException. null is stored as null.
        switch ( piIdx ) {
        case ResourceDepRetType2VO.RESOURCE_ID:
            this.setResourceId( (String)poValue );
            break;
        case ResourceDepRetType2VO.RESOURCE_PATH:
            this.setResourcePath( (String)poValue );
            break;
        case ResourceDepRetType2VO.PHYSICAL_NAME:
            this.setPhysicalName( (String)poValue );
            break;
        case ResourceDepRetType2VO.LOGICAL_NAME:
            this.setLogicalName( (String)poValue );
            break;
        case ResourceDepRetType2VO.RESOURCE_TYPE:
            this.setResourceType( (String) poValue );
            break;
        case ResourceDepRetType2VO.CREATOR:
            this.setCreator( (String)poValue );
            break;
        case ResourceDepRetType2VO.DESCRIPTION:
            this.setDescription( (String)poValue );
            break;
        case ResourceDepRetType2VO.UPDATE_TIME:
            this.setUpdateTime( (String)poValue );
            break;
        case ResourceDepRetType2VO.HAS_REV_DEP:
            this.setHasRevDep((String)poValue);
            break;
        default:
            this._set( piIdx, poValue );
            break;
        }
    }

    @Override
    public AbstractVO[] newVO(int count) {
        // Typed array of count slots, all null.
        return new ResourceDepRetType2VO[count];
    }
}
