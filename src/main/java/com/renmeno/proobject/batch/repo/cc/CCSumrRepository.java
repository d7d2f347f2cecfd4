/*
 * Keeps the summary bookkeeping of a center cut run, keyed by the CC_ID and CC_EXE_ID taken from
 * the task context. The insert creates the run's row with all counts at zero and the engine's
 * container name as NODE_ID. Later updates set the totals, move CC_STATUS along with start and end
 * times, and add per-batch normal and error counts to the run's row and to one node's row. Every
 * write goes through send, which flattens the key pair and queues the statement; only sumrLoad
 * touches the database directly.
 */
package com.renmeno.proobject.batch.repo.cc;

import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.distruptor.JobDistruptor;
import com.renmeno.proobject.batch.distruptor.event.DistruptorEvent;
import com.renmeno.proobject.batch.info.CCTaskInfo;
import com.renmeno.proobject.batch.service.PartitionerWrapperService.Status;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Writes the summary rows of a center cut run: PO_CC_SUMR (status, times, total, normal and
 * error counts and amounts) and the per-node counts in PO_NODE_CC_SUMR. Each send* method queues
 * its statement on JobDistruptor; sumrLoad reads the total at once on the session connection.
 */
public class CCSumrRepository {

    /**
     * The counts and amounts are written as zero in the SQL itself, so only the id, execution id,
     * status, start time and node are bound.
     */
    private String sumrInsertQuery = "INSERT INTO PO_CC_SUMR(CC_ID, CC_EXE_ID, CC_STATUS, CC_STT_TIME, TOT_DSCNT, TOT_DSAMT, NML_CNT, NML_AMT, ERR_CNT, ERR_AMT, NODE_ID) VALUES(?,?,?,?,0,0,0,0,0,0,?)";
    private String sumrTotUpdateQuery = "UPDATE PO_CC_SUMR SET TOT_DSCNT=?, TOT_DSAMT=? WHERE CC_ID=? AND CC_EXE_ID=?";
    private String sumrStatusUpdateQuery = "UPDATE PO_CC_SUMR SET CC_STATUS=? WHERE CC_ID=? AND CC_EXE_ID=?";
    private String sumrStartUpdateQuery = "UPDATE PO_CC_SUMR SET CC_STATUS=?, CC_STT_TIME=? WHERE CC_ID=? AND CC_EXE_ID=?";
    private String sumrEndUpdateQuery = "UPDATE PO_CC_SUMR SET CC_STATUS=?, CC_END_TIME=? WHERE CC_ID=? AND CC_EXE_ID=?";
    /**
     * Adds to the stored counts rather than replacing them, so each call is a delta and sending
     * the same batch twice counts it twice.
     */
    private String sumrPerUpdateQuery = "UPDATE PO_CC_SUMR SET NML_CNT=NML_CNT+?, NML_AMT=NML_AMT+?, ERR_CNT=ERR_CNT+?, ERR_AMT=ERR_AMT+? WHERE CC_ID=? AND CC_EXE_ID=?";
    private String sumrSelectQuery = "SELECT TOT_DSCNT FROM PO_CC_SUMR WHERE CC_ID=? AND CC_EXE_ID=?";
    /**
     * Zeroes one node's normal and error counts for the run and leaves the rest of its row alone.
     */
    private String nodeSumrStartUpdateQuery = "UPDATE PO_NODE_CC_SUMR SET NML_CNT=0, ERR_CNT=0 WHERE NODE_ID=? AND CC_ID=? AND CC_EXE_ID=?";
    private String nodeSumrPerUpdateQuery = "UPDATE PO_NODE_CC_SUMR SET NML_CNT=NML_CNT+?, ERR_CNT=ERR_CNT+? WHERE NODE_ID=? AND CC_ID=? AND CC_EXE_ID=?";

    private static CCSumrRepository ccSumrRepository = new CCSumrRepository();

    private CCSumrRepository() {
    }

    public static CCSumrRepository getInstance() {
        return ccSumrRepository;
    }

    /**
     * Binds cc_id, cc_exe_id, status, current time and container name in that order, matching the
     * insert's five placeholders.
     */
    public void sendccSumrInsert(TaskContext context, int statusCode) {
        CCTaskInfo ccTaskInfo = context.getTaskInfo().getCcTaskInfo();
        send(sumrInsertQuery, ccTaskInfo.getCc_id(), ccTaskInfo.getCc_exe_id(), statusCode, DataConverter.printSumrTimeFormat(),
                ProObject.getProObjectConfig().getEngineConfig().getContainerName());
    }

    public void sendccSumrUpdateForTotCnt(TaskContext context, Long totDsCnt, Long totDsAmt) {
        // keys(context) is passed last so its two values fill the WHERE placeholders after the two
        // totals.
        send(sumrTotUpdateQuery, totDsCnt, totDsAmt, keys(context));
    }

