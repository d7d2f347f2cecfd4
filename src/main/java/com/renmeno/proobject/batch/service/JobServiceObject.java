package com.renmeno.proobject.batch.service;

import com.renmeno.proobject.model.service.ServiceObject;

/**
 * Job Service Interface
 * Providing Job execution and management
 *
 */
public interface JobServiceObject extends ServiceObject{

}
