/*
 * Runs a local build trigger script for one Jenkins project. It builds the command sh
 * buildTrigger.sh and hands it, with the project name, to
 * CommandExecuteUtil.executeLocalJenkinsCommand. Thrown errors become an unsuccessful DTO holding
 * the stack trace.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devserver.dto.JenkinsBuildTrigerServiceDto;
import com.renmeno.proobject.devserver.jenkins.util.CommandExecuteUtil;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.ArrayList;

public class JenkinsBuildTriger implements ServiceObject{
    ProObjectLogger logger = null;
    @Override
    public Object service(Object input) throws Throwable {
        logger = ServiceLogger.getLogger();
        logger.info("*********************************** ");
        logger.info("JenkinsBuildTriger Service Start ");
        logger.info("*********************************** ");
        JenkinsBuildTrigerServiceDto inputDTO = (JenkinsBuildTrigerServiceDto)input;
        JenkinsBuildTrigerServiceDto outputDTO = new JenkinsBuildTrigerServiceDto();
        
        try{
            String jobName = inputDTO.getJenkinsProjectName();
            
            ArrayList<String> jenkinsBuildTrigerArgs = new ArrayList<String>();
            jenkinsBuildTrigerArgs.add("sh");
            jenkinsBuildTrigerArgs.add("buildTrigger.sh");
            
            boolean result = CommandExecuteUtil.executeLocalJenkinsCommand(jenkinsBuildTrigerArgs, jobName);
            // A false result only skips this log line; the call is still reported as successful
            // below.
            if(result){
                logger.info("<jenkinsBuildTriger> Command executed.");
            }
            
        }catch(Throwable e){
            logger.info(Throwables.getStackTraceAsString(e));
            outputDTO.setIsSuccess(false);
            outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));
            return outputDTO;
        }
        outputDTO.setIsSuccess(true);
        
        return outputDTO;
    }

}
