/*
 * Loads schedule definitions from three joined tables into an unmodifiable map keyed by schedule
 * id, adds the schedules ScheduleRegister supplies, and serves the map from one shared instance.
 * The map is built once when the class initialises. After reloadFlagUp, the next
 * getScheduleModelSetMap call builds it again. The volatile map field is replaced whole and the
 * map itself is never edited, so a reader gets either the previous map or the new one. The enums
 * hold the column labels that the row mapping reads by name.
 */
package com.renmeno.proobject.schedule.repository;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
import com.renmeno.proobject.schedule.model.ScheduleExJobModel;
import com.renmeno.proobject.schedule.model.ScheduleModelSet;
import com.renmeno.proobject.schedule.model.ScheduleTriggerModel;
import com.renmeno.proobject.schedule.model.SchedulemainModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScheduleMasterRepository {
    /**
     * Created eagerly when the class initialises, so the first database load runs then. A
     * ProObjectRuntimeException thrown by that load escapes the static initialiser, and the class
     * fails to initialise.
     */
    private static ScheduleMasterRepository repository = new ScheduleMasterRepository();
    /**
     * Two flags serve one reload request. isReload is the volatile check read on every get, and
     * isReloadAt decides by compare-and-set which single caller does the reload.
     */
    private AtomicBoolean isReloadAt = new AtomicBoolean(false);
    private volatile boolean isReload = false;

    /**
     * Only marks the map stale and reads nothing until the next getScheduleModelSetMap call, so
     * several calls before then lead to a single reload.
     */
    public void reloadFlagUp() {
        this.isReloadAt.set(true);
        this.isReload = true;
    }

    /**
     * Example: after reloadFlagUp, threads A and B both see isReload true. A wins the
     * compare-and-set and rebuilds; B fails it and returns the current map at once, which may
     * still be the old one while A's load runs. If the reload throws, the exception leaves here
     * with both flags already down, so nothing reloads again until reloadFlagUp is called.
     */
    public Map<String, ScheduleModelSet> getScheduleModelSetMap() {

        if (isReload) {
            isReload = false;

            if (isReloadAt.compareAndSet(true, false)) {
                modelSetLoad();
            }

        }


        return this.scheduleModelSetMap;
    }

    /**
     * Null only until the constructor's first load finishes, and getScheduleList uses that null to
     * tell the first load from a reload.
     */
    private volatile Map<String, ScheduleModelSet> scheduleModelSetMap;

    private ScheduleMasterRepository() {
        modelSetLoad();
    }

    public static ScheduleMasterRepository getInstance() {
        return repository;
    }

    /**
     * Constant names are used verbatim as result-set column labels, so renaming a constant changes
     * which column is read.
     */
    public enum ScheduleMain {
        sId, sName, userYn, startTime, endTime, sTrigerId, exJobId, modifyTime
    }

    public enum ScheduleTrigger {
        sTrigerId, scheduleType, cronExpression, calId, repeatMaxCnt, repeatInterval, dupleExeYn, inSids, invokeDelayTime, outSids
    }

    public enum ScheduleCalendar {
        calId, calName, calendarType, pattern, inCalId, exCalId, exceptionType, exceptionDate
    }

    public enum ScheduleExJob {
        exJobId, exJobType, exInputData, exNodeId, exName1, exName2, exName3
    }

    /**
     * Public, so calling it reloads at once without the flags; the field is assigned only after
     * the whole new map has been built.
     */
    public void modelSetLoad() {
        scheduleModelSetMap = getScheduleList();
    }

    /**
     * Rows are keyed by sId, and a later row with the same sId overwrites an earlier one. If a
     * SQLException occurs on the first load, the rows read so far are still returned, possibly
     * none; on a reload it is thrown and the current map stays.
     */
    private Map<String, ScheduleModelSet> getScheduleList() {
        Map<String, ScheduleModelSet> localScheduleModelSetMap = new HashMap<>();

        StringBuilder stb = new StringBuilder();
        stb.append(" SELECT *                                                                                ");
        stb.append(" FROM PO_SCHEDULE_MAIN main, PO_Schedule_Trigger tri, PO_Schedule_TARGET job    ");
        // An inner join on trigger id and target id, so a main row with no matching trigger and
        // target row is not loaded.
        stb.append(" WHERE main.sTrigerId=tri.sTrigerId AND main.targetId=job.targetId ");

        // One version string per load is stamped on each set built from the tables, so sets from
        // the same load share it and the next load gives them a new one.
        String modelVersion = UUID.randomUUID().toString();
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            String engineDataSource = ProObject.getEngineConfig().getProObjectDatasource();
            // Only SQLException is caught below, so this exception leaves the method on the first
            // load as well as on a reload.
            if (engineDataSource == null)
                throw new ProObjectRuntimeException(ProObjectExceptionCode.BATCH_ENGINE_DATASOURCE_NOT_EXIST_EXCEPTION);
            con = DataSourceRepository.getInstance("proobject").getDataSource(engineDataSource).getNonXADataSource().getConnection();

            ps = con.prepareStatement(stb.toString());

            rs = ps.executeQuery();
            while (rs.next()) {
                String sid = rs.getString(ScheduleMain.sId.name());
                ScheduleModelSet modelSet = null;

                // An existing set for the same sId is reused and its models are replaced in place,
                // so code that holds that object from the previous map sees the new version and
                // models. A new sId gets a fresh set.
                if (this.scheduleModelSetMap != null)
                    modelSet = this.scheduleModelSetMap.get(sid);

                if (modelSet == null)
                    modelSet = new ScheduleModelSet();
                modelSet.setModelVersion(modelVersion);

                SchedulemainModel mainModel = new SchedulemainModel();
                mainModel.setSid(sid);
                mainModel.setSname(rs.getString(ScheduleMain.sName.name()));
                mainModel.setUseryn(rs.getString(ScheduleMain.userYn.name()));
                mainModel.setStarttime(rs.getString(ScheduleMain.startTime.name()));
                mainModel.setEndtime(rs.getString(ScheduleMain.endTime.name()));
                modelSet.setMainModel(mainModel);

                ScheduleTriggerModel triggerModel = new ScheduleTriggerModel();
                triggerModel.setCronexpression(rs.getString(ScheduleTrigger.cronExpression.name()));
                // getInt returns 0 for SQL NULL, so a missing repeat count, interval or delay
                // loads as 0.
                triggerModel.setRepeatmaxcnt(rs.getInt(ScheduleTrigger.repeatMaxCnt.name()));
                triggerModel.setRepeatinterval(rs.getInt(ScheduleTrigger.repeatInterval.name()));
                triggerModel.setDulpleexeYn(rs.getString(ScheduleTrigger.dupleExeYn.name()));
                triggerModel.setInsids(rs.getString(ScheduleTrigger.inSids.name()));
                triggerModel.setInvokedelaytime(rs.getInt(ScheduleTrigger.invokeDelayTime.name()));
                triggerModel.setOutsids(rs.getString(ScheduleTrigger.outSids.name()));
                modelSet.setTriggerModel(triggerModel);

                ScheduleExJobModel exJobModel = new ScheduleExJobModel();
                exJobModel.setExjobtype(rs.getString(ScheduleExJob.exJobType.name()));
                exJobModel.setExinputdata(rs.getString(ScheduleExJob.exInputData.name()));
                exJobModel.setExnodeid(rs.getString(ScheduleExJob.exNodeId.name()));
                exJobModel.setExname1(rs.getString(ScheduleExJob.exName1.name()));
                exJobModel.setExname2(rs.getString(ScheduleExJob.exName2.name()));
                exJobModel.setExname3(rs.getString(ScheduleExJob.exName3.name()));
                modelSet.setExJobModel(exJobModel);

                localScheduleModelSetMap.put(mainModel.getSid(), modelSet);
            }

        } catch (SQLException e) {
            // A failed reload keeps the current map and tells the caller; the first load goes on
            // with the rows read so far.
            if (this.scheduleModelSetMap != null)
                throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
            e.printStackTrace();
        } finally {
            // Closed in reverse order of opening, each in its own try, so a failing close does not
            // skip the others.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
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
        // The schedules registered in code (ScheduleRegister) run beside the ones of the tables.
        localScheduleModelSetMap.putAll(ScheduleRegister.getInstance().getScheduleModelSetMap());
        // Callers cannot add or remove entries, but the sets inside stay mutable and the next load
        // reuses them.
        localScheduleModelSetMap = Collections.unmodifiableMap(localScheduleModelSetMap);

        return localScheduleModelSetMap;

    }
}