    /**
     * A partitioner's state as the CC_STATUS code: running is PROCESSING, suspended SUSPEND,
     * terminated TERMINATED, completed COMPLETE_PROCESSING, failed PROCESSING_ERRROR.
     */
    public void sendsumrStatusUpdate(TaskContext context, Status status) {
        int statusCode;
        switch (status) {
        case RUNNING: statusCode = CCConstants.PROCESSING; break;
        case SUSPENDED: statusCode = CCConstants.SUSPEND; break;
        case TERMINATED: statusCode = CCConstants.TERMINATED; break;
        case COMPLETED: statusCode = CCConstants.COMPLETE_PROCESSING; break;
        case FAILED: statusCode = CCConstants.PROCESSING_ERRROR; break;
        // Any other Status constant is written as INITIALIZE.
        default: statusCode = CCConstants.INITIALIZE; break;
        }
        send(sumrStatusUpdateQuery, statusCode, keys(context));
    }

    public void sendsumrStatusStartUpdate(TaskContext context) {
        // The start update always writes PROCESSING, whatever state the run was in.
        send(sumrStartUpdateQuery, CCConstants.PROCESSING, DataConverter.printSumrTimeFormat(), keys(context));
    }

    public void sendsumrStatusEndUpdate(TaskContext context, int statusCode) {
        send(sumrEndUpdateQuery, statusCode, DataConverter.printSumrTimeFormat(), keys(context));
    }

    public void sendsumrStatusPerUpdate(TaskContext context, int nml_cnt, int nml_amt, int err_cnt, int err_amt) {
        // Example: a batch of 8 good rows worth 400 and 2 failed rows worth 50 sends (8, 400, 2,
        // 50, cc_id, cc_exe_id), which raises NML_CNT by 8 and ERR_CNT by 2.
        send(sumrPerUpdateQuery, nml_cnt, nml_amt, err_cnt, err_amt, keys(context));
    }

    public void sendnodeSumrStatusStartUpdate(TaskContext context, Set<String> nodeIds) {
        // Queues one update per node id; an empty set queues nothing.
        for (String nodeId : nodeIds) {
            send(nodeSumrStartUpdateQuery, nodeId, keys(context));
        }
    }

    public void sendnodeSumrStatusPerUpdate(TaskContext context, int nml_cnt, int err_cnt, String nodeId) {
        send(nodeSumrPerUpdateQuery, nml_cnt, err_cnt, nodeId, keys(context));
    }

    /**
     * TOT_DSCNT of the run, or 0 when it has no row or the read fails.
     */
    public int sumrLoad(TaskContext context) {
        // Uses the session's connection and leaves it open; only the statement is closed in
        // finally.
        DBSession session = (DBSession) SessionContainer.getInstance().getSession();
        Connection con = session.getConnection();
        CCTaskInfo ccTaskInfo = context.getTaskInfo().getCcTaskInfo();
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(sumrSelectQuery);
            ps.setString(1, ccTaskInfo.getCc_id());
            ps.setString(2, ccTaskInfo.getCc_exe_id());
            // The ResultSet is not closed on its own; closing ps in finally releases it, as JDBC
            // ties result sets to their statement.
            ResultSet rs = ps.executeQuery();
            // Only the first row is read. A missing row gives 0, the same as a failed read, so
            // callers cannot tell the two apart.
            return rs.next() ? rs.getInt("TOT_DSCNT") : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException sqlEx) {
                    sqlEx.printStackTrace();
                }
            }
        }
    }

    private Object[] keys(TaskContext context) {
        CCTaskInfo ccTaskInfo = context.getTaskInfo().getCcTaskInfo();
        // CC_ID comes before CC_EXE_ID, the order of every WHERE clause in this class.
        return new Object[] { ccTaskInfo.getCc_id(), ccTaskInfo.getCc_exe_id() };
    }

    /**
     * Queues the query with its values in placeholder order; a trailing Object[] is spread.
     */
    private void send(String query, Object... values) {
        List<Object> list = new ArrayList<>();
        for (Object value : values) {
            // Example: send(q, 5, new Object[]{"CC1", "E1"}) builds [5, "CC1", "E1"]; an Object[]
            // in any position is spread into the list.
            if (value instanceof Object[]) {
                list.addAll(Arrays.asList((Object[]) value));
            } else {
                list.add(value);
            }
        }
        try {
            JobDistruptor.getInstance().put(new DistruptorEvent(query, list));
        } catch (InterruptedException e) {
            // An interrupt while queuing drops the statement and leaves only a printed trace.
            e.printStackTrace();
        }
    }
}
