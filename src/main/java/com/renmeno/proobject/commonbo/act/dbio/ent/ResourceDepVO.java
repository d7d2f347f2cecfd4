/*
 * Carries five string-valued columns addressed by the index constants 0 to 4. The typed accessors
 * and the generic get and set by index reach the same fields. The constructor registers the static
 * tables with AbstractVO, whose _get and _set receive any index without a case. No column is a
 * key: iPrimaryKey is empty and every flag is "n". RESOURCE_TYPE alone accepts either an enum
 * constant or a string when set by index.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * @brief 의존성 조회에서 사용되는 Resource 객체를 나타냄.
 */
public class ResourceDepVO extends AbstractVO implements BusinessObject {

    /**
     * Each constant is the position of its column in sFieldName, byteFieldType and sIsPrimaryKey,
     * and the case label in get and set.
     */
    public static final int RESOURCE_ID        = 0;
    public static final int RESOURCE_PATH      = 1;
    public static final int PHYSICAL_NAME      = 2;
    public static final int IS_FORWARD         = 3;
    public static final int RESOURCE_TYPE      = 4;    

    static public final int iSize = 5;

    static public final String sFieldName[] = {
        /*0*/      "RESOURCE_ID",
        /*1*/      "RESOURCE_PATH",
        /*2*/      "PHYSICAL_NAME",
        /*3*/      "IS_FORWARD",
        /*4*/      "RESOURCE_TYPE"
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
        11
        };

    public static final String[] sIsPrimaryKey = {"n","n","n","n","n"};

    private String resourceId = null;
    private String resourcePath = null;
    private String physicalName = null;
    private String isForward = null;	
    private String resourceType = null;

    public ResourceDepVO() {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }
    
    @Override
    public AbstractVO tempVO() {
        return new ResourceDepVO();
    }

    @Override
    public AbstractVL tempVL() {
        return new ResourceDepVL();
    }

    /**
     * Always false for 0 to 4, since every flag is "n"; a larger index throws
     * ArrayIndexOutOfBoundsException.
     */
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
    
    public void setIsForward(String pIsForward) {
        this.isForward = pIsForward;
    }

    public void setResourceType(String pResourceType) {
        this.resourceType = pResourceType;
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
    
    public String getIsForward() {
        return isForward;
    }
    
    public String getResourceType() {
        return resourceType;
    }

    /**
     * 필드의 값을 리턴함.
     * @return 해당 필드의 값
     */
    public Object get ( int piIdx ) {
        // Indices above 4 are handed to the base class's _get.
        switch ( piIdx ) {
        case ResourceDepVO.RESOURCE_ID:
            return this.getResourceId();
        case ResourceDepVO.RESOURCE_PATH:
            return this.getResourcePath();
        case ResourceDepVO.PHYSICAL_NAME:
            return this.getPhysicalName();
        case ResourceDepVO.IS_FORWARD:
            return this.getIsForward();
        case ResourceDepVO.RESOURCE_TYPE:
            return this.getResourceType();            
        default:
            return this._get(piIdx);
        }
    }

    /**
     * 필드의 값을 입력함.
     * @param piIdx	셋팅할 필드의 index
     * @param poValue 셋팅할 값
     */
    public void set ( int piIdx, Object poValue ) {
        // Columns other than RESOURCE_TYPE are cast to String, so a value of any other type throws
        // ClassCastException.
        switch ( piIdx ) {
        case ResourceDepVO.RESOURCE_ID:
            this.setResourceId( (String)poValue );
            break;
        case ResourceDepVO.RESOURCE_PATH:
            this.setResourcePath( (String)poValue );
            break;
        case ResourceDepVO.PHYSICAL_NAME:
            this.setPhysicalName( (String)poValue );
            break;
        case ResourceDepVO.IS_FORWARD:
            this.setIsForward( (String)poValue );
            break;
        case ResourceDepVO.RESOURCE_TYPE:
            // An enum constant is stored by its name(), so a constant FOO becomes the string
            // "FOO". Any other value is cast to String, so null is stored as null.
            if(poValue instanceof Enum) {
                this.setResourceType( ((Enum<?>) poValue).name() );
            } else {
                this.setResourceType( (String) poValue );
            }            
            break;
        default:
            this._set( piIdx, poValue );
            break;
        }
    }

    @Override
    public AbstractVO[] newVO(int cloneCount) {
        // Typed array of cloneCount slots, all null.
        return new ResourceDepVO[cloneCount];
    }
}
