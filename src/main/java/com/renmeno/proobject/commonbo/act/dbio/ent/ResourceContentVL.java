/*
 * Supplies the factory methods AbstractVL needs for resource content: a new ResourceContentVO, a
 * new ResourceContentVL, and a ResourceContentVL array of the requested size.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ResourceContentVL extends AbstractVL implements BusinessObject {

   private static final long serialVersionUID = 6199617571700430500L;

   public AbstractVO tempVO() {
      return new ResourceContentVO();
   }

   public AbstractVL tempVL() {
      return new ResourceContentVL();
   }

   public AbstractVL[] newVL(int size) {
      return new ResourceContentVL[size];
   }
}
