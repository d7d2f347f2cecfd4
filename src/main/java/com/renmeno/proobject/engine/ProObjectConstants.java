/*
 * Holds the fully qualified class names of the batch and schedule service-group loaders as plain
 * string constants.
 */
package com.renmeno.proobject.engine;

public final class ProObjectConstants {

	/* Service group loader class names */
	public static final String BATCH_SERVICE_GROUP_LOADER_CLASS = 
			"com.renmeno.proobject.batch.servicegroup.BatchServiceGroupLoader";
	public static final String SCHEDULE_SERVICE_GROUP_LOADER_CLASS = 
			"com.renmeno.proobject.schedule.servicegroup.ScheduleServiceGroupLoader";
	
}
