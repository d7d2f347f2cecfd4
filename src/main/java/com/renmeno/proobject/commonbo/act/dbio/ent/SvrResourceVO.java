/*
 * Holds one resource row of seven columns (five Strings plus the META and CONTENT byte arrays) and
 * exposes them through named setters and getters and through index-based get and set. Its column
 * count, field-name table, type-code table and key list are all passed to the AbstractVO
 * constructor. The index constants, the static arrays and the switch cases all share one column
 * order. RESOURCE_ID and HISTORY_ID are the key columns. tempVO and tempVL return new empty
 * instances of this row type and its list type.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class SvrResourceVO extends AbstractVO implements BusinessObject {

    /**
     * Each constant is a position in sFieldName, byteFieldType and sIsPrimaryKey and a case label
     * in get and set, so reordering one place without the others mismatches names, type codes and
     * values.
     */
    public final static int RESOURCE_ID = 0;
    public final static int PHYSICAL_NAME = 1;
    public final static int LOGICAL_NAME = 2;
    public final static int RESOURCE_TYPE = 3;
    public final static int META = 4;
    public final static int CONTENT = 5;
    public final static int HISTORY_ID = 6;
    /**
     * Column count given to the base constructor; it equals the length of sFieldName and
     * byteFieldType, while sIsPrimaryKey has one extra entry.
     */
    public final static int iSize = 7;

    public static final String sFieldName[] = {
            "RESOURCE_ID", "PHYSICAL_NAME", "LOGICAL_NAME", "RESOURCE_TYPE",
            "META", "CONTENT", "HISTORY_ID"
    };

    public static final int iPrimaryKey[] = {RESOURCE_ID, HISTORY_ID};
    /**
     * Per-column type codes in column order; META and CONTENT use a code different from the one
     * shared by the five String columns.
     */
    public static final byte byteFieldType[] = {11, 11, 11,
            11, 26, 26, 11};
    /**
     * Indexes 0 and 6 are "y", mirroring iPrimaryKey; the trailing empty entry makes
     * isPrimaryKey(7) return false instead of throwing.
     */
    public static final String sIsPrimaryKey[] = {"y", "n", "n", "n", "n", "n", "y", ""};

    private String resourceId = null;
    private String physicalName = null;
    private String logicalName = null;
    private String resourceType = null;
    private byte[] meta = null;
    private byte[] content = null;
    private String historyId = null;

    public SvrResourceVO() {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    public AbstractVO tempVO() {
        return new SvrResourceVO();
    }

    public AbstractVL tempVL() {
        return new SvrResourceVL();
    }

    @Override
    public boolean isPrimaryKey(int piIdx) {
        return sIsPrimaryKey[piIdx].equals("y");
    }

    /*****************************************************
     * setter, getter method 생성
     *****************************************************/
    public void setResourceId(String pResourceId) {
        this.resourceId = pResourceId;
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
     * Stores the caller's array reference without copying, so later changes to that array show
     * through getMeta and get(META); setContent does the same.
     */
    public void setMeta(byte[] pMeta) {
        this.meta = pMeta;
    }
    public void setContent(byte[] pContent) {
        this.content = pContent;
    }
    public void setHistoryId(String pHistoryId) {
        this.historyId = pHistoryId;
    }

    public String getResourceId() {
        return this.resourceId;
    }
    public String getPhysicalName() {
        return this.physicalName;
    }
    public String getLogicalName() {
        return this.logicalName;
    }
    public String getResourceType() {
        return this.resourceType;
    }

    public byte[] getMeta() {
        return this.meta;
    }

    public byte[] getContent() {
        return this.content;
    }

    public String getHistoryId() {
        return this.historyId;
    }

    /**
     * Indexes 0 to 6 map to the getters; any other index falls to the inherited _get.
     */
    @Override
    public Object get(int piIdx) {
        switch (piIdx) {
            case RESOURCE_ID:
                return getResourceId();
            case PHYSICAL_NAME:
                return getPhysicalName();
            case LOGICAL_NAME:
                return getLogicalName();
            case RESOURCE_TYPE:
                return getResourceType();
            case META:
                return getMeta();
            case CONTENT:
                return getContent();
            case HISTORY_ID:
                return getHistoryId();
            default:
                return _get(piIdx);
        }
    }

    /**
     * Casts poValue to the column's Java type, so a value of the wrong type throws
     * ClassCastException while null is stored as is; indexes outside 0 to 6 go to the inherited
     * _set.
     */
    public void set(int piIdx, Object poValue) {
        switch (piIdx) {
            case RESOURCE_ID:
                setResourceId((String) poValue);
                break;
            case PHYSICAL_NAME:
                setPhysicalName((String) poValue);
                break;
            case LOGICAL_NAME:
                setLogicalName((String) poValue);
                break;
            case RESOURCE_TYPE:
                setResourceType((String) poValue);
                break;
            case META:
                setMeta((byte[]) poValue);
                break;
            case CONTENT:
                setContent((byte[]) poValue);
                break;
            case HISTORY_ID:
                setHistoryId((String) poValue);
                break;
            default:
                _set(piIdx, poValue);
        }
    }

    /**
     * Returns cloneCount null slots whose runtime type is SvrResourceVO[], so storing any other
     * AbstractVO subclass in it throws ArrayStoreException.
     */
    public AbstractVO[] newVO(int cloneCount) {
        return new SvrResourceVO[cloneCount];
    }
}
