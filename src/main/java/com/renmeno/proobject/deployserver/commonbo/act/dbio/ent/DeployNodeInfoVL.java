/*
 * List-side companion for DeployNodeInfoVO rows. tempVO and tempVL give fresh objects, and newVL
 * allocates count null entries, throwing NegativeArraySizeException when count is negative.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;

public class DeployNodeInfoVL extends AbstractVL {

  private static final long serialVersionUID = -808776438481588064L;

  public AbstractVO tempVO() {
    return new DeployNodeInfoVO();
  }

  public AbstractVL tempVL() {
    return new DeployNodeInfoVL();
  }

  public AbstractVL[] newVL(int count) {
    return new DeployNodeInfoVL[count];
  }

}
