/*
 * Holds a two-column service-group row: resource id and group name, both String. Columns are read
 * and written by name or by position through get and set. The position constants index the
 * parallel tables that the constructor passes to the base class, so all of them must stay in step.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * ServiceGroupInfoVO
 */
public class ServiceGroupInfoVO extends AbstractVO implements BusinessObject {

    private static final long serialVersionUID = -4907023021064195276L;

    public static final int SG_RESOURCE_ID        = 0;
    public static final int SERVICE_GROUP_NAME    = 1;

    public static final int iSize = 2;

    public static final String[] sFieldName = {
            "SG_RESOURCE_ID",
            "SERVICE_GROUP_NAME"
    };

    /**
     * Single-slot array given to the base constructor; this class never writes to it.
     */
    public static final int[]  iPrimaryKey = new int[1];
    public static final byte[] byteFieldType = {
            11,     // SG_RESOURCE_ID
            11      // SERVICE_GROUP_NAME
    };

    /**
     * Only SG_RESOURCE_ID is marked "y"; the trailing "" makes index 2 answer false instead of
     * throwing, and index 3 throws.
     */
    public static final String[] sIsPrimaryKey = {
            "y",                // SG_RESOURCE_ID
            "n",                // SERVICE_GROUP_NAME
            ""
    };

    private String sgResourceId = null;
    private String serviceGroupName = null;

    public ServiceGroupInfoVO() {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    public AbstractVO tempVO() {
        return new ServiceGroupInfoVO();
    }

    public AbstractVL tempVL() {
        return new ServiceGroupInfoVL();
    }

    public boolean isPrimaryKey(int index) {
        return sIsPrimaryKey[index].equals("y");
    }

    public String getSgResourceId() {
        return sgResourceId;
    }

    public void setSgResourceId(String sgResourceId) {
        this.sgResourceId = sgResourceId;
    }

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public void setServiceGroupName(String serviceGroupName) {
        this.serviceGroupName = serviceGroupName;
    }

    /**
     * Indexes 0 and 1 use the typed getters, and anything else falls through to the base _get.
     */
    public Object get(int index)    {
        switch(index) {
            case SG_RESOURCE_ID:
                return getSgResourceId();
            case SERVICE_GROUP_NAME:
                return getServiceGroupName();
            default:
                return _get(index);
        }
    }

    /**
     * The cast makes a non-String value for either column throw ClassCastException; other indexes
     * go to _set.
     */
    public void set(int index, Object value)    {
        switch(index) {
            case SG_RESOURCE_ID:
                setSgResourceId((String)value);
                break;
            case SERVICE_GROUP_NAME:
                setServiceGroupName((String)value);
                break;
            default:
                _set(index, value);
        }
    }

    public AbstractVO[] newVO(int piSize)	{
        return new ServiceGroupInfoVO[piSize];
    }
}
