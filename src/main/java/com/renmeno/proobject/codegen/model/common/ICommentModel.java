package com.renmeno.proobject.codegen.model.common;

/**
 * <pre>
 * 코드생성시 comment를 만들기 위한 Model interface
 * 
 * </pre>
 *   
 */
public interface ICommentModel extends IFreeMarkerRootModel{

}
