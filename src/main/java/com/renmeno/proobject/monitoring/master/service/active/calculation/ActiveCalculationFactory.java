/*
 * Base for active-service calculations. A subclass implements calculate by reading live trace data
 * from the ActiveServices store fixed at construction. It then builds results whose identifying
 * fields are filled by the shared helper below.
 */
package com.renmeno.proobject.monitoring.master.service.active.calculation;

import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveCommonResult;
import com.renmeno.proobject.monitoring.master.service.active.datastructure.ActiveServices;
import com.renmeno.proobject.monitoring.master.service.enums.PoManagerEnums;

import java.util.List;

public abstract class ActiveCalculationFactory {
    /*
    servers = 서버 리스트, application = 어플리케이션 이름 (옵션), group = 그룹 이름 (옵션), service= 서비스 이름 (옵션)
    위 조건에 맞추어서 내부 계산 수행
     * */
    public abstract List<? extends ActiveCommonResult> calculate(PoManagerEnums.MonitoringUnit unit,String [] servers,
                                                                 String application, String group, String service );
    private ActiveServices activeServices;
    protected ActiveServices getActiveServices(){
        return activeServices;
    }

    /**
     * Package-private, so only classes in this package can extend it, and the store cannot be
     * replaced later.
     */
    ActiveCalculationFactory(ActiveServices instance){
        activeServices = instance;
    }

    /**
     * Writes the node, tuid, application, group and service names onto the given object and
     * returns that same object, so a caller can set its value before or after.
     */
    protected ActiveCommonResult makeActiveCommonResult(ActiveCommonResult origin, String serverName,
                                                        String tuid, String appName, String sgName, String soName) {
        origin.setNodeName(serverName);
        origin.setTuid(tuid);
        origin.setAppName(appName);
        origin.setSgName(sgName);
        origin.setSoName(soName);
        return origin;
    }
}
