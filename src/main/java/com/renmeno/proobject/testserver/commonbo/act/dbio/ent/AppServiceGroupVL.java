/*
 * List counterpart to AppServiceGroupVO: three factory overrides let the generic AbstractVL code
 * create a blank row object, a blank list, or a typed array of this list class.
 */
package com.renmeno.proobject.testserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class AppServiceGroupVL extends AbstractVL implements BusinessObject {

    private static final long serialVersionUID = 1L;

    public AppServiceGroupVL(){
        super();
    }


    public AbstractVO tempVO() {
        return new AppServiceGroupVO();
    }

    public AbstractVL tempVL() {
        return new AppServiceGroupVL();
    }

    /**
     * size goes straight to array creation, so a negative value throws NegativeArraySizeException,
     * and every slot starts as null.
     */
    public AbstractVL[] newVL(int size) {
        return new AppServiceGroupVL[size];
}


}
