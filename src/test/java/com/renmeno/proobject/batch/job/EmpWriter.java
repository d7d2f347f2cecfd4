package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.batch.task.sample.ItemWriterSample;

public class EmpWriter extends ItemWriterSample {
}
