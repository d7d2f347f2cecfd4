/*
 * Compares an uploaded service group against the deployed one by service name and sorts its
 * services into added, existing and removed lists. compare() is the only way to build an instance,
 * and the whole comparison runs in the private constructor, so the three lists are complete as
 * soon as it returns. getAppendMergeServiceGroupMeta then rewrites the upload meta's own service
 * list from those lists. The two static helpers write and read service group XML through JAXB.
 */
package com.renmeno.proobject.devserver.master.util;

import com.renmeno.proobject.commonbo.util.AppSGMetaJaxbUtil;
import com.renmeno.proobject.meta.servicegroup.ObjectFactory;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.util.JaxbUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class ServiceGroupCompareUtil {

	private final List<ServiceMeta> removeServiceList = new ArrayList<>();

	private final List<ServiceMeta> addServiceList = new ArrayList<>();

	private final List<ServiceMeta> existServiceList = new ArrayList<>();

	private final ServiceGroupMeta uploadMetaBackUpForMergeMeta;

	public static ServiceGroupCompareUtil compare(ServiceGroupMeta uploadMeta, ServiceGroupMeta deployedMeta) {
		return new ServiceGroupCompareUtil(uploadMeta, deployedMeta);
	}

	public static void marshalServiceGroupMeta(ServiceGroupMeta model, File outputFile) {

		try {
			JAXBContext context = JaxbUtil.getProobjectJAXBContext();
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
	        // Failures are rethrown unchecked, so callers learn that outputFile was not written.
	        marshaller.marshal(new ObjectFactory().createServiceGroup(model), outputFile);
        } catch (Exception e) {
        	throw new IllegalStateException("Failed to write service group meta: " + outputFile, e);
        }
	}
	/**
	 * Accepts either a JAXBElement wrapper or a bare ServiceGroupMeta root, and returns null for
	 * any other unmarshalled type. Reading uses AppSGMetaJaxbUtil's context, while
	 * marshalServiceGroupMeta uses JaxbUtil's.
	 */
	public static ServiceGroupMeta unmarshallXmlSvcGroupMeta(File svcGrpMetaFile) throws JAXBException {
		JAXBContext context = AppSGMetaJaxbUtil.getProobjectJAXBContext();
		Unmarshaller unmarshaller = context.createUnmarshaller();
        Object unmarshallObj = unmarshaller.unmarshal(svcGrpMetaFile);
        if (unmarshallObj instanceof JAXBElement) {
        	return (ServiceGroupMeta) ((JAXBElement<?>) unmarshallObj).getValue();
        } else if(unmarshallObj instanceof ServiceGroupMeta) {
        	return (ServiceGroupMeta) unmarshallObj;
        } else {
        	return null;
        }
	}

	private ServiceGroupCompareUtil(ServiceGroupMeta uploadMeta, ServiceGroupMeta deployedMeta) {
		this.uploadMetaBackUpForMergeMeta = uploadMeta;

		compareKeyMap(uploadMeta, deployedMeta);
	}

	/**
	 * Example: upload [A, B, C] against deployed [B, D] gives add [A, C], exist [B] and remove
	 * [D]. Each matched name is removed from the map, so a name repeated in the upload lands in
	 * exist once and in add for every later copy. When deployed names repeat, the last one wins.
	 */
	private void compareKeyMap(ServiceGroupMeta uploadMeta, ServiceGroupMeta deployedMeta) {
		Map<String, ServiceMeta> deployedMetaServiceMap = new HashMap<>();
		for (ServiceMeta serviceMeta : deployedMeta.getServiceObject()) {
			deployedMetaServiceMap.put(serviceMeta.getName(), serviceMeta);
		}

		for (ServiceMeta serviceMeta : uploadMeta.getServiceObject()) {
			String svcName = serviceMeta.getName();
			ServiceMeta mapSvcMeta = deployedMetaServiceMap.remove(svcName);
			if (mapSvcMeta == null) {
				getAddService().add(serviceMeta);
			} else {
				// Keeps the uploaded ServiceMeta, not the deployed one.
				existServiceList.add(serviceMeta);
			}
		}

		// Whatever no upload name claimed goes to the remove list, in HashMap iteration order
		// rather than deployed-list order.
		for(ServiceMeta reserveMeta : deployedMetaServiceMap.values()) {
			getRemoveService().add(reserveMeta);
		}
	}

	/**
	 * Changes the very uploadMeta given to compare: its services become the added ones followed by
	 * the existing ones. In the example, [A, B, C] comes back as [A, C, B].
	 */
	public ServiceGroupMeta getAppendMergeServiceGroupMeta() {
		if(uploadMetaBackUpForMergeMeta != null) {
			uploadMetaBackUpForMergeMeta.getServiceObject().clear();
			uploadMetaBackUpForMergeMeta.getServiceObject().addAll(getAddService());
			uploadMetaBackUpForMergeMeta.getServiceObject().addAll(getExistService());

			return uploadMetaBackUpForMergeMeta;
		}
		return null;
	}

	public List<ServiceMeta> getRemoveService() {
		return removeServiceList;
	}

	public List<ServiceMeta> getAddService() {
		return addServiceList;
	}

	public List<ServiceMeta> getExistService(){
		return existServiceList;
	}

}
