package com.renmeno.proobject.codegen.model.common;

import java.util.List;

/**
 * <pre>
 * 자바로 개발된 operation에 대한 interface
 * </pre>
 */
public interface IExternalOperationModel extends IFreeMarkerRootModel {
  
  /**
   * Raw lists; this interface fixes no element type.
   */
  public List getInDto();
  public List getOutDto();
  public String getParam(String key);
  public String getId();

}
