/*
 * Plain holder for a schedule's external-job fields: the job id, type, input data, node id and
 * three name strings. CopyData copies one instance into another.
 */
package com.renmeno.proobject.schedule.model;

public class ScheduleExJobModel {
    private String exjobid;
    private String exjobtype;
    private String exinputdata;
    private String exnodeid;
    private String exname1;
    private String exname2;
    private String exname3;

    public String getExjobid() {
        return exjobid;
    }

    public void setExjobid(String exjobid) {
        this.exjobid = exjobid;
    }

    public String getExjobtype() {
        return exjobtype;
    }

    public void setExjobtype(String exjobtype) {
        this.exjobtype = exjobtype;
    }

    public String getExinputdata() {
        return exinputdata;
    }

    public void setExinputdata(String exinputdata) {
        this.exinputdata = exinputdata;
    }

    public String getExnodeid() {
        return exnodeid;
    }

    public void setExnodeid(String exnodeid) {
        this.exnodeid = exnodeid;
    }

    public String getExname1() {
        return exname1;
    }

    public void setExname1(String exname1) {
        this.exname1 = exname1;
    }

    public String getExname2() {
        return exname2;
    }

    public void setExname2(String exname2) {
        this.exname2 = exname2;
    }

    public String getExname3() {
        return exname3;
    }

    public void setExname3(String exname3) {
        this.exname3 = exname3;
    }
    /**
     * Replaces all seven fields with param's values, nulls included, so nothing of the old state
     * survives. param must be non-null.
     */
    public void CopyData(ScheduleExJobModel param){
        this.exjobid = param.getExjobid();
        this.exjobtype = param.getExjobtype();
        this.exinputdata = param.getExinputdata();
        this.exnodeid = param.getExnodeid();
        this.exname1 = param.getExname1();
        this.exname2 = param.getExname2();
        this.exname3 = param.getExname3();
    }
}
