/*
 * List type paired with ResourceDepRetVO. Its overrides give the AbstractVL base a fresh element,
 * a fresh empty list, and a typed array of null slots.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class ResourceDepRetVL extends AbstractVL implements BusinessObject {

    @Override
    public AbstractVO tempVO() {
        return new ResourceDepRetVO();
    }

    @Override
    public AbstractVL tempVL() {
        return new ResourceDepRetVL();
    }
    
    @Override
    public AbstractVL[] newVL(int count) {
        return new ResourceDepRetVL[count];
    }
}
