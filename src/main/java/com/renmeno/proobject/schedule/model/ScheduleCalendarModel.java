/*
 * Plain holder for the calendar fields of a schedule. All values are kept as raw strings and
 * nothing is parsed here. CopyData overwrites one instance from another.
 */
package com.renmeno.proobject.schedule.model;

public class ScheduleCalendarModel {
    private String calid;
    private String calname;
    private String calendartype;
    private String pattern;
    private String incalid;
    private String excalid;
    private String exceptiontype;
    private String exceptiondate;

    public String getCalid() {
        return calid;
    }

    public void setCalid(String calid) {
        this.calid = calid;
    }

    public String getCalname() {
        return calname;
    }

    public void setCalname(String calname) {
        this.calname = calname;
    }

    public String getCalendartype() {
        return calendartype;
    }

    public void setCalendartype(String calendartype) {
        this.calendartype = calendartype;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getIncalid() {
        return incalid;
    }

    public void setIncalid(String incalid) {
        this.incalid = incalid;
    }

    public String getExcalid() {
        return excalid;
    }

    public void setExcalid(String excalid) {
        this.excalid = excalid;
    }

    public String getExceptiontype() {
        return exceptiontype;
    }

    public void setExceptiontype(String exceptiontype) {
        this.exceptiontype = exceptiontype;
    }

    public String getExceptiondate() {
        return exceptiondate;
    }

    public void setExceptiondate(String exceptiondate) {
        this.exceptiondate = exceptiondate;
    }

    /**
     * Overwrites all eight fields with param's values, including nulls. A null param throws
     * NullPointerException on the first getter, before any field changes.
     */
    public void CopyData(ScheduleCalendarModel param){
        this.calid = param.getCalid();
        this.calname = param.getCalname();
        this.calendartype = param.getCalendartype();
        this.pattern = param.getPattern();
        this.incalid = param.getIncalid();
        this.excalid = param.getExcalid();
        this.exceptiontype = param.getExceptiontype();
        this.exceptiondate = param.getExceptiondate();
    }
}
