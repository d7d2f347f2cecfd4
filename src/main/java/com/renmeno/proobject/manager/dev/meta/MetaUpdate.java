/*
 * Updates one DEV_RSC_PROP row from a MetaDto and returns a ServiceResultDto holding "SUCCESS".
 * For persistent meta, the schema field is filled first from the data source record whose alias
 * equals db_type. Then update_time is stamped and the row keyed by resource_id is rewritten
 * through MetaDof. An empty resource_id, or an update that touches no row, ends in a
 * ProObjectException.
 */
package com.renmeno.proobject.manager.dev.meta;

import com.google.common.base.Strings;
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

public class MetaUpdate implements ServiceObject {

	@Override
	public Object service(Object object) throws Throwable {
		MetaDto metaDto = (MetaDto)object;

		// 1. meta type 이 persistent 일 경우, schema 정보를 채워준다.
		String metaType = metaDto.getMeta_type();
		// The literal comes first, so a null meta_type simply skips the schema lookup.
		if("persistent".equals(metaType)) {
			setPersistentInfo(metaDto); // data source 일 경우 Schema 설정
		}

		// 2. DB에 저장
		updateMeta(metaDto);

		// 3. 결과 return
		ServiceResultDto result = new ServiceResultDto();
		result.setValue("SUCCESS");

		return result;
	}

	private void setPersistentInfo(MetaDto metaDto) {
		ModelDbioDof modelDbioDof = new ModelDbioDof(ProManagerPropertyInfo.DataSourceInfo);
		String alias = metaDto.getDb_type();

		modelDbioDof.setFullQuery(ModelDbioDof.FULLQUERY.SELECT_BY_ALIAS);
		modelDbioDof.setAlias(alias);

		// The looked-up record's id, not its alias, becomes the schema value that the update later
		// binds.
		ModelDbioDto modelDbioDto = modelDbioDof.get();
		String schema = modelDbioDto.getId();
		metaDto.setSchema(schema);

		return;
	}

	private void updateMeta(MetaDto metaDto) throws ProObjectException {
		String resourceId = metaDto.getResource_id();
		// Checked before any query, so a missing key fails as invalid input rather than as an
		// update that matched nothing.
		if(Strings.isNullOrEmpty(resourceId)) {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INVALID_INPUT,
					"[MetaUpdate] resource_id is null or empty");
		}

		String currentTime = TimeUtil.getCurrentTime();
		// Set on the dto before the update, because UPDATE_BY_RSCID binds update_time from the
		// dto.
		metaDto.setUpdate_time(currentTime);

		MetaDof metaDof = new MetaDof(ProManagerPropertyInfo.DataSourceInfo);
		metaDof.setFullQuery(MetaDof.FULLQUERY.UPDATE_BY_RSCID);
		// The WHERE clause binds this factory field, not the dto's resource_id, so it must be set
		// here.
		metaDof.setResource_id(resourceId);

		int affectedRowCount = metaDof.update(metaDto, true);
		// Zero rows means no DEV_RSC_PROP row has this resource_id.
		if(affectedRowCount == 0) {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INSERT_EXCEPTION, "[MetaUpdate] update DEV_RSC_PROP fail !");
		}

		return;
	}
}
