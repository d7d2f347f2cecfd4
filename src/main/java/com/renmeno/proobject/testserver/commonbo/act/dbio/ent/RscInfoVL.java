/*
 * List type whose row factory returns RscInfoVO from the shared commonbo package rather than from
 * this package, so generic list code builds rows of that type; tempVL and newVL produce further
 * lists and arrays of this class.
 */
package com.renmeno.proobject.testserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class RscInfoVL extends AbstractVL implements BusinessObject {

    private static final long serialVersionUID = 1L;

    public RscInfoVL(){
        super();
    }


    public AbstractVO tempVO() {
        return new RscInfoVO();
    }

    public AbstractVL tempVL() {
        return new RscInfoVL();
    }

    public AbstractVL[] newVL(int size) {
        return new RscInfoVL[size];
    }


}
