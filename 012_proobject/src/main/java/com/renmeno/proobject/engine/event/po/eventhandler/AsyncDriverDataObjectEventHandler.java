/*
 * Drives one asynchronous database call as a state machine whose status lives on the
 * AsyncJDBCEvent. Each delivery runs the branch for the current status, sets the next status, and
 * either reposts the event through EventManager or leaves it with the AsyncJDBCEventListener
 * registered on the connection's channel. The usual order is INIT, CONNECT_TRY, CONNECTED,
 * LOGIN_TRY, LOGINNED, EXECUTE_TRY, optionally FETCH_TRY, then EXECUTED, which posts an
 * AsyncDBResponseEvent with the results; COMMIT and ROLLBACK start their own try states. A
 * recorded fail exception sends the next delivery to FAILED, which releases the channel and posts
 * a response carrying the exception. Events of other classes, or contexts that are not
 * EventContext, are ignored.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.generator.ProcedureGenerator;
import com.renmeno.proobject.dataobject.jdbc.AsyncSQLResultRsAdapter;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.asyncjdbc.AsyncJDBCEventListener;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncDBResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncJDBCEvent;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncJDBCEvent.AsyncJDBCStatus;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.dbio.AsyncJdbc;
import com.renmeno.proobject.model.dbio.DbIoConfigContext;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.tibero.jac.AsyncConnection;
import com.renmeno.tibero.jac.AsyncDriver;
import com.renmeno.tibero.jac.AsyncSQLResult;
import com.renmeno.tibero.jac.AsyncStatement;

import java.nio.channels.SelectionKey;
import java.sql.SQLException;
import java.util.List;

public class AsyncDriverDataObjectEventHandler extends EventHandler {

	private static ProObjectLogger logger = SystemLogger.getLogger(Module.EVENT_MANAGER);
	
	public AsyncDriverDataObjectEventHandler(int eventType, int responseEventType) {
		super(eventType, responseEventType);
	}

	/* (non-Javadoc)
	 * @see com.renmeno.proobject.model.event.EventHandler#onEvent(com.renmeno.proobject.model.event.Event, com.renmeno.proobject.model.event.UserContext)
	 */
	@Override
	public void onEvent(Event event, UserContext context) throws Throwable {
		if (event instanceof AsyncJDBCEvent) {
			AsyncJDBCEvent asyncEvent = (AsyncJDBCEvent) event;

			if(context instanceof EventContext) {

				EventContext eventContext = (EventContext) context;
				// Several catch blocks below only record the exception and repost the event
				// without changing its status; this check turns every such repost into a FAILED
				// delivery.
				if(asyncEvent.getFailException() != null) {
					asyncEvent.setStatusType(AsyncJDBCStatus.FAILED);
				}
				// advance the asynchronous JDBC state machine by one step
				switch (asyncEvent.getStatusType()) {
				case INIT:
					// A connection already held by the context is reused: connect and login are
					// skipped and the query runs straight away.
					if(eventContext.getConnection() != null) {
						asyncEvent.setStatusType(AsyncJDBCStatus.LOGINNED);
						EventManager.postEvent(asyncEvent);
					} else { 
						// get jdbcinfo
						AsyncJdbc initJdbc = DbIoConfigContext.getAsyncJdbcInfo(ProObject.getEngineConfig().getProObjectDatasource());
						// Address comes from the async JDBC settings of the engine's configured
						// datasource.
						String ip = initJdbc.getIp();	
						int port = initJdbc.getPort();
						// The status is set before connecting so that the next delivery, from the
						// listener or a repost, lands in CONNECT_TRY.
						asyncEvent.setStatusType(AsyncJDBCStatus.CONNECT_TRY);
						AsyncConnection conn = null;
						
						// Registering for both connect and read readiness lets the listener see
						// connection completion first and later the database replies on the same
						// channel.
						try {
							// connect 시도
							conn = AsyncDriver.connect(ip, port);
							// channel 등록
							ChannelManager.register(conn.getChannel(), new AsyncJDBCEventListener(asyncEvent, eventContext), SelectionKey.OP_CONNECT | SelectionKey.OP_READ);
						}catch (SQLException e) {
							e.printStackTrace();
							asyncEvent.setFailException(e);
							EventManager.postEvent(asyncEvent);
						}
						// When connect throws, conn is still null here, so the event keeps no
						// connection and FAILED then skips unregistering.
						asyncEvent.setConnection(conn);
					} 
					break;
				case CONNECTED:
					logger.info("AsyncDriverDataObjectEventHandler[CONNECTED]"); //$NON-NLS-1$

					// Only an empty context slot is filled, so a connection already on the context
					// is kept; LOGINNED later reads the connection from the context, not from the
					// event.
					if(eventContext.getConnection() == null) {
						eventContext.setConnection((AsyncConnection)asyncEvent.getConnection());
					}

					AsyncJdbc connectedJdbc = DbIoConfigContext.getAsyncJdbcInfo(ProObject.getEngineConfig().getProObjectDatasource());
					String dbName = connectedJdbc.getDbname();
					String userId = connectedJdbc.getUserid();
					String passwd = connectedJdbc.getPasswd();

					// Set before login so the reply is handled by LOGIN_TRY, which checks
					// isLoggedIn.
					asyncEvent.setStatusType(AsyncJDBCStatus.LOGIN_TRY);
					try {
						asyncEvent.getConnection().login(dbName, userId, passwd);
					}catch (SQLException e) {
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
					}
					
					break;
					
				case LOGINNED:
					logger.info("AsyncDriverDataObjectEventHandler[LOGINNED]"); //$NON-NLS-1$

					// Taken from the context, which holds either the reused connection or the one
					// stored during CONNECTED.
					AsyncConnection connection = (AsyncConnection)eventContext.getConnection();
					AsyncStatement statement;
					try {
						List<String> sql = asyncEvent.getDbDataObjectFactory().getQuery(asyncEvent.getDataObject(), asyncEvent.getDbType());
						String query = null; 
						// SELECT runs the first generated query as is; any other type passes the
						// whole list to ProcedureGenerator to build one statement. A null list
						// leaves query null.
						if(sql != null && DBDataObjectFactory.DBType.SELECT.equals(asyncEvent.getDbType())) {
							query = sql.get(0);
						} else if(sql != null && !DBDataObjectFactory.DBType.SELECT.equals(asyncEvent.getDbType())) {
							query = ProcedureGenerator.generate(sql);
						}
						
						Object[] objs = asyncEvent.getDbDataObjectFactory().getPrepareData(asyncEvent.getDataObject(), asyncEvent.getDbType());
						
						statement = connection.createStatement(query, objs);
						// Status changes before execute so that completion is picked up by
						// EXECUTE_TRY, which polls the stored result.
						asyncEvent.setStatusType(AsyncJDBCStatus.EXECUTE_TRY);
						AsyncSQLResult asyncrs = statement.execute();
						asyncEvent.setResultSet(asyncrs);
					} catch (Exception e) {
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
					}
					break;
					
				case EXECUTED:
					logger.info("AsyncDriverDataObjectEventHandler[EXECUTED]"); //$NON-NLS-1$
					// The adapter lets the data object factory read the async result as it would a
					// regular result set.
					AsyncSQLResultRsAdapter adapter = new AsyncSQLResultRsAdapter(asyncEvent.getResultSet());
					asyncEvent.getDbDataObjectFactory().setResultSet(adapter);
					try {
						AsyncDBResponseEvent responseEvent = new AsyncDBResponseEvent(asyncEvent.getDbDataObjectFactory(), asyncEvent.getDbType());
						// Only non-SELECT calls report an affected row count, taken from the
						// result's update count.
						if(asyncEvent.getDbType() != DBDataObjectFactory.DBType.SELECT)
							responseEvent.setAffectedRowCount(asyncEvent.getResultSet().getUpdateCount());
						EventManager.postEvent(responseEvent);
					} catch (Throwable e) {
						e.printStackTrace();
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
					}
					break;
				case COMMIT:
					logger.info("AsyncDriverDataObjectEventHandler[COMMIT]"); //$NON-NLS-1$
					try {
						AsyncConnection commitingConnection = asyncEvent.getConnection();
						// Set before commit is issued so the completion is seen in COMMIT_TRY.
						asyncEvent.setStatusType(AsyncJDBCStatus.COMMIT_TRY);
						commitingConnection.commit();
					} catch (SQLException e) {
						e.printStackTrace();
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
					}

					break;
					
				case ROLLBACK:
					logger.info("AsyncDriverDataObjectEventHandler[ROLLBACK]"); //$NON-NLS-1$
					try {
						AsyncConnection rollbackConnection = asyncEvent.getConnection();
						// Set before rollback is issued so the completion is seen in ROLLBACK_TRY.
						asyncEvent.setStatusType(AsyncJDBCStatus.ROLLBACK_TRY);
						rollbackConnection.rollback();
					} catch (SQLException e) {
						e.printStackTrace();
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
					}
					break;

				case CONNECT_TRY:
					logger.info("AsyncDriverDataObjectEventHandler[CONNECT_TRY]"); //$NON-NLS-1$
					try {
						// Until the connection reports connected nothing happens and the event
						// waits for another delivery; once connected, connect interest is dropped
						// and only read readiness stays registered.
						if(asyncEvent.getConnection().isConnected()) {
							ChannelManager.update(asyncEvent.getConnection().getChannel(), SelectionKey.OP_READ);
							asyncEvent.setStatusType(AsyncJDBCStatus.CONNECTED);
							EventManager.postEvent(asyncEvent);
						}
					} catch (SQLException e) {
						asyncEvent.setStatusType(AsyncJDBCEvent.AsyncJDBCStatus.FAILED);
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
						e.printStackTrace();
					}
					break;

				case LOGIN_TRY:
					logger.info("AsyncDriverDataObjectEventHandler[LOGIN_TRY]"); //$NON-NLS-1$
					try {
						// Same waiting pattern as CONNECT_TRY: the event moves on only once login
						// has finished.
						if(asyncEvent.getConnection().isLoggedIn()) {
							asyncEvent.setStatusType(AsyncJDBCStatus.LOGINNED);
							EventManager.postEvent(asyncEvent);
						}
					} catch (SQLException e) {
						asyncEvent.setStatusType(AsyncJDBCEvent.AsyncJDBCStatus.FAILED);
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
						e.printStackTrace();
					}
					break;

				case EXECUTE_TRY:
					logger.info("AsyncDriverDataObjectEventHandler[EXECUTE_TRY]"); //$NON-NLS-1$
					try {
						// A cursor result needs a fetch before it is usable: the fetch is started
						// and the event waits in FETCH_TRY without a repost; a result with no
						// cursor goes straight to EXECUTED.
						if(asyncEvent.getResultSet().isExecuteComplete()) {
							if(asyncEvent.getResultSet().isCursorResult()) {
								asyncEvent.getResultSet().fetch();
								asyncEvent.setStatusType(AsyncJDBCStatus.FETCH_TRY);
							} else {
							asyncEvent.setStatusType(AsyncJDBCStatus.EXECUTED);
							EventManager.postEvent(asyncEvent);
						}
						}

					} catch (SQLException e) {
						asyncEvent.setStatusType(AsyncJDBCEvent.AsyncJDBCStatus.FAILED);
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
						e.printStackTrace();
					}
					break;

				case FETCH_TRY:
					logger.info("AsyncDriverDataObjectEventHandler[FETCH_TRY]"); //$NON-NLS-1$
					try {
						if(asyncEvent.getResultSet().isFetchComplete()) {
						asyncEvent.setStatusType(AsyncJDBCStatus.EXECUTED);
						EventManager.postEvent(asyncEvent);
						}

					} catch (SQLException e) {
						asyncEvent.setStatusType(AsyncJDBCEvent.AsyncJDBCStatus.FAILED);
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
						e.printStackTrace();
					}
					break;

				case COMMIT_TRY:
					logger.info("AsyncDriverDataObjectEventHandler[COMMIT_TRY]"); //$NON-NLS-1$
					try {
						// After the commit finishes the channel is unregistered, and the context's
						// connection is cleared only if it is this same object. The response
						// carries status COMMIT, which EventServiceEventHandler uses to send the
						// stored service output.
						if(asyncEvent.getConnection().isCommit()) {
							AsyncConnection commitingConnection = asyncEvent.getConnection();
							ChannelManager.unregister(commitingConnection.getChannel(), true);
							if(eventContext.getConnection() == commitingConnection) {
								eventContext.setConnection(null);
							}
							AsyncDBResponseEvent responseEvent = new AsyncDBResponseEvent(asyncEvent.getDbDataObjectFactory(), asyncEvent.getDbType());
							responseEvent.setStatus(AsyncJDBCStatus.COMMIT);
							EventManager.postEvent(responseEvent);
						}
					} catch (SQLException e) {
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
						e.printStackTrace();
					}
					break; 

				// An SQLException from the rollback check is recorded and reposted, which sends
				// the event to FAILED.
				case ROLLBACK_TRY:
					logger.info("AsyncDriverDataObjectEventHandler[ROLLBACK_TRY]"); //$NON-NLS-1$
					try {
						if(asyncEvent.getConnection().isRollback()) {
						}
					} catch (SQLException e) {
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
						e.printStackTrace();
					}
					break; 
				case FAILED:
					logger.severe("AsyncDriverDataObjectEventHandler[FAILED]");
					AsyncConnection failConnection = asyncEvent.getConnection();
					// Absent when connect failed in INIT, in which case there is no channel to
					// unregister.
					if(failConnection != null) {
						try {
							ChannelManager.unregister(failConnection.getChannel(), true);
						} catch (SQLException e) {
							// When unregistering throws, this extra response carries that
							// exception, and the response below is still posted as well.
							AsyncDBResponseEvent responseEvent = new AsyncDBResponseEvent(asyncEvent.getDbDataObjectFactory(), asyncEvent.getDbType());
							responseEvent.setFailException(e);
							EventManager.postEvent(responseEvent);
							e.printStackTrace();
						}
					}
					AsyncDBResponseEvent responseEvent = new AsyncDBResponseEvent(asyncEvent.getDbDataObjectFactory(), asyncEvent.getDbType());
					// Carries the exception that caused the failure, as recorded earlier on the
					// event.
					responseEvent.setFailException(asyncEvent.getFailException());
					EventManager.postEvent(responseEvent);
					break;
				}
			}
		}
	}
}
