/*
 * Carries a single long sequence result with a plain getter and setter and no change tracking of
 * its own. SequencerResultDtoMsgJson writes and reads it as a JSON object with one "sequence" key.
 */
package com.renmeno.proobject.engine.system.dto.sequencer;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.Map;

public class SequencerResultDto extends DataObject {

    private static final long serialVersionUID = 1L;

    /**
     * Package-private; holds 0 until set.
     */
    long sequence;

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    @Override
    public Object clone() {
        return null;
    }

    @Override
    public <T> T get(String fieldName) throws FieldNotFoundException {
        return null;
    }

    @Override
    public <T> void set(String fieldName, T fieldValue) throws FieldNotFoundException {

    }

    @Override
    public Map getFieldPropertyMap() {
        return null;
    }

}
