/*
 * Takes the info gathered by HotdeployPrepare and passes its global version, application info and
 * service group list to ApplicationManager.hotDeployPrepare, always returning null.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployPrepareApplyInfo;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

/**
 * 핫 배포 준비 내용을 적용한다.
 *
 */
public class HotdeployPrepareApply
  implements
    EventServiceObject<HotDeployPrepareApplyInfo, HotDeployPrepareApplyInfo>
{
  /**
   * The user context is not used, and any exception from the manager propagates to the caller.
   */
  @Override
  public HotDeployPrepareApplyInfo service(final HotDeployPrepareApplyInfo input, final UserContext userContext)
    throws Throwable
  {
    /** 핫 배포 준비 */
    ApplicationManager.hotDeployPrepare(input.getGlobalDeployVersion(), input.getApplication(), input.getServiceGroups());

    return null;
  }
}
