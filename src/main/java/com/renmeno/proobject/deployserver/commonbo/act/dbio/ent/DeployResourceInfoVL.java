/*
 * Pairs with DeployResourceInfoVO for the AbstractVL base: tempVO and tempVL each return a new
 * empty instance, and newVL sizes a typed array.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeployResourceInfoVL extends AbstractVL implements BusinessObject {
    private static final long serialVersionUID = 1637281352169886158L;

    public DeployResourceInfoVL() {
    }
    
    public AbstractVO tempVO() {
        return new DeployResourceInfoVO();
    }

    public AbstractVL tempVL() {
        return new DeployResourceInfoVL();
    }

    /**
     * Slots of the returned array start null; a negative cloneCount throws
     * NegativeArraySizeException.
     */
    public AbstractVL[] newVL(int cloneCount) {
        return new DeployResourceInfoVL[cloneCount];
    }


}
