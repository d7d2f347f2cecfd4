/*
 * Holds one four-column row of strings keyed on RESOURCE_ID, reachable by named accessors or by
 * integer index through get and set. The index constants and the static arrays given to the
 * AbstractVO constructor share one ordering, and any index beyond the four columns is handed to
 * the inherited _get or _set.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeploySOConfigInfoVO extends AbstractVO implements BusinessObject{
    private static final long serialVersionUID = -7989394582922266796L;

    /**
     * These values double as array positions in sFieldName, byteFieldType and sIsPrimaryKey, so
     * they must stay in step.
     */
    public static final int RESOURCE_ID = 0;
    public static final int GROUP_ID = 1;
    public static final int PROPERTY_KEY = 2;
    public static final int PROPERTY_VALUE = 3;

    public static final int iSize = 4;
    /**
     * Entry order matches the index constants: RESOURCE_ID at 0 through PROPERTY_VALUE at 3.
     */
    public static final String sFieldName[] = { "RESOURCE_ID", "GROUP_ID", "PROPERTY_KEY", "PROPERTY_VALUE", };
    public static final int iPrimaryKey[] = { 0, };
    public static final byte byteFieldType[] = { 11, 11, 11, 11, };
    /**
     * One extra trailing "" beyond the four columns, so isPrimaryKey(4) yields false rather than
     * an exception.
     */
    public static final String sIsPrimaryKey[] = { "y", "n", "n", "n", "" };

    private String resourceId = null;
    private String groupId = null;
    private String propertyKey = null;
    private String propertyValue = null;

    /**
     * The same static arrays are passed by every instance.
     */
    public DeploySOConfigInfoVO() {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    public AbstractVO tempVO() {
        return new DeploySOConfigInfoVO();
    }

    public AbstractVL tempVL() {
        return new DeploySOConfigInfoVL();
    }
    
    /**
     * For example index 0 gives true, 2 gives false, 4 gives false via the trailing "", and 5
     * throws ArrayIndexOutOfBoundsException.
     */
    public boolean isPrimaryKey(int piIdx) {
        return sIsPrimaryKey[piIdx].equals("y");
    }

    public String getResourceId() {
        return resourceId;
    }
    
    public void setResourceId(String poVal) {
        this.resourceId = poVal;
    }
    
    public String getGroupId() {
        return groupId;
    }
    
    public void setGroupId(String poVal) {
        this.groupId = poVal;
    }
    
    public String getPropertyKey() {
        return propertyKey;
    }
    
    public void setPropertyKey(String poVal) {
        this.propertyKey = poVal;
    }
    
    public String getPropertyValue() {
        return propertyValue;
    }
    
    public void setPropertyValue(String poVal) {
        this.propertyValue = poVal;
    }

    /**
     * Columns never assigned return null; other indexes are resolved by the inherited _get.
     */
    public Object get(int piIdx) {
        switch(piIdx) {
            case RESOURCE_ID: return this.getResourceId();
            case GROUP_ID:    return this.getGroupId();
            case PROPERTY_KEY: return this.getPropertyKey();
            case PROPERTY_VALUE: return this.getPropertyValue();
            default:
                return _get(piIdx);
        }
    }

    /**
     * Values are cast to String for the four known indexes, so other types throw
     * ClassCastException and null clears the column.
     */
    public void set(int piIdx, Object poValue) {
        switch (piIdx) {
            case RESOURCE_ID:
                this.setResourceId((String) poValue);
                break;
            case GROUP_ID:
                this.setGroupId((String) poValue);
                break;
            case PROPERTY_KEY:
                this.setPropertyKey((String) poValue);
                break;
            case PROPERTY_VALUE:
                this.setPropertyValue((String) poValue);
                break;
            default:
                _set(piIdx, poValue);
                break;
        }
    }

    /**
     * Returns null slots typed as DeploySOConfigInfoVO; a negative count throws
     * NegativeArraySizeException.
     */
    public AbstractVO[] newVO(int cloneCount) {
        return new DeploySOConfigInfoVO[cloneCount];
    }

}
