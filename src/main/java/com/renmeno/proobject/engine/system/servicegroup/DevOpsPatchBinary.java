/*
 * Holds one patch set: its name, its home directory and the files it supplies. DevOpsBinaryLoader
 * reads only the file array, scanning it once for meta and once to queue patches.
 */
package com.renmeno.proobject.engine.system.servicegroup;

import java.io.File;

public class DevOpsPatchBinary {
    private String patchName;
    private File patchHome;
    private File[] patchFiles;
    public String getPatchName() {
        return patchName;
    }
    public void setPatchName(String patchName) {
        this.patchName = patchName;
    }
    public File getPatchHome() {
        return patchHome;
    }
    public void setPatchHome(File patchHome) {
        this.patchHome = patchHome;
    }
    public File[] getPatchFiles() {
        return patchFiles;
    }
    public void setPatchFiles(File[] patchFiles) {
        this.patchFiles = patchFiles;
    }
}
