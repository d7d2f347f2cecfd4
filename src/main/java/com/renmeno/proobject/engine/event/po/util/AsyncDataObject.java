package com.renmeno.proobject.engine.event.po.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.servicemanager.EventServiceManager;
import com.renmeno.proobject.engine.system.service.async.AsyncDBIO;
import com.renmeno.proobject.engine.system.service.async.AsyncDBIOParameter;
import com.renmeno.proobject.model.dataobject.DataObject;

/**
 * DBDataObjectFactory{@code <T>}를 통한 비동기 DB 접근을 위한 Proxy 클래스
 * 
 * <p>
 * 본 클래스를 통하여 execute를 호출하면, AsyncDBIO SystemService를 통하여 비동기 DB 접근을 수행
 *
 * @see com.renmeno.proobject.engine.event.po.EventContext
 */
public class AsyncDataObject {
	/**
	 * Select에 대한 비동기 DB 호출
	 * <p>
	 * 응답 통지용 Service Method 이름을 주지 않기 때문에, 요청 완료 통지가 없음
	 * </p>
	 * @param dbDo DB 접근을 위한 DataObject Factory
	 * @throws NoSuchServiceResourceException 호출할 서비스 리소스가 없을 경우 발생
	 */
	public static <T extends DataObject> void execute(DBDataObjectFactory<T> dbDo) throws NoSuchServiceResourceException {
		// Defaults to SELECT with no input object, and no result or failure is reported back.
		execute(dbDo, null, DBDataObjectFactory.DBType.SELECT);
	}

	/**
	 * 지정한 연산 타입에 대한 비동기 DB 호출
	 * <p>
	 * 응답 통지용 Service Method 이름을 주지 않기 때문에, 요청 완료 통지가 없음
	 * </p>
	 * @param dbDo DB 접근을 위한 DataObject Factory
	 * @param inputDO DataObject Factory를 위한 inputDataObject
	 * @param type   DB 접근 연산자 타입(SELECT, INSERT, UPDATE, DELETE...)
	 * @throws NoSuchServiceResourceException 호출할 서비스 리소스가 없을 경우 발생
	 */
	public static <T extends DataObject> void execute(DBDataObjectFactory<T> dbDo, DataObject inputDO, DBDataObjectFactory.DBType type) throws NoSuchServiceResourceException {
		// The factory, input object and operation type travel to the system service as one
		// parameter.
		AsyncDBIOParameter input = new AsyncDBIOParameter(dbDo, inputDO, type);
		// acall sends the request with no callback. The target name is "proobject.system." plus
		// the class's simple name, so renaming AsyncDBIO changes the service that is called.
		EventServiceManager.acall("proobject.system."+AsyncDBIO.class.getSimpleName(), input);
	}

	/**
	 * Select에 대한 비동기 DB 호출
	 * <p>
	 * 성공 응답에 대한 Service Method 이름만 주기 때문에, 요청 실패 통지는 불가능함
	 * </p>
	 * @param dbDo DB 접근을 위한 DataObject Factory
	 * @param serviceMethodNameOnResponse 요청 성공 응답 통지 Service Method 이름
	 * @throws NoSuchServiceResourceException 호출할 서비스 리소스가 없을 경우 발생
	 */
	public static <T extends DataObject> void execute(DBDataObjectFactory<T> dbDo, String serviceMethodNameOnResponse) throws NoSuchServiceResourceException {
		// Same as the single-callback form, using SELECT and a null input object.
		execute(dbDo, null, DBDataObjectFactory.DBType.SELECT, serviceMethodNameOnResponse);
	}

	/**
	 * 지정한 연산 타입에 대한 비동기 DB 호출
	 * <p>
	 * 성공 응답에 대한 Service Method 이름만 주기 때문에, 요청 실패 통지는 불가능함
	 * </p>
	 * @param dbDo DB 접근을 위한 DataObject Factory
	 * @param inputDO DataObject Factory를 위한 inputDataObject
	 * @param type   DB 접근 연산자 타입(SELECT, INSERT, UPDATE, DELETE...)
	 * @param serviceMethodNameOnResponse 요청 성공 응답 통지 Service Method 이름
	 * @throws NoSuchServiceResourceException 호출할 서비스 리소스가 없을 경우 발생
	 */
	public static <T extends DataObject> void execute(DBDataObjectFactory<T> dbDo, DataObject inputDO, DBDataObjectFactory.DBType type, String serviceMethodNameOnResponse) throws NoSuchServiceResourceException {
		AsyncDBIOParameter input = new AsyncDBIOParameter(dbDo, inputDO, type);
		// Only the success method name is given, so a failed request has no method to notify.
		EventServiceManager.rcall("proobject.system."+AsyncDBIO.class.getSimpleName(), input, serviceMethodNameOnResponse, 0L);
	}

	/**
	 * Select에 대한 비동기 DB 호출
	 * <p>
	 * 성공/실패에 대한 Service Method 이름을 주기 때문에,
	 * 응답에 따라서 각각 callback 개별 호출이 가능
	 * </p>
	 * @param dbDo DB 접근을 위한 DataObject Factory
	 * @param serviceMethodNameOnResponse 요청 성공 응답 통지 Service Method 이름
	 * @param serviceMethodNameOnError 요청 실패 응답 통지 Service Method 이름
	 * @throws NoSuchServiceResourceException 호출할 서비스 리소스가 없을 경우 발생
	 */
	public static <T extends DataObject> void execute(DBDataObjectFactory<T> dbDo, String serviceMethodNameOnResponse, String serviceMethodNameOnError) throws NoSuchServiceResourceException {
		// Same as the two-callback form, using SELECT and a null input object.
		execute(dbDo, null, DBDataObjectFactory.DBType.SELECT, serviceMethodNameOnResponse, serviceMethodNameOnError);
	}

	/**
	 * 지정한 연산 타입에 대한 비동기 DB 호출
	 * <p>
	 * 성공/실패에 대한 Service Method 이름을 주기 때문에,
	 * 응답에 따라서 각각 callback 개별 호출이 가능
	 * </p>
	 * @param dbDo DB 접근을 위한 DataObject Factory
	 * @param inputDO DataObject Factory를 위한 inputDataObject
	 * @param type   DB 접근 연산자 타입(SELECT, INSERT, UPDATE, DELETE...)
	 * @param serviceMethodNameOnResponse 요청 성공 응답 통지 Service Method 이름
	 * @param serviceMethodNameOnError 요청 실패 응답 통지 Service Method 이름
	 * @throws NoSuchServiceResourceException 호출할 서비스 리소스가 없을 경우 발생
	 */
	public static <T extends DataObject> void execute(DBDataObjectFactory<T> dbDo, DataObject inputDO, DBDataObjectFactory.DBType type, String serviceMethodNameOnResponse, String serviceMethodNameOnError) throws NoSuchServiceResourceException {
		AsyncDBIOParameter input = new AsyncDBIOParameter(dbDo, inputDO, type);
		// Success and failure are routed to separate service methods by name.
		EventServiceManager.rcall("proobject.system."+AsyncDBIO.class.getSimpleName(), input, serviceMethodNameOnResponse, serviceMethodNameOnError, 0L);
	}
}
