/*
 * Holds the data-object encryption switch and the IEncryptUtil used to encrypt field values. One
 * of the loadParam overloads, fed application or service-group parameters, sets the switch and
 * picks the util. A null type loads a module from a configured path, "AES256" or "SEED128" (either
 * case) builds a keyed instance, and any other type falls back to AES256. encrytedDataObject then
 * encrypts marked String fields for insert and update, and factory fields for delete, but only
 * while the switch is on.
 */
package com.renmeno.proobject.dataobject.factory;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.dataobject.security.EncryptKeyProvider;
import com.renmeno.proobject.dataobject.security.EncryptUtilProvider;
import com.renmeno.proobject.dataobject.security.IEncryptUtil;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.Map;

public class DBDataObjectFactoryEncryptPart {

	/**
	 * Uses the service logger when one is available, otherwise the PROOBJECT module logger.
	 */
	protected ProObjectLogger logger = (ServiceLogger.getLogger() == null)
			? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();


	/***************************************************************************
	 ***** Field
	 **************************************************************************/
	/** 암호화 모듈 사용 */
	private boolean enableEncryption = false;
	/** 암호화 모듈 핸들러 */
	private EncryptUtilProvider encryptProvider = EncryptUtilProvider.getInstance();
	/**
	 * Stays null until a loadParam call with encryption enabled builds it.
	 */
	private IEncryptUtil encryptUtil = null;
	/** 암호화 KEY 모듈 핸들러 */
	private EncryptKeyProvider encryptKeyProvider = EncryptKeyProvider.getInstance();
	/**
	 * Set only when no encryption type is configured and the util is loaded from a module path.
	 */
	private String encryptUtilPath = null;

	/**
	 * Acts only while encryption is still off. If it is already on, _enableEncryption stays false
	 * and nothing changes, so a second call never replaces the util. A false flag only stores
	 * false.
	 */
	public void loadParam(ApplicationParameter appparams) {

		boolean _enableEncryption = false;
		EncryptUtilProvider localEncryptProvider = getEncryptProvider();
		EncryptKeyProvider localEncryptKeyProvider = getEncryptKeyProvider();
		boolean enableEncryption = isEnableEncryption();

		if (!enableEncryption) {
			_enableEncryption =  appparams.getDataObjectFactoryEncryptModuleEnable();
			setEnableEncryption(_enableEncryption);
		}

		if (_enableEncryption) {
			enableEncryption = _enableEncryption;
			IEncryptUtil localEncryptUtil = null;
			String encryptType = appparams.getDataObjectFactoryEncryptType();
			if (encryptType == null) {
				encryptUtilPath = appparams.getDataObjectFactoryEncryptModulePath();
				localEncryptUtil = localEncryptProvider.newEncryptUtilInstance(encryptUtilPath);
			} else {

				// Matching is exact, so "Aes256" is not one of the listed cases and takes the
				// AES256 default.
				switch (encryptType) {
				case "AES256":
				case "aes256":
					localEncryptUtil = localEncryptProvider.getAESEncryptUtilInstance(
							localEncryptKeyProvider.getApplicationkey("AES256", ProObjectThread.getApplication()));
					break;
				case "SEED128":
				case "seed128":
					localEncryptUtil = localEncryptProvider.getSeedEncryptUtilInstance(
							localEncryptKeyProvider.getApplicationkey("SEED128", ProObjectThread.getApplication()));
					break;
				default:
					localEncryptUtil = localEncryptProvider.getAESEncryptUtilInstance(
							localEncryptKeyProvider.getApplicationkey("AES256", ProObjectThread.getApplication()));
					break;

				}

			}

			setEncryptUtil(localEncryptUtil);
		}
	}

