/*
 * Carries the version number of the global deploy record as a two-column value object for the
 * AbstractVO base, with the key column fixed to a constant identifier. Index-based get and set
 * convert the numeric column to and from a String, so generic code that moves field values as
 * strings can round-trip it. The typed accessors use a long directly.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;

public class GlobalDeployVersionVO extends AbstractVO {

	private static final long serialVersionUID = -8043473659968273200L;
	
	// Attributes ---------------------------------------------------------------
	public final static int GLOBAL_DEPLOY_VERSION = 0;
	public final static int VERSION_NUMBER        = 1;
	
	// Constants ----------------------------------------------------------------
	public final static int iSize = 2;
	public final static String [] sFieldName     = {"GLOBAL_DEPLOY_VERSION"      ,"VERSION_NUMBER"};
	public final static int    [] iPrimaryKey    = {GLOBAL_DEPLOY_VERSION};
	public final static byte   [] byteFieldType  = {11                           ,8};
	public final static String [] sIsPrimaryKey  = {"y"                          ,"n", ""};

	// JavaBeans Structured Data ------------------------------------------------
	private String 		globalDeployVersion    = "GLOBAL_DEPLOY_VERSION_ID";
	/**
	 * Stays -1 until a value arrives through setVersionNumber or set.
	 */
	private long 			versionNumber		   = -1;
	
	// Constructors -------------------------------------------------------------
	/** Creates new instance */
	public GlobalDeployVersionVO() {
		super (iSize, sFieldName, byteFieldType, iPrimaryKey);
	}
	
	/**
	 * Method for creation.
	 * @return Instance of object
	 */
	public AbstractVO tempVO() {
		return new GlobalDeployVersionVO();
	}

	public AbstractVL tempVL() {
		return new GlobalDeployVersionVL();
	}
	
    /**
     * Methods that return Primary Key information.
     * @param piIdx	Index of field
     * @return boolean Primary Key or not.
     */
    public boolean isPrimaryKey(int piIdx) {
        return sIsPrimaryKey[piIdx].equals("y") ? true : false;
    }
    
    // Property Method ----------------------------------------------------------
	public String 		getGlobaldeployversion()                { return globalDeployVersion;  }
	
	public long 	  		getVersionNumber()          { return versionNumber;          }
					  
		
	public void 	setVersionNumber(long versionNumber)          { this.versionNumber = versionNumber;          }

	/**
	 * Method to get attributes.
	 * @param piIdx	Index of field
	 * @return Object attributes
	 */
	public Object get(int piIdx) {
		switch (piIdx) {
  			case GLOBAL_DEPLOY_VERSION          : return getGlobaldeployversion();
  			// Returned as a String, for example 42 becomes "42", which is the form set parses
  			// back.
  			case VERSION_NUMBER          : return String.valueOf(getVersionNumber());
			default                     : return _get(piIdx);
		}
	}

	public void set(int piIdx, Object poValue) {
		switch (piIdx) {
			// Writes to the key column are dropped, so the constant identifier is kept.
			case GLOBAL_DEPLOY_VERSION          :break;
			// poValue must be a String of decimal digits: "7" sets 7, null or "abc" throw
			// NumberFormatException, and a non-String throws ClassCastException.
			case VERSION_NUMBER          : setVersionNumber(Long.parseLong((String)poValue));break;
			default                     : _set(piIdx, poValue);break;
		}
	}

	
	@Override
	public AbstractVO[] newVO(int cloneCount) {
			return new GlobalDeployVersionVO[cloneCount];
	}
}
