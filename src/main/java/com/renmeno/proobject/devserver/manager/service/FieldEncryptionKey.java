/*
 * Creates a random encryption key for an application or a service group, writes it to a .bin file
 * under the ProObject home's key directory, and registers the key record in the configuration
 * datasource. service() does all of this inside one transaction. It first resolves the owner names
 * from the resource type, then builds a key whose length depends on the algorithm, checks that the
 * resolved key path stays under the key base directory, writes the file only if it does not yet
 * exist, and finally inserts the record. On any Throwable it rolls back and returns a failed DTO
 * with the stack trace.
 */
package com.renmeno.proobject.devserver.manager.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.RandomStringBuilder;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.dof.util.EncriptKeyDof;
import com.renmeno.proobject.devserver.dto.FieldEncryptionKeyServiceDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Creates a field encryption key file and registers the key.
 */
public class FieldEncryptionKey implements ServiceObject {

	private ProObjectLogger logger = ServiceLogger.getLogger();
	final String SERVICE_NAME = "FieldEncryptionKey";

	@Override
	public Object service(Object input) throws Throwable {
        // The input must be a FieldEncryptionKeyServiceDTO, or this cast throws before the try
        // block and the exception leaves the method.
        FieldEncryptionKeyServiceDTO inputDTO = (FieldEncryptionKeyServiceDTO) input;
		FieldEncryptionKeyServiceDTO outputDTO = new FieldEncryptionKeyServiceDTO();

		try {
			TxMgr.getInstance().begin();
			logger.info("[ " + SERVICE_NAME + " ] Service Start.");

			String appName = null;
			String sgName = null;	

			// A null resource type or algorithm throws NullPointerException at the equals calls
			// below; the catch turns that into a failed result with a rollback.
			String appSgType = inputDTO.getResource_type();
			String keyType = inputDTO.getAlgorithm_type();
			
			if (appSgType.equals("APPLICATION")) {
				appName = inputDTO.getPhysical_name();
			}

			// For a service group, the application comes from group_name and the group from
			// physical_name, so the key nests under that application's directory.
			if (appSgType.equals("SERVICE_GROUP")) {
				appName = inputDTO.getGroup_name();
				sgName = inputDTO.getPhysical_name();
			}
			
			
			//1. 자리수 맞는 랜덤문자열 생성
			String randKey = null;
			String poHome = ProObjectPath.getProObjectHomePath();
			RandomStringBuilder randStr = new RandomStringBuilder();
			randStr.build();
			// AES256 gets 32 characters and SEED128 gets 16. Any other algorithm leaves randKey
			// null, so writing a new key file throws and the transaction rolls back.
			if (keyType.equals("AES256"))
				randKey = randStr.generateRandomString(32);
			if (keyType.equals("SEED128"))
				randKey = randStr.generateRandomString(16);

			//2. 키 sava
			if (appSgType.equals("APPLICATION")) {
				// Path pieces are joined directly onto the home path string; for example, app
				// "app1" with AES256 gives <home>.security/.key/application/app1/AES256/app1.bin.
				String keyDirPath = poHome + ".security/.key/application/" + appName + "/" +  keyType;
				String keyPath = keyDirPath + "/" + appName + ".bin";
				File keyFile = new File(keyPath);
				// This runs before any directory or file is created, so a name such as "../x" that
				// resolves outside the key base throws IOException and nothing is written.
				checkKeyPath(new File(poHome + ".security/.key/application"), keyFile);
				// An existing key file is kept unchanged and no new key is written, but the
				// database insert below still runs.
				if (!keyFile.exists()) {
					File keyDirPathFile = new File(keyDirPath);
					if (!keyDirPathFile.exists()){
						keyDirPathFile.mkdirs();
					}
					logger.info(keyFile + " create file");
					keyFile.createNewFile();
					byte[] keyBytes = randKey.getBytes();
					FileOutputStream wf = new FileOutputStream(keyFile);
					wf.write(keyBytes);
					logger.info(keyPath + " write .bin");
					wf.close();				
				}
			}
			
			//3. 키 sava
			if (appSgType.equals("SERVICE_GROUP")) {
				// For example, app "app1", group "sg1" and SEED128 give
				// <home>.security/.key/application/app1/servicegroup/sg1/SEED128/sg1.bin.
				String keyDirPath = poHome + ".security/.key/application/" + appName + "/servicegroup/" + sgName + "/" +  keyType;
				String keyPath = keyDirPath + "/" + sgName + ".bin";
				File keyFile = new File(keyPath);
				checkKeyPath(new File(poHome + ".security/.key/application"), keyFile);
				if (!keyFile.exists()) {
					File keyDirPathFile = new File(keyDirPath);
					if (!keyDirPathFile.exists()){
						keyDirPathFile.mkdirs();
					}
					logger.info(keyFile + " create file");
					keyFile.createNewFile();
					byte[] keyBytes = randKey.getBytes();
					FileOutputStream wf = new FileOutputStream(keyFile);
					wf.write(keyBytes);
					logger.info(keyPath + " write .bin");
					wf.close();				
				}
			}
			
			//4. 암호화 키 등록
			boolean complete = false;
			// A zero insert count only marks the result as failed; the transaction is still
			// committed.
			complete = insertEncriptKey(inputDTO);
			
			if (complete)
				outputDTO.setIsSuccess(true);
			else
				outputDTO.setIsSuccess(false);

			TxMgr.getInstance().commit();
			logger.info("[ " + SERVICE_NAME + " ] Service End.");

		} catch (Throwable e) {
			// A failure after the key file is written leaves that file on disk; the rollback
			// affects only the transaction.
			outputDTO.setIsSuccess(false);
			outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));
			TxMgr.getInstance().rollback();
			logger.severe(Throwables.getStackTraceAsString(e));
		}

		return outputDTO;
	}

	/**
	 * Compares canonical paths, so ".." segments and symbolic links are resolved first. Adding the
	 * separator means a sibling such as "applicationX" does not count as inside "application".
	 */
	private static void checkKeyPath(File baseDir, File keyFile) throws IOException {
		String basePath = baseDir.getCanonicalPath() + File.separator;
		if (!keyFile.getCanonicalPath().startsWith(basePath)) {
			throw new IOException("Invalid key path: " + keyFile.getPath());
		}
	}

	/**
	 * Sets create_time on the caller's DTO before the insert, so the caller's object carries the
	 * timestamp afterwards.
	 */
	private boolean insertEncriptKey(FieldEncryptionKeyServiceDTO inputDto) {

		String dataSource = ConfigUtil.get_CfgMgr_datasource();
		EncriptKeyDof dof = new EncriptKeyDof(dataSource);
		dof.setFullQuery(EncriptKeyDof.FULLQUERY.INSERT);
		String createTime = TimeUtil.getCurrentTime();
		inputDto.setCreate_time(createTime);
		
		int cnt = 0;
	
		cnt = dof.add(inputDto, true);

		// True when at least one row was added.
		return (cnt > 0) ? true : false;
	}

}
