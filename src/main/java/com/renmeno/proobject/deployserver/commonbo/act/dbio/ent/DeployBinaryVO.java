/*
 * Holds one deployment row: two String identifiers, DEPLOY_ID and RESOURCE_ID, and eight byte[]
 * payload columns for the description, properties and several binaries. Typed getters and setters
 * and the index-based get and set reach the same fields. The index constants, sFieldName,
 * byteFieldType and sIsPrimaryKey are parallel tables, and the constructor hands three of them,
 * with iPrimaryKey, to AbstractVO. Indexes outside 0 to 9 fall through to the inherited _get and
 * _set.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeployBinaryVO extends AbstractVO implements BusinessObject {

  private static final long serialVersionUID = 8189634456622563138L;

  /**
   * Positions 0 to 9 must stay aligned with sFieldName, byteFieldType, sIsPrimaryKey and both
   * switches. Adding a column means extending all of them and raising iSize.
   */
  public final static int DEPLOY_ID = 0;
  public final static int RESOURCE_ID = 1;
  public final static int DEPLOY_DESCRIPTION = 2;
  public final static int PROPERTIES = 3;
  public final static int SG_BINARY = 4;
  public final static int DTO_BINARY = 5;
  public final static int RESOURCE_BINARY = 6;
  public final static int INJECTOR = 7;
  public final static int PROVIDER = 8;
  public final static int SO_EXECUTOR = 9;

  public final static int iSize = 10;

  public final static String[] sFieldName = {"DEPLOY_ID", "RESOURCE_ID", "DEPLOY_DESCRIPTION", "PROPERTIES", "SG_BINARY",
      "DTO_BINARY", "RESOURCE_BINARY", "INJECTOR", "PROVIDER", "SO_EXECUTOR"};
  public final static int[] iPrimaryKey = {DEPLOY_ID};
  /**
   * Holds one type code per column in index order, ten entries to match iSize.
   */
  public final static byte[] byteFieldType =
      {11, 11, 26, 26, 26,
          26, 26, 26, 26, 26};
  /**
   * Eleven entries, the last empty. Only DEPLOY_ID is "y", so isPrimaryKey(0) is true,
   * isPrimaryKey(10) is false and isPrimaryKey(11) throws ArrayIndexOutOfBoundsException.
   */
  public final static String[] sIsPrimaryKey = {"y", "n", "n", "n", "n", "n", "n", "n", "n", "n", ""};

  private String deployId = null;
  private String resourceId = null;
  /**
   * The byte[] fields store and return the caller's array itself, so changing that array
   * afterwards changes this row's content.
   */
  private byte[] deployDescription = null;
  private byte[] properties = null;
  private byte[] sgBinary = null;
  private byte[] dtoBinary = null;
  private byte[] resourceBinary = null;
  private byte[] injector = null;
  private byte[] provider = null;
  private byte[] soExecutor = null;

  /**
   * All ten columns start null.
   */
  public DeployBinaryVO() {
    super(iSize, sFieldName, byteFieldType, iPrimaryKey);
  }

  public AbstractVO tempVO() {
    return new DeployBinaryVO();
  }

  public AbstractVL tempVL() {
    return new DeployBinaryVL();
  }

  /**
   * Reads sIsPrimaryKey by index, so its result follows that table rather than iPrimaryKey.
   */
  public boolean isPrimaryKey(int piIdx) {
    return (sIsPrimaryKey[piIdx].equals("y")) ? true : false;
  }

  public String getDeployId() {
    return deployId;
  }

  public void setDeployId(String deployId) {
    this.deployId = deployId;
  }

  public String getResourceId() {
    return resourceId;
  }

  public void setResourceId(String resourceId) {
    this.resourceId = resourceId;
  }

  public byte[] getDeployDescription() {
    return deployDescription;
  }

  public void setDeployDescription(byte[] deployDescription) {
    this.deployDescription = deployDescription;
  }

  public byte[] getProperties() {
    return properties;
  }

  public void setProperties(byte[] properties) {
    this.properties = properties;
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

  public byte[] getResourceBinary() {
    return resourceBinary;
  }

  public void setResourceBinary(byte[] resourceBinary) {
    this.resourceBinary = resourceBinary;
  }

  public byte[] getInjector() {
    return injector;
  }

  public void setInjector(byte[] injector) {
    this.injector = injector;
  }

  public byte[] getProvider() {
    return provider;
  }

  public void setProvider(byte[] provider) {
    this.provider = provider;
  }

  public byte[] getSoExecutor() {
    return soExecutor;
  }

  public void setSoExecutor(byte[] soExecutor) {
    this.soExecutor = soExecutor;
  }

  /**
   * Callers get an Object and must cast by column: String for indexes 0 and 1, byte[] for 2 to 9.
   */
  public Object get(int piIdx) {
    switch (piIdx) {
      case DEPLOY_ID:
        return (Object) getDeployId();
      case RESOURCE_ID:
        return (Object) getResourceId();
      case DEPLOY_DESCRIPTION:
        return (Object) getDeployDescription();
      case PROPERTIES:
        return (Object) getProperties();
      case SG_BINARY:
        return (Object) getSgBinary();
      case DTO_BINARY:
        return (Object) getDtoBinary();
      case RESOURCE_BINARY:
        return (Object) getResourceBinary();
      case INJECTOR:
        return (Object) getInjector();
      case PROVIDER:
        return (Object) getProvider();
      case SO_EXECUTOR:
        return (Object) getSoExecutor();
      default:
        return _get(piIdx);
    }
  }

  /**
   * Casts by column, so a String passed at PROPERTIES or a byte[] passed at DEPLOY_ID throws
   * ClassCastException. Null is accepted at every index and clears the column.
   */
  public void set(int piIdx, Object poValue) {
    switch (piIdx) {
      case DEPLOY_ID:
        setDeployId((String) poValue);
        break;
      case RESOURCE_ID:
        setResourceId((String) poValue);
        break;
      case DEPLOY_DESCRIPTION:
        setDeployDescription((byte[]) poValue);
        break;
      case PROPERTIES:
        setProperties((byte[]) poValue);
        break;
      case SG_BINARY:
        setSgBinary((byte[]) poValue);
        break;
      case DTO_BINARY:
        setDtoBinary((byte[]) poValue);
        break;
      case RESOURCE_BINARY:
        setResourceBinary((byte[]) poValue);
        break;
      case INJECTOR:
        setInjector((byte[]) poValue);
        break;
      case PROVIDER:
        setProvider((byte[]) poValue);
        break;
      case SO_EXECUTOR:
        setSoExecutor((byte[]) poValue);
        break;
      default:
        _set(piIdx, poValue);
    }
  }

  /**
   * Returns an array of cloneCount null slots typed as DeployBinaryVO; a negative count throws
   * NegativeArraySizeException.
   */
  public AbstractVO[] newVO(int cloneCount) {
    return new DeployBinaryVO[cloneCount];
  }
}
