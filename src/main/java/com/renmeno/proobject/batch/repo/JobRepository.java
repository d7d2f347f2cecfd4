/*
 * Writes PO_JOB_STATUS rows for a batch job execution in one of two ways. The send… methods queue
 * a query and its ordered bind values on the JobDistruptor, and the other methods run the
 * statement directly over JDBC. One eagerly created instance is shared through getInstance.
 * Inserts and updates both key on JOB_ID, filled from the current service request's service name,
 * and JOB_EXECUTION_ID, taken from the JobContext.
 */
package com.renmeno.proobject.batch.repo;

import com.renmeno.proobject.batch.context.JobContext;
import com.renmeno.proobject.batch.distruptor.JobDistruptor;
import com.renmeno.proobject.batch.distruptor.event.DistruptorEvent;
import com.renmeno.proobject.batch.info.JobInfo;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class JobRepository {

	private static JobRepository jobRepository = new JobRepository();

	/**
	 * Every caller must bind the eight values in this column order: the service name goes into
	 * JOB_ID and the engine's container name into NODE_ID.
	 */
	String	poJobStatusInsertQuery	= "INSERT INTO PO_JOB_STATUS(APP_NAME, SVC_GRP_NAME, JOB_ID, INSTANCE_ID, JOB_EXECUTION_ID, STATUS, START_TIME, NODE_ID) VALUES(?,?,?,?,?,?,?,?)";
	/**
	 * Only STATUS and END_TIME change, so the START_TIME written by the insert is kept.
	 */
	String	poJobStatusUpdateQuery	= "UPDATE PO_JOB_STATUS SET STATUS=?, END_TIME=? WHERE JOB_ID=? AND JOB_EXECUTION_ID=?";

	private JobRepository() {

	}

	public static JobRepository getInstance() {
		return jobRepository;
	}

	public void insertJOStatus() {

	}

	/**
	 * The insert is not executed here. The values are listed in placeholder order and queued with
	 * the query on the JobDistruptor, so this method does no JDBC work itself. An interrupt while
	 * queueing is printed, and the method returns normally.
	 */
	public void sendpoJobStatusInsert(JobContext context, int statusCode, String instanceId, String startTime) {
		final JobInfo jobInfo = context.getJobInfo();

		String appName = jobInfo.getApplicationName();
		List<Object> list = new ArrayList<>();
		ServiceName svcName = ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceName();

		list.add(svcName.getApplicationName());
		list.add(svcName.getServiceGroupName());
		list.add(svcName.getServiceName());
		list.add(instanceId);
		list.add(context.getJobExecutionId());
		list.add(statusCode);
		list.add(startTime);
		list.add(ProObject.getEngineConfig().getContainerName());
		try {
			JobDistruptor.getInstance().put(new DistruptorEvent(poJobStatusInsertQuery, list));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs the same insert synchronously on a new connection from the non-XA data source of the
	 * "proobject" repository, and commits it itself. Any failure, including one at commit,
	 * triggers a rollback and is rethrown wrapped in RuntimeException, so the method never returns
	 * false.
	 */
	public boolean poJobStatusInsert(JobContext context, int statusCode, String instanceId, String startTime) {
		final JobInfo jobInfo = context.getJobInfo();

		String appName = jobInfo.getApplicationName();

		boolean success = false;
		Connection con = null;
		PreparedStatement ps = null;
		ServiceName svcName = ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceName();

		try {
			con = DataSourceRepository.getInstance("proobject").getDataSource(ProObject.getEngineConfig().getProObjectDatasource()).getNonXADataSource().getConnection();
			ps = con.prepareStatement(poJobStatusInsertQuery);

			ps.setString(1, svcName.getApplicationName());
			ps.setString(2, svcName.getServiceGroupName());
			ps.setString(3, svcName.getServiceName());
			ps.setString(4, instanceId);
			ps.setString(5, context.getJobExecutionId());
			ps.setInt(6, statusCode);
			ps.setString(7, startTime);
			ps.setString(8, ProObject.getEngineConfig().getContainerName());
			ps.executeUpdate();
			success = true;

			con.commit();

		} catch (Exception e) {
			try {
				con.rollback();
			} catch (SQLException e1) {

			}

			throw new RuntimeException(e);

		} finally {

			// Both the statement and the connection are closed because this method opened the
			// connection; close failures are only printed.
			if (null != ps) {
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}

			if (null != con) {
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		return success;
	}


	/**
	 * The four values follow the placeholder order: status, end time, service name (for JOB_ID)
	 * and execution id.
	 */
	public void sendpoJobStatusUpdate(JobContext context, int statusCode, String endTime) {
		final JobInfo jobInfo = context.getJobInfo();

		String appName = jobInfo.getApplicationName();

		List<Object> list = new ArrayList<>();
		ServiceName svcName = ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceName();

		list.add(statusCode);
		list.add(endTime);
		list.add(svcName.getServiceName());
		list.add(context.getJobExecutionId());

		try {
			JobDistruptor.getInstance().put(new DistruptorEvent(poJobStatusUpdateQuery, list));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs on the current DBSession's connection and closes only the statement, never committing
	 * or closing that connection. A failure rolls back everything pending on that shared
	 * connection, is printed, and returns false. The update count is not checked, so a row that
	 * doesn't match still gives true.
	 */
	public boolean poJobStatusUpdate(JobContext context, int statusCode, String endTime) {
		final JobInfo jobInfo = context.getJobInfo();

		String appName = jobInfo.getApplicationName();

		boolean success = false;
		DBSession dbSession = (DBSession) SessionContainer.getInstance().getSession();

		Connection con = dbSession.getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			ps = con.prepareStatement(poJobStatusUpdateQuery);
			ps.setInt(1, statusCode);
			ps.setString(2, endTime);
			// Like sendpoJobStatusUpdate, this matches JOB_ID against the service name the insert stores.
			ps.setString(3, ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceName().getServiceName());
			ps.setString(4, context.getJobExecutionId());
			ps.executeUpdate();
			success = true;
		} catch (Exception e) {
			try {
				con.rollback();
			} catch (SQLException e1) {

			}
			e.printStackTrace();
		} finally {
			if (null != ps) {
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if (null != rs) {
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		return success;
	}

}
