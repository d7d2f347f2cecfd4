/*
 * Runs a remote batch job from the command line by posting JSON to an HTTP endpoint built from the
 * application, service group and job names, then turns the job's status code into the process exit
 * code. main parses the options defined by createOptions, hands them to the private invokeJob, and
 * reads a JobResponseDataObject from the returned ServiceResponse. The public invokeJob overloads
 * let other code, such as the remote broker, run a job without the command line; they fill in
 * noReply false and timeout -1. The process always ends through System.exit in main's finally
 * block.
 */
package com.renmeno.proobject.client;

import com.renmeno.proobject.batch.dataobject.JobResponseDataObject;
import com.renmeno.proobject.client.network.http.HttpServiceRequest;
import com.renmeno.proobject.client.network.http.ProObjectHttpConnection;
import com.renmeno.proobject.client.service.ServiceResponse;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public class JobMain {
	
	private static final String IP_OPTION = "i";
	private static final String IP_LONG_OPTION = "ip";
	private static final String IP_DESC = "target ip";

	private static final String PORT_OPTION = "p";
	private static final String PORT_LONG_OPTION = "port";
	private static final String PORT_DESC = "target port";
	
	private static final String APP_OPTION = "a";
	private static final String APP_LONG_OPTION = "app";
	private static final String APP_DESC = "set application name";
	
	private static final String SVC_GRP_OPTION = "sg";
	private static final String SVC_GRP_LONG_OPTION = "svcgrp";
	private static final String SVC_GRP_DESC = "set service group name";
	
	private static final String JOB_OPTION = "j";
	private static final String JOB_LONG_OPTION = "job";
	private static final String JOB_DESC = "set job id";
	
	private static final String JSON_INPUT_OPTION = "jin";
	private static final String JSON_INPUT_LONG_OPTION = "json input";
	private static final String JSON_INPUT_DESC = "jsonm message input data";
	
	private static final String REQUEST_TIMEOUT_OPTION = "rt";
	private static final String REQUEST_TIMEOUT_LONG_OPTION = "reqtimeout";
	private static final String REQUEST_TIMEOUT_DESC = "http request timeout(Milli Sec,default -1)";

	public static void main(String[] args) {
		CommandLineParser parser = new BasicParser();
		Options options = createOptions();
		CommandLine c = null;

		// Job 상태 코드를 받지 못했을 때의 기본 종료 코드
		int resCode = 15;
		// The outer try catches what the inner one does not, such as a NumberFormatException from
		// the port or timeout value or a failure from the request, so finally still exits with the
		// current resCode.
		try {
			try {
				// If any of the five required options is missing, parse throws a ParseException,
				// which prints the help text and ends with exit code 15.
				c = parser.parse( options, args);
				String ip = c.getOptionValue(IP_OPTION);
				int port = Integer.parseInt(c.getOptionValue(PORT_OPTION));
				String appName = c.getOptionValue(APP_OPTION);
				String svcGrpName = c.getOptionValue(SVC_GRP_OPTION);
				String jobName = c.getOptionValue(JOB_OPTION);

				String msgInputData = null;
				// When -rt is absent, -1 is passed to the connection unchanged.
				int requestTimeOut = -1;
				
				if( c.hasOption(JSON_INPUT_OPTION) ) {
					msgInputData = c.getOptionValue(JSON_INPUT_OPTION);
				}
				
				if( c.hasOption(REQUEST_TIMEOUT_OPTION) ) {
					String reqTimeStr = c.getOptionValue(REQUEST_TIMEOUT_OPTION);
					requestTimeOut = Integer.parseInt(reqTimeStr);
				}
				// main never asks for noReply, so it always waits for the job's response.
				ServiceResponse res = invokeJob(ip, port, appName, svcGrpName, jobName, msgInputData, false, requestTimeOut);
				// instanceof is also false for a null output, so a call that returns no body keeps
				// exit code 15.
				if( res.getOutput() instanceof JobResponseDataObject ) {
					JobResponseDataObject resDto = (JobResponseDataObject)res.getOutput();
					if( resDto.getJobStatusCode() != null ) {
						// Example: job status 3 gives exit code 3; a null status leaves the
						// default 15.
						resCode = resDto.getJobStatusCode();
					}
				}
			} catch (ParseException ex) {
				ex.printStackTrace();
				HelpFormatter formtter = new HelpFormatter();
				// true makes the formatter build the usage line from the options, so required
				// options show up in it.
				formtter.printHelp( "JobMain", options, true );
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// 상태 코드 16은 정상 종료(0)로 처리한다.
			if( resCode == 16 ) {
				System.exit(0);
			} else {
				System.exit(resCode);
			}
		}
	}

	/**
	 * 
	 * @param msgInputData JSON형태로 Parameter정보를 설정하면 된다. 예. {"pram1":"text1","param1":102}
	 * @param noReply true이면 요청 URL에 noReply=y를 붙인다.
	 * @param requestTimeOut ms단위 설정(default:-1)
	 */
	private static ServiceResponse invokeJob(String ip, int port, String appName, String svcGrpName, String jobName, String msgInputData, boolean noReply, int requestTimeOut) throws Exception{
		ProObjectHttpConnection con = new ProObjectHttpConnection();
		
		StringBuilder urlBuilder = new StringBuilder();
		String url = urlBuilder.append("http://").append(ip).append(":").append(port).append("/")
		.append(appName).append(".").append(svcGrpName).append(".").append(jobName).toString();
		if( noReply ) {
			url = url + "?noReply=y";
		}
		con.setURL(url);
		
		String method = null;
		
		// Every job call is a POST.
		method = "POST";

		String reqJson = null;
		// A null input sends an empty JSON object, so the body is never missing; any given input
		// is sent as is and echoed to stdout.
		if( msgInputData == null ) {
			reqJson = "{}";
		} else {
			reqJson = msgInputData;
			System.out.println("msgInputData : "+msgInputData);
		}
		HttpServiceRequest request = new HttpServiceRequest();
		request.setMethod(method);
		// The timeout is set on the connection before request is called, so it applies to this
		// call.
		con.setRequestTimeout(requestTimeOut);
		// The reply is mapped to JobResponseDataObject, which is where main reads the status code
		// from.
		ServiceResponse response = con.request(request, reqJson, com.renmeno.proobject.batch.dataobject.JobResponseDataObject.class);
		// These values are only printed; the response is returned whatever they hold, so callers
		// must check it themselves.
		System.out.println("response.getException() : "+response.getException());
		System.out.println("response.getResponseCode() : "+response.getResponseCode());
		
		return response;
	}
	
	/**
	 * Uses -1 as the request timeout, the same value main uses when -rt is absent.
	 */
	public static ServiceResponse invokeJob(String ip, int port, String appName, String svcGrpName, String jobName, String msgInputData, boolean noReply) throws Exception{
		return invokeJob(ip, port, appName, svcGrpName, jobName, msgInputData, noReply, -1);
	}
	
	/**
	 * Waits for the reply, because noReply is false.
	 */
	public static ServiceResponse invokeJob(String ip, int port, String appName, String svcGrpName, String jobName, String msgInputData) throws Exception{
		return invokeJob(ip, port, appName, svcGrpName, jobName, msgInputData, false);
	}
	
	/**
	 * OptionBuilder keeps its settings in static state that create() applies and then clears, so
	 * each group of calls must end with its own create before the next group starts. i, p, a, sg
	 * and j are required; jin and rt are optional; each option takes one argument.
	 */
	private static Options createOptions() {
		Options options = new Options();
		OptionBuilder.withLongOpt( IP_LONG_OPTION );
		OptionBuilder.hasArgs(1);
		OptionBuilder.isRequired();
		OptionBuilder.withDescription( IP_DESC );
		Option ipOption = OptionBuilder.create(IP_OPTION);

		OptionBuilder.withLongOpt( PORT_LONG_OPTION );
		OptionBuilder.hasArgs(1);
		OptionBuilder.isRequired();
		OptionBuilder.withDescription( PORT_DESC );
		Option portOption = OptionBuilder.create( PORT_OPTION );
		
		OptionBuilder.withLongOpt( APP_LONG_OPTION );
		OptionBuilder.hasArgs(1);
		OptionBuilder.isRequired();
		OptionBuilder.withDescription( APP_DESC );
		Option aOption = OptionBuilder.create( APP_OPTION );
		
		OptionBuilder.withLongOpt( SVC_GRP_LONG_OPTION );
		OptionBuilder.hasArgs(1);
		OptionBuilder.isRequired();
		OptionBuilder.withDescription( SVC_GRP_DESC );
		Option sgOption = OptionBuilder.create( SVC_GRP_OPTION );
		
		OptionBuilder.withLongOpt( JOB_LONG_OPTION );
		OptionBuilder.hasArgs(1);
		OptionBuilder.isRequired();
		OptionBuilder.withDescription( JOB_DESC );
		Option jOption = OptionBuilder.create( JOB_OPTION );
		
		OptionBuilder.withLongOpt( JSON_INPUT_LONG_OPTION );
		OptionBuilder.hasArgs(1);
		OptionBuilder.withDescription( JSON_INPUT_DESC );
		Option jinOption = OptionBuilder.create( JSON_INPUT_OPTION );
		
		OptionBuilder.withLongOpt( REQUEST_TIMEOUT_LONG_OPTION );
		OptionBuilder.hasArgs(1);
		OptionBuilder.withDescription( REQUEST_TIMEOUT_DESC );
		Option rTimeoutOption = OptionBuilder.create( REQUEST_TIMEOUT_OPTION );
		
		options.addOption(ipOption);
		options.addOption(portOption);
		options.addOption(aOption);
		options.addOption(sgOption);
		options.addOption(jOption);
		options.addOption(jinOption);
		options.addOption(rTimeoutOption);
		return options;
	}
}
