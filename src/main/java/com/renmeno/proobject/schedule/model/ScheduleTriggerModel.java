/*
 * Plain holder for a schedule's trigger settings. The master loop reads two of them:
 * cronexpression, which Quartz parses for the next fire time, and dulpleexeYn, where "y" lets a
 * new run start before the previous one finishes. The count, interval and delay fields are
 * nullable Integers. CopyData copies one trigger into another.
 */
package com.renmeno.proobject.schedule.model;

public class ScheduleTriggerModel {
    private String strigerid;
    private String scheduletype;
    /**
     * Parsed by Quartz CronExpression; a string that fails to parse makes the master loop skip the
     * set on that pass.
     */
    private String cronexpression;
    private String calid;
    private Integer repeatmaxcnt;
    private Integer repeatinterval;
    /**
     * Compared with "y" case-sensitively in the master loop, so "Y" does not enable it.
     */
    private String dulpleexeYn;
    private String insids; //msid
    private Integer invokedelaytime;
    private String outsids; //msid

    public String getStrigerid() {
        return strigerid;
    }

    public void setStrigerid(String strigerid) {
        this.strigerid = strigerid;
    }

    public String getScheduletype() {
        return scheduletype;
    }

    public void setScheduletype(String scheduletype) {
        this.scheduletype = scheduletype;
    }

    public String getCronexpression() {
        return cronexpression;
    }

    public void setCronexpression(String cronexpression) {
        this.cronexpression = cronexpression;
    }

    public String getCalid() {
        return calid;
    }

    public void setCalid(String calid) {
        this.calid = calid;
    }

    public Integer getRepeatmaxcnt() {
        return repeatmaxcnt;
    }

    public void setRepeatmaxcnt(Integer repeatmaxcnt) {
        this.repeatmaxcnt = repeatmaxcnt;
    }

    public Integer getRepeatinterval() {
        return repeatinterval;
    }

    public void setRepeatinterval(Integer repeatinterval) {
        this.repeatinterval = repeatinterval;
    }

    public String getDulpleexeYn() {
        return dulpleexeYn;
    }

    public void setDulpleexeYn(String dulpleexecnt) {
        this.dulpleexeYn = dulpleexecnt;
    }

    public String getInsids() {
        return insids;
    }

    public void setInsids(String insids) {
        this.insids = insids;
    }

    public Integer getInvokedelaytime() {
        return invokedelaytime;
    }

    public void setInvokedelaytime(Integer invokedelaytime) {
        this.invokedelaytime = invokedelaytime;
    }

    public String getOutsids() {
        return outsids;
    }

    public void setOutsids(String outsids) {
        this.outsids = outsids;
    }

    /**
     * Replaces all ten fields with param's values. The Integer fields are copied as the same
     * references, and null stays null. param must be non-null.
     */
    public void CopyData(ScheduleTriggerModel param){
        this.strigerid = param.getStrigerid();
        this.scheduletype = param.getScheduletype();
        this.cronexpression = param.getCronexpression();
        this.calid = param.getCalid();
        this.repeatmaxcnt = param.getRepeatmaxcnt();
        this.repeatinterval = param.getRepeatinterval();
        this.dulpleexeYn = param.getDulpleexeYn();
        this.insids = param.getInsids();
        this.invokedelaytime = param.getInvokedelaytime();
        this.outsids = param.getOutsids();
    }
}
