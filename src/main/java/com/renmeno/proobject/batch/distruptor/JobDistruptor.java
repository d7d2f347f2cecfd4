/*
 * Funnels SQL write events from any thread into one daemon consumer thread that batches them on a
 * single JDBC connection. Producers call put on the singleton. The consumer, started in the
 * constructor, takes events from the ring buffer, keeps one handler per query text in psMap and
 * passes each event's parameters to it. endOfBatch executes and commits pending work when the
 * buffer is empty, when the size counter passes BATCH_SIZE, or after an immediate event. After a
 * run of empty polls the connection is closed, and it is reopened when the next event arrives.
 */
package com.renmeno.proobject.batch.distruptor;

import com.google.common.base.Throwables;
import com.renmeno.proobject.batch.distruptor.event.DistruptorEvent;
import com.renmeno.proobject.batch.distruptor.event.DistruptorPO_CC_SVCM_Event;
import com.renmeno.proobject.batch.distruptor.event.DistruptorPO_TASK_STATUS_Event;
import com.renmeno.proobject.batch.distruptor.handle.DistruptorEventHandler;
import com.renmeno.proobject.batch.distruptor.handle.DistruptorEventSvcmCustomHandler;
import com.renmeno.proobject.batch.distruptor.handle.DistruptorEventTaskCustomHandler;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepositoryProviderFactory;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.util.datastructure.ringbuffer.RingBuffer;
import com.renmeno.proobject.engine.util.datastructure.ringbuffer.WaitStrategy;
import com.renmeno.proobject.logger.ProObjectLogger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

public class JobDistruptor implements Runnable {

	private static JobDistruptor dis = new JobDistruptor();
	private static ProObjectLogger logger = ProObjectLogger.getLogger(JobDistruptor.class.getSimpleName());

	private final int BATCH_SIZE = 1024;
	/**
	 * Field initializers run before this body, so psMap and the counter already exist when the
	 * thread starts. The buffer built in the field declaration is replaced here by one of capacity
	 * 2048 that blocks on both sides.
	 */
	private JobDistruptor() {
		ringBuffer = new RingBuffer<DistruptorEvent>(BATCH_SIZE * 2, true, false);
		WaitStrategy proWs = new WaitStrategy.BlockingWaitStrategy();
		WaitStrategy conWs = new WaitStrategy.BlockingWaitStrategy();

		ringBuffer.setProducerWaitStrategy(proWs);
		ringBuffer.setConsumerWaitStrategy(conWs);
		// The consumer starts once the buffer and its wait strategies are set.
		Thread th = new Thread(this, this.getClass().getSimpleName());
		th.setDaemon(true);
		th.start();
	}

	private Map<String, DistruptorEventHandler> psMap = new LinkedHashMap<>();
	private RingBuffer<DistruptorEvent> ringBuffer = new RingBuffer<DistruptorEvent>(BATCH_SIZE * 2, true, false);

	private Connection getConnection() throws SQLException {
		Connection con = null;
		DataSource dataSource = DataSourceRepositoryProviderFactory.getInstance()
				.getDataSource("proobject", ProObject.getEngineConfig().getProObjectDatasource()).getNonXADataSource();
		con = dataSource.getConnection();
		return con;
	}

	protected void breakTime() {
	}

