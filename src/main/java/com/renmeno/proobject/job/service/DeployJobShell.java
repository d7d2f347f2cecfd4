/*
 * Writes a job's shell script into a configured directory. service takes the first file uploaded
 * with the current request, unmarshals it into a JobObjectType, and writes that job's shell text
 * to GENERATE_JOB_SCRIPT_LOCATION/<physicalName>.sh. Failures come back in the returned
 * MetaInfoDTO rather than as exceptions. isSuccess is false, with a message, when the location is
 * unset, when the name resolves outside the location, or when the write fails. On success,
 * comments holds the absolute path of the written file.
 */
package com.renmeno.proobject.job.service;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.devserver.dto.MetaInfoDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.model.util.JaxbUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.logging.Level;

public class DeployJobShell	implements ServiceObject<MetaInfoDTO, MetaInfoDTO>{
	private ProObjectLogger logger =  ServiceLogger.getLogger();

	/**
	 * Config key read through ConfigMgr. The empty default means an unset key is treated the same
	 * as an empty one.
	 */
	public static  final String GENERATE_JOB_SCRIPT_LOCATION = "GENERATE_JOB_SCRIPT_LOCATION";

	@Override
	public MetaInfoDTO service(MetaInfoDTO input) throws Throwable {
		MetaInfoDTO output = new MetaInfoDTO();

	    RequestContext requestContext = ServiceManager.getCurrentRequestContext();
	    List<File> fileList = requestContext.getRequest().getUploadFiles();

	    // Only the first uploaded file is read, and any others are ignored. An empty upload list
	    // makes get(0) throw out of service.
	    File jobFile = fileList.get(0);
	    JobObjectType jobObject = JaxbUtil.unmarshalJobObject(jobFile);
	    String physicalName = jobObject.getPhysicalName();
	    String shellContents = jobObject.getJobShell();

	    if(logger.isLoggable(Level.INFO)){
	    	logger.info("Shell        : "+shellContents);
	    	logger.info("PhysicalName : "+physicalName);
	    }

	    String key = GENERATE_JOB_SCRIPT_LOCATION;
	    String path = ConfigMgr.getString(key, "");

	    if(Strings.isNullOrEmpty(path)){
			logger.info("GENERATE_JOB_SCRIPT_LOCATION : NULL");
			output.setIsSuccess(false);
			output.setErrorMsg("PoDevSvr.xml config GENERATE_JOB_SCRIPT_LOCATION is emtpy. \n please, Insert Config in PoDevSvr.xml");
			output.setComments("GENERATE_JOB_SCRIPT_LOCATION is emtpy");
			return output;
		}

	   StringBuilder fileNameBuilder = new StringBuilder();
	   
	    // The script name is the physical name plus ".sh", joined to the configured location with
	    // "/".
	    File file = new File(fileNameBuilder.append(path)	.append("/")	.append(physicalName)	.append(".sh")	.toString());
	    File baseDir = new File(path).getCanonicalFile();
	    // Comparing canonical paths rejects names that climb out of the location. With path
	    // "/jobs" and physicalName "../x", the file resolves to "/x.sh", which does not start with
	    // "/jobs", so nothing is written.
	    if(!file.getCanonicalFile().toPath().startsWith(baseDir.toPath())){
			logger.info("Deploy Job Shell Path is outside GENERATE_JOB_SCRIPT_LOCATION : "+physicalName);
			output.setIsSuccess(false);
			output.setErrorMsg("PhysicalName " + physicalName + " resolves outside GENERATE_JOB_SCRIPT_LOCATION.");
			output.setComments("Invalid PhysicalName");
			return output;
	    }
	    if(logger.isLoggable(Level.INFO)){
	    	logger.info("Deploy Job Shell Path           : "+path);
	    	logger.info("Deploy Job Shell File Full Path : "+file.getAbsolutePath());
	    }

	    File dir = file.getParentFile();
	    // Creates any missing directories, which is needed when physicalName contains
	    // subdirectories such as "a/b". If creation fails, the FileOutputStream below throws
	    // FileNotFoundException and that branch reports it.
	    dir.mkdirs();

	    // Strip carriage returns so the script runs on Unix shells
	    String newJobShell = shellContents.replaceAll("\r","");
	    OutputStream os;
		try {
			os = new FileOutputStream(file);
			// No charset is given, so the platform default encoding is used for the script text.
			OutputStreamWriter writer = new OutputStreamWriter(os);
		    writer.write(newJobShell);
		    writer.flush();
		    writer.close();
		} catch (FileNotFoundException e) {
			logger.info("FileNotFoundException");
			e.printStackTrace();
			output.setIsSuccess(false);
			output.setComments("FileNotFoundException");
			output.setErrorMsg(Throwables.getStackTraceAsString(e));
			return output;
		} catch (IOException e) {
			logger.info("IOException");
			e.printStackTrace();
			output.setIsSuccess(false);
			output.setComments("IOException");
			output.setErrorMsg(Throwables.getStackTraceAsString(e));
			return output;
		}
		output.setIsSuccess(true);
		// On success, comments carries the written file's absolute path rather than a message.
		output.setComments(file.getAbsolutePath());
		return output;
	}


}
