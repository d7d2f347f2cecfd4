/*
 * Holds one row of six string columns, with RESOURCE_ID as the single key, readable and writable
 * by name or by index. The index constants line up with sFieldName and byteFieldType, which the
 * constructor passes to AbstractVO together with the key index. get and set switch on the index to
 * reach the typed accessors and pass any other index to the inherited _get/_set.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevLockStatusVO extends AbstractVO implements BusinessObject
{
    private static final long serialVersionUID = -6119554528339312782L;

    /**
     * Indexes 0 to 5 are the positions shared by sFieldName, byteFieldType, sIsPrimaryKey and the
     * get/set switches, so any change must be made in all of them.
     */
    public static final int RESOURCE_ID      = 0;
    public static final int USER_ID          = 1;
    public static final int IS_LOCK          = 2;
    public static final int CHECK_MODE       = 3;
    public static final int CHECK_DATE       = 4;
    public static final int SG_RESOURCE_ID   = 5;

    public static final int iSize = 6;

    public  static final String [] sFieldName = {"RESOURCE_ID","USER_ID","IS_LOCK",
                                                 "CHECK_MODE", "CHECK_DATE",
                                                 "SG_RESOURCE_ID"};
    public  static final int [] iPrimaryKey = {RESOURCE_ID};
    /**
     * Type codes in column order: CHECK_DATE at index 4 carries 15, and every other column carries
     * 11.
     */
    public  static final byte [] byteFieldType = {11, 11, 11,
                                                 11, 15, 11};
    /**
     * Key flags read by isPrimaryKey, where only index 0 is "y". Index 5, SG_RESOURCE_ID, holds an
     * empty string and index 6 has no column; both give false.
     */
    public  static final String [] sIsPrimaryKey = {"y", "n", "n", "n", "n", "", "n"};

    private String resourceId    = null;
    private String userId        = null;
    private String isLock        = null;
    private String checkMode     = null;
    private String checkDate     = null;
    private String sgResourceId  = null;

    public DevLockStatusVO()
    {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    public AbstractVO tempVO()
    {
        return new DevLockStatusVO();
    }

    public AbstractVL tempVL()
    {
        return new DevLockStatusVL();
    }

    /**
     * Returns true only for index 0. An index outside 0..6 throws ArrayIndexOutOfBoundsException.
     */
    public boolean isPrimaryKey(int piIdx)
    {
        return sIsPrimaryKey[piIdx].equals("y") ? true : false;
    }

    public void setResourceId(String pResourceId)
    {
        this.resourceId = pResourceId;
    }

    public void setUserId(String pUserId)
    {
        this.userId = pUserId;
    }

    public void setIsLock(String pIsLock)
    {
        this.isLock = pIsLock;
    }

    public void setCheckMode(String pCheckMode)
    {
        this.checkMode = pCheckMode;
    }

    public void setCheckDate(String pCheckDate)
    {
        this.checkDate = pCheckDate;
    }

    public void setSgResourceId(String id)
    {
        this.sgResourceId = id;
    }

    public String getResourceId()
    {
        return this.resourceId;
    }

    public String getUserId()
    {
        return this.userId;
    }

    public String getIsLock()
    {
        return this.isLock;
    }

    public String getCheckMode()
    {
        return this.checkMode;
    }

    public String getCheckDate()
    {
        return this.checkDate;
    }

    public String getSgResourceId()
    {
        return this.sgResourceId;
    }

    /**
     * For example, get(CHECK_DATE), that is get(4), returns getCheckDate(). Indexes outside 0..5
     * go to _get.
     */
    public Object get(int piIdx)
    {
        switch ( piIdx )
        {
            case RESOURCE_ID    : return getResourceId();
            case USER_ID        : return getUserId();
            case IS_LOCK        : return getIsLock();
            case CHECK_MODE     : return getCheckMode();
            case CHECK_DATE     : return getCheckDate();
            case SG_RESOURCE_ID : return getSgResourceId();
            default             : return _get(piIdx);
        }
    }

    /**
     * Unlike DevHistoryVO.set, this method does not filter out null, so set(i, null) clears
     * columns 0..5. A value that is not a String throws ClassCastException.
     */
    public void set(int piIdx, Object poValue)
    {
        switch ( piIdx )
        {
            case RESOURCE_ID    : setResourceId((String)poValue);    break;
            case USER_ID        : setUserId((String)poValue);        break;
            case IS_LOCK        : setIsLock((String)poValue);        break;
            case CHECK_MODE     : setCheckMode((String)poValue);     break;
            case CHECK_DATE     : setCheckDate((String)poValue);     break;
            case SG_RESOURCE_ID : setSgResourceId((String)poValue);  break;
            default             : _set(piIdx, poValue);              break;
        }
    }

    /**
     * Returns cloneCount null slots typed as DevLockStatusVO[] and builds no rows; the caller has
     * to fill them.
     */
    public AbstractVO [] newVO(int cloneCount)
    {
        return (new DevLockStatusVO[cloneCount]);
    }
}
