/*
 * Represents one row with two columns, a string resource id and a binary meta payload, which can
 * be reached through typed accessors or by column index through get and set. The static name,
 * type-code and key arrays go to the superclass constructor. The index constants must stay in step
 * with those arrays, because get and set switch on the same indices.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DDMetaVO extends AbstractVO implements BusinessObject{
    
    private static final long serialVersionUID = 6894781978665126210L;
    
    //RESOURCE_ID 리소스 명을 담고 있는 컬럼
    public final static int RESOURCE_ID = 0;
    //META 리소스 내용을 담고 있는 컬럼 
    public final static int META = 1;
    public final static int iSize = 2;
    public final static String[] sFieldName = {
        "RESOURCE_ID", "META"
    };
    /**
     * The resource id at index 0 is the only key column, and sIsPrimaryKey repeats this with "y"
     * at the same index.
     */
    public final static int[] iPrimaryKey = {RESOURCE_ID};
    public final static byte[] byteFieldType = {
        11, 26
    };
    /**
     * Has one more entry than iSize, so isPrimaryKey(2) reads the trailing empty string and
     * returns false, while 3 or more throws ArrayIndexOutOfBoundsException.
     */
    public final static String[] sIsPrimaryKey = {
        "y", "n", ""
    };
    
    private String resourceId = null;
    private byte[] meta = null;
    
    public DDMetaVO() {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    public AbstractVO tempVO() {
        return (new DDMetaVO());
    }

    public AbstractVL tempVL() {
        return (new DDMetaVL());
    }
    
    public boolean isPrimaryKey(int piIdx){
        return sIsPrimaryKey[piIdx].equals("y")?true:false;
    }
    
    public String getResourceId() {
        return resourceId;
    }
    
    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
    
    public byte[] getMeta() {
        return meta;
    }
    
    public void setMeta(byte[] meta) {
        this.meta = meta;
    }

    public Object get(int piIdx) {
        switch (piIdx)
        {
            case RESOURCE_ID:
                return getResourceId();
                
            case META:
                return getMeta();
                
            default :
                return _get(piIdx);
        }
    }
    
    public void set(int piIdx, Object poValue) {
        switch (piIdx)
        {
            case RESOURCE_ID:
                setResourceId((String)poValue);
                break;
                
            case META:
                // The value must be a byte array or null; any other type throws ClassCastException
                // here.
                setMeta((byte[])poValue);
                break;
                
            default :
                _set(piIdx, poValue);
                break;
        }
    }

    public AbstractVO[] newVO(int piSize) {
        return new DDMetaVO[piSize];
    }
    
    
}
