/*
 * Every write goes through execute, which opens a fresh connection from the engine's proobject
 * data source for each statement and runs a single update with positional parameters. Only
 * statusRevise checks isStatusEnable itself; insertStatus, updateStatus and
 * completeAndFailDelnInsert write whenever they are called, so the check before them rests with
 * the caller. A row starts as PREPARE with repeatCnt 0 in insertStatus, is changed by
 * updateStatus, and is deleted and written to history by completeAndFailDelnInsert. All times are
 * 14-digit yyyyMMddHHmmss strings in the server's default time zone.
 */
package com.renmeno.proobject.schedule.repository;

import com.renmeno.proobject.config.ScheduleConfig;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
import com.renmeno.proobject.schedule.status.ScheduleStatus;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes the run state of each schedule execution to PO_SCHEDULE_STATUS while it runs, and moves it to
 * PO_SCHEDULE_HISTORY when it ends; the rows carry this server's name as nodeId. On only when the engine's
 * schedule-config sets schedule-status-enable.
 */
public class ScheduleStatusRepository {
    private static final ScheduleStatusRepository repository = new ScheduleStatusRepository();

    private ScheduleStatusRepository() {
    }

    public static ScheduleStatusRepository getInstance() {
        return repository;
    }

    public boolean isStatusEnable() {
        ScheduleConfig config = ProObject.getProObjectConfig().getScheduleConfig();
        // Boolean.TRUE.equals treats a null setting as off, and a missing schedule config is off
        // too.
        return config != null && Boolean.TRUE.equals(config.isScheduleStatusEnable());
    }

    /**
     * At the master's start, the status rows this node left from an earlier run are marked REVISED.
     */
    public void statusRevise() throws SQLException {
        if (!isStatusEnable())
            return;
        // Matches on nodeId only, so every status row of this server changes, whatever its
        // schedule.
        execute("UPDATE PO_SCHEDULE_STATUS SET status = ?, modifyTime = ? WHERE nodeId = ?",
                ScheduleStatus.REVISED.name(), now(), ProObject.getServerName());
    }

    public void insertStatus(String sId, String sExNum) throws SQLException {
        String now = now();
        // repeatCnt starts at 0 in the SQL itself. startTime and modifyTime share one timestamp,
        // so they are exactly equal on insert.
        execute("INSERT INTO PO_SCHEDULE_STATUS (sId, sExNum, startTime, modifyTime, status, repeatCnt, nodeId) VALUES (?, ?, ?, ?, ?, 0, ?)",
                sId, sExNum, now, now, ScheduleStatus.PREPARE.name(), ProObject.getServerName());
    }

    public void updateStatus(String sId, String sExNum, String status, int repeatCnt) throws SQLException {
        // Matches on sId and sExNum only, not nodeId. When no row matches, nothing changes and no
        // error is raised.
        execute("UPDATE PO_SCHEDULE_STATUS SET status = ?, repeatCnt = ?, modifyTime = ? WHERE sId = ? AND sExNum = ?",
                status, repeatCnt, now(), sId, sExNum);
    }

    /**
     * The ended execution leaves PO_SCHEDULE_STATUS and gets its PO_SCHEDULE_HISTORY row (COMPLETED or FAILED).
     */
    public void completeAndFailDelnInsert(String sId, String sExNum, String status, String startTime, String errMsg) throws SQLException {
        // The delete runs before the history insert, each through its own execute call. The
        // history endTime is taken when the insert runs, while startTime comes from the caller.
        execute("DELETE FROM PO_SCHEDULE_STATUS WHERE sId = ? AND sExNum = ?", sId, sExNum);
        execute("INSERT INTO PO_SCHEDULE_HISTORY (sId, sExNum, status, startTime, endTime, errMsg, nodeId) VALUES (?, ?, ?, ?, ?, ?, ?)",
                sId, sExNum, status, startTime, now(), errMsg, ProObject.getServerName());
    }

    private String now() {
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    private void execute(String sql, Object... params) throws SQLException {
        String engineDataSource = ProObject.getEngineConfig().getProObjectDatasource();
        // A missing engine data source name fails with ProObjectRuntimeException before any
        // connection is opened.
        if (engineDataSource == null)
            throw new ProObjectRuntimeException(ProObjectExceptionCode.BATCH_ENGINE_DATASOURCE_NOT_EXIST_EXCEPTION);
        // try-with-resources closes the statement and connection even when executeUpdate throws,
        // and the SQLException still reaches the caller.
        try (Connection con = DataSourceRepository.getInstance("proobject").getDataSource(engineDataSource).getNonXADataSource().getConnection();
             PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                // JDBC parameter indexes start at 1, so params[0] fills the first ?.
                ps.setObject(i + 1, params[i]);
            }
            ps.executeUpdate();
        }
    }
}
