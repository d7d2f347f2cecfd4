/*
 * Lists summary columns of property rows from DEV_RSC_PROP. A COUNT(*) check runs first. An empty
 * table, or an exception in either query, returns null instead of a MetaList.
 */
package com.renmeno.proobject.manager.dev.rsc.meta;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.commonbo.manager.ResultSetCountHandler;
import com.renmeno.proobject.manager.dev.overview.dto.ApplicationDto;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.MetaDto;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.MetaList;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

public class MetaListGet implements ServiceObject{
	static String sqlStatement;
	static {
		StringBuilder statement = new StringBuilder();
		statement.append(" SELECT pro.LOGICAL_NAME,                 ");		
		statement.append(" \tpro.PHYSICAL_NAME,                      ");
		statement.append(" \tpro.RESOURCE_ID,                      ");
		statement.append(" \tpro.COMMENTS,                        ");
		statement.append(" \tpro.RESOURCE_GROUP,                     ");
		statement.append(" \tpro.LENGTH,                             ");
		statement.append(" \tpro.FIELD_TYPE,                         ");
		statement.append(" \tpro.META_TYPE,                           ");
		statement.append(" \tpro.NODE_TYPE                           ");
		statement.append(" FROM DEV_RSC_PROP pro                    ");
		// Rows whose MASKING is anything other than 'unuse' or 'use', including null, are left
		// out.
		statement.append(" WHERE (pro.MASKING = 'unuse'       ");
		statement.append(" or pro.MASKING = 'use')        ");
		sqlStatement = statement.toString();
	}
	
	@Override
	public Object service(Object input) throws Throwable {
		ApplicationDto dtoIn = (ApplicationDto) input;

		MetaList dtoOut = new MetaList();
		
		QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
		
		try{
			ResultSetHandler<Long> rsh = (ResultSetHandler) new ResultSetCountHandler();
		    long totalRowCount = devqueryrunner.query("SELECT COUNT(*) FROM DEV_RSC_PROP ", rsh);
		    // The count covers the whole table, so a table with rows but none passing the MASKING
		    // filter returns an empty MetaList rather than null.
		    if (totalRowCount ==0){
		    	return null;
		    }
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}

		try{
			// BeanListHandler fills MetaDto properties from the selected columns by name; fields
			// not in the select list are left unset.
			ResultSetHandler rsh = new BeanListHandler(MetaDto.class);
			
			List<MetaDto> list = (List<MetaDto>) devqueryrunner.query(sqlStatement, rsh);
			for(MetaDto DtoMetaInfo : list){
				dtoOut.addMetaDto(DtoMetaInfo);
			}
			return dtoOut;
		}
		catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}
}
