/*
 * Holds one application configuration entry: a resource id plus one property key and value, all
 * Strings. Index constants 0 to 2 select columns in get and set and line up with sFieldName,
 * byteFieldType and sIsPrimaryKey. The constructor passes the first two of those tables, with
 * iPrimaryKey, to AbstractVO. Other indexes fall through to the inherited _get and _set.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeployAppConfigInfoVO extends AbstractVO implements BusinessObject {

  private static final long serialVersionUID = -359147611722909889L;

  public final static int APP_RESOURCE_ID = 0;
  public final static int PROPERTY_KEY = 1;
  public final static int PROPERTY_VALUE = 2;
  public final static int iSize = 3;

  public final static String[] sFieldName = {"APP_RESOURCE_ID", "PROPERTY_KEY", "PROPERTY_VALUE"};
  /**
   * Only APP_RESOURCE_ID is listed as the key, matching the single "y" in sIsPrimaryKey.
   */
  public final static int[] iPrimaryKey = {APP_RESOURCE_ID};
  public final static byte[] byteFieldType = {11, 11, 11};
  /**
   * One entry longer than iSize. isPrimaryKey(3) reads the trailing empty string and returns
   * false, while index 4 throws ArrayIndexOutOfBoundsException.
   */
  public final static String[] sIsPrimaryKey = {"y", "n", "n", ""};

  private String appResourceId = null;
  private String propertyKey = null;
  private String propertyValue = null;

  public DeployAppConfigInfoVO() {
    super(iSize, sFieldName, byteFieldType, iPrimaryKey);
  }

  public AbstractVO tempVO() {
    return new DeployAppConfigInfoVO();
  }

  public AbstractVL tempVL() {
    return new DeployAppConfigInfoVL();
  }

  public boolean isPrimaryKey(int piIdx) {
    return (sIsPrimaryKey[piIdx].equals("y")) ? true : false;
  }

  public String getAppResourceId() {
    return appResourceId;
  }

  public void setAppResourceId(String appResourceId) {
    this.appResourceId = appResourceId;
  }

  public String getPropertyKey() {
    return propertyKey;
  }

  public void setPropertyKey(String key) {
    this.propertyKey = key;
  }

  public String getPropertyValue() {
    return propertyValue;
  }

  public void setPropertyValue(String value) {
    this.propertyValue = value;
  }

  public Object get(int piIdx) {
    switch (piIdx) {
      case APP_RESOURCE_ID:
        return (Object) getAppResourceId();
      case PROPERTY_KEY:
        return (Object) getPropertyKey();
      case PROPERTY_VALUE:
        return (Object) getPropertyValue();
      default:
        return _get(piIdx);
    }
  }

  /**
   * Casts every known column to String, so a non-String value throws ClassCastException.
   */
  public void set(int piIdx, Object poValue) {
    switch (piIdx) {
      case APP_RESOURCE_ID:
        setAppResourceId((String) poValue);
        break;
      case PROPERTY_KEY:
        setPropertyKey((String) poValue);
        break;
      case PROPERTY_VALUE:
        setPropertyValue((String) poValue);
        break;
      default:
        _set(piIdx, poValue);
    }
  }

  /**
   * Returns an array of cloneCount null slots.
   */
  public AbstractVO[] newVO(int cloneCount) {
    return new DeployAppConfigInfoVO[cloneCount];
  }
}
