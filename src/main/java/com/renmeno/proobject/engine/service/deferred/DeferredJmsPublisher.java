/*
 * Records a deferred service call as a row in a request table, then sends a JMS map message that
 * names that row to a reliable queue. The single instance is built when the class loads. The
 * constructor picks the queue whose name matches the deferred queue name in the "proobject"
 * application metadata, and takes the request table name from the same metadata. queuePush builds
 * the row key (guid, euid, seq) from the current service context, calls insertDefData, and only
 * then pushes a message carrying that key and the service name. It uses a producer that is opened
 * and closed on each call. insertDefData marshals the input and the custom header to JSON through
 * the service group's message definitions.
 */
package com.renmeno.proobject.engine.service.deferred;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.config.reliablequeue.QueueInfo;
import com.renmeno.proobject.config.reliablequeue.QueueJndiConfig;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.service.ServiceException;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.jms.MessageConnection;
import com.renmeno.proobject.engine.jms.messagequeue.MessageQueueProducer;
import com.renmeno.proobject.engine.jms.messagequeue.MessageQueueSession;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceContext;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.network.protocol.proobject.request.Header;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

import javax.jms.JMSException;
import javax.jms.MapMessage;

public class DeferredJmsPublisher {
	private SystemLogger sysLogger = SystemLogger.getLogger();
	
	/**
	 * Shared by every queuePush call on the singleton, and starts at 0 on each class load.
	 * getAndIncrement hands out 0, 1, 2, … without duplicates across threads, which keeps seq
	 * distinct within one guid and euid pair.
	 */
	private AtomicLong atomicLong = new AtomicLong();
	
	/**
	 * DEFAULT LOAD TABLE NAME
	 */
	public static final String DEFAULT_DEFERRED_TABLE = "PO_DEFERRED";

	/**
	 * Eager initialisation: the constructor below runs the first time the class is loaded, before
	 * any getInstance call.
	 */
	private static final DeferredJmsPublisher instance = new DeferredJmsPublisher();

	private String reqTableName;
	private QueueInfo queueInfo;

	public static DeferredJmsPublisher getInstance() {
		return instance;
	}

	private DeferredJmsPublisher() {
		ApplicationManager appMgr = null;
		try {
			appMgr = ApplicationManager.getManager("proobject");
			ApplicationMeta meta = appMgr.getMeta();
			
			String queueName = meta.getDeferredService().getDeferredQueueName();
			
			// The first queue whose name equals the deferred queue name wins. If none matches,
			// queueInfo stays null.
			outer : for (QueueInfo queueInfo : appMgr.getReliableQueue().getConfig().getQueue()) {
				if (queueName.equals(queueInfo.getName())) {
					this.queueInfo = queueInfo;
					break outer;
				}
			}
		} catch (ApplicationNotFoundException e) {
			// A missing application is only logged here and does not stop construction.
			if(sysLogger.isLoggable(Level.SEVERE))
			{sysLogger.severe(Throwables.getStackTraceAsString(e));}
		}
		
		ApplicationMeta meta = appMgr.getMeta();
		
		this.reqTableName = meta.getDeferredService().getRequestTable();
		
		// A null or empty table name from metadata falls back to PO_DEFERRED.
		if(Strings.isNullOrEmpty(this.reqTableName)) {
			this.reqTableName = DEFAULT_DEFERRED_TABLE;
		}
	}

