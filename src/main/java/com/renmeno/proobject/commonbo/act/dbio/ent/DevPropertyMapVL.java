/*
 * List type paired with DevPropertyMapVO. tempVO and tempVL return new empty row and list
 * instances, and newVL allocates a typed array of count null slots for generic AbstractVL code to
 * fill.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevPropertyMapVL
    extends AbstractVL
    implements BusinessObject
{
    private static final long serialVersionUID = -3835833405325889510L;

    public AbstractVO tempVO()
    {
        return new DevPropertyMapVO();
    }

    public AbstractVL tempVL()
    {
        return new DevPropertyMapVL();
    }

    public AbstractVL [] newVL(int count)
    {
        return(new DevPropertyMapVL[count]);
    }
}
