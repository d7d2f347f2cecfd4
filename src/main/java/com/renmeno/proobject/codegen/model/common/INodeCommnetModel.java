/*
 * Comment data for a node: name, comments, node id and type.
 */
package com.renmeno.proobject.codegen.model.common;

public interface INodeCommnetModel extends ICommentModel {
  public String getName();
  public String getComments();
  public String getNodeId();
  public String getNodeType();
}
