package com.renmeno.proobject.engine.event.po.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncJDBCEvent;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.tibero.jac.AsyncConnection;

/**
 * 비동기 DataObject 수행 유틸리티 클래스
 *
 */
public class AsyncDataObject {
	
	/**
	 * 콜백 메소드가 없는 경우 호출
	 * @param dbDo DBDataObjectFactory 객체
	 * @param sourceDo DataObject 객체
	 * @param action DB Action Type
	 */
	public static void execute(final DBDataObjectFactory dbDo, DataObject sourceDo, final DBDataObjectFactory.DBType action){
		// Returns once the event is posted; the DB action runs later, off the caller's thread, and
		// no result comes back here.
		EventManager.postEvent(new AsyncJDBCEvent(dbDo, sourceDo, action));
	}

	/**
	 * 콜백메소드를 호출해야 하는 경우 호출
	 * @param dbDo DBDataObjectFactory 객체
	 * @param sourceDo DataObject 객체
	 * @param action DB Action Type
	 * @param serviceMethodNameOnResponse Callback Method Name
	 */
	public static void execute(final DBDataObjectFactory dbDo, DataObject sourceDo, final DBDataObjectFactory.DBType action, final String serviceMethodNameOnResponse){
		// Same as the three-argument form, but the method name goes to the event manager so the
		// response can be routed to that service method.
		EventManager.postEvent(new AsyncJDBCEvent(dbDo, sourceDo, action), serviceMethodNameOnResponse);
	}

	/**
	 * 콜백 메소드가 없는 경우 DBDataObjectFactory 객체만으로 호출
	 * @param dbDo DBDataObjectFactory 객체
	 */
	public static void execute(final DBDataObjectFactory dbDo){
		// Only the factory is given, so the event carries no source DataObject or action type.
		EventManager.postEvent(new AsyncJDBCEvent(dbDo));
	}

	/**
	 * 콜백메소드를 호출해야 하는 경우 DBDataObjectFactory 객체만으로 호출
	 * @param dbDo DBDataObjectFactory 객체
	 * @param serviceMethodNameOnResponse Callback Method Name
	 */
	public static void execute(final DBDataObjectFactory dbDo, final String serviceMethodNameOnResponse){
		EventManager.postEvent(new AsyncJDBCEvent(dbDo), serviceMethodNameOnResponse);
	}

	/** 
     * commit Tibero Transaction
     *  
	 * @param conn AsyncJDBC Connection
	 * @param responseEvent 콜백 이벤트 객체
	 */
    public static void commit(AsyncConnection conn, Event responseEvent){
		// Factory, source and action are all null; the event's meaning comes only from the
		// connection and status set below.
		AsyncJDBCEvent commitEvent = new AsyncJDBCEvent(null, null, null);
    	// Set the connection and status before posting so the handler sees them when it picks the
    	// event up.
    	commitEvent.setConnection(conn);
    	commitEvent.setStatusType(AsyncJDBCEvent.AsyncJDBCStatus.COMMIT);
		EventManager.postEvent(commitEvent);
    }

    /** 
     * rollback Tibero Transaction
     * 
	 * @param conn AsyncJDBC Connection
	 * @param responseEvent 콜백 이벤트 객체
     */
    public static void rollback(AsyncConnection conn, Event responseEvent){
		// Built like commit; only the ROLLBACK status differs.
		AsyncJDBCEvent rollbackEvent = new AsyncJDBCEvent(null, null, null);
		rollbackEvent.setConnection(conn);
		rollbackEvent.setStatusType(AsyncJDBCEvent.AsyncJDBCStatus.ROLLBACK);
		EventManager.postEvent(rollbackEvent);
    }

}
