/*
 * Supplies the reader, processor and writer for an ETL task, each factory method returning a new
 * sample instance. The inputClass argument is not consulted, so every call returns a fresh object
 * of the same sample class whatever name is passed in.
 */
package com.renmeno.proobject.batch.service.sample;

import com.renmeno.proobject.batch.service.etl.ETLTaskWrapperService;
import com.renmeno.proobject.batch.task.ItemProcessor;
import com.renmeno.proobject.batch.task.ItemReader;
import com.renmeno.proobject.batch.task.ItemWriter;
import com.renmeno.proobject.batch.task.sample.ItemProcessorSample;
import com.renmeno.proobject.batch.task.sample.ItemReaderSample;
import com.renmeno.proobject.batch.task.sample.ItemWriterSample;

public class JobServiceETLRangeSample_ETL_1 extends ETLTaskWrapperService {

	@Override
	protected ItemReader<?> getReader(String inputClass) {
		return new ItemReaderSample();
	}

	@Override
	protected ItemProcessor<?, ?> getProcessor(String inputClass) {
		return new ItemProcessorSample();
	}

	@Override
	protected ItemWriter<?> getWriter(String inputClass) {
		return new ItemWriterSample();
	}

}
