/*
 * List-side companion of DeployAppConfigInfoVO. tempVO and tempVL create fresh row and list
 * objects, and newVL allocates an array of count null entries.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeployAppConfigInfoVL extends AbstractVL implements BusinessObject {

  private static final long serialVersionUID = -8426200127268304144L;

  public AbstractVO tempVO() {
    return new DeployAppConfigInfoVO();
  }

  public AbstractVL tempVL() {
    return new DeployAppConfigInfoVL();
  }

  public AbstractVL[] newVL(int count) {
    return new DeployAppConfigInfoVL[count];
  }

}
