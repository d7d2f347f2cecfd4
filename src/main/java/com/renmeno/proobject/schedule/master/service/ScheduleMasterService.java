/*
 * Runs the scheduler's polling loop. A call to service enters process, which revises stored
 * statuses once and then polls the shared map of schedule sets every 3000 ms. On each pass a set
 * moves through the PREPARE, POSTPONE and RUNNING states. Valid prepared sets get their next fire
 * date from their cron expression. Sets due within 15000 ms are handed to the agent service by an
 * asynchronous call, and the set keeps that call's wait object. When a run finishes, the set is
 * cleared back to PREPARE.
 */
package com.renmeno.proobject.schedule.master.service;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.schedule.dataobject.ScheduleAgentDataObject;
import com.renmeno.proobject.schedule.model.ScheduleModelSet;
import com.renmeno.proobject.schedule.repository.ScheduleMasterRepository;
import com.renmeno.proobject.schedule.repository.ScheduleStatusRepository;
import com.renmeno.proobject.schedule.status.ScheduleStatus;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.quartz.CronExpression;

public class ScheduleMasterService implements ServiceObject {

    private final String TIMEOUT_EVENT_SERVICE_FULL_NAME = "test.schedule.ScheduleTimeOutEventService";
    /**
     * The flag is static, so it guards every instance. Because process only returns by throwing,
     * the flag stays set while the loop runs.
     */
    private static final AtomicBoolean isRunning = new AtomicBoolean(false);

    public ScheduleMasterService() {
    }

    @Override
    public Object service(Object inputData) throws Throwable {
        if (isRunning.compareAndSet(false,true)) {
            try {
                process();
            } finally {
                isRunning.compareAndSet(true,false); // service가 에러&성공에 관계 없이 isRunning은 false가 되도록
            }
        } else {
            // A call that arrives while the loop is running fails at once and does not start a
            // second loop.
            throw new ProObjectException(ProObjectExceptionCode.BATCH_SCHEDULE_MASTER_ALREADY_EXECUTED_EXCEPTION);
        }

        return null;
    }

    int loopMs = 3000;
    /**
     * Dispatch window of 3000 × 5 = 15000 ms. A set whose next date is further ahead than this is
     * postponed.
     */
    int invokeMs = loopMs * 5;

    /**
     * statusRevise runs once before polling. The loop only ends if statusRevise throws, the thread
     * is interrupted, or an Error escapes.
     */
    public void process() throws ServiceNameFormatException, Throwable {
        ScheduleStatusRepository.getInstance().statusRevise();
        while (true) {
            // A set with an invalid cron expression is skipped, and an interrupt ends the loop.
            // Any other Exception silently ends the current pass. Sets not yet visited wait for the next pass.
            try {
                Thread.sleep(loopMs);
                Map<String, ScheduleModelSet> map = ScheduleMasterRepository.getInstance().getScheduleModelSetMap();
                // One now is taken per pass and used for every set's cron and delay calculations.
                Date now = Calendar.getInstance().getTime();

                for (ScheduleModelSet set : map.values()) {
                    /** RUNNING check */
                    if (ScheduleStatus.RUNNING.equals(set.getStatus())){
                        // If the run has not finished, the set is skipped for this pass. With
                        // duplicate flag "y" it is first cleared to PREPARE, so the next pass can
                        // dispatch a new run while the old one is still going. If the run has
                        // finished, the set is cleared and falls through, so its next run is
                        // scheduled in this same pass.
                        if (!set.getWo().isDone()) {
                            /** 중복실행방지 feature */
                            if ("y".equals(set.getTriggerModel().getDulpleexeYn())) {
                                set.clear();
                            }
                            continue;
                        } else {
                            /** 정상종료 */
                            set.clear();
                        }
                    }

                    /** not valid skip */
                    if(!set.isValid()) continue;

                    // Only PREPARE sets get a new date. A POSTPONE set keeps its earlier date and
                    // is only re-checked against the window.
                    if (ScheduleStatus.PREPARE.equals(set.getStatus())) {
                        /** calculate next execution date */
                        String exPre = set.getTriggerModel().getCronexpression();
                        CronExpression ex;
                        try {
                            ex = new CronExpression(exPre);
                        } catch (ParseException pe) {
                            continue;
                        }
                        // If Quartz finds no later fire time it returns null. The getTime call
                        // below then throws, and the catch ends the pass.
                        Date nextDate = ex.getNextValidTimeAfter(now);
                        set.setNextDate(nextDate);
                    }

                    // Example: a date 55000 ms ahead is postponed; on a later pass where it is
                    // 13000 ms ahead, it is dispatched with interval 13000. The value is zero or
                    // negative once the date has passed, and the set is still dispatched.
                    long nextTime = set.getNextDate().getTime() - now.getTime();
                    if (nextTime > invokeMs) {
                        set.setStatus(ScheduleStatus.POSTPONE);
                        continue;
                    }

                    ScheduleAgentDataObject agentDataObject = new ScheduleAgentDataObject();
                    agentDataObject.setSId(set.getMainModel().getSid());
                    agentDataObject.setNextInvokeInterval((int) nextTime);
                    // A random UUID identifies this execution. The same value goes into the status
                    // record and into the agent's input.
                    agentDataObject.setSExNum(UUID.randomUUID().toString());

                    /** running status insert */
                    if (ScheduleStatusRepository.getInstance().isStatusEnable()){
                        ScheduleStatusRepository.getInstance().insertStatus(
                            set.getMainModel().getSid(), agentDataObject.getSExNum());
                    }

                    // acall returns a wait object right away. Later passes poll its isDone.
                    WaitObject wo = ServiceManager.acall(
                        "proobject.schedule.ScheduleAgentService", agentDataObject);
                    set.setStatus(ScheduleStatus.RUNNING);
                    set.setWo(wo);
                }
            }catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
                throw ie;
            }catch (Exception e) {
                // ignore ex loop
            }
        }
    }
}
