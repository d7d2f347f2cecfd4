/*
 * List type for DevApproveReturnsVO rows. tempVO gives the inherited list code a new empty row,
 * tempVL a new empty list of this type, and newVL a typed array of the requested size with every
 * slot null.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevApproveReturnsVL extends AbstractVL implements BusinessObject {
    
    private static final long serialVersionUID = 4724364266253451436L;
    
    public DevApproveReturnsVL() {
        super();
    }
       
    public AbstractVO   tempVO(){
        return new DevApproveReturnsVO();
    }

    public AbstractVL   tempVL(){
        return new DevApproveReturnsVL();
    }

    public AbstractVL[] newVL(int size){
        return new DevApproveReturnsVL[size];
    }
}
