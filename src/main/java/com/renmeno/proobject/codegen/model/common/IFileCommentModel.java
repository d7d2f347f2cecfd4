package com.renmeno.proobject.codegen.model.common;

import com.renmeno.proobject.codegen.CodeGenerationException;

/**
 * <pre>
 * merge 할 경우 comment 부분 reuse하기위해
 * merge하는 부분인 FileComment로 표현
 * </pre>
 *   
 */
public interface IFileCommentModel extends ICommentModel {
  
  /**
   * ProObjectResourceModel answers this with the resource creator.
   */
  public String getAuthor() throws CodeGenerationException;

}
