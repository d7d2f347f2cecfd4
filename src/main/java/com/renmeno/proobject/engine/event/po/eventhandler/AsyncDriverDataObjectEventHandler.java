/*
 * Drives one asynchronous database operation through connect, login, execute, fetch and result
 * delivery, one step for each delivery of an AsyncJDBCEvent. Each call reads the event's status,
 * does that step's work, moves the status on, and either reposts the event through EventManager to
 * continue at once or returns so that a later delivery checks the driver again. The connection is
 * kept on the event and copied to the EventContext, so later events on the same context skip
 * connect and login. Any recorded fail exception sends the event to FAILED, which posts an
 * AsyncDBResponseEvent carrying the failure.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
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
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.tibero.jac.AsyncConnection;
import com.renmeno.tibero.jac.AsyncDriver;
import com.renmeno.tibero.jac.AsyncSQLResult;
import com.renmeno.tibero.jac.AsyncStatement;

import java.nio.channels.SelectionKey;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AsyncDriverDataObjectEventHandler extends EventHandler {
	
	private static ProObjectLogger logger = SystemLogger.getLogger(Module.EVENT_MANAGER);
	
	/**
	 * Both type codes go straight to EventHandler; onEvent itself only looks at the status carried
	 * by the event.
	 */
	public AsyncDriverDataObjectEventHandler(int eventType, int responseEventType) {
		super(eventType, responseEventType);
	}
	
	@Override
	public void onEvent(Event event, UserContext context) throws Throwable {
		// Events that are not AsyncJDBCEvent, or contexts that are not EventContext, are skipped
		// with no response posted.
		if(event instanceof AsyncJDBCEvent) {
			AsyncJDBCEvent asyncEvent = (AsyncJDBCEvent) event;
			if(context instanceof EventContext) {
				EventContext eventContext = (EventContext) context;
				// This check runs before the switch, so a failure recorded in any earlier step
				// sends this delivery to FAILED whatever status the event was left in.
				if(asyncEvent.getFailException() != null) {
					asyncEvent.setStatusType(AsyncJDBCStatus.FAILED);
				}
				switch(asyncEvent.getStatusType()) {
				case INIT:
					// When the context already holds a connection, connect and login are skipped.
					// LOGINNED reads the connection from the context, not from the event.
					if(eventContext.getConnection() != null) {
						asyncEvent.setStatusType(AsyncJDBCStatus.LOGINNED);
						EventManager.postEvent(asyncEvent);
					} else {
						AsyncJdbc asyncJdbc = DataSourceRepository.getInstance(ProObjectThread.getApplication())
								                                  .getAsyncJdbcInfo(asyncEvent.getDbDataObjectFactory().getDataSourceName());
						// With no async JDBC entry for the factory's data source name, only the
						// fail exception is set; the reposted event then reaches FAILED through
						// the check before the switch.
						if(asyncJdbc == null) {
							asyncEvent.setFailException(new ProObjectRuntimeException(ProObjectExceptionCode.ASYNCDATAOBJECT_DATASOURCE_NOT_EXIST_EXCEPTION));
							EventManager.postEvent(asyncEvent);
						} else {
							String ip = asyncJdbc.getIp();
							int port = asyncJdbc.getPort();
							// CONNECT_TRY is set before connecting, so the listener built below
							// with this same event object sees that status when the channel
							// becomes ready.
							asyncEvent.setStatusType(AsyncJDBCStatus.CONNECT_TRY);
							AsyncConnection conn = null; 
							try {
								conn = AsyncDriver.connect(ip, port);
								if (conn != null) {
									conn.setAutoCommit(true);
									// The channel is registered for both OP_CONNECT and OP_READ;
									// CONNECT_TRY narrows it to OP_READ once the connection is up.
									ChannelManager.register(conn.getChannel(), new AsyncJDBCEventListener(asyncEvent, eventContext), SelectionKey.OP_CONNECT | SelectionKey.OP_READ);
								}
							} catch (SQLException e) {
								e.printStackTrace();
								asyncEvent.setFailException(e);
								EventManager.postEvent(asyncEvent);
							}
							// Runs after the try, so when connect throws, the event keeps a null
							// connection and has already been posted toward FAILED.
							asyncEvent.setConnection(conn);
						}
					}
					break;
				case CONNECT_TRY:
					logger.info("AsyncDriverDataObjectEventHandler[CONNECT_TRY]");
					// If the connection is not finished yet, nothing is posted and the status
					// stays CONNECT_TRY until the event is delivered again.
					AsyncConnection conn = asyncEvent.getConnection();
					try {
						if(conn.isConnected()) {
							ChannelManager.update(conn.getChannel(), SelectionKey.OP_READ);
							asyncEvent.setStatusType(AsyncJDBCStatus.CONNECTED);
							EventManager.postEvent(asyncEvent);
						}
					} catch (SQLException e) {
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
						e.printStackTrace();
					}
					break;
				case CONNECTED:
					logger.info("AsyncDriverDataObjectEventHandler[CONNECTED]");
					// The first connection made on this context is stored there, so later events
					// on it take the shortcut in INIT.
					if(eventContext.getConnection() == null) {
						eventContext.setConnection(asyncEvent.getConnection());
					}
					AsyncJdbc asyncJdbc = DataSourceRepository.getInstance(ProObjectThread.getApplication())
                            .getAsyncJdbcInfo(asyncEvent.getDbDataObjectFactory().getDataSourceName());
					String dbName = asyncJdbc.getDbname();
					String userId = asyncJdbc.getUserid();
					String passwd = asyncJdbc.getPasswd();
					conn = asyncEvent.getConnection();
					// LOGIN_TRY is set before login and nothing is posted on success; the
					// LOGIN_TRY branch checks isLoggedIn on the next delivery.
					asyncEvent.setStatusType(AsyncJDBCStatus.LOGIN_TRY);
					try {
						conn.login(dbName, userId, passwd);
					} catch (SQLException e) {
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
					}
					break;
				case LOGIN_TRY:
					logger.info("AsyncDriverDataObjectEventHandler[LOGIN_TRY]");
					try {
						conn = asyncEvent.getConnection();
						if(conn.isLoggedIn()) {
							asyncEvent.setStatusType(AsyncJDBCStatus.LOGINNED);
							EventManager.postEvent(asyncEvent);
						}
					} catch (SQLException e) {
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
						e.printStackTrace();
					}
					break;
				case LOGINNED:
					logger.info("AsyncDriverDataObjectEventHandler[LOGINNED]");
					// The connection comes from the context, which both the fresh path (copied in
					// CONNECTED) and the shortcut path fill.
					AsyncConnection connection = (AsyncConnection)eventContext.getConnection();
					
					try {
						String sqlQuery = asyncEvent.getDbDataObjectFactory().getQuery(asyncEvent.getDataObject(), asyncEvent.getDbType());
						List<String> sql = new ArrayList<String>();
						sql.add(sqlQuery);
						String query = null;
						// A SELECT runs its single query as is; every other DB type passes the
						// one-item list through ProcedureGenerator.generate.
						if(sql != null && DBDataObjectFactory.DBType.SELECT.equals(asyncEvent.getDbType())) {
							query = sql.get(0);
						} else if(sql != null && !DBDataObjectFactory.DBType.SELECT.equals(asyncEvent.getDbType())) {
							query = ProcedureGenerator.generate(sql);
						}						
						 
						// The factory supplies the bind values for this data object and DB type,
						// and they go to createStatement with the query.
						Object[] objs = asyncEvent.getDbDataObjectFactory().getPrepareData(asyncEvent.getDataObject(), asyncEvent.getDbType());
						AsyncStatement asyncStatement = connection.createStatement(query, objs);
						// EXECUTE_TRY is set before execute and the result is stored without a
						// repost, so completion is found on a later delivery.
						asyncEvent.setStatusType(AsyncJDBCStatus.EXECUTE_TRY);
						AsyncSQLResult resultSet = asyncStatement.execute();
						asyncEvent.setResultSet(resultSet);
					} catch (Exception e) {
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
					}
					
					break;
				case EXECUTE_TRY:
					logger.info("AsyncDriverDataObjectEventHandler[EXECUTE_TRY]");
					try {
						AsyncSQLResult resultSet = asyncEvent.getResultSet();
						// If execution is not complete, nothing changes. A cursor result starts a
						// fetch and moves to FETCH_TRY without posting; any other result goes
						// straight to EXECUTED.
						if(resultSet.isExecuteComplete()) {
							if(resultSet.isCursorResult()) {
								resultSet.fetch();
								asyncEvent.setStatusType(AsyncJDBCStatus.FETCH_TRY);
							} else {
								asyncEvent.setStatusType(AsyncJDBCStatus.EXECUTED);
								EventManager.postEvent(asyncEvent);
							}
						}
					} catch (SQLException e) {
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
						e.printStackTrace();
					}
					break;
				case EXECUTED:
					logger.info("AsyncDriverDataObjectEventHandler[EXECUTED]");
					// The driver result is wrapped in AsyncSQLResultRsAdapter and handed to the
					// factory, so the factory reads rows through the adapter.
					AsyncSQLResultRsAdapter adapter = new AsyncSQLResultRsAdapter(asyncEvent.getResultSet());
					asyncEvent.getDbDataObjectFactory().setResultSet(adapter);
					try {
						AsyncDBResponseEvent responseEvent = new AsyncDBResponseEvent(asyncEvent.getDbDataObjectFactory(), asyncEvent.getDbType());
						// Only non-SELECT types get an affected-row count, taken from the driver's
						// update count.
						if(asyncEvent.getDbType() != DBDataObjectFactory.DBType.SELECT) {
							responseEvent.setAffectedRowCount(asyncEvent.getResultSet().getUpdateCount());							
						}
						EventManager.postEvent(responseEvent);
					} catch (Throwable e) {
						e.printStackTrace();
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
					}
					break;
				case FETCH_TRY:
					logger.info("AsyncDriverDataObjectEventHandler[FETCH_TRY]");
					try {
						AsyncSQLResult resultSet = asyncEvent.getResultSet();
						// This polls like EXECUTE_TRY: the status becomes EXECUTED only once the
						// fetch reports completion.
						if(resultSet.isFetchComplete()) {
							asyncEvent.setStatusType(AsyncJDBCStatus.EXECUTED);
							EventManager.postEvent(asyncEvent);
						}
					} catch (SQLException e) {
						asyncEvent.setFailException(e);
						EventManager.postEvent(asyncEvent);
						e.printStackTrace();
					}
					break;
				case FAILED:
					logger.severe("AsyncDriverDataObjectEventHandler[FAILED]");
					AsyncDBResponseEvent responseEvent = new AsyncDBResponseEvent(asyncEvent.getDbDataObjectFactory(), asyncEvent.getDbType());
					// The whole AsyncJDBCEvent is passed as the failure, so the receiver gets its
					// status and fail exception together.
					responseEvent.setFailException(asyncEvent);
					EventManager.postEvent(responseEvent);
					break;
				case CLOSE:
					logger.severe("AsyncDriverDataObjectEventHandler[CLOSE]");
					AsyncConnection closeConnection = asyncEvent.getConnection();
					try {
						// The channel is unregistered before the connection is closed. An
						// SQLException from either call is only logged and does not stop the
						// response below.
						if(closeConnection != null) {
							ChannelManager.unregister(closeConnection.getChannel(), true);
							closeConnection.close();
						}							
					} catch (SQLException e) {
						logger.severe("AsyncDriverDataObjectEventHandler[CLOSE] error(s) is occurred : \n{0}", e.getMessage());
					}
					
					// A COMMIT response is posted only when no failure was recorded; a failed
					// operation was already reported through FAILED.
					if(asyncEvent.getFailException() == null) {
						responseEvent = new AsyncDBResponseEvent(asyncEvent.getDbDataObjectFactory(), asyncEvent.getDbType());
						responseEvent.setStatus(AsyncJDBCStatus.COMMIT);
						EventManager.postEvent(responseEvent);
					}
					
					break;
				default:
					break;				
				};
			}
		}
	}
}
