/*
 * Holds one key/value row of deploy system configuration and exposes it both through typed getters
 * and setters and through index-based get and set. The AbstractVO base works with the static
 * field-name, field-type and primary-key arrays passed to its constructor. The index constants
 * select positions in those arrays, so they must stay in step with sFieldName. tempVO, tempVL and
 * newVO let generic code create matching instances, lists and arrays without knowing the concrete
 * type.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeploySystemConfigInfoVO extends AbstractVO implements BusinessObject {

	private static final long serialVersionUID = 8473219303561421883L;

	// Attributes ---------------------------------------------------------------

	public final static int PROPERTY_KEY    =  0;
	public final static int PROPERTY_VALUE  =  1;
	
	// Constants ----------------------------------------------------------------

	public final static int iSize = 2;
	public final static String [] sFieldName     = {"PROPERTY_KEY", "PROPERTY_VALUE"}; 
	/**
	 * Only index 0, the key column, is listed, and sIsPrimaryKey marks the same column with "y".
	 */
	public final static int    [] iPrimaryKey    = {PROPERTY_KEY};
	public final static byte   [] byteFieldType  = {11, 11, 11};
	public final static String [] sIsPrimaryKey  = {"y", "n", ""};

	// JavaBeans Structured Data ------------------------------------------------

	private String propertyKey  = null;
	private String propertyValue  = null;

	// Constructors -------------------------------------------------------------

	public DeploySystemConfigInfoVO() {
		super (iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	// String Method ------------------------------------------------------------

	@Override
    public AbstractVO tempVO() {
		return new DeploySystemConfigInfoVO();
	}

	@Override
    public AbstractVL tempVL() {
		return new DeploySystemConfigInfoVL();
	}

	@Override
    public boolean isPrimaryKey(int piIdx) {
		// piIdx must lie within sIsPrimaryKey, or an ArrayIndexOutOfBoundsException is thrown; for
		// example 0 gives true and 1 gives false.
		return sIsPrimaryKey[piIdx].equals("y") ? true : false;
	}

	// Property Method ----------------------------------------------------------

    public String getPropertyKey()           { return propertyKey; }
    public void   setPropertyKey(String key) { this.propertyKey = key; }

    public String getPropertyValue()           { return propertyValue; }
    public void   setPropertyValue(String value) { this.propertyValue = value; }

    @Override
	public Object get(int piIdx) {
		switch (piIdx) {
        case PROPERTY_KEY   : return getPropertyKey();
        case PROPERTY_VALUE : return getPropertyValue();
		// Indexes other than the two columns go to the base class's _get.
		default                     : return _get(piIdx);
		}
	}

	@Override
	public void set(int piIdx, Object poValue) {
		switch (piIdx) {
			// poValue must be a String or null; any other type throws ClassCastException here.
			case PROPERTY_KEY   : setPropertyKey((String)poValue);break;
			case PROPERTY_VALUE : setPropertyValue((String)poValue);break;
			default                     : _set(piIdx, poValue);break;
		}
	}

	@Override
	public AbstractVO[] newVO(int cloneCount) {
		return new DeploySystemConfigInfoVO[cloneCount];
	}

}
