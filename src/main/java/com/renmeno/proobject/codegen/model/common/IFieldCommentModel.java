/*
 * Marker for field comment models; declares nothing beyond ICommentModel.
 */
package com.renmeno.proobject.codegen.model.common;

public interface IFieldCommentModel extends ICommentModel {

}
