/*
 * List type paired with DevPropertyVO. tempVO and tempVL return new empty row and list instances,
 * and newVL allocates a typed DevPropertyVL array of count null slots for generic AbstractVL code
 * to fill.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevPropertyVL
    extends AbstractVL
    implements BusinessObject
{
    private static final long serialVersionUID = 7870510632115518662L;

    public AbstractVO tempVO()
    {
        return new DevPropertyVO();
    }

    public AbstractVL tempVL()
    {
        return new DevPropertyVL();
    }

    public AbstractVL [] newVL(int count)
    {
        return(new DevPropertyVL[count]);
    }
}
