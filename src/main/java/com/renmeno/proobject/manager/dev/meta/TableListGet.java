package com.renmeno.proobject.manager.dev.meta;

import com.renmeno.proobject.manager.dev.meta.dof.MetaDof;
import com.renmeno.proobject.manager.dev.meta.dto.MetaDto;
import com.renmeno.proobject.manager.dev.meta.dto.MetaDtos;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

/******
 *
 * 이름 : TableListGet
 * 개요 : 데이터 소스 alias에 해당하는 db에서 테이블 리스트를 가져오는 서비스 오브젝트
 *
 ******/

public class TableListGet implements ServiceObject {

	@Override
	public Object service(Object serviceDTO) throws Throwable {

		MetaDto dtoIn = (MetaDto) serviceDTO;

		// get DOF
		String alias = dtoIn.getDb_type();
		// The factory is bound to the alias given in db_type, so USER_TABLES is read from that
		// database and not the manager's own data source.
		MetaDof tableListGetDof = new MetaDof(alias);
		// SELECT_TABLE has no placeholders, so no DSL field needs to be set.
		tableListGetDof.setFullQuery(MetaDof.FULLQUERY.SELECT_TABLE);

		// get data list
		List<MetaDto> tableList = tableListGetDof.getDataObjectList();

		// to out
		MetaDtos dtoOut = new MetaDtos();
		dtoOut.setMetaDto(tableList);

		return dtoOut;
	}
}