	/**
	 * User가 입력한 Input Message를 reliable queue로 전송해준다.
	 * 
	 * @param serviceName
	 * @param input
	 * @throws ServiceException
	 */
	public void queuePush(String serviceName, Object input, boolean syncStore, DeferredCallParameter parameter, Header header) throws ServiceException {

		ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
		// EUID comes from the originating event, while GUID comes from the current service request
		// event's context.
		ServiceRequestEvent currentEvent = serviceContext.getOriginatingEvent();
		EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();

		MessageQueueProducer producer = null;
		
		String guid = eventContext.getGUID().toString();
		String euid = String.valueOf(currentEvent.getEUID());
		String seq = String.valueOf(atomicLong.getAndIncrement());
		
		try {
			// A new connection, session and sender are created for every push and released in the
			// finally block.
			producer = createDeferredQueueProducer(this.queueInfo);

			MapMessage mapMessage = producer.createMapMessage();

			// The row is inserted and committed on its own connection before the push.
			// insertDefData logs and rethrows its own errors, so no push happens if the
			// insert failed, and a failed push does not remove a committed row.
			insertDefData(guid, euid, seq, serviceName, input, header);
			mapMessage.setString("guid", guid);
			mapMessage.setString("euid", euid);
			mapMessage.setString("seq", seq);
			mapMessage.setString("svc", serviceName);

			producer.push(mapMessage);
		} catch (JMSException jmsException) {
			// Only JMS failures are wrapped here. The IllegalStateException thrown by
			// insertDefData reaches the caller unwrapped.
			throw new ServiceException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CONFIGURATION_INVALID, jmsException);
		} finally {
			if (producer != null) {
				producer.close();
			}
		}
	}

	/**
	 * Writes one row with STATUS 'INIT', TYPE 'POJ' and RETRY_CNT 0, commits it itself and throws
	 * an unchecked exception to the caller if the row could not be written.
	 */
	protected void insertDefData(String guid, String euid, String seq, String svc, Object input, Header headerObj) {
		Connection dbConn = null;
		PreparedStatement ps = null;
		
		try {
			
			// The insert runs on a connection taken from the data source of the current thread's
			// session, and this method commits and closes that connection itself.
			DBSession dbSession = (DBSession) SessionContainer.getInstance().getSession();
			
			dbConn = dbSession.getDataSource().getConnection();
			
			String sysDateStr = "";
			
			{ // make sysdate
				StringBuilder queryBuilder = new StringBuilder();
				// Created per call. The result is a 14-digit local timestamp wrapped in single
				// quotes, spliced into the SQL as a literal and used for both INPUT_TIME and
				// MODIFY_TIME.
				SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
				
				queryBuilder.append("'").append(format.format(new Date())).append("'");
				
				sysDateStr = queryBuilder.toString();
			}
			
			// Gives INSERT INTO <table>(…) VALUES(?,?,?,?,?,?,'INIT','POJ',0,'<ts>','<ts>'). The
			// six placeholders are bound below, with 5 (DATA_1) set after 6 (HEADER_DATA).
			String insertQuery = new StringBuilder("INSERT INTO ").append(this.reqTableName)
					.append("(GUID,EUID,SEQ,SVC,DATA_1,HEADER_DATA, STATUS,TYPE,RETRY_CNT ,INPUT_TIME,MODIFY_TIME) VALUES(?,?,?,?,?,?,'INIT','POJ',0,")
					.append(sysDateStr).append(",").append(sysDateStr).append(")")
					.toString()
					;
			
			ps = dbConn.prepareStatement(insertQuery);
			ps.setString(1, guid);
			ps.setString(2, euid);
			ps.setString(3, seq);
			ps.setString(4, svc);
			// HEADER_DATA is empty when there is no header, when no custom header class is
			// configured, or when marshalling yields an empty string. An exception from
			// getHeaderDo skips the insert through the outer catch.
			String headerStr = "";
			if(headerObj != null){
				headerStr = getHeaderDo(new ServiceName(svc), headerObj);
			}
			if( Strings.isNullOrEmpty( headerStr))
			{
				headerStr = "";
			}
			ps.setString(6, headerStr);
			
			// DATA_1 rules: null input gives "{}", a DataObject is marshalled with the message
			// "<class name>MsgJson", and any other type or a failed marshal leaves "". The inner
			// catches log and continue, so the row is still written.
			if(input != null) {
				String msgStr = "";
				
				ServiceName svcName = new ServiceName(svc);
				
				try {
					ServiceGroupManager svcGrpManager = ServiceGroupManager.getInstance(svcName);
					
					if(input instanceof DataObject) {
						Message msg = svcGrpManager.getMsg(input.getClass().getName() + "MsgJson");
						msgStr = new String(msg.marshal((DataObject)input));
					}

				} catch (NoSuchServiceResourceException e) {
					if(sysLogger.isLoggable(Level.SEVERE))
					{sysLogger.severe(Throwables.getStackTraceAsString(e));}
				} catch (Throwable e) {
					if(sysLogger.isLoggable(Level.SEVERE))
					{sysLogger.severe(Throwables.getStackTraceAsString(e));}
				}
				
				ps.setString(5, msgStr);
			} else {
				ps.setString(5, "{}");
			}
			
			ps.executeUpdate();
			
			// The commit happens before returning, so the row exists before queuePush sends the
			// message that points at it.
			dbConn.commit();
			
		} catch (Throwable sqlException) {
			if(sysLogger.isLoggable(Level.SEVERE))
			{sysLogger.severe(Throwables.getStackTraceAsString(sqlException));}

			if( dbConn != null)
			{
				try
				{
					dbConn.rollback();
				}
				catch( SQLException sqlex)
				{
						// do nothing.
				}
			}
			throw new IllegalStateException(sqlException);
		}
		finally
		{
			// The statement and the connection are closed in separate try blocks, so a failure
			// closing one still lets the other close.
			try
			{
				if( ps != null)
				{
					ps.close();
				}
			}
			catch (Exception ignore) {
				// do nothing.
			}
			
			try
			{
				if( dbConn != null)
				{
					dbConn.close();
				}
			}
			catch (Exception ignore) {
				// do nothing.
			}
			
		}
		
		
	}

	/**
	 * The transacted flag and acknowledge mode come from the queue configuration. The sender is
	 * bound to the queue's JNDI name.
	 */
	private MessageQueueProducer createDeferredQueueProducer(QueueInfo queueInfo) {
		QueueJndiConfig jndi = queueInfo.getJndiConfig();

		MessageConnection connection = MessageConnection.createConnection(jndi);

		MessageQueueSession session = new MessageQueueSession(connection, queueInfo.isTransacted(), queueInfo.getAcknowledgeMode());

		return new MessageQueueProducer(session, session.createQueueSender(queueInfo.getJndiName()));
	}

	/**
	 * Reads the application's custom header class name and marshals the header with the message
	 * "<class>MsgJson". It returns "" when no class is configured.
	 */
	private String getHeaderDo(ServiceName serviceName, Header headerDo)
			throws Throwable {
		ServiceGroupManager sgm = ServiceGroupManager.getInstance(serviceName);

		String headerClz = sgm.getApplicationManager().getMeta()
				.getCustomHeader();

		if (headerDo != null && !Strings.isNullOrEmpty(headerClz)) {

			Message msg = sgm.getMsg(headerClz + "MsgJson");

			return new String(msg.marshal(headerDo));
		}
		return "";
	}
}
