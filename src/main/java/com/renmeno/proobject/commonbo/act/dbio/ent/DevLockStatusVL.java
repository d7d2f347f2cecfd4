/*
 * List type paired with DevLockStatusVO. tempVO and tempVL return new empty row and list
 * instances, and newVL allocates a typed array of count null slots, so generic AbstractVL code can
 * build these without naming the classes.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevLockStatusVL
    extends AbstractVL
    implements BusinessObject
{
    private static final long serialVersionUID = 6651559543038052276L;

    public AbstractVO tempVO()
    {
        return new DevLockStatusVO();
    }

    public AbstractVL tempVL()
    {
        return new DevLockStatusVL();
    }

    public AbstractVL[] newVL(int count)
    {
        return(new DevLockStatusVL[count]);
    }
}
