/*
 * List type for deployment resource rows. The inherited list code calls tempVO for a new
 * DeployResourceInfoVO row, tempVL for an empty list of this type, and newVL for a typed array of
 * piSize null entries.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeployResourceInfoVL extends AbstractVL implements BusinessObject {

	private static final long serialVersionUID = 1637281352169886158L;

	public DeployResourceInfoVL() {
		super();
	}
	public AbstractVO tempVO() {
        return (new DeployResourceInfoVO());
    }


    public AbstractVL tempVL() {
        return (new DeployResourceInfoVL());
    }

    public AbstractVL[] newVL(int piSize) {
        return new DeployResourceInfoVL[piSize];
    }
 

}
