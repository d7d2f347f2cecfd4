/*
 * List-side companion of DeployBinaryVO. tempVO and tempVL create fresh row and list objects, and
 * newVL allocates an array of count null entries.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeployBinaryVL extends AbstractVL implements BusinessObject {

  private static final long serialVersionUID = 7510443080543999095L;

  public AbstractVO tempVO() {
    return new DeployBinaryVO();
  }

  public AbstractVL tempVL() {
    return new DeployBinaryVL();
  }

  public AbstractVL[] newVL(int count) {
    return new DeployBinaryVL[count];
  }

}
