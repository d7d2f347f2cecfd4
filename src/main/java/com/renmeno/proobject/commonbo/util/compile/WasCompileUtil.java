/*
 * Compiles generated service sources by launching the external "ajc" process once per resource
 * kind: IO, DBIO, MODULES and BATCH. compileSourceForService builds the class path, sorts the
 * source files with makeList and runs localCompile for each kind in that fixed order. A later kind
 * runs only if the earlier ones compiled, and the first failure's output goes into the
 * SimpleBuffer. localCompile also reads the generated "_Injector" and "_Provider" sources into the
 * matching ResourceContentVO entries. The fields classPath and classTemp are set on each compile
 * call and read by localCompile, so one instance should not serve two compiles at once.
 */
package com.renmeno.proobject.commonbo.util.compile;

import com.renmeno.proobject.commonbo.act.dbio.ent.RequestVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.exception.CompileFailException;
import com.renmeno.proobject.commonbo.exception.IExceptionMessage;
import com.renmeno.proobject.commonbo.multinode.CommandResultVO;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.file.WasFileUtil;
import com.renmeno.proobject.commonbo.util.string.WasStringUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ResourceBasicType;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WasCompileUtil implements IExceptionMessage {
	
	static ProObjectLogger logger = ServiceLogger.getLogger();
	
	/**
	 * Per-call state: compileSourceForService overwrites both, and localCompile reads classTemp to
	 * find generated DI sources, so localCompile depends on a prior compileSourceForService call.
	 */
	String classPath = "";
	String classTemp = "";
	
	/**
	 * Returns true when every non-empty kind compiled or there was nothing to compile, and false
	 * after the first failing kind. On false, result gets setSuccess(false) and the collected
	 * compiler messages. compileList maps a source's package-relative name to its
	 * ResourceContentVO.
	 */
	public boolean compileSourceForService(String srcTempPath, String classTemp, SimpleBuffer result, String applicationName, String serviceGroupName, Map compileList) throws Throwable {
		// Reloaded from config on every call, so the productPath suffix appended below never piles
		// up across calls.
		classPath = ConfigUtil.get_CfgMgr_classPath();
		this.classTemp = classTemp;
		
		/*
		 * ==========================================================================================
		 * Define productPath, classHome, classPath with compiled classPath
		 * ==========================================================================================
		 */
		String productPath 			= ConfigUtil.get_CfgMgr_productPath();
		String compiledClassHome 	= ConfigUtil.get_CfgMgr_classHome();
		String compiledClassPath 	= "";
		
		
		// With an empty group, the output dirs sit directly under the application: for application
		// "app" on Unix the first entry is "<classHome>/app/PO_IO:". Otherwise the group name adds
		// one more level, as in "<classHome>/app/grp/PO_IO:".
		if(serviceGroupName.equals("")){
			compiledClassPath = compiledClassHome + File.separator + applicationName + File.separator + "PO_IO" + File.pathSeparator;
			compiledClassPath = compiledClassPath + compiledClassHome + File.separator + applicationName + File.separator + "PO_DBIO" + File.pathSeparator;
			compiledClassPath = compiledClassPath + compiledClassHome + File.separator + applicationName + File.separator + "PO_MODULES" + File.pathSeparator;
			compiledClassPath = compiledClassPath + compiledClassHome + File.separator + applicationName + File.separator + "PO_BATCH" + File.pathSeparator;
		}else{
			compiledClassPath = compiledClassHome + File.separator + applicationName + File.separator + serviceGroupName + File.separator + "PO_IO" + File.pathSeparator;
			compiledClassPath = compiledClassPath + compiledClassHome + File.separator + applicationName + File.separator + serviceGroupName + File.separator + "PO_DBIO" + File.pathSeparator;
			compiledClassPath = compiledClassPath + compiledClassHome + File.separator + applicationName + File.separator + serviceGroupName + File.separator + "PO_MODULES" + File.pathSeparator;
			compiledClassPath = compiledClassPath + compiledClassHome + File.separator + applicationName + File.separator + serviceGroupName + File.separator + "PO_BATCH" + File.pathSeparator;
		}
		
		String classPathHomeWithEngLib	= ConfigUtil.get_CfgMgr_classPathHome();
		
		/*
		 * ==========================================================================================
		 * Define PATH for Dependent library jar
		 * ==========================================================================================
		 */
		String coreJarPath = ProObject.class.getProtectionDomain().getCodeSource().getLocation().getPath();
		// The directory of the jar holding ProObject is taken as the runtime library dir. For
		// "/opt/po/lib/core.jar" it is "/opt/po/lib".
		int coreIndex = coreJarPath.lastIndexOf("/");
		String runtimeLibPath = coreJarPath.substring(0, coreIndex);
		String runtimeLibClassPath = null;
		
		File runtimeLibDir = new File(runtimeLibPath);
		File[] rumtimeLibs = runtimeLibDir.listFiles();
		
		// Every file in that directory, jar or not, is added. Each entry ends with the path
		// separator, so the later concatenations need no extra separator.
		for (int i = 0; i < rumtimeLibs.length; i++) {
			if (runtimeLibClassPath == null) {
				runtimeLibClassPath = runtimeLibPath + File.separatorChar + rumtimeLibs[i].getName() + File.pathSeparator;
			} else {
				runtimeLibClassPath = runtimeLibClassPath + runtimeLibPath + File.separatorChar + rumtimeLibs[i].getName() + File.pathSeparator;
			}
		}
		
		if(productPath != null && !"".equals(productPath)) {
			classPath += File.pathSeparator + productPath;
		}
		
		// The temp class dirs come first, so each stage can see classes produced by earlier stages
		// in this same run. Next come the system "devops/aj" path, the engine lib home, the
		// runtime jars, and finally the previously compiled classes of the application.
		String tempClassPath = classTemp + File.separator + "PO_IO" + File.separator + File.pathSeparator;
		tempClassPath += classTemp + File.separator + "PO_DBIO" + File.separator +  File.pathSeparator;
		tempClassPath += classTemp + File.separator + "PO_MODULES" + File.separator +  File.pathSeparator;
		tempClassPath += classTemp + File.separator + "PO_BATCH" + File.separator +  File.pathSeparator;
		tempClassPath += ProObjectPath.getSystemPath() + "devops" + File.separator + "aj" +  File.pathSeparator;
		tempClassPath += classPathHomeWithEngLib + File.pathSeparator;
		tempClassPath += runtimeLibClassPath;
		tempClassPath += compiledClassPath;
		String firstClassPath = WasStringUtil.getStandardPathType(tempClassPath);
		
		/*
		 * ==========================================================================================
		 * Load external libraries
		 * ==========================================================================================
		 */
		String extraLibrary = ConfigUtil.get_CfgMgr_extraLibPath();
		String extraLibDir = ConfigUtil.get_CfgMgr_extraLibDir();
		
		logger.info("extraLibrary : " + extraLibrary);
		logger.info("extraLibDir : " + extraLibDir);
		
		List<File> fileList = new ArrayList<File>();
		// Collects every regular file under extraLibDir, at any depth.
		subDir(extraLibDir, fileList);
		
		if(fileList != null && fileList.size() > 0) {
			for(File f : fileList) {
				// Joined with ':' rather than File.pathSeparator, so the result matches the
				// separator used on Unix-like systems only.
				extraLibrary = extraLibrary.concat(":").concat(f.getAbsolutePath());
			}
		}
		
		String classDir = WasStringUtil.getStandardPathType(classTemp);
		File fileClassDir = new File(classDir);
		if (!fileClassDir.exists()) {
			if (fileClassDir.mkdirs()) {
				logger.info("make class dir which was compiled");
			}
		}
		
		ArrayList<String> sbJavaList = new ArrayList<String>(); // MODULES
		ArrayList<String> sbIoList = new ArrayList<String>(); // IO
		ArrayList<String> sbDbioList = new ArrayList<String>(); // DBIO
		ArrayList<String> sbBatchList = new ArrayList<String>(); // BATCH
		
		logger.info("temp path : " + srcTempPath);
		
		File javaList = new File(srcTempPath);
		
		// listFiles yields null when srcTempPath is missing or is not a directory, and that case
		// counts as a successful compile.
		File[] totalList = javaList.listFiles();

		if (totalList == null) {
			logger.info("does not have any file, but return compile success");
			return true;
		}

		// Each entry is walked recursively, and sources are sorted by which PO_ directory name
		// appears in their path.
		for (int dirCnt = 0; dirCnt < totalList.length; dirCnt++) {
			makeList(sbJavaList, sbIoList, sbDbioList, sbBatchList, totalList[dirCnt]);
		}
		
		String moduleCompileDir = classDir + File.separator + "PO_MODULES";
		moduleCompileDir = WasStringUtil.getStandardPathType(moduleCompileDir);

		String ioCompileDir = classDir + File.separator + "PO_IO";
		ioCompileDir = WasStringUtil.getStandardPathType(ioCompileDir);

		String dbioCompileDir = classDir + File.separator + "PO_DBIO";
		dbioCompileDir = WasStringUtil.getStandardPathType(dbioCompileDir);

		String batchCompileDir = classDir + File.separator + "PO_BATCH";
		batchCompileDir = WasStringUtil.getStandardPathType(batchCompileDir);
		
		logger.info("moduleCompileDir : " + moduleCompileDir);
		logger.info("ioCompileDir : " + ioCompileDir);
		logger.info("dbioCompileDir : " + dbioCompileDir);
		logger.info("batchCompileDir : " + batchCompileDir);
		
		// Output dirs are created here only outside a multi-node environment.
		if (!ConfigUtil.get_CfgMgr_MultiNodeEnv()) {
			File ioClsTemp = new File(ioCompileDir);
			if (!ioClsTemp.exists()) {
				ioClsTemp.mkdirs();
			}

			File dbioClsTemp = new File(dbioCompileDir);

			if (!dbioClsTemp.exists()) {
				dbioClsTemp.mkdirs();
			}

			File moduleClsTemp = new File(moduleCompileDir);

			if (!moduleClsTemp.exists()) {
				moduleClsTemp.mkdirs();
			}
			
			File batchClsTemp = new File(batchCompileDir);

			if (!batchClsTemp.exists()) {
				batchClsTemp.mkdirs();
			}
		}
		
		String jdkVersion = ConfigUtil.get_CfgMgr_jdkVersion();
		String jdk15Option = null;

		// "-Xlint" is passed to the compiler only when the configured version is exactly "1.5".
		if (jdkVersion.equals("1.5")) {
			jdk15Option = "-Xlint";
		} else {
			jdk15Option = "";
		}

		RequestVO res = null;
		boolean compileSuccess = true;
		
		StringBuilder standErrMsg = new StringBuilder();
		
		// IO compiles first. Each later kind is gated on compileSuccess, so after one failure the
		// remaining kinds are skipped and only that kind's messages are reported.
		if (sbIoList.size() > 0) {
			String resourceTypeDirectory = "PO_IO";

			// The class path passed is firstClassPath, then the config classPath (plus
			// productPath), then the extra libraries.
			res = localCompile(ioCompileDir.trim(), firstClassPath+classPath+File.pathSeparator+extraLibrary.trim(), jdkVersion.trim(), jdk15Option.trim(), sbIoList, compileList, resourceTypeDirectory);
			
			if (res.getErrCode() != 0) {
				compileSuccess = false;
				standErrMsg.append("\n# IO Compile err msg \n");
				
				for (Object msg : res.getArgs().toArray()) {
					standErrMsg.append(new String((byte[])msg)).append("\n");
				}
				
				result.setSuccess(false);
			} else {
				compileSuccess = true;
			}
		}
		
		if(compileSuccess){
			if (sbDbioList.size() > 0) {
				String resourceTypeDirectory = "PO_DBIO";
				
				res = localCompile(dbioCompileDir.trim(), firstClassPath+classPath+File.pathSeparator+extraLibrary.trim(), jdkVersion.trim(), jdk15Option.trim(), sbDbioList, compileList, resourceTypeDirectory);
				
				if (res.getErrCode() != 0) {
					compileSuccess = false;
					standErrMsg.append("\n# DBIO Compile err msg \n");
					
					for (Object msg : res.getArgs().toArray()) {
						standErrMsg.append(new String((byte[])msg)).append("\n");
					}
					
					result.setSuccess(false);
				} else {
					compileSuccess = true;
				}
			}
		}

		if(compileSuccess){
			if (sbJavaList.size() > 0) {
				String resourceTypeDirectory = "PO_MODULES";
				
				res = localCompile(moduleCompileDir.trim(), firstClassPath+classPath+File.pathSeparator+extraLibrary.trim(), jdkVersion.trim(), jdk15Option.trim(), sbJavaList, compileList, resourceTypeDirectory);
				
				if (res.getErrCode() != 0) {
					compileSuccess = false;
					standErrMsg.append("\n# MODULE Compile err msg \n");
					
					for (Object msg : res.getArgs().toArray()) {
						standErrMsg.append(new String((byte[])msg)).append("\n");
					}
					
					result.setSuccess(false);
				} else {
					compileSuccess = true;
				}
			}			
		}
		
		if(compileSuccess){
			if(sbBatchList.size() > 0){
				String resourceTypeDirectory = "PO_BATCH";

				res = localCompile(batchCompileDir.trim(), firstClassPath+classPath+File.pathSeparator+extraLibrary.trim(), jdkVersion.trim(), jdk15Option.trim(), sbBatchList, compileList, resourceTypeDirectory);
			
				if (res.getErrCode() != 0) {
					compileSuccess = false;
					standErrMsg.append("\n# BATCH Compile err msg \n");
					
					for (Object msg : res.getArgs().toArray()) {
						standErrMsg.append(new String((byte[])msg)).append("\n");
					}
					
					result.setSuccess(false);
				} else {
					compileSuccess = true;
				}			
			}			
		}
		
		// res stays null when no source list had anything to compile
		if (compileSuccess && (res == null || res.getErrCode() == 0)) {
			return true;
		} else {
			// Reached either on a failed stage or, in principle, when the last res carries a
			// nonzero code. The collected messages are handed back through result.
			result.setSuccess(false);
			result.setErrorMsg(standErrMsg.toString());
			return false;
		}
	}
	
	/**
	 * Depth-first walk that adds plain files to FileList and returns quietly when path is not a
	 * listable directory.
	 */
	private void subDir(String path, List<File> FileList) {
		File root = new File(path);
		File[] list = root.listFiles();
		
		if (list == null) return;
		
		for (File f : list) {
			if (f.isDirectory()) {
				subDir(f.getAbsolutePath(), FileList);
			} else {
				FileList.add(f);
			}
		}
	}
	
	/**
	 * Routes one file, or every file below a directory, into the list for its kind. The checks run
	 * in the order PO_IO, PO_DBIO, PO_MODULES, PO_BATCH, and the first directory name found in the
	 * absolute path wins.
	 */
	public void makeList(ArrayList<String> sbJava, ArrayList<String> sbIO, ArrayList<String> sbDBIO, ArrayList<String> sbBatch, File file) {
		if (file.isFile()) {
			String absName = file.getAbsolutePath();
			// Whatever the real extension, the stored name ends in ".java". For
			// "/s/PO_IO/a/B.java" it stays "/s/PO_IO/a/B.java".
			String fullPackageName = absName.substring(0,absName.lastIndexOf("."));
			String ext = ".java";
			fullPackageName += ext;

			if (absName.indexOf("PO_IO") > 0) { // Integration of IO sources to buffer
				// Matches "java" anywhere in the absolute path, not only in the extension.
				if (absName.indexOf("java") > 0) { // java Extension
					sbIO.add(fullPackageName);
				}
			} else if (absName.indexOf("PO_DBIO") > 0) { // Integration of DBIO sources to buffer
				if (absName.indexOf("java") > 0) { // java Extension
					sbDBIO.add(fullPackageName);
				}
			} else if (absName.indexOf("PO_MODULES") > 0) { // Integration of JAVA source to buffer
				if (absName.indexOf("java") > 0) { // java Extension
					sbJava.add(fullPackageName);
				}
			} else if (absName.indexOf("PO_BATCH") > 0) {
				if(absName.indexOf("java") > 0){
					sbBatch.add(fullPackageName);
				}
			}
		} else if (file.isDirectory()) {//subdirectory check
			// No null check is made on listFiles, so this branch expects the directory to stay
			// readable.
			File subList = new File(file.getAbsolutePath());
			File[] subFileList = subList.listFiles();
			for (int j = 0; j < subFileList.length; j++) {
				makeList(sbJava, sbIO, sbDBIO, sbBatch, subFileList[j]); 
			}
			return;
		}
	}
	
	/**
	 * Reads the stream in buffer-sized chunks, echoes each chunk to stdout and collects the
	 * trimmed text. Any output at all makes this throw CompileFailException, unless the first
	 * chunk starts with "javac: invalid flag:". An empty or null stream returns "".
	 */
	public String printCompileErrorLog(InputStream is, byte[] buffer) throws CompileFailException {
		boolean isError = false;
		StringBuilder sb = new StringBuilder();
		try {
			logger.info("[Compile Result] ###################      Start     ######################## ");

			if (is != null) {
				while (is.read(buffer, 0, buffer.length) != -1) {
					isError = true;
					// Decodes the whole buffer, not just the bytes read, so a short last read
					// carries leftover bytes from the previous chunk.
					String outputChunk = new String(buffer);
					
					System.out.print(outputChunk);
					
					// This chunk is neither appended nor treated as an error, and reading stops.
					if(outputChunk.startsWith("javac: invalid flag:")) {
						isError = false;
						break;
					}
					
					sb.append(outputChunk.trim() + "\n");
				}
			}
			logger.info("[Compile Result] ###################       End      ######################## ");
			
			if (isError) {
				throw new CompileFailException("WasDevSvr_CompileFailException");
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new CompileFailException(e);
		}

		return sb.toString();
	}
	
	/**
	 * Builds and runs one ajc command line and reports the outcome in a RequestVO. Code 0 with
	 * "your command success" means the compile and the DI checks passed. On a nonzero compiler
	 * exit, the code is 224 and the output is added as an argument. Missing DI sources give 208,
	 * and I/O or interruption during the run gives 207. All exceptions are caught here, so callers
	 * only inspect getErrCode.
	 */
	public RequestVO localCompile(String compileDir, String classPath, String jdkVersion, String jdk15OptXlint, ArrayList<String> javaFile, Map compileList, String resourceTypeDirectory) {
		
		CommandResultVO cmdRstVo = new CommandResultVO();
		
		RequestVO res = new RequestVO("COMMAND_SERVER");
		
		try {
			List<String> compileArgs = new ArrayList<String>();
			// Resolved from the process PATH by ProcessBuilder, so ajc must be installed there.
			compileArgs.add("ajc");
			compileArgs.add("-nowarn");
			compileArgs.add("-d");
			compileArgs.add(compileDir);
			compileArgs.add("-classpath");
			compileArgs.add(classPath);
			compileArgs.add("-source");
			compileArgs.add(jdkVersion);
			compileArgs.add("-target");
			compileArgs.add(jdkVersion);

			if (jdk15OptXlint.equals("-Xlint")) {
				compileArgs.add(jdk15OptXlint);
			}

			for (int j = 0; j < javaFile.size(); j++) {
				compileArgs.add(javaFile.get(j));
			}
			
			String[] finalCompArgs = new String[compileArgs.size()];
			
			for (int j = 0; j < finalCompArgs.length; j++) {
				logger.info("# Compile Args :[" + compileArgs.get(j) + "]");
				// Arguments are logged untrimmed but passed trimmed.
				finalCompArgs[j] = compileArgs.get(j).trim();
			}
			
			ProcessBuilder builder = new ProcessBuilder(finalCompArgs);
			// Merges stderr into stdout so a single stream captures all compiler messages.
			builder.redirectErrorStream(true);
			Process compile = null;
			
			// Execution
			int errorCode = 0;
			InputStream compileOutput = null;
			try {
				compile = builder.start();
				// The output is drained fully before waitFor, which keeps the child from stalling
				// on a full pipe buffer.
				compileOutput = copyStream(compile.getInputStream());
				errorCode = compile.waitFor();
				logger.info("Command executed. Is there any error? " + (errorCode == 0 ? "No" : "Yes"));
			} catch (IOException | InterruptedException e) {
				logger.info("Compile Fail!");
				logger.info(e.getMessage());
				cmdRstVo.hasError = true;
				cmdRstVo.standErrMsg = e.getMessage();
				// The rethrow reaches the outer catch, which returns res with this code.
				res.setErrCode(207);
				throw e;
			}
			
			// Error Handling
			if (errorCode != 0) {
				// The stream was already buffered by copyStream, so it can still be read after the
				// process has exited.
				String builderOutputErrMsg = "";
				// Error capture from Compiler
				try {
					builderOutputErrMsg = processBuilderOutputLog(compileOutput);
				} catch (IOException e) {
					e.printStackTrace();
				}
				res.setErrCode(224);
				res.addArg(builderOutputErrMsg);
				cmdRstVo.hasError = true;
				return res;
			}
			
			// Check that the DI injector/provider sources were generated
			if (!compileList.isEmpty()) {
				for (int i = 0; i < javaFile.size(); i++) {
					String fullFileName = javaFile.get(i);
					// Executor sources are skipped and get no DI check.
					if (!fullFileName.contains("Executor")) {
						String diPrefix = fullFileName.substring(0, fullFileName.lastIndexOf('.'));
						// Strips everything through the last PO_<KIND>/ directory to build the
						// compileList key. For "/t/PO_MODULES/com/x/Foo.java" the prefix is
						// "/t/PO_MODULES/com/x/Foo" and the key is "com/x/Foo".
						Pattern pattern = Pattern.compile(".*/.*PO_[A-Z]*/");
						Matcher matcher = pattern.matcher(diPrefix);
						String diCompareKey = matcher.replaceAll("");
						ResourceContentVO contentVo = (ResourceContentVO)compileList.get(diCompareKey);
						
						if (contentVo != null) {
							// The generated sources are looked up under classTemp in this kind's
							// directory, named by the content's composite key.
							String fileName = this.classTemp + File.separator + resourceTypeDirectory + File.separator + contentVo.getCompositeKeyForMatchingDi();
							byte[] injector = null;
							injector = WasFileUtil.readBytes(fileName+"_Injector.java");
							
							byte[] provider = null;
							provider = WasFileUtil.readBytes(fileName+"_Provider.java");
							
							// Service and business objects must have a non-empty injector. DTOs
							// need only the provider, checked below. The thrown exception lands in
							// the outer catch, which keeps code 208.
							if ((contentVo.getResourceType().equals(ResourceBasicType.SERVICE_OBJECT.value()) || contentVo.getResourceType().equals(ResourceBasicType.BIZ_OBJECT.value()))
								&& (injector == null || injector.length == 0)) {	
								res.setErrCode(208);
								res.addArg(contentVo.getPhysicalName() + "_Injector.java is not created.");
								throw new RuntimeException(contentVo.getPhysicalName() + "_Injector.java is not created.");
							}
							
							if ((contentVo.getResourceType().equals(ResourceBasicType.DTO.value()) || contentVo.getResourceType().equals(ResourceBasicType.SERVICE_OBJECT.value()) || contentVo.getResourceType().equals(ResourceBasicType.BIZ_OBJECT.value())) 
								&& (provider == null || provider.length == 0)) {
								res.setErrCode(208);
								res.addArg(contentVo.getPhysicalName() + "_Provider.java is not created.");
								throw new RuntimeException(contentVo.getPhysicalName() + "_Provider.java is not created.");
							}
							
							// Storage
							contentVo.setInjector(injector);
							// The bytes are stored on the shared VO from compileList, so the
							// caller sees them after the compile.
							contentVo.setProvider(provider);
						}
					}
				}
			}
			
			// Set of information to return
			res.setErrCode(0);
			// Reached only after a zero exit and all DI checks passing.
			res.addArg("your command success");
		} catch (Throwable e) {
			e.printStackTrace();
			cmdRstVo.hasError = true;
			cmdRstVo.standErrMsg = e.getMessage();
			
			// Other throwables keep whatever code was already set, so a RequestVO created without
			// a code may come back.
			if (e instanceof IOException) {
				res.setErrCode(207);
			}
		} 
		return res;
	}

	/**
	 * Returns every line followed by the platform line separator, logging each line too. The
	 * stream is closed afterwards.
	 */
	private static String processBuilderOutputLog(InputStream inputStream) throws IOException {		
		StringBuilder sb = new StringBuilder();
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(inputStream));
			String line = null;
			while ((line = br.readLine()) != null) {
				sb.append(line + System.getProperty("line.separator"));
				logger.info(line);
			}
		} finally {
			br.close();
		}
		
		return sb.toString();
	}
	
	/**
	 * Reads the stream to end of file and returns an in-memory copy of those bytes, or null for a
	 * null stream.
	 */
	public InputStream copyStream(InputStream is) throws IOException {
		if (is == null) return null;
		
		// A one-byte buffer means one read call per byte of output.
		byte[] buff = new byte[1];
		ByteArrayOutputStream baos = null;
		InputStream copyIs = null;
		baos = new ByteArrayOutputStream();
		
		while (is.read(buff) != -1) {
			baos.write(buff);
		}
		
		baos.flush();
		logger.info("compile stream copied");
		
		byte[] buff2 = new byte[baos.toByteArray().length];
		System.arraycopy(baos.toByteArray(), 0, buff2, 0, baos.toByteArray().length);
		StringBuilder sb = new StringBuilder();
		sb.append(new String(buff2));
		ByteArrayInputStream bis = new ByteArrayInputStream(buff2);
		copyIs = bis;
		
		if(baos != null) {
			baos.close();
		}
		
		return copyIs;
	}
	
	/**
	 * With hasError false, returns a result with no message. Otherwise the standErrMsg holds the
	 * stream's text followed by a fixed marker string.
	 */
	public CommandResultVO printCommandServerStandErrorLog(boolean hasError, ByteArrayOutputStream baos) throws IOException {
		CommandResultVO cmdRstVo = new CommandResultVO();
		cmdRstVo.hasError = false;
		
		StringBuilder sb = new StringBuilder();
		
		logger.info("[Compile Result] ###################      Start     ######################## ");
		
		if (hasError) {
			cmdRstVo.hasError = true;
			sb.append(new String(baos.toByteArray()));
		}
		
		logger.info("[Compile Result] ###################       End      ######################## ");
		
		if (cmdRstVo.hasError) {
			sb.append("WasDevSvr_CommandServerHasStandErrorException");
			cmdRstVo.standErrMsg = sb.toString();
		}
		
		return cmdRstVo;
	}
}
