/*
 * Initializes the monitoring master service group, always in stand-alone mode. It first checks
 * single-application mode, then sets the static stand-alone flag and switches to the service-group
 * logger for the stand-alone application and group names. Next it loads parameters from the
 * stand-alone property path and logs the holding time and network delay. Initialization always
 * reports success.
 */
package com.renmeno.proobject.monitoring.master.servicegroup;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.initializer.ServiceGroupInitializer;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;
import com.renmeno.proobject.monitoring.master.parameter.PmMasterParameter;
import com.renmeno.proobject.monitoring.master.util.PmMasterEnum;

public class PmMasterInitializer implements ServiceGroupInitializer {

    /**
     * Static and mutable; init sets it to true on every call.
     */
    public static boolean isStandAloneMode = false;

    @Override
    public boolean init() throws Throwable {
        ProObjectLogger logger = MonitoringLogger.getLogger(MonitoringLogger.Module.MONITORING);
        // In single-application mode a message is only logged, and initialization still continues.
        if (ProObject.getProObjectConfig().isSingleApplication()) {
            logger.info("[PROOBJECT-MONITORING-MASTER] monitoring master does not support SINGLE-APPLICATION mode ");
        }
        // The flag is set before createSystemParameter because its value is passed in there.
        isStandAloneMode = true;
        logger = ServiceLogger.getServiceGroupLogger(PmMasterEnum.STANDALONE_APPLICATION_NAME.toString(), PmMasterEnum.STANDALONE_SERVICEGROUP_NAME.toString());
        String pmMasterPropertyPath = PmMasterParameter.STANDALONE_MONITORING_MASTER_PROPERTY_PATH;
        PmMasterParameter parameter = PmMasterParameter.createSystemParameter(pmMasterPropertyPath, isStandAloneMode);

        int keepActiveMonitoringInfo = parameter.getEndSvcInfoHoldingTime();
        int networkDelay = parameter.getNetworkDelay();

        logger.info("Monitoring Master Initialization finsh : keepActiveMonitoringInfo {0}, newtorkDelay {1}, StandAlone Monitoring : {2}, properties path {3}"
                , new Object[]{Integer.valueOf(keepActiveMonitoringInfo), Integer.valueOf(networkDelay), Boolean.valueOf(isStandAloneMode), pmMasterPropertyPath});

        return true;
    }
}
