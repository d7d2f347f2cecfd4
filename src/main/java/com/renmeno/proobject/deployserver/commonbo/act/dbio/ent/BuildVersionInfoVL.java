/*
 * List-side companion of BuildVersionInfoVO. Its factory methods hand out a fresh
 * BuildVersionInfoVO, a fresh empty list, or an array of the requested size.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class BuildVersionInfoVL extends AbstractVL implements BusinessObject {

  private static final long serialVersionUID = 1L;

  public AbstractVO tempVO() {
    return new BuildVersionInfoVO();
  }

  public AbstractVL tempVL() {
    return new BuildVersionInfoVL();
  }

  /**
   * Entries start null, and a negative count throws NegativeArraySizeException.
   */
  public AbstractVL[] newVL(int count) {
    return new BuildVersionInfoVL[count];
  }

}
