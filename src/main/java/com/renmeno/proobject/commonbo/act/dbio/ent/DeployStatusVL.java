/*
 * List type paired with DeployStatusVO. Its factory methods give the inherited list code a new
 * status row, a new empty DeployStatusVL, or a DeployStatusVL array of the requested length.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeployStatusVL extends AbstractVL implements BusinessObject {
    
    private static final long serialVersionUID = 2188571353856753485L;
    
    
    public DeployStatusVL() {
        super();
    }
    
    public AbstractVO tempVO() {
        return (new DeployStatusVO());
    }


    public AbstractVL tempVL() {
        return (new DeployStatusVL());
    }

    public AbstractVL[] newVL(int piSize) {
        return new DeployStatusVL[piSize];
    }


    
    
}
