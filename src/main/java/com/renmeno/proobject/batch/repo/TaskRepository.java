/*
 * Tracks each task of a job execution as a PO_TASK_STATUS row keyed by JOB_EXECUTION_ID and
 * TASK_SEQ. A row is inserted when the task starts, gets added normal and error counts, and is
 * closed with an end time and an error message. Each operation has a send… variant that queues the
 * query and its ordered values on the JobDistruptor. The insert and end update also have
 * synchronous variants that run on the current DBSession connection. One shared instance is
 * reachable through getInstance.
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
	 * MODIFICATION_TIME and START_TIME are both given the start time, so a new row's modification
	 * time equals its start.
	 */
	private static final String poTaskStatusInsertQuery = "INSERT INTO PO_TASK_STATUS(JOB_EXECUTION_ID, TASK_SEQ, STEP_NAME, TASK_NAME, TASK_TYPE, MODIFICATION_TIME, START_TIME, STATUS) VALUES(?,?,?,?,?,?,?,?)";
	/**
	 * END_TIME and MODIFICATION_TIME both take the end time, and ERROR_MESSAGE is replaced with
	 * the given message.
	 */
	private static final String poJobStatusEndUpdateQuery = "UPDATE PO_TASK_STATUS SET STATUS=?,MODIFICATION_TIME=?, END_TIME=?, ERROR_MESSAGE=? WHERE JOB_EXECUTION_ID=? AND TASK_SEQ=?";	
	/**
	 * The counters are added to rather than overwritten, so repeated updates accumulate: a row
	 * with NML_CNT 3 that gets +1 twice ends at 5.
	 */
	private static final String poJobStatusSvcUpdateQuery = "UPDATE PO_TASK_STATUS SET NML_CNT=NML_CNT+?, ERR_CNT=ERR_CNT+?, STATUS=?, MODIFICATION_TIME=?, ERROR_MESSAGE=? WHERE JOB_EXECUTION_ID=? AND TASK_SEQ=?";

	private TaskRepository() {

	}

	public static TaskRepository getInstance() {
		return taskRepository;
	}

	public void insertJOStatus() {
	}
	
	/**
	 * Queues the insert with its values in the column order listed below, and statusCode sets the
	 * row's initial STATUS.
	 */
	public void sendpoTaskStatusInsert(String jobExecutionId, long taskSeq, String stepName, String taskName, String taskType, String startTime, int statusCode) {

		List<Object> list = new ArrayList<Object>();
		// PO_TASK_STATUS(JOB_EXECUTION_ID TASK_SEQ STEP_NAME TASK_NAME TASK_TYPE, MODIFICATION_TIME, START_TIME, STATUS
		list.add(jobExecutionId);
		list.add(taskSeq);
		list.add(stepName);
		list.add(taskName);
		list.add(taskType);
		list.add(startTime);
		list.add(startTime);
		list.add(statusCode);

		try {
			JobDistruptor.getInstance().put(new DistruptorEvent(poTaskStatusInsertQuery, list));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts the row with the status CCConstants.PROCESSING.
	 */
	public void sendpoTaskStatusInsert(String jobExecutionId, long taskSeq, String stepName, String taskName, String taskType, String startTime) {
		sendpoTaskStatusInsert(jobExecutionId, taskSeq, stepName, taskName, taskType, startTime, CCConstants.PROCESSING);
	}

	/**
	 * Runs the insert synchronously with STATUS fixed to PROCESSING, and never commits or closes
	 * the session's connection. A failure rolls back that shared connection, is printed, and
	 * returns false.
	 */
	public boolean poTaskStatusInsert(String jobExecutionId, int taskSeq, String stepName, String taskName, String taskType, String startTime) {
		String poStepStatusInsertQuery = "INSERT INTO PO_TASK_STATUS(JOB_EXECUTION_ID, TASK_SEQ, STEP_NAME, TASK_NAME, TASK_TYPE, MODIFICATION_TIME, START_TIME, STATUS) VALUES(?,?,?,?,?,?,?,?)";

		boolean success = false;
		DBSession dbSession = (DBSession) SessionContainer.getInstance().getSession();

		Connection con = dbSession.getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {

			ps = con.prepareStatement(poStepStatusInsertQuery);

			ps.setString(1, jobExecutionId);
			ps.setInt(2, taskSeq);
			ps.setString(3, stepName);
			ps.setString(4, taskName);
			ps.setString(5, taskType);
			ps.setString(6, startTime);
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


	/**
	 * The event is keyed by the execution id from the step's job context and by the task sequence
	 * cast to int, so the sequence must fit within the int range.
	 */
	public void sendpoTaskStatusUpdate(TaskContext context, int statusCode, String errMsg) {
		
		List<Object> list = new ArrayList<Object>();
		DistruptorPO_TASK_STATUS_Event statusEvent = new DistruptorPO_TASK_STATUS_Event("UPDATE PO_TASK_STATUS SET NML_CNT=NML_CNT+?, ERR_CNT=ERR_CNT+?, STATUS=?, MODIFICATION_TIME=?, ERROR_MESSAGE=? WHERE JOB_EXECUTION_ID=? AND TASK_SEQ=?", list
				, context.getStepContext().getJobContext().getJobExecutionId(), (int) context.getTaskInfo().getTaskSeq());
		
		
		list.add(statusEvent);
		
		// Only these two codes record a count: completion calls success(1L), and error calls
		// fail(1L, errMsg). Any other code queues the event with neither call, and statusCode is
		// never passed to the event.
		if(CCConstants.COMPLETE_PROCESSING == statusCode) {
			statusEvent.success(1L);
		}else if(CCConstants.PROCESSING_ERRROR == statusCode) {
			statusEvent.fail(1L, errMsg);
		}
		
		try {
			JobDistruptor.getInstance().put(statusEvent);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The values are queued in placeholder order: status, end time twice (MODIFICATION_TIME,
	 * END_TIME), error message, execution id, then task sequence.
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
	 * Runs the update synchronously on the DBSession connection with the same bind order. A row
	 * that doesn't match still returns true, and a failure rolls back the shared connection and
	 * returns false.
	 */
	public boolean poTaskStatusEndUpdate(String jobExecutionId, int taskSeq, String endTime, int statusCode, String errMsg) {
		String poStatusEndUpdateQuery = "UPDATE PO_TASK_STATUS SET STATUS=?,MODIFICATION_TIME=?, END_TIME=?, ERROR_MESSAGE=? WHERE JOB_EXECUTION_ID=? AND TASK_SEQ=?";

		boolean success = false;
		DBSession dbSession = (DBSession) SessionContainer.getInstance().getSession();

		Connection con = dbSession.getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {

			ps = con.prepareStatement(poStatusEndUpdateQuery);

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
