/*
 * Row-list type paired with ServiceGroupInfoVO, giving the base list class new list and element
 * instances and typed arrays.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;

/**
 * ServiceGroupInfo
 */
public class ServiceGroupInfoVL extends AbstractVL {

    private static final long serialVersionUID = 1114391269180277566L;

    public AbstractVO tempVO () {
        return new ServiceGroupInfoVO();
    }

    public AbstractVL tempVL () {
        return new ServiceGroupInfoVL();
    }

    /**
     * Returns piSize empty slots typed as this list class.
     */
    public AbstractVL[] newVL (int piSize) {
        return new ServiceGroupInfoVL[piSize];
    }
}
