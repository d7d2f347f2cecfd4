/*
 * Holds one row of a dependency lookup result as nine String columns, reachable either through
 * named accessors or by column index through get and set. The index constants, sFieldName,
 * byteFieldType and the sizes handed to AbstractVO in the constructor all describe one column
 * order, so code working through AbstractVO can address each column by position. tempVO, tempVL
 * and newVO let that code create an empty row, its list type or a typed row array without naming
 * this class.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * @brief 의존성 조회 결과로 사용되는 Resource 객체를 나타냄.
 */
public class ResourceDepRetVO extends AbstractVO implements BusinessObject {

    /**
     * Column indices. sFieldName and byteFieldType follow this order, and iSize must equal their
     * count.
     */
    public static final int RESOURCE_ID         = 0;
    public static final int RESOURCE_PATH       = 1;
    public static final int PHYSICAL_NAME       = 2;
    public static final int LOGICAL_NAME        = 3;
    public static final int RESOURCE_TYPE       = 4;
    /**
     * Index 5 is reached by getOwner and setOwner, and its name in sFieldName is also OWNER, so a
     * column of that name fills the owner field.
     */
    public static final int OWNER               = 5;
    public static final int DESCRIPTION         = 6;
    public static final int UPDATE_TIME         = 7;

    /**
     * Held as a String, so get and set pass the text through with no conversion to a boolean.
     */
    public static final int HAS_REV_DEP         = 8;

    /**
     * Counts the indices 0 to 8; a new column needs a constant, a name, a type code and a larger
     * iSize together.
     */
    static public final int iSize = 9;

    /**
     * Names in index order. Position 5, OWNER, maps to the owner field.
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
     * Empty: no column is a primary key, matching every used sIsPrimaryKey entry being "n".
     */
    public static final int[] iPrimaryKey = new int[0];

    /**
     * One type code per column in index order; all nine are read as strings.
     */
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
     * Has a tenth entry, an empty string at position 9, so isPrimaryKey(9) returns false instead
     * of throwing; index 10 or more throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] sIsPrimaryKey = {"n","n","n","n","n","n","n","n","n",""};

    private String resourceId = null;
    private String resourcePath = null;
    private String physicalName = null;
    private String logicalName = null;
    private String resourceType = null;
    /**
     * Backing field for index 5, the only column whose field name differs from the other accessor
     * pairs' pattern of matching the column constant.
     */
    private String owner = null;	//Creator
    private String description = null;
    /**
     * Kept as text; nothing here parses or formats it as a date.
     */
    private String updateTime = null;

    //역의존성(패스)가 있는지 여부.
    private String hasRevDep = null;

    /**
     * Registers the nine-column layout with AbstractVO.
     */
    public ResourceDepRetVO() {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    @Override
    public AbstractVO tempVO() {
        // Nothing is copied from this instance; every field of the new row starts null.
        return new ResourceDepRetVO();
    }

    @Override
    public AbstractVL tempVL() {
        // List type paired with this row type.
        return new ResourceDepRetVL();
    }

    @Override
    public boolean isPrimaryKey(int piIdx) {
        // Always false for indices 0 to 8, since no entry is "y".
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
    
    /**
     * Stores the reference as given, null included; no setter here validates its input.
     */
    public void setOwner(String pOwner) {
        this.owner = pOwner;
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
    
    public String getOwner() {
        return owner;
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
    
    @Override
    public Object get ( int piIdx ) {
        // Indices outside 0 to 8 go to the superclass.
        switch ( piIdx ) {
        case ResourceDepRetVO.RESOURCE_ID:
            // Reads go through the getters, so a subclass overriding a getter also changes what
            // get returns for that index.
            return this.getResourceId();
        case ResourceDepRetVO.RESOURCE_PATH:
            return this.getResourcePath();
        case ResourceDepRetVO.PHYSICAL_NAME:
            return this.getPhysicalName();
        case ResourceDepRetVO.LOGICAL_NAME:
            return this.getLogicalName();
        case ResourceDepRetVO.RESOURCE_TYPE:
            return this.getResourceType();
        case ResourceDepRetVO.OWNER:
            return this.getOwner();
        case ResourceDepRetVO.DESCRIPTION:
            return this.getDescription();
        case ResourceDepRetVO.UPDATE_TIME:
            return this.getUpdateTime();
        case ResourceDepRetVO.HAS_REV_DEP:
            return this.getHasRevDep();
        default:
            // Any index outside 0 to 8, such as 9, is answered by the superclass rather than by a
            // field here.
            return this._get(piIdx);
        }
    }
    @Override
    public void set (int piIdx, Object poValue) {
        // Casts without checking; any non-String value for a known index throws
        // ClassCastException. Other indices are passed to the superclass.
        switch ( piIdx ) {
        case ResourceDepRetVO.RESOURCE_ID:
            this.setResourceId( (String)poValue );
            break;
        case ResourceDepRetVO.RESOURCE_PATH:
            this.setResourcePath( (String)poValue );
            break;
        case ResourceDepRetVO.PHYSICAL_NAME:
            this.setPhysicalName( (String)poValue );
            break;
        case ResourceDepRetVO.LOGICAL_NAME:
            this.setLogicalName( (String)poValue );
            break;
        case ResourceDepRetVO.RESOURCE_TYPE:
            this.setResourceType( (String) poValue );
            break;
        case ResourceDepRetVO.OWNER:
            // Writes the owner field, the same one getOwner and get(5) read.
            this.setOwner( (String)poValue );
            break;
        case ResourceDepRetVO.DESCRIPTION:
            this.setDescription( (String)poValue );
            break;
        case ResourceDepRetVO.UPDATE_TIME:
            this.setUpdateTime( (String)poValue );
            break;
        case ResourceDepRetVO.HAS_REV_DEP:
            // Stores whatever text arrives; get(8) then returns that same reference.
            this.setHasRevDep((String)poValue);
            break;
        default:
            // For example set(9, value) reaches the superclass instead of failing here.
            this._set( piIdx, poValue );
            break;
        }
    }
    
    /**
     * A negative count throws NegativeArraySizeException, as any Java array creation with a
     * negative length does.
     */
    @Override
    public AbstractVO[] newVO(int count) {
        // Array of the requested length with every slot null.
        return new ResourceDepRetVO[count];
    }
}
