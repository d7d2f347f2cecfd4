package com.renmeno.proobject.monitoring.master.dataobject.trace.impl;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.ServiceContextTraceMsgJson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ServiceEventTraceMsgJson extends ServiceContextTraceMsgJson {

	public byte[] marshal(DataObject obj) throws Exception {
		ServiceEventTrace serviceEventTrace = (ServiceEventTrace) obj;
		if (serviceEventTrace == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(
					new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(serviceEventTrace, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null) {
				jw.close();
			}
			if (bw != null) {
				bw.close();
			}
		}
	}
	public void marshal(ServiceEventTrace serviceEventTrace, JsonWriter writer)
			throws Exception {
		super.marshal(serviceEventTrace, writer);
		writer.name("globalDeployVersion");
		writer.value(serviceEventTrace.getGlobalDeployVersion());
		if (serviceEventTrace.getServiceType() != null) {
			writer.name("serviceType");
			writer.value(serviceEventTrace.getServiceType());
		}
		if (serviceEventTrace.getApplicationName() != null) {
			writer.name("applicationName");
			writer.value(serviceEventTrace.getApplicationName());
		}
		if (serviceEventTrace.getServiceGroupName() != null) {
			writer.name("serviceGroupName");
			writer.value(serviceEventTrace.getServiceGroupName());
		}
		if (serviceEventTrace.getServiceName() != null) {
			writer.name("serviceName");
			writer.value(serviceEventTrace.getServiceName());
		}
		writer.name("responseTime");
		writer.value(serviceEventTrace.getResponseTime());
		writer.name("cpuTime");
		writer.value(serviceEventTrace.getCpuTime());
		writer.name("dbQueryTime");
		writer.value(serviceEventTrace.getDbQueryTime());
		writer.name("dbSessionTime");
		writer.value(serviceEventTrace.getDbSessionTime());
		writer.name("commitCount");
		writer.value(serviceEventTrace.getCommitCount());
		writer.name("rollbackCount");
		writer.value(serviceEventTrace.getRollbackCount());
		writer.name("connectCount");
		writer.value(serviceEventTrace.getConnectCount());
	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}

	@Override
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		} else {
			StringBuffer sb = new StringBuffer();
			for(int i = 0; i < charString.length(); i++) {
				if (charString.charAt(i) == '\u0000') {
					sb.append("");
				} else {
					sb.append(charString.charAt(i));
				}
			}
			return sb.toString();
		}
	}
	@Override
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		ServiceEventTrace serviceEventTrace = new ServiceEventTrace();
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new ServiceEventTrace();
		}

		try {
			reader = new BufferedReader(
					new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			serviceEventTrace = (ServiceEventTrace) unmarshal(jr, serviceEventTrace);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return serviceEventTrace;
	}
	@Override
	public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto)
			throws Exception {
		ServiceEventTrace serviceEventTrace = (ServiceEventTrace) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new ServiceEventTrace();
		}
		try {
			reader = new BufferedReader(
					new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			serviceEventTrace = (ServiceEventTrace) unmarshal(jr, serviceEventTrace);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return serviceEventTrace;
	}
	public DataObject unmarshal(JsonReader reader, ServiceEventTrace dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(ServiceEventTrace dto, JsonReader reader, String name) throws Exception {
		switch (name) {
		case "globalDeployVersion": {
			dto.setGlobalDeployVersion(reader.nextLong());
			break;
		}
		case "serviceType": {
			dto.setServiceType(reader.nextString());
			break;
		}
		case "applicationName": {
			dto.setApplicationName(reader.nextString());
			break;
		}
		case "serviceGroupName": {
			dto.setServiceGroupName(reader.nextString());
			break;
		}
		case "serviceName": {
			dto.setServiceName(reader.nextString());
			break;
		}
		case "responseTime": {
			dto.setResponseTime(reader.nextInt());
			break;
		}
		case "cpuTime": {
			dto.setCpuTime(reader.nextInt());
			break;
		}
		case "dbQueryTime": {
			dto.setDbQueryTime(reader.nextInt());
			break;
		}
		case "dbSessionTime": {
			dto.setDbSessionTime(reader.nextInt());
			break;
		}
		case "commitCount": {
			dto.setCommitCount(reader.nextInt());
			break;
		}
		case "rollbackCount": {
			dto.setRollbackCount(reader.nextInt());
			break;
		}
		case "connectCount": {
			dto.setConnectCount(reader.nextInt());
			break;
		}
		default:
			super.setField(dto, reader, name);
		}
	}
}
