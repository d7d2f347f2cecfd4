package com.renmeno.proobject.devserver.master.util;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;

import java.math.BigDecimal;

/**
 * The Class GlobalDeployVersionVO.
 */
public class GlobalDeployVersionVO extends AbstractVO {

	private static final long serialVersionUID = -8043473659968273200L;

	/**
	 * Field indexes used by get and set. They match the positions in sFieldName and byteFieldType.
	 */
	public static final int GLOBAL_DEPLOY_VERSION = 0;
	public static final int VERSION_NUMBER = 1;
    @Override
    public AbstractVL tempVL() {
    	return null;
    }
    /** The Constant iSize. */
    public static final int iSize = 2;
	/** The Constant sFieldName. */
	public static final String sFieldName[] = { "GLOBAL_DEPLOY_VERSION", "VERSION_NUMBER" };
	/** The Constant iPrimaryKey. */
	public static final int iPrimaryKey[] = new int[1];
	/** The Constant byteFieldType. */
	public static final byte byteFieldType[] = { 11, 8 };
	/** The Constant sIsPrimaryKey. */
	public static final String sIsPrimaryKey[] = { "y", "n",""};

	// primary key
	/** The global deploy version. */
	private String globalDeployVersion = "GLOBAL_DEPLOY_VERSION_ID";
	/** The version number. */
	private long versionNumber = -1;

	/**
	 * Instantiates a new global deploy version VO.
	 */
	public GlobalDeployVersionVO() {
		// iPrimaryKey is new int[1], so it holds {0} and marks GLOBAL_DEPLOY_VERSION as the key
		// column.
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
		
	}
	
	/* (non-Javadoc)
	 * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVO#tempVO()
	 */
	@Override
	public AbstractVO tempVO() {
		return new GlobalDeployVersionVO();
	}

	/* (non-Javadoc)
	 * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVO#isPrimaryKey(int)
	 */
	@Override
	public boolean isPrimaryKey(int piIdx) {
		// Only index 0 is marked "y". An index above 2 throws ArrayIndexOutOfBoundsException.
		return sIsPrimaryKey[piIdx].equals("y");
	}

	/**
	 * Gets the globaldeployversion.
	 *
	 * @return the globaldeployversion
	 */
	public String getGlobaldeployversion() {
		return globalDeployVersion;
	}

	/**
	 * Gets the version number.
	 *
	 * @return the version number
	 */
	public long getVersionNumber() {
		return versionNumber;
	}

	/**
	 * Sets the version number.
	 *
	 * @param versionNumber the new version number
	 */
	public void setVersionNumber(long versionNumber) {
		this.versionNumber = versionNumber;
	}


	/* (non-Javadoc)
	 * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVO#get(int)
	 */
	@Override
	public Object get(int piIdx) {
		switch (piIdx) {
		case 0:
			return getGlobaldeployversion();
		case 1:
			return getVersionNumber();
		default:
			return _get(piIdx);
		}
	}

	/* (non-Javadoc)
	 * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVO#set(int, java.lang.Object)
	 */
	@Override
	public void set(int piIdx, Object poValue) {
		switch (piIdx) {
		case 0:
			// The key value is fixed by its field initializer, so a value read for index 0 is
			// ignored.
			;
			break;
		case 1:
			// VERSION_NUMBER is a VARCHAR column, so the DB layer hands its text (a numeric column
			// would give a BigDecimal); either is read through BigDecimal. longValueExact throws
			// ArithmeticException on a fraction or a value outside long range.
			setVersionNumber(new BigDecimal(poValue.toString()).longValueExact());
			break;
		default:
			_set(piIdx, poValue);
		}
	}

	/* (non-Javadoc)
	 * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVO#newVO(int)
	 */
	@Override
	public AbstractVO[] newVO(int iNumOfInstance) {
		// Returns an array of nulls; no elements are created.
		return new GlobalDeployVersionVO[iNumOfInstance];
	}


}
