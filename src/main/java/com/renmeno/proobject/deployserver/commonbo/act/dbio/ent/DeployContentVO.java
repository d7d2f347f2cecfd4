/*
 * Holds one deploy content row: RESOURCE_ID, PHYSICAL_NAME and RESOURCE_TYPE as Strings plus META
 * as a byte[]. The index constants select columns in get and set and match the order of
 * sFieldName, byteFieldType and sIsPrimaryKey. The constructor and isPrimaryKey read those tables,
 * and other indexes go to the inherited _get and _set.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeployContentVO extends AbstractVO implements BusinessObject {

  private static final long serialVersionUID = 8189634456622563138L;

  public final static int RESOURCE_ID = 0;
  public final static int PHYSICAL_NAME = 1;
  public final static int RESOURCE_TYPE = 2;
  public final static int META = 3;

  public final static int iSize = 4;

  public final static String[] sFieldName = {"RESOURCE_ID", "PHYSICAL_NAME", "RESOURCE_TYPE", "META"};
  /**
   * RESOURCE_ID alone forms the key, matching its "y" in sIsPrimaryKey.
   */
  public final static int[] iPrimaryKey = {RESOURCE_ID};
  public final static byte[] byteFieldType =
      {11, 11, 11, 26};
  /**
   * Five entries for four columns. isPrimaryKey(4) hits the trailing empty string and returns
   * false, and index 5 throws ArrayIndexOutOfBoundsException.
   */
  public final static String[] sIsPrimaryKey = {"y", "n", "n", "n", ""};

  private String resourceId = null;
  private String physicalName = null;
  private String resourceType = null;
  private byte[] meta = null;

  public DeployContentVO() {
    super(iSize, sFieldName, byteFieldType, iPrimaryKey);
  }

  public AbstractVO tempVO() {
    return new DeployContentVO();
  }

  public AbstractVL tempVL() {
    return new DeployContentVL();
  }

  public boolean isPrimaryKey(int piIdx) {
    return (sIsPrimaryKey[piIdx].equals("y")) ? true : false;
  }

  public String getResourceId() {
    return resourceId;
  }

  public void setResourceId(String resourceId) {
    this.resourceId = resourceId;
  }

  public String getPhysicalName() {
    return physicalName;
  }

  public void setPhysicalName(String physicalName) {
    this.physicalName = physicalName;
  }

  public String getResourceType() {
    return resourceType;
  }

  public void setResourceType(String resourceType) {
    this.resourceType = resourceType;
  }

  /**
   * Returns the stored array itself, not a copy, and setMeta keeps the caller's array the same
   * way.
   */
  public byte[] getMeta() {
    return meta;
  }

  public void setMeta(byte[] meta) {
    this.meta = meta;
  }

  public Object get(int piIdx) {
    switch (piIdx) {
      case RESOURCE_ID:
        return (Object) getResourceId();
      case PHYSICAL_NAME:
        return (Object) getPhysicalName();
      case RESOURCE_TYPE:
        return (Object) getResourceType();
      case META:
        return (Object) getMeta();
      default:
        return _get(piIdx);
    }
  }

  /**
   * META expects a byte[] and the rest expect Strings. A wrong type throws ClassCastException, and
   * null clears the column.
   */
  public void set(int piIdx, Object poValue) {
    switch (piIdx) {
      case RESOURCE_ID:
        setResourceId((String) poValue);
        break;
      case PHYSICAL_NAME:
        setPhysicalName((String) poValue);
        break;
      case RESOURCE_TYPE:
        setResourceType((String) poValue);
        break;
      case META:
        setMeta((byte[]) poValue);
        break;
      default:
        _set(piIdx, poValue);
    }
  }

  /**
   * Returns an array of cloneCount null slots.
   */
  public AbstractVO[] newVO(int cloneCount) {
    return new DeployContentVO[cloneCount];
  }
}
