/*
 * Pairs with DeploySystemConfigInfoVO for the AbstractVL base: tempVO and tempVL each return a new
 * empty instance, and newVL sizes a typed array.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeploySystemConfigInfoVL extends AbstractVL implements BusinessObject {
    private static final long serialVersionUID = -4181754331430249890L;

    public DeploySystemConfigInfoVL() {
    }
    
    public AbstractVO tempVO() {
        return new DeploySystemConfigInfoVO();
    }

    public AbstractVL tempVL() {
        return new DeploySystemConfigInfoVL();
    }

    /**
     * Slots of the returned array start null; a negative cloneCount throws
     * NegativeArraySizeException.
     */
    public AbstractVL[] newVL(int cloneCount) {
        return new DeploySystemConfigInfoVL[cloneCount];
    }


}
