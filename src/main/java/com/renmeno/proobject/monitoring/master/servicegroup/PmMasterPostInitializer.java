/*
 * Callback run with the service group's name after initialization; it returns nothing and changes
 * no fields.
 */
package com.renmeno.proobject.monitoring.master.servicegroup;

import com.renmeno.proobject.model.initializer.ServiceGroupPostInitializer;

public class PmMasterPostInitializer implements ServiceGroupPostInitializer {

    @Override
    public void onInitialized(String serviceGroupName) {
        String emptyInput = "{ \"dto\" : {\"value\" : \"\"}}";
    }

}
