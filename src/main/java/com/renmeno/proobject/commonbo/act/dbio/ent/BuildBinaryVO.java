/*
 * Holds one build-binary record of seven columns: five text values and two byte arrays. Fields are
 * reached either through named getters and setters or by position through get and set. Those
 * positions come from the index constants, and they must line up with the parallel tables
 * sFieldName, byteFieldType and sIsPrimaryKey. The base class receives these tables through the
 * constructor and hands out new instances through tempVO and tempVL.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class BuildBinaryVO extends AbstractVO implements BusinessObject {

	private static final long serialVersionUID = -7280801958406963352L;
	
	/**
	 * Column positions from 0 to 6, used by get, set and every parallel table, so reordering one
	 * means reordering them all.
	 */
	public static final int		PROJECT_NAME		= 0;
	public static final int		APP_RESOURCE_ID		= 1;
	public static final int		SG_RESOURCE_ID		= 2;
	public static final int     BUILD_NUMBER        = 3;
	public static final int     BUILD_FINISH_TIME   = 4;
	public static final int		SG_BINARY			= 5;
	public static final int		DTO_BINARY			= 6;
	/**
	 * Column count passed to the base constructor; it must equal the length of sFieldName.
	 */
	public static final int		iSize               = 7;

		
	/**
	 * Column names indexed by the constants above, so PROJECT_NAME at 0 maps to "PROJECT_NAME".
	 */
	public static final String[] sFieldName = {
			"PROJECT_NAME",
			"APP_RESOURCE_ID",
			"SG_RESOURCE_ID",
			"BUILD_NUMBER",
			"BUILD_FINISH_TIME",
			"SG_BINARY",
			"DTO_BINARY"
	};

	/**
	 * One-element array handed to the base constructor; nothing in this class assigns its slot.
	 */
	public static final int[]  iPrimaryKey = new int[1];
	/**
	 * Per-column type codes in the same order as sFieldName; the five String columns share one
	 * code and the two byte[] columns share another.
	 */
	public static final byte[] byteFieldType = {
			11,     // PROJECT_NAME
			11,     // APP_RESOURCE_ID
			11,     // SG_RESOURCE_ID
			11,     // BUILD_NUMBER
			11,	    // BUILD_FINISH_TIME
			26,     // SG_BINARY
			26      // DTO_BINARY
	};

	/**
	 * Marks only PROJECT_NAME as key. The table has one more entry than there are columns, an
	 * empty string, so isPrimaryKey(7) returns false, while index 8 or above throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] sIsPrimaryKey = {
			"y",     // PROJECT_NAME
			"n",     // APP_RESOURCE_ID
			"n",     // SG_RESOURCE_ID
			"n",     // BUILD_NUMBER
			"n",     // BUILD_FINISH_TIME
			"n",     // SG_BINARY
			"n",     // DTO_BINARY
			""
	};

    private String projectName = null;
    private String appResourceId = null;
    private String sgResourceId = null;
    private String buildNumber = null;
    private String buildFinishTime = null;
    private byte[] sgBinary = null;
    private byte[] dtoBinary = null;


    public BuildBinaryVO() {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    public AbstractVO tempVO() {
        return new BuildBinaryVO();
    }


    public AbstractVL tempVL() {
        return new BuildBinaryVL();
    }

    /**
     * True only for an exact "y"; for example index 0 gives true and index 5 gives false.
     */
    public boolean isPrimaryKey(int index) {
        return sIsPrimaryKey[index].equals("y");
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAppResourceId() {
        return appResourceId;
    }

    public void setAppResourceId(String appResourceId) {
        this.appResourceId = appResourceId;
    }

    public String getSgResourceId() {
        return sgResourceId;
    }


    public void setSgResourceId(String sgResourceId) {
        this.sgResourceId = sgResourceId;
    }


    public byte[] getSgBinary() {
        return sgBinary;
    }


    public void setSgBinary(byte[] sgBinary) {
        this.sgBinary = sgBinary;
    }


    public byte[] getDtoBinary() {
        return dtoBinary;
    }


    public void setDtoBinary(byte[] dtoBinary) {
        this.dtoBinary = dtoBinary;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public String getBuildFinishTime() {
        return buildFinishTime;
    }

    public void setBuildFinishTime(String buildFinishTime) {
        this.buildFinishTime = buildFinishTime;
    }

    /**
     * Known positions map to the typed getters, and any other index goes to the base class's _get,
     * so there is no range check here.
     */
    public Object get(int index)    {
        switch(index) {
            case PROJECT_NAME:
                return getProjectName();
            case APP_RESOURCE_ID:
                return getAppResourceId();
            case SG_RESOURCE_ID:
                return getSgResourceId();
            case BUILD_NUMBER:
                return getBuildNumber();
            case BUILD_FINISH_TIME:
                return getBuildFinishTime();
            case SG_BINARY:
                return getSgBinary();
            case DTO_BINARY:
                return getDtoBinary();
            default:
                return _get(index);
        }
    }

    /**
     * Each value is cast to the column's Java type, so a wrong type, such as a String passed for
     * SG_BINARY, throws ClassCastException, while null passes through. Unknown indexes go to _set.
     */
    public void set(int index, Object value)    {
        switch(index) {
            case PROJECT_NAME:
                setProjectName((String)value);
                break;
            case APP_RESOURCE_ID:
                setAppResourceId((String)value);
                break;
            case SG_RESOURCE_ID:
                setSgResourceId((String)value);
                break;
            case BUILD_NUMBER:
                setBuildNumber((String)value);
                break;
            case BUILD_FINISH_TIME:
                setBuildFinishTime((String)value);
                break;
            case SG_BINARY:
                setSgBinary((byte[])value);
                break;
            case DTO_BINARY:
                setDtoBinary((byte[])value);
                break;
            default:
                _set(index, value);
        }
    }

    /**
     * Lets the base class build a correctly typed array of empty slots.
     */
    public AbstractVO[] newVO(int piSize)	{
        return new BuildBinaryVO[piSize];
    }

}
