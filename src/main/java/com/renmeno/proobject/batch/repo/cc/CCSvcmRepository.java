/*
 * Records per-task progress rows in PO_CC_SVCM: an insert when a task's range is started, an
 * update that adds processed counts and amounts, and a delete. Each operation has two forms. The
 * send methods build the positional parameter list for the same SQL text and hand it as an event
 * to the shared JobDistruptor queue. The direct methods bind those parameters on the current
 * session's connection, execute and commit at once. Both forms key rows by CC_ID, CC_EXE_ID and
 * TASK_SER from the context's CC task info, and both only print failures instead of passing them
 * to the caller.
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
     * Counts and amounts are added to the stored totals rather than replacing them, so each call
     * accumulates one more outcome, while CPLT_SER is overwritten with the latest sequence and the
     * status is set to 14.
     */
    private String svcmUpdateQuery = "UPDATE PO_CC_SVCM SET CPLT_SER=?, NML_CNT=NML_CNT+?, NML_AMT=NML_AMT+?, ERR_CNT=ERR_CNT+?, ERR_AMT=ERR_AMT+?, CC_TASK_STATUS =14 WHERE CC_ID=? AND CC_EXE_ID=? AND TASK_SER=?";
    private String svcmDeleteQuery = "DELETE FROM PO_CC_SVCM WHERE CC_ID=? AND CC_EXE_ID=? AND TASK_SER=?";
    private String svcmInsertQuery = "INSERT INTO PO_CC_SVCM(CC_ID, CC_EXE_ID, TASK_SER, STT_SER, END_SER, CPLT_SER,NODE_ID) VALUES(?,?,?,?,?,?,?)";

    private static CCSvcmRepository ccSvcmRepository = new CCSvcmRepository();

    private CCSvcmRepository() {
    }

    public static CCSvcmRepository getInstance() {
        return ccSvcmRepository;
    }

    /**
     * Parameters are added in the order of the insert's placeholders; stt_ser appears twice
     * because the starting sequence is also stored as the initial completed sequence (CPLT_SER),
     * and NODE_ID is this engine's container name.
     */
    public void sendsvcmStatusINSERT(TaskContext context, int task_ser, int stt_ser, int end_ser) {
        List<Object> list = new ArrayList<>();
        CCTaskInfo ccTaskInfo = context.getTaskInfo().getCcTaskInfo();
        list.add(ccTaskInfo.getCc_id());
        list.add(ccTaskInfo.getCc_exe_id());
        list.add(task_ser);
        list.add(stt_ser);
        list.add(end_ser);
        list.add(stt_ser);
        list.add(ProObject.getProObjectConfig().getEngineConfig().getContainerName());

        try {
            // If the thread is interrupted while queuing, the row is neither queued nor written
            // and the caller gets no error.
            JobDistruptor.getInstance().put(new DistruptorEvent(svcmInsertQuery, list));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronous counterpart of sendsvcmStatusINSERT with the same values; commit applies to the
     * whole session connection, so any earlier uncommitted work on it is committed along with this
     * row.
     */
    public void svcmStatusINSERT(TaskContext context, int task_ser, int stt_ser, int end_ser) {
        DBSession session = (DBSession)SessionContainer.getInstance().getSession();
        Connection con = session.getConnection();

        PreparedStatement ps = null;
        ResultSet rs = null;

        CCTaskInfo ccTaskInfo = context.getTaskInfo().getCcTaskInfo();
        try {

            ps = con.prepareStatement(svcmInsertQuery);
            ps.setString(1, ccTaskInfo.getCc_id());
            ps.setString(2, ccTaskInfo.getCc_exe_id());
            ps.setInt(3, task_ser);
            ps.setInt(4, stt_ser);
            ps.setInt(5, end_ser);
            ps.setInt(6, stt_ser);
            ps.setString(7, ProObject.getProObjectConfig().getEngineConfig().getContainerName());

            ps.executeUpdate();
            con.commit();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException sqlEx) {

                    sqlEx.printStackTrace();
                }

            }

            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException sqlEx) {

                    sqlEx.printStackTrace();
                }
            }

        }
    }

    /**
     * Queues a delete for this task's row; the list carries only the three key values matching the
     * delete's placeholders.
     */
    public void sendsvcmStatusDELETE(TaskContext context, int task_ser) {
        List<Object> list = new ArrayList<>();
        CCTaskInfo ccTaskInfo = context.getTaskInfo().getCcTaskInfo();
        list.add(ccTaskInfo.getCc_id());
        list.add(ccTaskInfo.getCc_exe_id());
        list.add(task_ser);

        try {
            JobDistruptor.getInstance().put(new DistruptorEvent(svcmDeleteQuery, list, true));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes and commits immediately; deleting a row that does not exist affects nothing and
     * raises no error.
     */
    public void svcmStatusDELETE(TaskContext context, int task_ser) {
        DBSession session = (DBSession)SessionContainer.getInstance().getSession();
        Connection con = session.getConnection();

        PreparedStatement ps = null;
        ResultSet rs = null;
        CCTaskInfo ccTaskInfo = context.getTaskInfo().getCcTaskInfo();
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
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException sqlEx) {

                    sqlEx.printStackTrace();
                }

            }

            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException sqlEx) {

                    sqlEx.printStackTrace();
                }
            }
        }
    }

    /**
     * Here the list handed to the event holds the event itself instead of SQL parameters; the
     * event takes the key values and sequence in its constructor and gets the outcome through
     * success or fail, each called with a count of 1 and the given amount.
     */
    public void sendDisturctorSvcmStatusUpdate(TaskContext context, int task_ser, int statusCode, int amt,
            int seq) {
        List<Object> list = new ArrayList<>();
        CCTaskInfo ccTaskInfo = context.getTaskInfo().getCcTaskInfo();
        DistruptorPO_CC_SVCM_Event svcm = new DistruptorPO_CC_SVCM_Event(svcmUpdateQuery, list,
                ccTaskInfo.getCc_id(), ccTaskInfo.getCc_exe_id(), task_ser, seq);
        list.add(svcm);

        // A status code matching neither constant calls neither method, so the queued event
        // carries no outcome.
        if (CCConstants.COMPLETE_PROCESSING == statusCode) {

            svcm.success(1l, amt);

        } else if (CCConstants.PROCESSING_ERRROR == (statusCode)) {

            svcm.fail(1l, amt);

        }

        try {
            JobDistruptor.getInstance().put(svcm);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: status COMPLETE_PROCESSING, amt 500, seq 7 sets CPLT_SER to 7, adds 1 and 500 to
     * NML_CNT and NML_AMT and adds 0 to the error columns; PROCESSING_ERRROR with the same values
     * adds 1 and 500 to ERR_CNT and ERR_AMT instead.
     */
    public void svcmStatusUpdate(TaskContext context, int task_ser, int statusCode, int amt, int seq) {
        DBSession session = (DBSession)SessionContainer.getInstance().getSession();
        Connection con = session.getConnection();

        PreparedStatement ps = null;
        ResultSet rs = null;
        CCTaskInfo ccTaskInfo = context.getTaskInfo().getCcTaskInfo();
        ccTaskInfo.getCc_id();
        ccTaskInfo.getCc_exe_id();

        try {

            ps = con.prepareStatement(svcmUpdateQuery);

            ps.setInt(1, seq);// CPLT_SER

            // Any other status code leaves parameters 2 to 5 unbound before execution.
            if (CCConstants.COMPLETE_PROCESSING == statusCode) {

                ps.setInt(2, 1);// NML_CNT
                ps.setInt(3, amt);// NML_AMT
                ps.setInt(4, 0);// ERR_CNT
                ps.setInt(5, 0);// ERR_AMT;

            } else if (CCConstants.PROCESSING_ERRROR == (statusCode)) {

                ps.setInt(2, 0);// NML_CNT
                ps.setInt(3, 0);// NML_AMT
                ps.setInt(4, 1);// ERR_CNT
                ps.setInt(5, amt);// ERR_AMT;

            }

            ps.setString(6, ccTaskInfo.getCc_id());
            ps.setString(7, ccTaskInfo.getCc_exe_id());
            ps.setInt(8, task_ser);

            ps.executeUpdate();
            con.commit();

        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException sqlEx) {

                    sqlEx.printStackTrace();
                }

            }

            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException sqlEx) {

                    sqlEx.printStackTrace();
                }
            }

        }

    }

}
