/*
 * Records job runs in PO_JOB_STATUS, either by queueing a query and its parameter list on the
 * JobDistruptor singleton or by running the statement over JDBC. Every method reads the current
 * service name from ServiceGroupManager's service context, so each call needs that context to be
 * set. The send methods fill their lists in the same order as the placeholders of the two shared
 * query strings, so the queued and direct paths write the same columns.
 */
package com.renmeno.proobject.batch.repo;

import com.renmeno.proobject.batch.context.JobContext;
import com.renmeno.proobject.batch.distruptor.JobDistruptor;
import com.renmeno.proobject.batch.distruptor.event.DistruptorEvent;
import com.renmeno.proobject.batch.info.JobInfo;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
import com.renmeno.proobject.dataobject.datasource.PairDataSource;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class JobRepository {
	/**
	 * Created eagerly when the class loads. With the private constructor, getInstance always hands
	 * back this one object.
	 */
	private static JobRepository jobRepository = new JobRepository();

	/**
	 * Eight placeholders: application, service group, service name as JOB_ID, instance id,
	 * execution id, status, start time, and server name as NODE_ID.
	 */
	String poJobStatusInsertQuery = "INSERT INTO PO_JOB_STATUS(APP_NAME, SVC_GRP_NAME, JOB_ID, INSTANCE_ID, JOB_EXECUTION_ID, STATUS, START_TIME, NODE_ID) VALUES(?,?,?,?,?,?,?,?)";
	/**
	 * Four placeholders in the order status, end time, JOB_ID, JOB_EXECUTION_ID. JOB_ID is matched
	 * against the service name, which is what the insert stores there.
	 */
	String poJobStatusUpdateQuery = "UPDATE PO_JOB_STATUS SET STATUS=?, END_TIME=? WHERE JOB_ID=? AND JOB_EXECUTION_ID=?";

	private JobRepository() {

	}

	public static JobRepository getInstance() {
		return jobRepository;
	}

	public void insertJOStatus() {

	}

	/**
	 * Queues the insert instead of running it. The list mirrors the insert's placeholder order, so
	 * position 3 carries the service name for JOB_ID and position 8 the server name for NODE_ID.
	 */
	public void sendpoJobStatusInsert(JobContext context, int statusCode, String instanceId, String startTime) {
		JobInfo jobInfo = context.getJobInfo();
		String jobName = jobInfo.getApplicationName();
		
		List<Object> list = new ArrayList<Object>();
		ServiceName svcName = ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceName();
		list.add(svcName.getApplicationName());
		list.add(svcName.getServiceGroupName());
		list.add(svcName.getServiceName());
		list.add(instanceId);
		list.add(context.getJobExecutionId());
		list.add(statusCode);
		list.add(startTime);
		list.add(ProObject.getProObjectConfig().getServerName());
		try {
			JobDistruptor.getInstance().put(new DistruptorEvent(poJobStatusInsertQuery, list));
		} catch (InterruptedException e) {
			// An interrupted put is only printed, and the caller gets no sign that the row may not
			// have been queued.
			e.printStackTrace();
		}
	}

	/**
	 * Runs the insert on a fresh non-XA connection from the engine's ProObject data source and
	 * commits it. It returns true whenever it returns at all, because any failure, a failing
	 * commit included, is rolled back and rethrown as a RuntimeException after the finally block
	 * closes the statement and connection.
	 */
	public boolean poJobStatusInsert(JobContext context, int statusCode, String instanceId, String startTime) {
		JobInfo jobInfo = context.getJobInfo();
		String jobName = jobInfo.getApplicationName();
		
		boolean success = false;
		Connection con = null;
		PreparedStatement ps = null;
		ServiceName svcName = ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceName();
		
		try {
			String engineDataSource = ProObject.getEngineConfig().getProObjectDatasource();
			PairDataSource pair = DataSourceRepository.getInstance("proobject").getDataSource(engineDataSource);
			con = pair.getNonXADataSource().getConnection();
			ps = con.prepareStatement(poJobStatusInsertQuery);
			ps.setString(1, svcName.getApplicationName());
			ps.setString(2, svcName.getServiceGroupName());
			ps.setString(3, svcName.getServiceName());
			ps.setString(4, instanceId);
			ps.setString(5, context.getJobExecutionId());
			ps.setInt(6, statusCode);
			ps.setString(7, startTime);
			ps.setString(8, ProObject.getProObjectConfig().getServerName());
			ps.executeUpdate();
			success = true;
			con.commit();
		} catch (Exception e) {
			// the connection may not have been obtained yet
			if (con != null) {
				try {
					con.rollback();
				} catch (SQLException e1) {
				}
			}
			throw new RuntimeException(e);
		} finally {
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if (con != null) {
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
	 * Queues the update with its values in placeholder order: status, end time, the service name
	 * for JOB_ID, then the execution id.
	 */
	public void sendpoJobStatusUpdate(JobContext context, int statusCode, String endTime) {
		JobInfo jobInfo = context.getJobInfo();
		String jobName = jobInfo.getApplicationName();
		
		List<Object> list = new ArrayList<Object>();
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
	 * Runs the update on the connection of the current SessionContainer session. It neither
	 * commits nor closes that connection and closes only its statement. On any failure it rolls
	 * that connection back, prints the trace and returns false.
	 */
	public boolean poJobStatusUpdate(JobContext context, int statusCode, String endTime) {
		JobInfo jobInfo = context.getJobInfo();
		String jobName = jobInfo.getApplicationName();
		boolean success = false;
		DBSession session = (DBSession) SessionContainer.getInstance().getSession();
		Connection con = session.getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = con.prepareStatement(poJobStatusUpdateQuery);
			ps.setInt(1, statusCode);
			ps.setString(2, endTime);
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
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if (rs != null) {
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
