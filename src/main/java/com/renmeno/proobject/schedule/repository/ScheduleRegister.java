/*
 * One instance per process holds the registered sets in a concurrent map keyed by each set's
 * main-model sId. The map is only changed by regist and unregist, and each change raises the
 * master repository's reload flag.
 */
package com.renmeno.proobject.schedule.repository;

import com.renmeno.proobject.schedule.model.ScheduleModelSet;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registers schedules built with ScheduleBuilder beside the ones of the schedule tables. The
 * schedule master takes them from getScheduleModelSetMap on its next reload, which regist and
 * unregist request.
 */
public class ScheduleRegister {

    private static final ScheduleRegister instance = new ScheduleRegister();

    private final Map<String, ScheduleModelSet> memoryScheduleModelSetMap = new ConcurrentHashMap<>();

    private ScheduleRegister() {
    }

    public static ScheduleRegister getInstance() {
        return instance;
    }

    /**
     * A set registered again under the same schedule id replaces the earlier one.
     */
    public void regist(ScheduleModelSet scheduleModelSet, ScheduleBuilder.Storage_Type storageType) {
        // The main model's sId is the key, so a set must already carry its main model, as
        // ScheduleBuilder.build provides.
        memoryScheduleModelSetMap.put(scheduleModelSet.getMainModel().getSid(), scheduleModelSet);
        ScheduleMasterRepository.getInstance().reloadFlagUp();
    }

    public void unregist(String sId) {
        // The flag is raised only when an entry was actually removed, so unregistering an unknown
        // id triggers no reload.
        if (memoryScheduleModelSetMap.remove(sId) != null) {
            ScheduleMasterRepository.getInstance().reloadFlagUp();
        }
    }

    /**
     * The registered sets by schedule id, read-only.
     */
    public Map<String, ScheduleModelSet> getScheduleModelSetMap() {
        // A view rather than a copy, so later regist and unregist calls show through it.
        return Collections.unmodifiableMap(memoryScheduleModelSetMap);
    }
}
