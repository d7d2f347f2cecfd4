/*
 * Keeps PO_CC_SVCM rows, one per task serial of a CC execution, through insert, delete and
 * progress-update operations. Each operation has two forms. A send method puts the SQL and its
 * bind values as an event on the JobDistruptor queue to run later. A direct method runs the same
 * SQL at once on the current session's connection and commits. Rows are keyed by the CC_ID and
 * CC_EXE_ID from the context's CC task info plus the task serial. Failures are printed, not
 * rethrown.
 */
package com.renmeno.proobject.batch.repo.cc;

import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.distruptor.JobDistruptor;
import com.renmeno.proobject.batch.distruptor.event.DistruptorEvent;
import com.renmeno.proobject.batch.distruptor.event.DistruptorPO_CC_SVCM_Event;
import com.renmeno.proobject.batch.info.CCTaskInfo;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CCSvcmRepository {
	/**
	 * Sets CPLT_SER to the latest completed sequence, adds to the normal or error count and
	 * amount, and sets the task status to the fixed code 14.
	 */
	private String svcmUpdateQuery = "UPDATE PO_CC_SVCM SET CPLT_SER=?, NML_CNT=NML_CNT+?, NML_AMT=NML_AMT+?, ERR_CNT=ERR_CNT+?, ERR_AMT=ERR_AMT+?, CC_TASK_STATUS =14 WHERE CC_ID=? AND CC_EXE_ID=? AND TASK_SER=?";
	private String svcmDeleteQuery = "DELETE FROM PO_CC_SVCM WHERE CC_ID=? AND CC_EXE_ID=? AND TASK_SER=?";
	/**
	 * CPLT_SER starts equal to STT_SER, so a new task shows nothing completed past its start.
	 * NODE_ID records the server that inserted the row.
	 */
	private String svcmInsertQuery = "INSERT INTO PO_CC_SVCM(CC_ID, CC_EXE_ID, TASK_SER, STT_SER, END_SER, CPLT_SER,NODE_ID) VALUES(?,?,?,?,?,?,?)";
	private static CCSvcmRepository ccSvcmRepository = new CCSvcmRepository();

	private CCSvcmRepository() {

	}

	public static CCSvcmRepository getInstance() {
		return ccSvcmRepository;
	}

	public void sendsvcmStatusINSERT(TaskContext context, int task_ser, int stt_ser, int end_ser) {
		// Values are added in placeholder order for svcmInsertQuery. stt_ser appears twice because
		// it fills both STT_SER and CPLT_SER. For example, task 3 covering 101 to 200 gives
		// STT_SER 101, END_SER 200, CPLT_SER 101.
		List<Object> list = new ArrayList<Object>();
		CCTaskInfo ccTaskInfo = null;

		ccTaskInfo = context.getTaskInfo().getCcTaskInfo();

		list.add(ccTaskInfo.getCc_id());
		list.add(ccTaskInfo.getCc_exe_id());
		list.add(task_ser);
		list.add(stt_ser);
		list.add(end_ser);
		list.add(stt_ser);

		list.add(ProObject.getProObjectConfig().getServerName());

		try {
			// put can block; if the thread is interrupted while waiting, the row is not queued and
			// only the stack trace is printed.
			JobDistruptor.getInstance().put(new DistruptorEvent(svcmInsertQuery, list));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	public void svcmStatusINSERT(TaskContext context, int task_ser, int stt_ser, int end_ser) {

		DBSession session = (DBSession) SessionContainer.getInstance().getSession();
		Connection con = session.getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;
		CCTaskInfo ccTaskInfo = null;
		ccTaskInfo = context.getTaskInfo().getCcTaskInfo();

		try {

			ps = con.prepareStatement(svcmInsertQuery);
			ps.setString(1, ccTaskInfo.getCc_id());
			ps.setString(2, ccTaskInfo.getCc_exe_id());
			ps.setInt(3, task_ser);
			ps.setInt(4, stt_ser);
			ps.setInt(5, end_ser);
			ps.setInt(6, stt_ser);
			ps.setString(7, ProObject.getProObjectConfig().getServerName());

			ps.executeUpdate();
			// The commit applies to the whole session connection, so any other pending work on it
			// is committed too.
			con.commit();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ps != null)
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			if (rs != null)
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}
	}

	public void sendsvcmStatusDELETE(TaskContext context, int task_ser) {
		List<Object> list = new ArrayList<Object>();
		CCTaskInfo ccTaskInfo = null;
		ccTaskInfo = context.getTaskInfo().getCcTaskInfo();

		list.add(ccTaskInfo.getCc_id());
		list.add(ccTaskInfo.getCc_exe_id());
		// These three values bind CC_ID, CC_EXE_ID and TASK_SER in svcmDeleteQuery.
		list.add(task_ser);

		try {
			JobDistruptor.getInstance().put(new DistruptorEvent(svcmDeleteQuery, list, true));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	public void svcmStatusDELETE(TaskContext context, int task_ser) {

		DBSession session = (DBSession) SessionContainer.getInstance().getSession();
		Connection con = session.getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;
		CCTaskInfo ccTaskInfo = null;
		ccTaskInfo = context.getTaskInfo().getCcTaskInfo();

		try {

			ps = con.prepareStatement(svcmDeleteQuery);
			ps.setString(1, ccTaskInfo.getCc_id());
			ps.setString(2, ccTaskInfo.getCc_exe_id());
			ps.setInt(3, task_ser);

			ps.executeUpdate();
			con.commit();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ps != null)
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			if (rs != null)
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}
	}

	public void sendDisturctorSvcmStatusUpdate(TaskContext context, int task_ser, int statusCode, int amt, int seq) {
		List<Object> list = new ArrayList<Object>();
		CCTaskInfo ccTaskInfo = null;
		ccTaskInfo = context.getTaskInfo().getCcTaskInfo();

		// The counts and amounts are not bind values here; they are recorded on the event through
		// success or fail below.
		DistruptorPO_CC_SVCM_Event svcm = new DistruptorPO_CC_SVCM_Event(svcmUpdateQuery, list, ccTaskInfo.getCc_id(),
				ccTaskInfo.getCc_exe_id(), task_ser, seq);

		list.add(svcm);

		// A completed item adds one to the normal count with amt, and an error adds one to the
		// error count with amt. Any other status queues the event with neither call.
		if (CCConstants.COMPLETE_PROCESSING == statusCode) {
			svcm.success(1L, amt);
		} else if (CCConstants.PROCESSING_ERRROR == statusCode) {
			svcm.fail(1L, amt);
		}

		try {
			JobDistruptor.getInstance().put(svcm);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	public void svcmStatusUpdate(TaskContext context, int task_ser, int statusCode, int amt, int seq) {

		DBSession session = (DBSession) SessionContainer.getInstance().getSession();
		Connection con = session.getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;
		CCTaskInfo ccTaskInfo = null;
		ccTaskInfo = context.getTaskInfo().getCcTaskInfo();

		String cc_id = ccTaskInfo.getCc_id();
		String cc_exe_id = ccTaskInfo.getCc_exe_id();

		try {

			ps = con.prepareStatement(svcmUpdateQuery);
			// Example: COMPLETE_PROCESSING with amt 500 and seq 42 sets CPLT_SER 42, NML_CNT +1,
			// NML_AMT +500, and adds 0 to both error columns.
			ps.setInt(1, seq);
			if (CCConstants.COMPLETE_PROCESSING == statusCode) {
				ps.setInt(2, 1);
				ps.setInt(3, amt);
				ps.setInt(4, 0);
				ps.setInt(5, 0);
			} else if (CCConstants.PROCESSING_ERRROR == statusCode) {
				ps.setInt(2, 0);
				ps.setInt(3, 0);
				ps.setInt(4, 1);
				ps.setInt(5, amt);
			}
			ps.setString(6, ccTaskInfo.getCc_id());
			ps.setString(7, ccTaskInfo.getCc_exe_id());
			ps.setInt(8, task_ser);

			ps.executeUpdate();
			// The row changes only if CC_ID, CC_EXE_ID and TASK_SER match an inserted row; zero
			// matches is not reported.
			con.commit();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ps != null)
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			if (rs != null)
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}
	}
}
