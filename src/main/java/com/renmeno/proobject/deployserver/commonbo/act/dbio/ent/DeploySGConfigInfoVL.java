/*
 * Pairs with DeploySGConfigInfoVO for the AbstractVL base: tempVO and tempVL each return a new
 * empty instance, and newVL sizes a typed array.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeploySGConfigInfoVL extends AbstractVL implements BusinessObject {
    private static final long serialVersionUID = -6230539915557152655L;

    public DeploySGConfigInfoVL() {
    }
    
    public AbstractVO tempVO() {
        return new DeploySGConfigInfoVO();
    }

    public AbstractVL tempVL() {
        return new DeploySGConfigInfoVL();
    }

    /**
     * Slots of the returned array start null; a negative cloneCount throws
     * NegativeArraySizeException.
     */
    public AbstractVL[] newVL(int cloneCount) {
        return new DeploySGConfigInfoVL[cloneCount];
    }


}
