/*
 * Holds one build-version record of five string columns: the build number, a job name, that job's
 * build number, a commit version and a build status. Columns are reached by named accessors or by
 * index 0 to 4, with sFieldName, byteFieldType and sIsPrimaryKey aligned on that index. The
 * constructor passes the tables and iPrimaryKey to AbstractVO. get and set dispatch an index to
 * its accessor, and any other index to _get or _set.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class BuildVersionInfoVO extends AbstractVO implements BusinessObject
{
	private static final long serialVersionUID = 1L;
	public static final int BUILD_NUMBER = 0;
	public static final int JENKINS_JOB_NAME = 1;
	public static final int JOB_BUILD_NUMBER = 2;
	public static final int SCM_COMMIT_VERSION = 3;
	public static final int BUILD_STATUS = 4;
	
	public static final int iSize = 5;

	public static final String[] sFieldName = {"BUILD_NUMBER", "JENKINS_JOB_NAME", "JOB_BUILD_NUMBER", "SCM_COMMIT_VERSION", "BUILD_STATUS"};

	/**
	 * BUILD_NUMBER is the key column in both descriptions here, since iPrimaryKey lists index 0
	 * and sIsPrimaryKey[0] is "y".
	 */
	public static final int[] iPrimaryKey = {0};
	public static final byte[] byteFieldType = {11, 11, 11, 11, 11};
	/**
	 * Has six entries for five columns. isPrimaryKey(0) is true, indexes 1 to 5 give false, and 6
	 * or more throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] sIsPrimaryKey = {"y","n","n","n","n",""};

	private String		buildNumber = null;
	private String		jenkinsJobName = null;
	private String		jobBuildNumber = null;
	private String		scmCommitVersion = null;
	private String		buildStatus = null;


	public BuildVersionInfoVO()
	{
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	public AbstractVO tempVO() { return new BuildVersionInfoVO();}
	public AbstractVL	tempVL() 												{ return new BuildVersionInfoVL(); }
	
	@Override
	public boolean isPrimaryKey(int piIdx) {
		// Matches only the exact string "y", so the result depends solely on this class's
		// sIsPrimaryKey and not on iPrimaryKey.
		return (sIsPrimaryKey[piIdx].equals("y"))?true:false;
	}

	public String getBuildNumber() {
		return buildNumber;
	}
	public void setBuildNumber(String buildNumber) {
		this.buildNumber = buildNumber;
	}
	public String getJenkinsJobName() {
		return jenkinsJobName;
	}
	public void setJenkinsJobName(String jenkinsJobName) {
		this.jenkinsJobName = jenkinsJobName;
	}
	public String getJobBuildNumber() {
		return jobBuildNumber;
	}
	public void setJobBuildNumber(String jobBuildNumber) {
		this.jobBuildNumber = jobBuildNumber;
	}
	public String getScmCommitVersion() {
		return scmCommitVersion;
	}
	public void setScmCommitVersion(String scmCommitVersion) {
		this.scmCommitVersion = scmCommitVersion;
	}
	public String getBuildStatus() {
		return buildStatus;
	}
	public void setBuildStatus(String buildStatus) {
		this.buildStatus = buildStatus;
	}

	
	@Override
	public Object get(int piIdx) {
		
		switch (piIdx) {
		case BUILD_NUMBER :
			return getBuildNumber();
		case JENKINS_JOB_NAME :
			return getJenkinsJobName();
		case JOB_BUILD_NUMBER :
			return getJobBuildNumber();
		case SCM_COMMIT_VERSION :
			return getScmCommitVersion();
		case BUILD_STATUS :
			return getBuildStatus();
		default :
			return _get(piIdx);
		}
	}

	public void set(int piIdx, Object poValue) {

		switch (piIdx) {
		case BUILD_NUMBER :
			// Null or a String is accepted, and other types throw ClassCastException.
			setBuildNumber((String)poValue);
			break;
		case JENKINS_JOB_NAME :
			setJenkinsJobName((String)poValue);
			break;
		case JOB_BUILD_NUMBER :
			setJobBuildNumber((String)poValue);
			break;
		case SCM_COMMIT_VERSION :
			setScmCommitVersion((String)poValue);
			break;
		case BUILD_STATUS :
			setBuildStatus((String)poValue);
			break;
			
		default :
			_set(piIdx, poValue);
			break;
		}		
	}
	
	/**
	 * A length of zero gives an empty array, and a negative length throws
	 * NegativeArraySizeException.
	 */
	public AbstractVO[] newVO(int piSize) {
		return new BuildVersionInfoVO[piSize];
	}
}
