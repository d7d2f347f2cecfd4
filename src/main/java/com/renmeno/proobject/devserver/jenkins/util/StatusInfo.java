package com.renmeno.proobject.devserver.jenkins.util;

import com.renmeno.proobject.model.business.BusinessObject;

/**
 * Status of one deploy, kept by DeployStatus under the deploy's id.
 */
public class StatusInfo implements BusinessObject {
}
