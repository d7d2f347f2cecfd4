/*
 * Turns ProObject resource models (service, biz, data-object-factory and job objects) into Java
 * source text and writes that text as .java files under a module directory of a source home.
 * Constructors fix the source home from the BASE_HOME setting and optionally a temp source home,
 * and the instance write methods prefer the temp home when one is set. The generate methods hand
 * each model to its own generator; for service and biz objects they either run tagged generation,
 * formatting and tag replacement in that order, or plain string generation when no formatter is
 * configured. All the file-writing variants end in the same steps: build a path, create missing
 * parent directories, overwrite the file and return it.
 */
package com.renmeno.proobject.commonbo.srcgen;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.renmeno.proobject.commonbo.act.das.CommentHistoryDAS;
import com.renmeno.proobject.commonbo.act.das.CommentTemplateDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVO;
import com.renmeno.proobject.commonbo.act.worker.formatter.SourceFormatterRepository;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.string.WasStringUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.bizobject.BizObjectType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.model.taskobject.BlockType;
import com.renmeno.proobject.model.util.JobObjectTypeConverter;
import com.renmeno.proobject.srcgen.dataobjectfactory.DataObjectFactorySrcGenerator;
import com.renmeno.proobject.srcgen.formatter.SourceFormatter;
import com.renmeno.proobject.srcgen.formatter.SourceFormatterConfiguration;
import com.renmeno.proobject.srcgen.jobobject.JobBlockExecGenerator;
import com.renmeno.proobject.srcgen.jobobject.JobBlockGenerator;
import com.renmeno.proobject.srcgen.jobobject.JobExecGenerator;
import com.renmeno.proobject.srcgen.jobobject.JobObjectGenerator;
import com.renmeno.proobject.srcgen.sobo.BizObjectGenerator;
import com.renmeno.proobject.srcgen.sobo.ServiceObjectGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class SourceGenerator {
	
	/**
	 * Read from the BASE_HOME setting by every constructor, so it is set even when no temp home is
	 * given; the instance write methods fall back to it.
	 */
	private String srcHome  = null;
	/**
	 * Per instance, set by a constructor given a non-null temp source home.
	 * write(ProObjectResource, String) and writeExecutor write there, or under srcHome when it
	 * is null.
	 */
	private String tempSrcHome = null;
	/**
	 * Set only when a constructor receives a non-null temp class home; the two-argument
	 * constructor first prefixes it with the configured temp home.
	 */
	private String tempClassHome = null;
	private SimpleBuffer result;
	boolean Block_inputDTO_Assign = false;
	public SourceGenerator() {
		// Passing nulls leaves this instance's temp source home and temp class home
		// unset by this call.
		this(null, null);
	}
	
	/**
	 * @param tempSrcHome 빌드용 경로
	 * @param tempClassHome
	 */
	public SourceGenerator(String tempSrcHome, String tempClassHome) {
		List<String> srcDirList = new ArrayList<String>();
		List<String> classDirList = new ArrayList<String>();
		
		// The configured temp home and the argument are joined by plain concatenation with no
		// separator added, so a temp home of "/tmp" with "build" gives "/tmpbuild", while "/build"
		// gives "/tmp/build".
		if(tempSrcHome != null) {
			this.tempSrcHome = WasStringUtil.getGeneralPath(ConfigUtil.get_CfgMgr_tempHome() + tempSrcHome, '/', File.separatorChar);
			srcDirList.add(this.tempSrcHome + File.separator + "PO_MODULES");
			srcDirList.add(this.tempSrcHome + File.separator + "PO_DBIO");
			srcDirList.add(this.tempSrcHome + File.separator + "PO_IO");
		    srcDirList.add(this.tempSrcHome + File.separator + "PO_BATCH");
		}
	
		if(tempClassHome != null) {
			this.tempClassHome = WasStringUtil.getGeneralPath(ConfigUtil.get_CfgMgr_tempHome() + tempClassHome, '/', File.separatorChar);
		}
	
		// Read after the temp handling and regardless of it, so a temp home adds a preferred root
		// but never replaces this fallback.
		srcHome = ConfigMgr.getString("BASE_HOME");
		String classHome = ConfigMgr.getString("CLASS_HOME");
		String classpath = (String)ConfigMgr.get("CLASSPATH");
		srcDirList.add(srcHome + File.separator + "PO_MODULES");
		srcDirList.add(srcHome + File.separator + "PO_DBIO");
		srcDirList.add(srcHome + File.separator + "PO_IO");
		srcDirList.add(srcHome + File.separator + "PO_BATCH");
		classDirList.add(classHome + File.separator + "PO_MODULES");
		classDirList.add(classHome + File.separator + "PO_DBIO");
		classDirList.add(classHome + File.separator + "PO_IO");
		classDirList.add(classHome + File.separator + "PO_BATCH");

		if(classpath != null) {
			// Guava's Splitter keeps empty segments by default, so "a.jar:b.jar" adds two entries
			// and "a.jar::b.jar" adds three, the middle one empty.
			classDirList.addAll(Lists.newArrayList(Splitter.on(":").split(classpath)));
		}
	}

	
	/**
	 * @param tempSrcHome 빌드용 경로
	 * @param tempClassHome
	 * @param noUseTempHome
	 */
	public SourceGenerator(String tempSrcHome, String tempClassHome, boolean noUseTempHome) {
		List<String> srcDirList = new ArrayList<String>();
		List<String> classDirList = new ArrayList<String>();
		
		if(tempSrcHome != null) {
			// Unlike the two-argument constructor, the given paths are used as they are, with no
			// configured temp home put in front; only the separator handling of getGeneralPath is
			// applied.
			this.tempSrcHome = WasStringUtil.getGeneralPath(tempSrcHome, '/', File.separatorChar);
			srcDirList.add(this.tempSrcHome + File.separator + "PO_MODULES");
			srcDirList.add(this.tempSrcHome + File.separator + "PO_DBIO");
			srcDirList.add(this.tempSrcHome + File.separator + "PO_IO");
		    srcDirList.add(this.tempSrcHome + File.separator + "PO_BATCH");
		}
	
		if(tempClassHome != null) {
			this.tempClassHome = WasStringUtil.getGeneralPath(tempClassHome, '/', File.separatorChar);
		}
	
		srcHome = ConfigMgr.getString("BASE_HOME");
		String classHome = ConfigMgr.getString("CLASS_HOME");
		String classpath = (String)ConfigMgr.get("CLASSPATH");
		srcDirList.add(srcHome + File.separator + "PO_MODULES");
		srcDirList.add(srcHome + File.separator + "PO_DBIO");
		srcDirList.add(srcHome + File.separator + "PO_IO");
		srcDirList.add(srcHome + File.separator + "PO_BATCH");
		classDirList.add(classHome + File.separator + "PO_MODULES");
		classDirList.add(classHome + File.separator + "PO_DBIO");
		classDirList.add(classHome + File.separator + "PO_IO");
		classDirList.add(classHome + File.separator + "PO_BATCH");

		if(classpath != null) {
			classDirList.addAll(Lists.newArrayList(Splitter.on(":").split(classpath)));
		}
	}
	
	public static String generate(
		DataObjectfactoryType model
	) {
		// Static and stateless: needs no constructed instance and no formatter, and returns
		// whatever DataObjectFactorySrcGenerator produces.
		return DataObjectFactorySrcGenerator.generate(model);
	}

	public String generate(
			ServiceObjectType svcObj, boolean updateMinerTable
		) throws IOException, SQLException {

		// Both branches fetch the comment template and the comment history for this resource id,
		// so both need the DAS lookups to succeed; a SQLException from them propagates to the
		// caller.
		SourceFormatterConfiguration config = SourceFormatterRepository.INSTANCE.getConfiguration();
		SourceFormatter formatter = new SourceFormatter(config);
		String result = null;
		Map<String, Map<String, Object>> nodeMap = Maps.newHashMap();

		if(config.hasFormatter()) {
			// Order matters here: generateCodeWithTag fills nodeMap, format then runs on the
			// tagged text, and replaceCodeByString uses nodeMap only afterwards, so whatever it
			// substitutes never passes through the formatter.
			result = ServiceObjectGenerator.generateCodeWithTag(
					svcObj, CommentTemplateDAS.getTemplateObject(), CommentHistoryDAS
							.getHistoryObject(svcObj.getResourceId()), false, nodeMap);
			result = formatter.format(result);
			result = ServiceObjectGenerator.replaceCodeByString(result, nodeMap);
		} else {
			// Without a configured formatter the text comes from a single string-generation call,
			// and nodeMap stays empty.
			result = ServiceObjectGenerator.generateByString(svcObj, CommentTemplateDAS
					.getTemplateObject(), CommentHistoryDAS.getHistoryObject(svcObj.getResourceId()));
		}

		return result;
	}
	
	public String generateSoExecutor(
		ServiceObjectType svcObj
	) throws IOException, SQLException {
		
		String result = null;
		// Only the service model is used: no formatter, no comment template and no history lookup
		// are involved.
		result = ServiceObjectGenerator.generateExecutorByString(svcObj);		
		return result;
	}
	
	
	public String generate(
		BizObjectType bizObj, boolean updateMinerTable
	) throws IOException, SQLException {
		
		SourceFormatterConfiguration config = SourceFormatterRepository.INSTANCE.getConfiguration();
		SourceFormatter formatter = new SourceFormatter(config);
		
		String result = null;
		Map<String, Map<String, Object>> nodeMap = Maps.newHashMap();

		if(config.hasFormatter()) {
			// Same three-step sequence as for service objects, with the extra flags true and false
			// passed to BizObjectGenerator in that order.
			result = BizObjectGenerator.generateCodeWithTag(
					bizObj, CommentTemplateDAS.getTemplateObject(), CommentHistoryDAS
							.getHistoryObject(bizObj.getResourceId()), true, false, nodeMap);
			result = formatter.format(result);
			result = BizObjectGenerator.replaceCodeByString(result, nodeMap);
		} else {
			result = BizObjectGenerator.generateByString(bizObj, CommentTemplateDAS
					.getTemplateObject(), CommentHistoryDAS.getHistoryObject(bizObj.getResourceId()));
		}
				
		return result;
	}
	
	
	public SourceFileVL generate(
			JobObjectType jobObj, boolean updateMinerTable, SourceFileVL fileVl  
		) throws IOException, SQLException {
		
		
		// Runs before any generator is built, so the generators and the block loop below see the
		// job object after the converter has set its file types.
		JobObjectTypeConverter.setFileType(jobObj);
		JobObjectGenerator 	srcGen 		= new JobObjectGenerator(jobObj);
		JobExecGenerator 	exeGen 		= new JobExecGenerator(jobObj);

		SourceFileVO		joFileVo  	= new SourceFileVO();
		joFileVo.setName(jobObj.getPhysicalName() + ".java");
		joFileVo.setPackageName(jobObj.getResourcePackage());
		// getBytes uses the platform default charset. generate is called again for the console
		// print, so each generator runs twice per file.
		joFileVo.setContents(srcGen.generate().getBytes());
		
		System.out.println( "srcGen.generate(): \n" + srcGen.generate());
		fileVl.add(joFileVo);
		
		// Job Exec 파일 추가
		SourceFileVO		joExtFileVo  	= new SourceFileVO();
		joExtFileVo.setName(jobObj.getPhysicalName() + "Executor.java");
		joExtFileVo.setPackageName(jobObj.getResourcePackage());
		joExtFileVo.setContents(exeGen.generate().getBytes());
		System.out.println( "exeGen.generate(): \n" + exeGen.generate());

		fileVl.add(joExtFileVo);
		
		// Each block with a file type adds a source file and an executor file; blocks whose file
		// type is null add nothing. With three blocks, one of them without a file type, the list
		// gains 2 + 2 × 2 = 6 entries in total.
		for (BlockType taskType : jobObj.getTaskList().getBlock()) {
			if(taskType.getFileType() == null)
				continue;
			JobBlockGenerator blockGen = new JobBlockGenerator(taskType);
			System.out.println( "blockGen.generate() : \n " + blockGen.generate());
			SourceFileVO		blockFileVo  	= new SourceFileVO();
			blockFileVo.setName(taskType.getFileType().getPhysicalName()+ ".java");
			blockFileVo.setPackageName(taskType.getFileType().getResourcePackage());
			blockFileVo.setContents(blockGen.generate().getBytes());
			fileVl.add(blockFileVo);			
			
			JobBlockExecGenerator blockExecGen = new JobBlockExecGenerator(taskType);
			System.out.println( "blockExecGen.generate() : \n " + blockExecGen.generate());
			SourceFileVO		blockExecFileVo  	= new SourceFileVO();
			blockExecFileVo.setName(taskType.getFileType().getPhysicalName() + "Executor.java");
			blockExecFileVo.setPackageName(taskType.getFileType().getResourcePackage());
			blockExecFileVo.setContents(blockExecGen.generate().getBytes());
			fileVl.add(blockExecFileVo);			
		}
		
		// Returns the same list it was given, with the new entries appended; a null fileVl fails
		// at the first add.
		return fileVl;
		
	}

	/**
	 * Matches two or more hyphens and everything after them up to the end of that line, because
	 * "." does not match a line break without DOTALL.
	 */
	public static final Pattern SQL_INNER_COMMENT_SINGLELINE_PATTERN = Pattern.compile("-{2,}.*");
	public static final Pattern SQL_INNER_COMMENT_MULTILINE_PATTERN = Pattern.compile("/\\*(.*?)\\*/", Pattern.DOTALL);
	public static final Pattern SQL_MULTISPACE_PATTERN = Pattern.compile("\\s+", Pattern.DOTALL);
	
	public String removeComment(String sqlString) {
		sqlString = SQL_INNER_COMMENT_SINGLELINE_PATTERN.matcher(sqlString).replaceAll(""); // SINGLE COMMENT
		sqlString = SQL_INNER_COMMENT_MULTILINE_PATTERN.matcher(sqlString).replaceAll(""); // MULTI COMMENT
		sqlString = SQL_MULTISPACE_PATTERN.matcher(sqlString).replaceAll(" "); // MULTI SPACE TO ONE SPACE
		sqlString = sqlString.trim(); // LEADING AND TRAILING WHITE SPACE
		return sqlString;
	}
	 
	
	/**
	 * Writes a source of resource using the source generation result.
	 * 
	 * @param resource
	 * @param src
	 * @throws IOException
	 */
	public File write(ProObjectResource resource, String src) throws IOException{
		// Data object factories and queries go to PO_DBIO, job objects to PO_BATCH, and every
		// other resource type to PO_MODULES.
		String moduleDir = "PO_MODULES";
		if(resource.getResourceType() == ResourceBasicType.DATA_OBJECT_FACTORY) {
			moduleDir = "PO_DBIO";
		} else if(resource.getResourceType() == ResourceBasicType.JOB_OBJECT) {
			moduleDir = "PO_BATCH";
		}else if(resource.getResourceType() == ResourceBasicType.QUERY) {
			moduleDir = "PO_DBIO";
		}
		// Uses the resource package, not the resource path, to build the directories, and writes
		// under the temp source home when a constructor set it.
		return write(resource.getResourcePackage(), resource.getPhysicalName() , moduleDir, tempSrcHome != null ? tempSrcHome : srcHome,  src);
				
	}
	
	public File writeExecutor(ProObjectResource resource, String src) throws IOException{
		String moduleDir = "PO_MODULES";
		// Always PO_MODULES regardless of resource type; the file name gets the suffix "Executor",
		// so a resource named "Order" is written as OrderExecutor.java.
		return write(resource.getResourcePackage(), resource.getPhysicalName() + "Executor" , moduleDir, tempSrcHome != null ? tempSrcHome : srcHome,  src);
	}
	
	/**
	 * Writes a source of resource using the source generation result.
	 * 
	 * @param resource
	 * @param srcHome
	 * @param src
	 * @throws IOException
	 */
	public static File writeForService(ProObjectResource resource, String srcHome, String src) throws IOException{
		// The module directory comes from getPfmSrcPath with the resource type's string form, not
		// from the fixed mapping used by write(ProObjectResource, String).
		String moduleDir = WasStringUtil.getPfmSrcPath(resource.getResourceType().toString());
		srcHome = WasStringUtil.getGeneralPath(srcHome, '/', File.separatorChar);
		System.out.println("write SourceGen moduleDir : " + moduleDir );
		System.out.println("write SourceGen srcHome : " + srcHome);
		// Passes the resource path rather than the resource package; its dots are turned into
		// directory separators in the five-argument write.
		return write(resource.getResourcePath(), resource.getPhysicalName() ,  moduleDir, srcHome,  src);
	}
	
	// write source to the given home directory
	public static File write(String resourcePkg, String resourceName, String srcHome, String src) throws IOException{
		// srcHome is used as given, without the getGeneralPath call that the matching
		// writeForService applies.
		String moduleDir = "PO_MODULES";
		return write(resourcePkg, resourceName , moduleDir, srcHome, src);
	}
	
	// write source to the given home directory
	public static File writeForService(String resourcePkg, String resourceName, String srcHome, String src) throws IOException{
		String moduleDir = "PO_MODULES";
		srcHome = WasStringUtil.getGeneralPath(srcHome, '/', File.separatorChar);
		return write(resourcePkg, resourceName , moduleDir, srcHome, src);
	}
	
	/**
	 * Writes a source of resource using the source generation result.
	 * 
	 * @param resourcePkg
	 * @param resourceName
	 * @param moduleDir
	 * @param srcHome
	 * @param src
	 * @throws IOException
	 */
	public static File write(String resourcePkg, String resourceName, String moduleDir, String srcHome, String src) throws IOException{
		// Dots in the package become directories and ".java" is appended. With srcHome "/h",
		// moduleDir "PO_DBIO", package "a.b" and name "X", the file is /h/PO_DBIO/a/b/X.java.
		File file = new File(srcHome + File.separator + moduleDir, resourcePkg.replace(".", File.separator)
				+ File.separator + resourceName + ".java");

		OutputStreamWriter writer = null;
		try {
			// Parent directories are created only when the target file does not exist yet; an
			// existing file is simply overwritten.
			if (!file.exists()) {
				if (!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}
				file.canExecute();

			}
			// FileOutputStream truncates any existing content, and OutputStreamWriter without a
			// charset encodes with the platform default.
			writer = new OutputStreamWriter(new FileOutputStream(file));
			writer.write(src);
			writer.flush();
			
			System.out.println(( "Generated Object source: {}" + file.getAbsolutePath()));
			return file;
		} catch (IOException ie) {
			System.out.println(( "Failed to write Object source: {}" + file.getAbsolutePath()));
			throw ie;
		} finally {
			// Runs on both success and failure; an IOException from close is ignored, so it cannot
			// replace the returned file or the rethrown exception.
			try {
				if(writer != null){
					writer.close();
				}
			} catch (IOException e) {
			}
		}
	}
	
	/**
	 * Builds the same path and writes the same way as the five-argument write, including appending
	 * ".java".
	 */
	public static File writeForService(String resourcePkg, String resourceName, String moduleDir, String srcHome, String src) throws IOException{
		File file = new File(srcHome + File.separator + moduleDir, resourcePkg.replace(".", File.separator)
				+ File.separator + resourceName + ".java");

		OutputStreamWriter writer = null;
		try {
			if (!file.exists()) {
				if (!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}
				file.canExecute();

			}
			writer = new OutputStreamWriter(new FileOutputStream(file));
			writer.write(src);
			writer.flush();
			
			System.out.println(( "Generated Object source: {}" + file.getAbsolutePath()));
			return file;
		} catch (IOException ie) {
			System.out.println(( "Failed to write Object source: {}" + file.getAbsolutePath()));
			throw ie;
		} finally {
			try {
				if(writer != null){
					writer.close();
				}
			} catch (IOException e) {
			}
		}
	}
	
	/**
	 * Takes the complete file name, so nothing is appended: with package "a.b" and name
	 * "XExecutor.java" the file is moduleDir/a/b/XExecutor.java under srcHome.
	 */
	public static File writeForJoService(String resourcePkg, String resourceFileFullName, String moduleDir, String srcHome, String src) throws IOException{
		File file = new File(srcHome + File.separator + moduleDir, resourcePkg.replace(".", File.separator)
				+ File.separator + resourceFileFullName);

		OutputStreamWriter writer = null;
		try {
			if (!file.exists()) {
				if (!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}
				file.canExecute();

			}
			writer = new OutputStreamWriter(new FileOutputStream(file));
			writer.write(src);
			writer.flush();
			
			System.out.println(( "Generated Object source: {}" + file.getAbsolutePath()));
			return file;
		} catch (IOException ie) {
			System.out.println(( "Failed to write Object source: {}" + file.getAbsolutePath()));
			throw ie;
		} finally {
			try {
				if(writer != null){
					writer.close();
				}
			} catch (IOException e) {
			}
		}
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setResult(SimpleBuffer result) {
		this.result = result;
	}		
}
