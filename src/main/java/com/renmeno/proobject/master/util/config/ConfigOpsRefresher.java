/*
 * Polls the file named by PFM_CONFIG_XML and calls ConfigOpsMgr.load when that file's modification
 * time increases. Errors are printed and caught, so run never throws.
 */
package com.renmeno.proobject.master.util.config;

import java.io.File;
import java.util.TimerTask;

/**
 * config 자동 refresh
 *
 */
public class ConfigOpsRefresher extends TimerTask {
    private long lastModified = 0;
    
    public ConfigOpsRefresher() {
        try {
            System.out.println("PFM_CONFIG_XML = " + ConfigOpsMgr.getString("PFM_CONFIG_XML"));
            // This baseline keeps the first run from reloading an unchanged file. A missing file
            // gives 0, and a missing key leaves 0 through the catch.
            lastModified = new File(ConfigOpsMgr.getString("PFM_CONFIG_XML")).lastModified();
        }
        catch (Exception ex) {
            System.out.println("ConfigFileChecker Error : " + ex.getMessage());
        }
    }

    public void run() {
        try {
            File file = new File(ConfigOpsMgr.getString("PFM_CONFIG_XML"));
            
            if (lastModified < file.lastModified()) {
                // This is updated before load, so a failed load is not retried until the file
                // changes again.
                lastModified = file.lastModified();
                ConfigOpsMgr.load();
                
                System.out.println("PFM_CONFIG_XML reload ...");
            }
        }
        catch (Exception ex) {
        	System.out.println("ConfigFileChecker Error : " + ex.getMessage());
        }
    }
}