	@Override
	public void run() {
		int isEmptyCnt = 0;
		Connection con = null;
		boolean breakTime = false;
		try {

			try {
				con = getConnection();
			} catch (Exception e) {
				// reopened after the next event arrives, as after an idle break
				logger.warning(Throwables.getStackTraceAsString(e));
				breakTime = true;
			}
			String debugQuery = null;
			while (true) {
				try {
					// The counter adds one for each new SVCM or task handler and one for each
					// handled event of any other type. For example, 1025 plain events force a
					// flush and commit before the next event is taken.
					if (jobDistruptorBatchSize > BATCH_SIZE) {
						endOfBatch(con);
					}

					if (ringBuffer.isEmpty()) {
						// Flushing on every empty check commits pending work as soon as producers
						// pause. isEmptyCnt lets 30 empty checks in a row pass before the idle
						// path is taken.
						endOfBatch(con);
						if (isEmptyCnt < 30) {
							isEmptyCnt++;
							continue;
						} else {
							// idle long enough: release the connection while blocking for the next event
							isEmptyCnt = 0;
							breakTime = true;
						}
					} else {
						isEmptyCnt = 0;
					}

					if (breakTime) {
						// endOfBatch has just run, so destroying the handlers drops no queued
						// rows. If the first connection attempt failed, con is null and nothing is
						// closed.
						for (DistruptorEventHandler h : psMap.values()) {
							h.destroy();
						}
						psMap.clear();
						jobDistruptorBatchSize = 0;
						if (con != null)
							con.close();
					}

					DistruptorEvent ret = ringBuffer.get(ringBuffer.nextConsume());

					// The connection is reopened only after an event is taken, so no connection is
					// held while the consumer is idle.
					if (breakTime) {
						con = getConnection();
						breakTime = false;
					}

					if (ret == null) {
						continue;
					}

					String queryKey = ret.getQueryKey();
					List<Object> paramList = ret.getParamList();
					boolean isImmediate = ret.isImmediate();

					// Each distinct query text is prepared once and then reused until the next
					// flush clears psMap.
					DistruptorEventHandler handler = psMap.get(queryKey);
					if (handler == null) {
						if (ret instanceof DistruptorPO_CC_SVCM_Event) {

							handler = new DistruptorEventSvcmCustomHandler(queryKey, con.prepareStatement(queryKey));
							jobDistruptorBatchSize++;
						} else if (ret instanceof DistruptorPO_TASK_STATUS_Event) {

							handler = new DistruptorEventTaskCustomHandler(queryKey, con.prepareStatement(queryKey));
							jobDistruptorBatchSize++;
						} else {
							handler = new DistruptorEventHandler(queryKey, con.prepareStatement(queryKey));
						}
						psMap.put(queryKey, handler);
					}

					debugQuery = queryKey;
					handler.handle(paramList);
					// The event's parameter list is emptied after handling, so producers must not
					// rely on its contents afterward.
					paramList.clear();

					if (!(ret instanceof DistruptorPO_CC_SVCM_Event) && !(ret instanceof DistruptorPO_TASK_STATUS_Event)) {
						jobDistruptorBatchSize++;
					}

					if (isImmediate) {
						endOfBatch(con);
					}

				} catch (Exception e) {
					logger.warning(Throwables.getStackTraceAsString(e));
					System.out.println("debugQuery : " + debugQuery);
					e.printStackTrace();
				}
			}
		} catch (Exception e) {

		} finally {
			// Every Exception inside the loop is caught, so this cleanup runs only when an Error
			// or another Throwable escapes. It clears the session container and closes the
			// connection.
			destroy();
			if (con != null)
				try {
					con.close();
				} catch (SQLException e) {
				}
		}
	}

	public void put(DistruptorEvent event) throws InterruptedException {
		ringBuffer.push(ringBuffer.nextPublish(), event);
	}

	public static JobDistruptor getInstance() {
		return dis;
	}

	private int jobDistruptorBatchSize = 0;

	public void init() {
	}

	/**
	 * Runs executeBatch on each handler that has queued rows. Only if at least one ran does it
	 * destroy all handlers, reset the counter and commit. For example, with handlers holding 3 and
	 * 0 rows, the first executes, both are destroyed and one commit follows.
	 */
	private void endOfBatch(Connection con) throws SQLException {
		boolean isexecuted = false;
		for (DistruptorEventHandler handler : psMap.values()) {
			if (handler.getBatchCnt() > 0) {
				handler.executeBatch();
				isexecuted = true;
			}
		}

		if (isexecuted) {
			for (DistruptorEventHandler handler : psMap.values()) {
				handler.destroy();
			}
			psMap.clear();
			jobDistruptorBatchSize = 0;
			isexecuted = false;
			con.commit();
		}
	}

	private void destroy() {
		SessionContainer.clear();
	}
}
