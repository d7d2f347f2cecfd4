/*
 * Pairs with DeployStatusVO for the AbstractVL base: tempVO and tempVL each return a new empty
 * instance, and newVL sizes a typed array.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeployStatusVL extends AbstractVL implements BusinessObject {
    private static final long serialVersionUID = 2188571353856753485L;

    public DeployStatusVL() {
    }

    public AbstractVO tempVO() {
        return new DeployStatusVO();
    }

    public AbstractVL tempVL() {
        return new DeployStatusVL();
    }

    /**
     * Slots start null; a negative cloneCount throws NegativeArraySizeException.
     */
    public AbstractVL[] newVL(int cloneCount) {
        return new DeployStatusVL[cloneCount];
    }


}
