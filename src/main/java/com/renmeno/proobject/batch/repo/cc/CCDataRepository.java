/*
 * Queues single-row status updates for PO_CC_DATA through one shared instance. Each call packs its
 * values in placeholder order and hands the event to JobDistruptor, along with the caller's
 * immediate flag.
 */
package com.renmeno.proobject.batch.repo.cc;

import com.renmeno.proobject.batch.distruptor.JobDistruptor;
import com.renmeno.proobject.batch.distruptor.event.DistruptorEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks the processing state of one PO_CC_DATA row (by its ROWID) and its error text, queued on
 * JobDistruptor; immediate marks go out at once.
 */
public class CCDataRepository {

    private String dataStatusUpdateQuery = "UPDATE PO_CC_DATA SET DATA_STATUS=?, ERR_MSG=? WHERE ROWID=?";

    private static CCDataRepository ccDataRepository = new CCDataRepository();

    private CCDataRepository() {
    }

    public static CCDataRepository getInstance() {
        return ccDataRepository;
    }

    /**
     * The values are added as status, message, row id to match the DATA_STATUS, ERR_MSG, ROWID
     * placeholders.
     */
    public void sendDisturctorDataStatusUpdate(int statusCode, String errMsg, String rowId, boolean immediate) {
        List<Object> list = new ArrayList<>();
        list.add(statusCode);
        list.add(errMsg);
        list.add(rowId);
        try {
            JobDistruptor.getInstance().put(new DistruptorEvent(dataStatusUpdateQuery, list, immediate));
        } catch (InterruptedException e) {
            // An interrupt while queuing is only printed: the update is not queued and the caller
            // gets no error.
            e.printStackTrace();
        }
    }
}