	/**
	 * Unlike the application overload, this always overwrites the switch, and its keys are scoped
	 * to sgName. A false flag leaves any earlier encryptUtil in place, though encrytedDataObject
	 * ignores it while the switch is off.
	 */
	public void loadParam(ServiceGroupParameter sgparams, String sgName) {
		boolean enableEncryption = sgparams.getDataObjectFactoryEncryptModuleEnable();
		EncryptUtilProvider localEncryptProvider = getEncryptProvider();
		EncryptKeyProvider localEncryptKeyProvider = getEncryptKeyProvider();

		setEnableEncryption(enableEncryption);
		if (enableEncryption) {
			IEncryptUtil localEncryptUtil = null;
			String encryptType = sgparams.getDataObjectFactoryEncryptType();

			if (encryptType == null) {
				setEncryptUtilPath(sgparams.getDataObjectFactoryEncryptModulePath());
				localEncryptUtil = localEncryptProvider.newEncryptUtilInstance(getEncryptUtilPath());
			} else {
				switch (encryptType) {
				case "AES256":
				case "aes256":
					localEncryptUtil = localEncryptProvider.getAESEncryptUtilInstance(localEncryptKeyProvider
							.getServiceGroupKey("AES256", ProObjectThread.getApplication(), sgName));
					break;
				case "SEED128":
				case "seed128":
					localEncryptUtil = localEncryptProvider.getSeedEncryptUtilInstance(localEncryptKeyProvider
							.getServiceGroupKey("SEED128", ProObjectThread.getApplication(), sgName));
					break;
				default:
					localEncryptUtil = localEncryptProvider.getAESEncryptUtilInstance(localEncryptKeyProvider
							.getServiceGroupKey("AES256", ProObjectThread.getApplication(), sgName));
					break;
				}
			}
			setEncryptUtil(localEncryptUtil);
		}
	}

	/**
	 * 
	 * <pre>
	 * DataObject를 암호화 관련 정책 및 모듈과 설정에 따라 암호화 하는 메소드.
	 * </pre>
	 * 
	 * @param inputDataObject
	 * @param type
	 * @return DataObject
	 */
	public DataObject encrytedDataObject(DataObject inputDataObject, DBDataObjectFactory<?> dof, DBDataObjectFactory.DBType type,
			Map<String, FieldProperty> infoMap) {
		DataObject dataObject = inputDataObject;

		// When off, the input is returned as the same reference, unchanged.
		if (enableEncryption) {

			DataObject encrypted = null;

			// Encrypted values are written to the clone, not through dataObject. A null input
			// stays null and comes back as null.
			if (dataObject != null)
				encrypted = (DataObject) dataObject.clone();

			if (type == DBDataObjectFactory.DBType.INSERT || type == DBDataObjectFactory.DBType.UPDATE) {

				for (String fieldName : infoMap.keySet()) {

					FieldProperty field = infoMap.get(fieldName);
					if (field.isTransient()) {
						continue;
					}

					// 암호화 대상이 아닌 타입의 필드는 건너뜀
					if (field.getType() == FieldProperty.TYPE_ABSTRACT_INCLUDE || StringUtil.isNotEmpty(field.getReference())) {
						logger.fine("[DATAOBJECT_FACTORY] unacceptable type fieldname {0}", new Object[] { fieldName });
						continue;
					}

					Class<?> fieldClass = field.getJavaClassType();

					if (fieldClass != null && enableEncryption
							&& field.isEncrypt() == true) {
						
						// Only String-typed fields are encrypted; other types marked for
						// encryption keep their plain value.
						if (field.getJavaClassType() == String.class) {
							Object value = null;

							if (dataObject != null)
								value = dataObject.get(fieldName);

							if (value != null) {
								encrypted.set(fieldName, encryptUtil.encrypt((String) value));
							}
						}
					}
				}
			} else if (type == DBDataObjectFactory.DBType.DELETE) {
				// For DELETE the data object is not touched. Marked factory fields are encrypted
				// in place on dof, and their values are cast to String.
				for (MetaField field : dof.getFactoryFields()) {
					if (field.isEncrypt()) {
						Object value = dof.getField(field.getFieldName());
						if (value != null)
							dof.setField(field.getFieldName(), encryptUtil.encrypt((String) value));
					}
				}
			}

			// For any type other than INSERT, UPDATE or DELETE, the clone is returned without
			// changes.
			dataObject = encrypted;
		}

		return dataObject;
	}

	/***************************************************************************
	 ***** Getter Setter
	 **************************************************************************/
	public boolean isEnableEncryption() {
		return enableEncryption;
	}

	public void setEnableEncryption(boolean enableEncryption) {
		this.enableEncryption = enableEncryption;
	}

	public IEncryptUtil getEncryptUtil() {
		return encryptUtil;
	}

	public void setEncryptUtil(IEncryptUtil encryptUtil) {
		this.encryptUtil = encryptUtil;
	}

	public EncryptKeyProvider getEncryptKeyProvider() {
		return encryptKeyProvider;
	}

	public EncryptUtilProvider getEncryptProvider() {
		return encryptProvider;
	}

	public String getEncryptUtilPath() {
		return encryptUtilPath;
	}

	public void setEncryptUtilPath(String encryptUtilPath) {
		this.encryptUtilPath = encryptUtilPath;
	}
}
