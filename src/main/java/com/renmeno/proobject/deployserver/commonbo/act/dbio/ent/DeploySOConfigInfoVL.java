/*
 * Pairs with DeploySOConfigInfoVO for the AbstractVL base: tempVO and tempVL each return a new
 * empty instance, and newVL sizes a typed array.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeploySOConfigInfoVL extends AbstractVL implements BusinessObject {
    private static final long serialVersionUID = 1011188437421193782L;

    public DeploySOConfigInfoVL() {
    }
    
    public AbstractVO tempVO() {
        return new DeploySOConfigInfoVO();
    }

    public AbstractVL tempVL() {
        return new DeploySOConfigInfoVL();
    }

    /**
     * Slots of the returned array start null; a negative cloneCount throws
     * NegativeArraySizeException.
     */
    public AbstractVL[] newVL(int cloneCount) {
        return new DeploySOConfigInfoVL[cloneCount];
    }


}
