/*
 * Triggers a Jenkins job by running curl twice as child processes. The first call fetches a CSRF
 * crumb from the crumb issuer. The second requests the job's build URL with the crumb as a header
 * and the build token in the query. Both calls get the user id and API token from
 * writeCredentials, which writes them to curl's standard input. Any failure, such as a non-zero
 * exit, bad JSON or unexpected output, comes back as an unsuccessful DTO carrying the stack trace.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.google.common.base.Throwables;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.devserver.dto.JenkinsBuildServiceDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;

public class JenkinsBuild implements ServiceObject{
    ProObjectLogger logger = null;
    
    @Override
    public Object service(Object input) throws Throwable {
        logger = ServiceLogger.getLogger();
        logger.info("*********************************** ");
        logger.info("Jenkins Build Service Start !!!!!!! ");
        logger.info("*********************************** ");
        
        JenkinsBuildServiceDTO inputDTO = (JenkinsBuildServiceDTO) input;
        JenkinsBuildServiceDTO outputDTO = new JenkinsBuildServiceDTO();
        
        inputDTO.getDeployId();
        
        inputDTO.getJenkinsServerIp();
        inputDTO.getJenkinsServerPort();
        
        String jobName = inputDTO.getJenkinsJobName();
        
        String jenkinsUri = inputDTO.getJenkinsUri();
        String jenkinsBuildToken = inputDTO.getJenkinsBuildToken();
        String jenkinsUserId = inputDTO.getJenkinsId();
        String jenkinsUserApiToken = inputDTO.getJenkinsUserApiToken();
        
        try{
            // First fetch a crumb from <jenkinsUri>/crumbIssuer/api/json, then request
            // <jenkinsUri>/job/<jobName>/build?token=<buildToken> with the crumb as a header.

            ArrayList<String> curlArgs = new ArrayList<String>(); 
            curlArgs.add("curl");
            curlArgs.add("-s");
            // "-K -" makes curl read its config from standard input, which writeCredentials fills
            // with the user line, so the credentials never appear among the process arguments.
            curlArgs.add("-K");
            curlArgs.add("-");
            curlArgs.add(jenkinsUri+"/crumbIssuer/api/json");
            int errorCode=0;
            ProcessBuilder builder = new ProcessBuilder(curlArgs);
            Process findCurmbProc = builder.start();
            // Runs after start; closing the stream gives curl end of input so it can finish
            // reading its config.
            writeCredentials(findCurmbProc, jenkinsUserId, jenkinsUserApiToken);
            errorCode = findCurmbProc.waitFor();
            BufferedReader curlCrumb = 
                    new BufferedReader(new InputStreamReader(findCurmbProc.getInputStream()));
            String nextLine=null;
            // Only the first output line is kept; on a non-zero exit it becomes the exception
            // message.
            nextLine = curlCrumb.readLine();
            if(errorCode != 0){
                throw new RuntimeException("find crumb is failed!: "+nextLine);
            }
            // nextLine value is a json string like : 
            // {"crumbRequestField":".crumb","crumb":"<crumb-value>"}

            JsonParser jsonParser = new JsonParser();
            // A reply that is JSON but not an object fails this cast, and a missing field leaves a
            // null element; both end in the catch below.
            JsonObject jsonObject = (JsonObject) jsonParser.parse(nextLine);
            
            JsonElement crumbRequestFieldElement = jsonObject.get("crumbRequestField");
            String crumbRequestField = crumbRequestFieldElement.getAsString();
            JsonElement crumbElement = jsonObject.get("crumb");
            String crumb = crumbElement.getAsString();
            
            curlArgs.clear();
            
            curlArgs.add("curl");
            curlArgs.add("-s");
            curlArgs.add("-K");
            curlArgs.add("-");
            curlArgs.add("-H");
            // Sent as name:value, for example ".crumb:<value>", built from the two fields just
            // read.
            curlArgs.add(crumbRequestField+":"+crumb);
            curlArgs.add(jenkinsUri+"/job/"+jobName+"/build?token="+jenkinsBuildToken);
            builder = new ProcessBuilder(curlArgs);
            Process jenkinsbuildProc = builder.start();
            writeCredentials(jenkinsbuildProc, jenkinsUserId, jenkinsUserApiToken);
            BufferedReader buildRequest = 
                    new BufferedReader(new InputStreamReader(jenkinsbuildProc.getInputStream()));
            errorCode=jenkinsbuildProc.waitFor();
            nextLine=null;
            // Success needs exit code 0 and no output at all; thanks to the short-circuit, a
            // non-zero exit leaves nextLine null in the message, while any body line after exit 0
            // becomes the failure text.
            if( errorCode != 0 || (nextLine = buildRequest.readLine()) != null){
                throw new RuntimeException("jenkins build request is failed.: "+ nextLine);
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
    
    private static void writeCredentials(Process proc, String userId, String apiToken) throws IOException {
        // Backslashes are escaped before quotes so the backslashes added for quotes are not
        // doubled: id a"b with token t\1 becomes a\"b:t\\1 inside the quoted user value.
        String cred = (userId+":"+apiToken).replace("\\", "\\\\").replace("\"", "\\\"");
        OutputStream os = proc.getOutputStream();
        try {
            os.write(("user = \"" + cred + "\"\n").getBytes("UTF-8"));
            os.flush();
        } finally {
            // Closing in finally ends curl's input even when the write fails.
            os.close();
        }
    }
    
}
