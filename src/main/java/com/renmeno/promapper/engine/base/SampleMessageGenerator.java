package com.renmeno.promapper.engine.base;

import com.renmeno.proobject.model.dataobject.DataObject;

/**
 * Contract for producing sample message bytes and for filling a given DataObject with sample data.
 */
public interface SampleMessageGenerator {


	public byte[] GenerateSampleMessage() throws Exception;

	public void createSampleData(DataObject dobj);

}
