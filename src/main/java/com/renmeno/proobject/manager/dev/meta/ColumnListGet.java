/*
 * Lists the columns of one table. It opens MetaDof on the datasource alias carried in the input's
 * db_type, runs SELECT_COLUMN_BY_TABLE for the given table_name and wraps the rows in a MetaDtos.
 */
package com.renmeno.proobject.manager.dev.meta;

import com.renmeno.proobject.manager.dev.meta.dof.MetaDof;
import com.renmeno.proobject.manager.dev.meta.dto.MetaDto;
import com.renmeno.proobject.manager.dev.meta.dto.MetaDtos;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

public class ColumnListGet implements ServiceObject {
    @Override
    public Object service(Object input) throws Throwable {
        MetaDto dtoIn = (MetaDto)input;

        String alias = dtoIn.getDb_type();
        String tableName = dtoIn.getTable_name();
        
        // The alias chooses which database is queried, unlike the other meta services, which use
        // the manager datasource.
        MetaDof dof = new MetaDof(alias);
        dof.setFullQuery(MetaDof.FULLQUERY.SELECT_COLUMN_BY_TABLE);
        dof.setTable_name(tableName);
        
        List<MetaDto> list = dof.getDataObjectList();
        
        MetaDtos dtoOut = new MetaDtos();
        dtoOut.setMetaDto(list);
        
        return dtoOut;
    }
}
