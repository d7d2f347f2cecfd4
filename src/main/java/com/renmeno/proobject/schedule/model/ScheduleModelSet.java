/*
 * Groups one schedule's main, trigger, calendar and external-job models with the dispatch state
 * that the master loop keeps on the set: status, next fire date and the wait object of the running
 * call. A set starts in PREPARE and clear returns it there. isValid decides from the main model
 * whether the schedule may fire now.
 */
package com.renmeno.proobject.schedule.model;

import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.schedule.status.ScheduleStatus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ScheduleModelSet {

    /**
     * Non-null only between dispatch and clear; the master loop polls isDone on it while the
     * status is RUNNING.
     */
    private WaitObject wo;
    /**
     * Null in PREPARE until the master loop computes it from the cron expression.
     */
    private Date nextDate;

    private String modelVersion; //version compare

    private volatile SchedulemainModel mainModel;
    private volatile ScheduleTriggerModel triggerModel;

    private volatile ScheduleCalendarModel calendarModel;
    private volatile ScheduleExJobModel exJobModel;

    private ScheduleStatus status;

    public ScheduleModelSet() {
        this.status = ScheduleStatus.PREPARE;
    }

    public SchedulemainModel getMainModel() {
        return mainModel;
    }

    public WaitObject getWo() {
        return wo;
    }

    public void setWo(WaitObject wo) {
        this.wo = wo;
    }

    public ScheduleStatus getStatus() {
        return status;
    }

    public void setStatus(ScheduleStatus status) {
        this.status = status;
    }

    public void setMainModel(SchedulemainModel mainModel) {
        this.mainModel = mainModel;
    }

    public ScheduleTriggerModel getTriggerModel() {
        return triggerModel;
    }

    public void setTriggerModel(ScheduleTriggerModel triggerModel) {
        this.triggerModel = triggerModel;
    }

    public ScheduleCalendarModel getCalendarModel() {
        return calendarModel;
    }

    public void setCalendarModel(ScheduleCalendarModel calendarModel) {
        this.calendarModel = calendarModel;
    }

    public ScheduleExJobModel getExJobModel() {
        return exJobModel;
    }

    public void setExJobModel(ScheduleExJobModel exJobModel) {
        this.exJobModel = exJobModel;
    }

    public Date getNextDate() {
        return nextDate;
    }

    public void setNextDate(Date nextDate) {
        this.nextDate = nextDate;
    }

    /**
     * Returns the set to its initial state, so the master loop recomputes the next date on its
     * next visit.
     */
    public void clear(){
        status  = ScheduleStatus.PREPARE;
        nextDate = null;
        wo = null;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    /**
     * One formatter shared by all instances. Start and end times must be 14-digit year-to-second
     * strings.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    public boolean isValid() {
        boolean isValid = true;

        Date now = Calendar.getInstance().getTime();
        // mainModel and useryn must be non-null. Both "Y" and "y" pass.
        isValid = isValid && getMainModel().getUseryn().equalsIgnoreCase("y");

        String startStr = getMainModel().getStarttime();
        String endStr = getMainModel().getEndtime();
        long nowMs = now.getTime();

        // A start later than now, or an end earlier than now, returns false at once. If a time
        // fails to parse, the stack trace is printed and the result falls back to the useryn
        // check, plus any start check already passed.
        try {
            Date startDate = format.parse(startStr);
            if (startDate.getTime() > nowMs) {
                return false;
            }

            Date endDate = format.parse(endStr);
            if (endDate.getTime() < nowMs) {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isValid;
    }
}
