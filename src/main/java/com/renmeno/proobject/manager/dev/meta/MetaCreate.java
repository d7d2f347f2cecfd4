/*
 * Stores one metadata entry in DEV_RSC_PROP. For persistent entries it first copies the id of the
 * DBIO model matching the input's db_type alias into schema. It then fills the resource id, the
 * next sequence value, equal create and update times and a modifier copied from the creator, and
 * inserts the row. An insert that affects no row throws.
 */
package com.renmeno.proobject.manager.dev.meta;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.common.dto.ServiceResultDto;
import com.renmeno.proobject.manager.config.model.dof.ModelDbioDof;
import com.renmeno.proobject.manager.config.model.dto.ModelDbioDto;
import com.renmeno.proobject.manager.dev.meta.dof.MetaDof;
import com.renmeno.proobject.manager.dev.meta.dto.MetaDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.SystemUtil;

public class MetaCreate implements ServiceObject {
	@Override
	public Object service(Object input) throws Throwable {
		MetaDto dtoIn = (MetaDto)input;
		String metaType = dtoIn.getMeta_type();
		// if persistent, look up the schema of the db alias
		if ("persistent".equals(metaType)) {
			setPersistentInfo(dtoIn);
		}
		
		insertMeta(dtoIn);
		
        ServiceResultDto dtoOut = new ServiceResultDto();
        dtoOut.setValue("SUCCESS");
        
        return dtoOut;
	}
	
	
	private void setPersistentInfo(MetaDto metaDto) {
		ModelDbioDof dof = new ModelDbioDof(ProManagerPropertyInfo.DataSourceInfo);
		String alias = metaDto.getDb_type();
		
		dof.setFullQuery(ModelDbioDof.FULLQUERY.SELECT_BY_ALIAS);
		dof.setAlias(alias);
		
		ModelDbioDto dto = dof.get();
		// The matched model row's id becomes the schema; the lookup reads from the manager
		// datasource, not from the aliased one.
		String schema = dto.getId();
		metaDto.setSchema(schema);
	}
	
	private void insertMeta(MetaDto metaDto) throws ProObjectException {
		MetaDof dof = new MetaDof(ProManagerPropertyInfo.DataSourceInfo);
		
		// resource_id generate
		String rscId = SystemUtil.genResourceGuid(new Object());
		metaDto.setResource_id(rscId);

		// get seq
		dof.setFullQuery(MetaDof.FULLQUERY.SELECT_SEQ);
		// Read before the INSERT is selected so the sequence value is already on the DTO that add
		// binds.
		MetaDto dto = dof.get();
		String seqNextval = dto.getSeq();
		metaDto.setSeq(seqNextval);
		
		// get current time
		String currentTime = TimeUtil.getCurrentTime();
		metaDto.setCreate_time(currentTime);
		metaDto.setUpdate_time(currentTime);
		
		// update modifier
		metaDto.setModifier(metaDto.getCreator());
		
		
		// insert into DEV_RSC_PROP
		dof.setFullQuery(MetaDof.FULLQUERY.INSERT);
		int affectedRowCount = dof.add(metaDto, true);
		// A zero count raises PROMANAGER_INSERT_EXCEPTION; MetaExcelUpdate records such a throw as
		// FAIL for that row.
		if (affectedRowCount == 0) {
	        throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INSERT_EXCEPTION, "[MetaCreate] insert into DEV_RSC_PROP fail !");
		}
		
	}
}
