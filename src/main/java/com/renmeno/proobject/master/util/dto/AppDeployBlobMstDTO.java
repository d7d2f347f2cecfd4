/*
 * Subclasses DeployBlobMstDTO only to give the data object its own logical name and a clone that
 * keeps this subclass type. All fields and copying come from the parent.
 */
package com.renmeno.proobject.master.util.dto;

import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.devserver.dto.DeployBlobMstDTO;

/**
 * Deploy binaries of an application, service group or class with their descriptors, as the master
 * reads and stores them in PO_RSC_DEPLOY_HIS_BIN. The fields are those of DeployBlobMstDTO, which
 * already holds the application binaries (appBinary, appDtoBinary).
 */
@DataObject
public class AppDeployBlobMstDTO extends DeployBlobMstDTO {
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName() { return "AppDeployBlobMstDTO"; }

    /**
     * Builds a new instance of this subclass and fills it through the inherited clone(DataObject).
     * The copy therefore reports "AppDeployBlobMstDTO" as its logical name.
     */
    public Object clone() {
        AppDeployBlobMstDTO copyObj = new AppDeployBlobMstDTO();
        copyObj.clone(this);
        return copyObj;
    }
}
