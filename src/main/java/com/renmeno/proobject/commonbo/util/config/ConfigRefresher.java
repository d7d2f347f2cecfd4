/*
 * A polled task that calls ConfigMgr.load() whenever the file named by PFM_CONFIG_XML shows a
 * newer modification time. The baseline is taken at construction, so only later changes trigger a
 * load.
 */
package com.renmeno.proobject.commonbo.util.config;

import java.io.File;
import java.util.TimerTask;

public class ConfigRefresher extends TimerTask {

	private long lastModified = 0;

	public ConfigRefresher() {
		try {
			System.out.println("PFM_CONFIG_XML = " + ConfigMgr.getString("PFM_CONFIG_XML"));
			this.lastModified = (new File(ConfigMgr.getString("PFM_CONFIG_XML"))).lastModified();
		} catch (Exception e) {
			System.out.println("ConfigFileChecker Error : " + e.getMessage());
		}
	}

	
	public void run() {
		try {
			File file = new File(ConfigMgr.getString("PFM_CONFIG_XML"));
			// A missing file reports 0, so it never triggers a reload.
			if (this.lastModified < file.lastModified()) {
				this.lastModified = file.lastModified();
				ConfigMgr.load();
				System.out.println("PFM_CONFIG_XML reload ...");
			}
		} catch (Exception e) {
			System.out.println("ConfigFileChecker Error : " + e.getMessage());
		}
	}
}
