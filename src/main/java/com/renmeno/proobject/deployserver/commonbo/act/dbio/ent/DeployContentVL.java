/*
 * List-side companion of DeployContentVO. tempVO and tempVL create fresh row and list objects, and
 * newVL allocates an array of count null entries.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeployContentVL extends AbstractVL implements BusinessObject {

  private static final long serialVersionUID = 3794577251533745773L;

  public AbstractVO tempVO() {
    return new DeployContentVO();
  }

  public AbstractVL tempVL() {
    return new DeployContentVL();
  }

  public AbstractVL[] newVL(int count) {
    return new DeployContentVL[count];
  }

}
