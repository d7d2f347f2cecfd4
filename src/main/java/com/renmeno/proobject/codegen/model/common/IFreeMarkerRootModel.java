package com.renmeno.proobject.codegen.model.common;

/**
 * <pre>
 * 코드 생성시 free marker의 root model이 implements할 super interface.
 * ex) IEJBModel, IDTOModel등..
 * 
 * </pre>
 *   
 */
public interface IFreeMarkerRootModel {

}
