package com.renmeno.proobject.commonbo.act.dbio.ent;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This is a raw ArrayList, so its elements are untyped. tempDir and inputFileInfoVl sit outside
 * the list, and ArrayList equals and hashCode ignore them.
 */
public class FilePropertyVL extends ArrayList implements Serializable{
    private String tempDir;
    private ResourceContentVL inputFileInfoVl;
	private static final long serialVersionUID = -852723010024421742L;
    /**
     * @return the tempDir
     */
    public String getTempDir() {
        return tempDir;
    }
    /**
     * @param tempDir the tempDir to set
     */
    public void setTempDir(String tempDir) {
        this.tempDir = tempDir;
    }
    /**
     * @return the inputFileInfoVl
     */
    public ResourceContentVL getInputFileInfoVl() {
        return inputFileInfoVl;
    }
    /**
     * @param inputFileInfoVl the inputFileInfoVl to set
     */
    public void setInputFileInfoVl(ResourceContentVL inputFileInfoVl) {
        this.inputFileInfoVl = inputFileInfoVl;
    }
}
