/*
 * List type paired with DDMetaVO. Its factory methods give the inherited list code a fresh
 * DDMetaVO row, a fresh empty DDMetaVL, or a DDMetaVL array of the requested length.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DDMetaVL extends AbstractVL implements BusinessObject {
    private static final long serialVersionUID = 5959001372281315031L;

    public DDMetaVL() {
        super();
    }

    public AbstractVO tempVO() {
        return (new DDMetaVO());
    }

    public AbstractVL tempVL() {
        return (new DDMetaVL());
    }

    public AbstractVL[] newVL(int piSize) {
        return new DDMetaVL[piSize];
    }
}
