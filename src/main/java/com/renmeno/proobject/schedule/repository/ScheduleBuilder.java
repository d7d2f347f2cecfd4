/*
 * Collects a job through configJob and a cron through configCron, then build wraps them with a new
 * main model into a ScheduleModelSet ready to hand to ScheduleRegister. The job and trigger models
 * are fields, so the two config calls may come in either order, but both must come before build.
 * Every set built by one builder holds these same two model objects, so a later config call also
 * changes sets built earlier.
 */
package com.renmeno.proobject.schedule.repository;

import com.renmeno.proobject.schedule.model.ScheduleExJobModel;
import com.renmeno.proobject.schedule.model.ScheduleModelSet;
import com.renmeno.proobject.schedule.model.ScheduleTriggerModel;
import com.renmeno.proobject.schedule.model.SchedulemainModel;

import java.util.UUID;

/**
 * Builds a schedule model set in code, the same models ScheduleMasterRepository reads from the
 * schedule tables: the service to call with its input (configJob) and the cron of its firings
 * (configCron). The set is in use from now on with no end, calls the service once per firing and
 * skips a firing while the previous call still runs.
 */
public class ScheduleBuilder {

    /**
     * Where ScheduleRegister keeps a registered schedule. MEMORY schedules live until unregistered
     * or the engine stops.
     */
    public enum Storage_Type {
        MEMORY
    }

    private final ScheduleExJobModel exJobModel = new ScheduleExJobModel();
    private final ScheduleTriggerModel triggerModel = new ScheduleTriggerModel();

    public void configJob(String applicationName, String serviceGroupName, String serviceName, String inputData) {
        exJobModel.setExname1(applicationName);
        exJobModel.setExname2(serviceGroupName);
        exJobModel.setExname3(serviceName);
        exJobModel.setExinputdata(inputData);
    }

    public void configCron(String cronExpression) {
        triggerModel.setCronexpression(cronExpression);
    }

    public ScheduleModelSet build(String sId, String sName) {
        SchedulemainModel mainModel = new SchedulemainModel();
        mainModel.setSid(sId);
        mainModel.setSname(sName);
        mainModel.setUseryn("Y");
        // Times use the yyyyMMddHHmmss form; 99991231235959 is the last second of year 9999.
        mainModel.setStarttime("00000101000000");
        mainModel.setEndtime("99991231235959");

        // build sets these trigger values every time, so they cannot be configured through the
        // builder.
        triggerModel.setRepeatmaxcnt(0);
        triggerModel.setRepeatinterval(0);
        triggerModel.setInvokedelaytime(0);
        triggerModel.setDulpleexeYn("n");

        ScheduleModelSet modelSet = new ScheduleModelSet();
        // A fresh random version on each build, so two sets from the same builder still differ in
        // version.
        modelSet.setModelVersion(UUID.randomUUID().toString());
        modelSet.setMainModel(mainModel);
        modelSet.setTriggerModel(triggerModel);
        modelSet.setExJobModel(exJobModel);
        return modelSet;
    }
}
