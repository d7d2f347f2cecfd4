/*
 * List type paired with ResourceDepRetType2VO. Its three overrides let the AbstractVL base create
 * a fresh element, a fresh empty list, and a typed array of null slots.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ResourceDepRetType2VL extends AbstractVL implements BusinessObject {

    @Override
    public AbstractVO tempVO() {
        return new ResourceDepRetType2VO();
    }

    @Override
    public AbstractVL tempVL() {
        return new ResourceDepRetType2VL();
    }

    @Override
    public AbstractVL[] newVL(int count) {
        return new ResourceDepRetType2VL[count];
    }
}
