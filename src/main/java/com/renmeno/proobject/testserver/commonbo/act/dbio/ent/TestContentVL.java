/*
 * List counterpart to TestContentVO: its factory overrides let the generic AbstractVL code create
 * a blank TestContentVO row, a new list of this class, or an array of it.
 */
package com.renmeno.proobject.testserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class TestContentVL extends AbstractVL implements BusinessObject {

    private static final long serialVersionUID = 3794577251533745773L;

    public TestContentVL(){
        super();
    }


    public AbstractVO tempVO() {
        return new TestContentVO();
    }

    public AbstractVL tempVL() {
        return new TestContentVL();
    }

    public AbstractVL[] newVL(int size) {
        return new TestContentVL[size];
    }


}
