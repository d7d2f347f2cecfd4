/*
 * Asks the application manager to prepare the undeploy of the requested global deploy version and
 * wraps the WaitObject it returns in a WaitObjectDataObject. HotUndeployPrepare calls this as a
 * service and waits on that object.
 */
package com.renmeno.proobject.engine.system.service.undeploy.hotundeploy;

import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.system.dto.undeploy.WaitObjectDataObject;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

public class HotUndeployPreparePutEvent implements EventServiceObject<HotDeployCommitInfo, WaitObjectDataObject> {


    @Override
    public WaitObjectDataObject service(HotDeployCommitInfo input, UserContext userContext) throws Throwable {
        // HotUndeployPrepare returns null when this wait object is null.
        WaitObject waitObject = ApplicationManager.hotUndeployPrepare(input.getValue());

        WaitObjectDataObject output = new WaitObjectDataObject();
        output.setWaitobject(waitObject);

        return output;
    }
}
