/*
 * Holds one build-version row as five String columns, reached either by typed getters and setters
 * or by index through get and set. The index constants, sFieldName, byteFieldType and
 * sIsPrimaryKey are parallel tables. The constructor hands the first three to AbstractVO, while
 * isPrimaryKey reads the last. Indexes outside 0 to 4 go to the inherited _get and _set.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class BuildVersionInfoVO extends AbstractVO implements BusinessObject {

  private static final long serialVersionUID = 1L;

  /**
   * Each constant is the position of its column in every table below and in the get/set switches.
   * iSize is their count, 5.
   */
  public final static int BUILD_NUMBER = 0;
  public final static int JENKINS_JOB_NAME = 1;
  public final static int JOB_BUILD_NUMBER = 2;
  public final static int SCM_COMMIT_VERSION = 3;
  public final static int BUILD_STATUS = 4;
  public final static int iSize = 5;

  /**
   * Names are in index order; for example SCM_COMMIT_VERSION is entry 3, matching the constant of
   * that value.
   */
  public final static String[] sFieldName = {"BUILD_NUMBER", "JENKINS_JOB_NAME", "JOB_BUILD_NUMBER", "SCM_COMMIT_VERSION",
      "BUILD_STATUS"};
  public final static int[] iPrimaryKey = {BUILD_NUMBER};
  public final static byte[] byteFieldType = {11, 11, 11, 11, 11};
  /**
   * Has iSize + 1 entries, and the last one is empty. Only BUILD_NUMBER, which iPrimaryKey names,
   * is "y".
   */
  public final static String[] sIsPrimaryKey = {"y", "n", "n", "n", "n", ""};

  private String buildNumber = null;
  private String jenkinsJobName = null;
  private String jobBuildNumber = null;
  private String scmCommitVersion = null;
  private String buildStatus = null;

  /**
   * All five columns start null until set.
   */
  public BuildVersionInfoVO() {
    super(iSize, sFieldName, byteFieldType, iPrimaryKey);
  }

  public AbstractVO tempVO() {
    return new BuildVersionInfoVO();
  }

  public AbstractVL tempVL() {
    return new BuildVersionInfoVL();
  }

  /**
   * Compares the table entry with "y". isPrimaryKey(0) is true, index 5 reads the trailing empty
   * entry and gives false, and 6 or above throws ArrayIndexOutOfBoundsException.
   */
  public boolean isPrimaryKey(int piIdx) {
    return (sIsPrimaryKey[piIdx].equals("y")) ? true : false;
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

  public Object get(int piIdx) {
    switch (piIdx) {
      case BUILD_NUMBER:
        return (Object) getBuildNumber();
      case JENKINS_JOB_NAME:
        return (Object) getJenkinsJobName();
      case JOB_BUILD_NUMBER:
        return (Object) getJobBuildNumber();
      case SCM_COMMIT_VERSION:
        return (Object) getScmCommitVersion();
      case BUILD_STATUS:
        return (Object) getBuildStatus();
      default:
        return _get(piIdx);
    }
  }

  /**
   * Each known index casts to String, so a non-String value throws ClassCastException while null
   * clears the column.
   */
  public void set(int piIdx, Object poValue) {
    switch (piIdx) {
      case BUILD_NUMBER:
        setBuildNumber((String) poValue);
        break;
      case JENKINS_JOB_NAME:
        setJenkinsJobName((String) poValue);
        break;
      case JOB_BUILD_NUMBER:
        setJobBuildNumber((String) poValue);
        break;
      case SCM_COMMIT_VERSION:
        setScmCommitVersion((String) poValue);
        break;
      case BUILD_STATUS:
        setBuildStatus((String) poValue);
        break;
      default:
        _set(piIdx, poValue);
    }
  }

  /**
   * Returns an array of cloneCount null slots typed as this class.
   */
  public AbstractVO[] newVO(int cloneCount) {
    return new BuildVersionInfoVO[cloneCount];
  }

}
