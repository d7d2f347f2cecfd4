/*
 * Runs one database operation through a data object factory and wraps the outcome in an
 * AsyncDBOperationResult. The DBType carried by the parameter picks the call: select stores the
 * fetched list and counts its rows, while insert, update and delete store the count that the
 * factory call returns.
 */
package com.renmeno.proobject.engine.system.service.async;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory.DBType;
import com.renmeno.proobject.engine.system.dto.async.AsyncDBOperationResult;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>AsyncDBIO.java</p>
 * <p> <pre>
 * 시스템에서 사용하는 비동기 DB 서비스입니다.
 * 입력받은 DB 타입에 따라 팩토리로 조회, 추가, 수정, 삭제를 수행하고
 * 조회 결과 목록과 처리 건수를 반환합니다.
 * </pre></p>
 */
public class AsyncDBIO implements ServiceObject<AsyncDBIOParameter, AsyncDBOperationResult> {

	@Override
	public AsyncDBOperationResult service(AsyncDBIOParameter input) throws Throwable {
		DBDataObjectFactory dof = input.getDof();
		DataObject parameter = input.getParameter();
		DBType type = input.getType();
		AsyncDBOperationResult result = new AsyncDBOperationResult();
		int cnt = 0;

		List values = null;
		// A type outside the four handled cases leaves cnt at 0, so the result reports zero rows
		// and holds no list.
		switch(type) {
		case SELECT:
			if(values == null) values = new ArrayList();
			values = dof.getDataObjectList();
			result.setResultList((ArrayList) values);
			// A null list from the factory counts as 0 rows instead of failing on size().
			cnt = values == null ? 0 : values.size();
			break;
		case INSERT:
			cnt = dof.add(parameter, true);
			break;
		case UPDATE:
			cnt = dof.update(parameter, true);
			break;
		case DELETE:
			cnt = dof.remove(true);
			break;
		default:
			break;
		}

		result.setResultCnt(cnt);
		
		return result;
	}

}
