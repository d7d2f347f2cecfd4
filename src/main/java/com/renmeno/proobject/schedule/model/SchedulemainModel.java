/*
 * Plain holder for a schedule's main record. Its sid identifies each execution's status record and
 * agent input. useryn, starttime and endtime feed ScheduleModelSet.isValid. strigerid and exjobid
 * link to the trigger and external-job records. CopyData copies one record into another.
 */
package com.renmeno.proobject.schedule.model;

public class SchedulemainModel {

    private String sid;
    private String sname;
    /**
     * Checked case-insensitively against "y"; null makes isValid throw.
     */
    private String useryn;
    /**
     * Parsed as yyyyMMddHHmmss; a start later than now makes the schedule invalid.
     */
    private String starttime;
    private String endtime;

    // foreign key
    private String strigerid;

    // foreign key
    private String exjobid;

    private String modifytime;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getUseryn() {
        return useryn;
    }

    public void setUseryn(String useryn) {
        this.useryn = useryn;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getStrigerid() {
        return strigerid;
    }

    public void setStrigerid(String strigerid) {
        this.strigerid = strigerid;
    }

    public String getExjobid() {
        return exjobid;
    }

    public void setExjobid(String exjobid) {
        this.exjobid = exjobid;
    }

    public String getModifytime() {
        return modifytime;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

    /**
     * Overwrites all eight fields from param, nulls included. param must be non-null.
     */
    public void CopyData(SchedulemainModel param){
        this.sid = param.getSid();
        this.sname = param.getSname();
        this.useryn = param.getUseryn();
        this.starttime = param.getStarttime();
        this.endtime = param.getEndtime();
        this.strigerid = param.getStrigerid();
        this.exjobid = param.getExjobid();
        this.modifytime = param.getModifytime();
    }
}
