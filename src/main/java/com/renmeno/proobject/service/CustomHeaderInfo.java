/*
 * Reads a fully qualified DTO class name from the config key "custom-header" and builds a
 * TestDataObject that lists that class's fields, expanding fields that include other DTOs into
 * nested objects. service checks the config value, then loadPOHeaderData walks the include tree
 * depth first. It uses initTestDataFieldByReflection to read each class's field property map and
 * getTestDataFieldType to turn numeric type codes into type names. A name set passed down the
 * recursion holds the include chain being expanded, so a cycle stops instead of recursing forever.
 */
package com.renmeno.proobject.service;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.devserver.dto.TestDataField;
import com.renmeno.proobject.devserver.dto.TestDataObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CustomHeaderInfo implements ServiceObject {
	ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * The class name is split at its last dot, so "a.b.Header" gives package "a.b" and physical
	 * name "Header". isSuccess is set true only after the whole tree has loaded. A Throwable
	 * caught below skips that step, and the DTO is returned with whatever fields were added before
	 * the failure.
	 */
	public Object service(Object input) throws Throwable {
		logger.info("*********************************** ");
		logger.info("CustomHeaderInfo Service Start !!!!!!! ");

		TestDataObject outputDTO = new TestDataObject();

		try {
			// config파일에 커스텀 헤더 정보 가져오기
			String headerName = ConfigMgr.getString("custom-header");

			if (headerName == null || "".equals(headerName)) {
				outputDTO.setIsSuccess(false);
				outputDTO.setErrorMsg("custom header info does not exist in the config file.");
				return outputDTO;
			}

			// A value with no dot cannot be split into package and class, so it is rejected before
			// any class is loaded.
			int index = headerName.lastIndexOf('.');

			if (index == -1) {
				outputDTO.setIsSuccess(false);
				outputDTO.setErrorMsg("wrong custom header info in the config file.");
				return outputDTO;
			}

			// 커스텀 헤더 정보를 가져오는 구간
			loadPOHeaderData(headerName, outputDTO, new HashSet<String>());

			outputDTO.setPackageName(headerName.substring(0, index));
			outputDTO.setPhysicalName(headerName.substring(index + 1, headerName.length()));

			logger.info("[debug] ============================================");
			logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
			logger.info("[debug] ============================================");

			logger.info("[debug] CustomHeaderInfo Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");

			outputDTO.setIsSuccess(true);

		} catch (Throwable e) {
			logger.severe("[CustomHeaderInfo] service() - ", e);
			logger.info("CustomHeaderInfo Service rollback !!!!!!! ");
			logger.info("*********************************** ");
			logger.info("CustomHeaderInfo Service End !!!!!!! ");
			logger.info("*********************************** ");
		}
		return outputDTO;
	}

	/**
	 * loadPOHeaderData() <p/>
	 * 
	 * fully qualified nameDTO 클래스를 load하여 재귀적으로 include관계풀어준다.
	 * include관계부터 풀어나가여 하위 수준부터 load하여 클래스간에 참조관계형성
	 * includeDtoClsNameSet는 recursive함수라서 circular include dto를 걸러주기 위함
	 */
	@SuppressWarnings("unchecked")
	public void loadPOHeaderData(String dtoClassName, TestDataObject model, HashSet<String> inlcudeDtoClsNameSet)
			throws Exception {
		try {
			/* 1. DTO지정 */
			TestDataObject defaultModel = new TestDataObject();
			initTestDataFieldByReflection(dtoClassName, defaultModel);

			List<TestDataField> defaultFieldList = defaultModel.getTestDataFieldList();
			TestDataField defaultDataFieldModel = null;
			TestDataField testDataFieldModel = null;

			for (Iterator<TestDataField> iter = defaultFieldList.iterator(); iter.hasNext();) {
				defaultDataFieldModel = iter.next();
				if ("include".equals(defaultDataFieldModel.getType())) {
					/* DTO의 include field */
					String includeDtoClsName = defaultDataFieldModel.getIncludePackage() + '.'
							+ defaultDataFieldModel.getIncludeClassName();

					// Only classes on the current path are skipped, because each name is removed
					// again once its subtree is built. The same DTO included from two sibling
					// fields is expanded in both places, while a chain such as A including B
					// including A stops at the second A.
					if (inlcudeDtoClsNameSet.contains(includeDtoClsName)) {
						/* circular include - 해당 노드 skip */
						continue;
					}

					inlcudeDtoClsNameSet.add(includeDtoClsName);

					testDataFieldModel = new TestDataField();
					testDataFieldModel.clone(defaultDataFieldModel);
					// The include field is added to model before its subtree is loaded, and the
					// nested TestDataObject is attached once the recursive call returns.
					model.getTestDataFieldList().add(testDataFieldModel);

					TestDataObject testDataObject = new TestDataObject();

					loadPOHeaderData(includeDtoClsName, testDataObject, inlcudeDtoClsNameSet);

					testDataFieldModel.setTestDataObject(testDataObject);

					inlcudeDtoClsNameSet.remove(includeDtoClsName);
				} else {
					/* DTO의 include field가 아닌 일반 field */
					testDataFieldModel = new TestDataField();
					testDataFieldModel.clone(defaultDataFieldModel);
					model.getTestDataFieldList().add(testDataFieldModel);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Every enclosing loadPOHeaderData call catches and wraps again, so a failure deep in
			// the include tree reaches service wrapped once per level.
			throw new Exception(e);
		}
	}

	/**
	 * Adds one TestDataField per entry in the class's field property map. The class is loaded
	 * through the thread context class loader and created with newInstance, so it needs an
	 * accessible no-argument constructor.
	 */
	public void initTestDataFieldByReflection(String dtoClassName, TestDataObject model)
			throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		if (model == null)
			return;

		TestDataField testDataFieldModel = null;
		List<TestDataField> testDataFieldModelList = model.getTestDataFieldList();

		Class dtoCls = Thread.currentThread().getContextClassLoader().loadClass(dtoClassName);

		DataObject dto = (DataObject) dtoCls.newInstance();

		Map fieldPropertyMap = null;
		// Only the direct superclass is consulted. When the superclass is neither DataObject nor
		// Object, its map is taken first and the subclass entries are put over it, so a field
		// defined in both keeps the subclass property.
		if (!dtoCls.getSuperclass().equals(DataObject.class)
				&& !dtoCls.getSuperclass().equals(Object.class)) {

			DataObject superDto = (DataObject) dtoCls.getSuperclass().newInstance();

			if (superDto != null) {
				fieldPropertyMap = superDto.getFieldPropertyMap();
			}
		}

		if (fieldPropertyMap == null) {
			fieldPropertyMap = dto.getFieldPropertyMap();
		} else {
			fieldPropertyMap.putAll(dto.getFieldPropertyMap());
		}

		Iterator iter = fieldPropertyMap.keySet().iterator();
		while (iter.hasNext()) {
			// A failure on one entry is printed and drops only that field; the remaining entries
			// are still processed.
			try {
				String fieldName = (String) iter.next();
				FieldProperty property = (FieldProperty) fieldPropertyMap.get(fieldName);

				testDataFieldModel = new TestDataField();
				testDataFieldModel.setPhysicalName(fieldName);
				testDataFieldModel.setLogicalName(property.getLogicalName());
				testDataFieldModel.setLength(String.valueOf(property.getLength()));
				testDataFieldModel.setArraySize(property.getArray());
				testDataFieldModel.setType(getTestDataFieldType(property.getType()));

				String includeDtoFqnc = property.getReference();
				// The reference is split at its last dot, the same way as the header name. A
				// reference without a dot leaves the include package and class name unset.
				if (includeDtoFqnc != null) {
					int index = includeDtoFqnc.lastIndexOf('.');

					if (index != -1) {
						testDataFieldModel.setIncludePackage(includeDtoFqnc.substring(0, index));
						testDataFieldModel.setIncludeClassName(includeDtoFqnc.substring(index + 1,
								includeDtoFqnc.length()));
					}
				}

				testDataFieldModelList.add(testDataFieldModel);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Maps the numeric FieldProperty type codes to the type names stored on TestDataField. Several
	 * codes share one name, and a code not listed returns an empty string. Only code 2 yields
	 * "include", the value that loadPOHeaderData checks before it recurses.
	 */
	private static String getTestDataFieldType(int type) {
		String ret = "";
		switch (type) {
		case 132:
			ret = "float";
			break;
		case 164:
			ret = "Float";
			break;
		case 133:
			ret = "double";
			break;
		case 165:
			ret = "Double";
			break;
		case 1:
			ret = "String";
			break;
		case 66:
			ret = "String";
			break;
		case 65:
			ret = "Date";
			break;
		case 4:
			ret = "Date";
			break;
		case 129:
			ret = "short";
			break;
		case 161:
			ret = "Short";
			break;
		case 130:
			ret = "int";
			break;
		case 162:
			ret = "Integer";
			break;
		case 98:
			ret = "Integer";
			break;
		case 131:
			ret = "long";
			break;
		case 97:
			ret = "Number";
			break;
		case 163:
			ret = "Long";
			break;
		case 33:
			ret = "boolean";
			break;
		case 67:
			ret = "Boolean";
			break;
		case 166:
			ret = "BigInteger";
			break;
		case 167:
			ret = "BigDecimal";
			break;
		case 2:
			ret = "include";
			break;
		}
		return ret;
	}
}
