package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.batch.task.sample.ItemReaderSample;

public class EmpReader extends ItemReaderSample {
}
