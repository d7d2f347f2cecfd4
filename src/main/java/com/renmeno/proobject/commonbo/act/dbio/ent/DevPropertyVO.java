/*
 * Holds one row of an eighteen-column record keyed by RESOURCE_ID and SEQ, so that the AbstractVO
 * base can read and write it by column index. The static tables describe the columns in index
 * order: their names, type codes and key flags. The constructor hands the column count, names,
 * types and key positions to the base class, so the constants, the tables and both switch
 * statements must stay aligned. Generic code reaches values through get and set with an index, and
 * these forward to the named accessors. tempVO, tempVL and newVO give the base class fresh rows, a
 * fresh list and typed arrays of this type.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevPropertyVO extends AbstractVO implements BusinessObject {

	private static final long serialVersionUID = 4701753194434106272L;

	/**
	 * Column indices used by get, set and the static tables. Each must equal the position of its
	 * name in sFieldName and of its entries in byteFieldType and sIsPrimaryKey. The values run
	 * from 0 to 17 without gaps, so that iSize covers all of them.
	 */
	public static final int RESOURCE_ID    = 0;
    public static final int SEQ            = 1;
    public static final int FIELD_TYPE     = 2;
    public static final int PHYSICAL_NAME  = 3;
    public static final int LOGICAL_NAME   = 4;
    public static final int INCLUDE        = 5;
    public static final int NODE_TYPE      = 6;
    public static final int META_ID        = 7;
    public static final int REFERENCE_ID   = 8;
    public static final int REVISION       = 9;
    public static final int LENGTH         = 10;
    public static final int ARRAY          = 11;
    public static final int COMMENTS       = 12;
    public static final int IS_KEY         = 13;
    public static final int IS_INDEX       = 14;
    public static final int ALLOW_NULL     = 15;
    public static final int DB_TYPE        = 16;
    public static final int DEFAULT_VALUE  = 17;

    /**
     * Column count passed to the base class; it equals the length of sFieldName and of
     * byteFieldType (18). Adding a column means raising it, extending each table and adding a case
     * to both switches.
     */
    public static final int     iSize = 18;
    public static final String[] sFieldName = {
    	"RESOURCE_ID",
    	"SEQ",
    	"FIELD_TYPE",
    	"PHYSICAL_NAME",
    	"LOGICAL_NAME",
    	"INCLUDE",
    	"NODE_TYPE",
    	"META_ID",
    	"REFERENCE_ID",
    	"REVISION",
    	"LENGTH",
    	"ARRAY",
    	"COMMENTS",
    	"IS_KEY",
    	"IS_INDEX",
    	"ALLOW_NULL",
    	"DB_TYPE",
    	"DEFAULT_VALUE"
    	};
    /**
     * Positions of the key columns, RESOURCE_ID (0) and SEQ (1). They must agree with the "y"
     * entries of sIsPrimaryKey.
     */
    public static final int[] iPrimaryKey = {0,1};
    /**
     * Type code per column in index order; all 18 columns carry the same code, and all of them are
     * held in String fields.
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
	 * Per-column key flag read by isPrimaryKey: "y" at 0 and 1 and "n" for columns 2 to 17. A
	 * trailing empty entry at index 18 gives the array 19 slots for 18 columns.
	 */
	public static final String[] sIsPrimaryKey = {
		"y", "y", "n", "n",
		"n", "n", "n", "n",
		"n", "n", "n", "n",
		"n", "n", "n", "n",
		"n", "n", ""
	} ;

    private String resourceId;
    private String seq;
    private String fieldType;
    private String physicalName;
    private String logicalName;
    private String include;
    private String nodeType;
    private String metaId;
    private String referenceId;
    private String revision;
    private String length;
    private String array;
    private String comments;
    /**
     * No column constant and no case in get or set refers to point or prtOrder. Within this class
     * they are read and written only through their named accessors.
     */
    private String point;
    private String isKey;
    private String isIndex;
    private String allowNull;
    private String dbType;
    private String prtOrder;
    private String defaultValue;

    /**
     * Every field starts at null, so get returns null for each of the 18 column indices until
     * something is stored.
     */
    public DevPropertyVO()
	{
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);

        this.resourceId = null;
        this.seq = null;
        this.fieldType = null;
        this.physicalName = null;
        this.logicalName = null;
        this.include = null;
        this.nodeType = null;
        this.metaId = null;
        this.referenceId = null;
        this.revision = null;
        this.length = null;
        this.array = null;
        this.comments = null;
        this.point = null;
        this.isKey = null;
        this.isIndex = null;
        this.allowNull = null;
        this.dbType = null;
        this.prtOrder = null;
        this.defaultValue = null;
	}

    /**
     * Factory the base class can call for a blank row of this type; each call returns a new
     * instance.
     */
    public AbstractVO tempVO()
    {
        return new DevPropertyVO();
	}

	/**
	 * Returns a new DevPropertyVL, the list type paired with this row.
	 */
	public AbstractVL tempVL()
	{
		return new DevPropertyVL();
	}

	/**
	 * Compares the flag at the given column index with "y". Index 0 or 1 returns true, and 2 to 18
	 * return false (18 holds the empty entry). A negative index or one above 18 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public boolean isPrimaryKey(int piIdx)
	{
		return sIsPrimaryKey[piIdx].equals("y") ;
	}

    public void setResourceId(String pResourceId) {
        this.resourceId = pResourceId;
    }

    public void setSeq(String pSeq) {
        this.seq = pSeq;
    }

    public void setFieldType(String pFieldType) {
        this.fieldType = pFieldType;
    }

    public void setPhysicalName(String pPhysicalName) {
        this.physicalName = pPhysicalName;
    }

    public void setLogicalName(String pLogicalName) {
        this.logicalName = pLogicalName;
    }

    public void setInclude(String pInclude) {
        this.include = pInclude;
    }

    public void setNodeType(String pNodeType) {
        this.nodeType = pNodeType;
    }

    public void setMetaId(String pMetaId) {
        this.metaId = pMetaId;
    }

    public void setReferenceId(String pReferenceId) {
        this.referenceId = pReferenceId;
    }

    public void setRevision(String pRevision) {
        this.revision = pRevision;
    }

    public void setLength(String pLength) {
        this.length = pLength;
    }

    public void setArray(String pArray) {
        this.array = pArray;
    }

    public void setComments(String pComments) {
        this.comments = pComments;
    }

    public void setPoint(String pPoint) {
        this.point = pPoint;
    }

    public void setIsKey(String pIsKey) {
        this.isKey = pIsKey;
    }

    public void setIsIndex(String pIsIndex) {
        this.isIndex = pIsIndex;
    }

    public void setAllowNull(String pAllowNull) {
        this.allowNull = pAllowNull;
    }

    public void setDbType(String pDbType) {
        this.dbType = pDbType;
    }

    public void setPrtOrder(String pPrtOrder) {
        this.prtOrder = pPrtOrder;
    }

    public void setDefaultValue(String pDefaultValue) {
        this.defaultValue = pDefaultValue;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public String getSeq() {
        return this.seq;
    }

    public String getFieldType() {
        return this.fieldType;
    }

    public String getPhysicalName() {
        return this.physicalName;
    }

    public String getLogicalName() {
        return this.logicalName;
    }

    public String getInclude() {
        return this.include;
    }

    public String getNodeType() {
        return this.nodeType;
    }

    public String getMetaId() {
        return this.metaId;
    }

    public String getReferenceId() {
        return this.referenceId;
    }

    public String getRevision() {
        return this.revision;
    }

    public String getLength() {
        return this.length;
    }

    public String getArray() {
        return this.array;
    }

    public String getComments() {
        return this.comments;
    }

    public String getPoint() {
        return this.point;
    }

    public String getIsKey() {
        return this.isKey;
    }

    public String getIsIndex() {
        return this.isIndex;
    }

    public String getAllowNull() {
        return this.allowNull;
    }

    public String getDbType() {
        return this.dbType;
    }

    public String getPrtOrder() {
        return this.prtOrder;
    }

    public String getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Maps a column index to its getter; for example, get(3) returns getPhysicalName(). Any index
     * without a case, including negatives and values from 18 up, goes to the base class's _get.
     */
    public Object get(int piIdx)
    {
        switch (piIdx)
        {
            case RESOURCE_ID: return getResourceId();
            case SEQ: return getSeq();
            case FIELD_TYPE: return getFieldType();
            case PHYSICAL_NAME: return getPhysicalName();
            case LOGICAL_NAME: return getLogicalName();
            case INCLUDE: return getInclude();
            case NODE_TYPE: return getNodeType();
            case META_ID: return getMetaId();
            case REFERENCE_ID: return getReferenceId();
            case REVISION: return getRevision();
            case LENGTH: return getLength();
            case ARRAY: return getArray();
            case COMMENTS: return getComments();
            case IS_KEY: return getIsKey();
            case IS_INDEX: return getIsIndex();
            case ALLOW_NULL: return getAllowNull();
            case DB_TYPE: return getDbType();
            case DEFAULT_VALUE: return getDefaultValue();
            default : return _get(piIdx);
        }
    }

    /**
     * Writes a column by index through its setter. The (String) cast lets null through but throws
     * ClassCastException for any other non-String value. Indices without a case go to the base
     * class's _set.
     */
    public void set(int piIdx, Object poValue)
    {
        switch (piIdx)
        {
            case RESOURCE_ID : setResourceId((String)poValue); break;
            case SEQ : setSeq((String)poValue); break;
            case FIELD_TYPE : setFieldType((String)poValue); break;
            case PHYSICAL_NAME : setPhysicalName((String)poValue); break;
            case LOGICAL_NAME : setLogicalName((String)poValue); break;
            case INCLUDE : setInclude((String)poValue); break;
            case NODE_TYPE : setNodeType((String)poValue); break;
            case META_ID : setMetaId((String)poValue); break;
            case REFERENCE_ID : setReferenceId((String)poValue); break;
            case REVISION : setRevision((String)poValue); break;
            case LENGTH : setLength((String)poValue); break;
            case ARRAY : setArray((String)poValue); break;
            case COMMENTS : setComments((String)poValue); break;
            case IS_KEY : setIsKey((String)poValue); break;
            case IS_INDEX : setIsIndex((String)poValue); break;
            case ALLOW_NULL : setAllowNull((String)poValue); break;
            case DB_TYPE : setDbType((String)poValue); break;
            case DEFAULT_VALUE : setDefaultValue((String)poValue); break;
            default : _set(piIdx, poValue);
        }
    }

    /**
     * Creates a typed array of the given length whose slots all start null; a negative count
     * throws NegativeArraySizeException.
     */
    public AbstractVO[] newVO(int cloneCount)
	{
		return new DevPropertyVO[cloneCount];
	}
}
