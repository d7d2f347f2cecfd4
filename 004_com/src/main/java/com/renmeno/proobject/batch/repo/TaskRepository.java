/*
 * Records task progress in PO_TASK_STATUS, mainly by queueing query events on the JobDistruptor
 * singleton. Three query strings cover the start row, the final status, and running normal and
 * error counts. A row is keyed by job execution id and task sequence, which each update binds in
 * its last two placeholders. Two deprecated methods run the insert and the end update directly on
 * the current SessionContainer session's connection, which they neither commit nor close.
 */
package com.renmeno.proobject.batch.repo;

import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.distruptor.JobDistruptor;
import com.renmeno.proobject.batch.distruptor.event.DistruptorEvent;
import com.renmeno.proobject.batch.distruptor.event.DistruptorPO_TASK_STATUS_Event;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TaskRepository {
	private static final TaskRepository taskRepository = new TaskRepository();

	/**
	 * MODIFICATION_TIME and START_TIME each take a placeholder, and every caller here passes the
	 * start time to both.
	 */
	private static final String poTaskStatusInsertQuery  = "INSERT INTO PO_TASK_STATUS(JOB_EXECUTION_ID, TASK_SEQ, STEP_NAME, TASK_NAME, TASK_TYPE, MODIFICATION_TIME, START_TIME, STATUS) VALUES(?,?,?,?,?,?,?,?)";
	private static final String poJobStatusEndUpdateQuery = "UPDATE PO_TASK_STATUS SET STATUS=?,MODIFICATION_TIME=?, END_TIME=?, ERROR_MESSAGE=? WHERE JOB_EXECUTION_ID=? AND TASK_SEQ=?";
	/**
	 * NML_CNT and ERR_CNT are increased by the bound amounts rather than overwritten, so repeated
	 * updates for one task add up.
	 */
	private static final String poJobStatusSvcUpdateQuery = "UPDATE PO_TASK_STATUS SET NML_CNT=NML_CNT+?, ERR_CNT=ERR_CNT+?, STATUS=?, MODIFICATION_TIME=?, ERROR_MESSAGE=? WHERE JOB_EXECUTION_ID=? AND TASK_SEQ=?";

	private TaskRepository() {

	}

	public static TaskRepository getInstance() {
		return taskRepository;
	}

	public void insertJOStatus() {

	}

	public void sendpoTaskStatusInsert(String jobExecutionId, long taskSeq, String stepName, String taskName,
			String taskType, String startTime, int statusCode) {
		List<Object> list = new ArrayList<Object>();
		list.add(jobExecutionId);
		list.add(taskSeq);
		list.add(stepName);
		list.add(taskName);
		list.add(taskType);
		list.add(startTime);
		// The start time is added twice: the first fills MODIFICATION_TIME and the second
		// START_TIME.
		list.add(startTime);
		list.add(statusCode);
		try {
			JobDistruptor.getInstance().put(new DistruptorEvent(poTaskStatusInsertQuery, list));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	/**
	 * This overload records the task with CCConstants.PROCESSING as its status.
	 */
	public void sendpoTaskStatusInsert(String jobExecutionId, long taskSeq, String stepName, String taskName,
			String taskType, String startTime) {
		sendpoTaskStatusInsert(jobExecutionId, taskSeq, stepName, taskName, taskType, startTime, CCConstants.PROCESSING);
	}
	
	/**
	 * Direct form of the insert. Here taskSeq is an int while the queued form takes a long, and
	 * the status is fixed at CCConstants.PROCESSING. On any failure it rolls back the session
	 * connection and returns false.
	 */
	@Deprecated
	public boolean poTaskStatusInsert(String jobExecutionId, int taskSeq, String stepName, String taskName,
			String taskType, String startTime) {
		boolean success = false;
		DBSession session = (DBSession) SessionContainer.getInstance().getSession();
		Connection con = session.getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try {
			ps = con.prepareStatement(poTaskStatusInsertQuery);
			ps.setString(1, jobExecutionId);
			ps.setInt(2, taskSeq);
			ps.setString(3, stepName);
			ps.setString(4, taskName);
			ps.setString(5, taskType);
			ps.setString(6, startTime); // MODIFICATION_TIME = startTime;
			ps.setString(7, startTime);
			ps.setInt(8, CCConstants.PROCESSING);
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
	
	/**
	 * Queues a count update as a DistruptorPO_TASK_STATUS_Event. COMPLETE_PROCESSING adds one
	 * success, PROCESSING_ERRROR adds one failure with errMsg, and any other status code adds
	 * neither.
	 */
	public void sendpoTaskStatusUpdate(TaskContext context, int statusCode, String errMsg) {
		List<Object> list = new ArrayList<Object>();
		// The long task sequence is narrowed to int, so a sequence of 2147483648 would become
		// -2147483648.
		DistruptorPO_TASK_STATUS_Event svcm = new DistruptorPO_TASK_STATUS_Event(poJobStatusSvcUpdateQuery, list, context.getStepContext().getJobContext().getJobExecutionId(), (int) context.getTaskInfo().getTaskSeq());
		// The list holds the event itself rather than positional parameter values.
		list.add(svcm);
		if (CCConstants.COMPLETE_PROCESSING == statusCode) {
			svcm.success(1L);
		} else if (CCConstants.PROCESSING_ERRROR == statusCode) {
			svcm.fail(1L, errMsg);
		}
		try {
			JobDistruptor.getInstance().put(svcm);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Queues the final status update. endTime fills both MODIFICATION_TIME and END_TIME, and the
	 * key values come last to match the WHERE clause.
	 */
	public void sendpoTaskStatusEndUpdate(String jobExecutionId, long taskSeq, String endTime, int statusCode, String errMsg) {
		List<Object> list = new ArrayList<Object>();
		list.add(statusCode);
		list.add(endTime);
		list.add(endTime);
		list.add(errMsg);
		list.add(jobExecutionId);
		list.add(taskSeq);
		try {
			JobDistruptor.getInstance().put(new DistruptorEvent(poJobStatusEndUpdateQuery, list));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Direct form of the end update, taking an int task sequence. On failure it rolls back the
	 * session connection, prints the trace and returns false.
	 */
	@Deprecated
	public boolean poTaskStatusEndUpdate(String jobExecutionId, int taskSeq, String endTime, int statusCode, String errMsg) {
		boolean success = false;
		DBSession session = (DBSession) SessionContainer.getInstance().getSession();
		Connection con = session.getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = con.prepareStatement(poJobStatusEndUpdateQuery);
			ps.setInt(1, statusCode);
			ps.setString(2, endTime);
			ps.setString(3, endTime);
			ps.setString(4, errMsg);
			ps.setString(5, jobExecutionId);
			ps.setInt(6, taskSeq);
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
