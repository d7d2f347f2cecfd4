/*
 * Runs TimerTasks periodically on one shared static Timer thread, which stop cancels for every
 * task.
 */
package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.model.business.BusinessObject;

import java.util.Timer;
import java.util.TimerTask;

public class TaskMgr implements BusinessObject {
	
	private static Timer timer = new Timer();

	public static void start(TimerTask task, int delay) {

		System.out.println("Start " + task.getClass().getName() + " schedule time " + delay + " seconds");
		// The first run comes after 1 ms, then every delay seconds; once stop is called, this
		// Timer rejects new tasks.
		timer.schedule(task, 1, delay * 1000);
		
	}
	
	public static void stop() {
		
		timer.cancel();
	}
}
