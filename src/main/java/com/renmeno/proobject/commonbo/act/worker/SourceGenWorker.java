/*
 * Turns committed resource records into Java source files under a temporary source tree, saves the
 * generated content back to the resource tables, and sends the written paths to a Java analysis
 * service. makeSrcAll reads the "result" entry of the result buffer and sorts each record into a
 * list by resource type. It then runs one generator per list in a fixed order: plain Java copies,
 * DTO/message mappers, data object factories, biz objects, service objects, job objects, query
 * objects. The generators share a srcPath list of written file paths and a commitFailList of
 * failures, which is exposed as "errorRsc" in result. When updateTable is true, most generators
 * store content and then a history row through ResourceDAS, and stop on a zero row count. At the
 * end, srcPath and eight source roots go into a ProMinerInputDO for MinerJavaAnalyzeService.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.google.common.collect.ImmutableList;
import com.renmeno.proobject.codegen.CodeGeneratorFactory;
import com.renmeno.proobject.codegen.IGenerator;
import com.renmeno.proobject.codegen.impl.DecoratedGenerator;
import com.renmeno.proobject.codegen.impl.FilePrefixGenerator;
import com.renmeno.proobject.codegen.util.TestSourceGenContext;
import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.CommentHistoryDAS;
import com.renmeno.proobject.commonbo.act.das.CommentTemplateDAS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.SourceFileVO;
import com.renmeno.proobject.commonbo.srcgen.SourceGenerator;
import com.renmeno.proobject.commonbo.util.ConfigUtils;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonbo.util.string.WasStringUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.devserver.dto.ResourcesCommitServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.bizobject.BizObjectType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.queryobject.QueryObjectType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ProMinerInputDO;
import com.renmeno.proobject.srcgen.dataobjectfactory.DataObjectFactorySrcGenerator;
import com.renmeno.proobject.srcgen.dataobjectmapper.QueryObjectSrcGenerator;
import com.renmeno.proobject.srcgen.template.CommentHistoryType;
import com.renmeno.proobject.srcgen.template.CommentTemplateType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SourceGenWorker {
	ProObjectLogger			logger					= ServiceLogger.getLogger();

	private Map<String, String> generatedBoSrc = new HashMap(); 
	/**
	 * Read once when the worker is built; any configured value other than "true" (any case) gives
	 * false, as does a missing key.
	 */
	boolean checkLinkServiceObject	=  ConfigMgr.getString("CHECK_LINK_SERVICEOBJECT", "false").equalsIgnoreCase("true");
	boolean Block_inputDTO_Assign = ConfigMgr.getString("BLOCK_INPUTDTO_ASSIGN", 
	"false").equalsIgnoreCase("true");


	/**
	 * params must provide "tempSrcDir", "SrcDir", "SG" and "MP"; result must hold a
	 * ResourceContentVO or ResourceContentVL under "result". Generators append failures to
	 * commitFailList keyed "resourcePath/physicalName". A failing analysis call only sets
	 * outputDTO unsuccessful and does not throw.
	 */
	public void makeSrcAll(SimpleBuffer params, SimpleBuffer result, Map commitFailList, boolean updateTable, ResourcesCommitServiceDTO outputDTO) throws Exception {
		ResourceContentVL resultVl = null;

		Object getResult = result.get("result");
		// With no "result" entry, a new buffer holding an empty list replaces the local reference
		// only, so output written by the generators goes to that new buffer, not the caller's.
		// With an empty list, directories are still created and the analysis service is still
		// called with no source paths.
		if (getResult == null && result.get("result") == null) { 
			result = new SimpleBuffer();
			ResourceContentVL rscContVl = new ResourceContentVL();
			result.set("result", rscContVl);
			result.setSuccess(true);
			getResult = result.get("result");
		}
		logger.info("SourceGen class type : " + getResult.getClass().getName());
		// A single record is wrapped in a one-element list so the loop below handles both shapes;
		// a lone service group returns before any directory is made or the analysis call runs.
		if (getResult instanceof ResourceContentVO) {
			ResourceContentVO getVo = (ResourceContentVO) getResult;
			if (ResourceBasicType.SERVICE_GROUP.value().equals(getVo.getResourceType())) {
				// no source is generated for a service group
				return;
			} else {
				resultVl = new ResourceContentVL();
				resultVl.add(getVo);
			}
		} else if (getResult instanceof ResourceContentVL) {
			resultVl = (ResourceContentVL) result.get("result"); 
		} else {
			logger.info("!! Unexpected type request...");
		}
		String tempSrcHome = WasStringUtil.getGeneralPath(params.getString("tempSrcDir"), '/', File.separatorChar);
		logger.info("sourceGen tempSrcHome " + tempSrcHome);
		// The four module roots are created up front; mkdirs also creates missing parents and does
		// nothing when the directory already exists.
		new File(tempSrcHome + File.separator + "PO_MODULES").mkdirs();
		new File(tempSrcHome + File.separator + "PO_DBIO").mkdirs();
		new File(tempSrcHome + File.separator + "PO_IO").mkdirs();
		new File(tempSrcHome + File.separator + "PO_BATCH").mkdirs();

		List<ResourceContentVO> joList = new ArrayList<ResourceContentVO>();
		List<ResourceContentVO> soList = new ArrayList<ResourceContentVO>();
		List<ResourceContentVO> autosoList = new ArrayList<ResourceContentVO>();
		List<ResourceContentVO> boList = new ArrayList<ResourceContentVO>();
		List<ResourceContentVO> javaList = new ArrayList<ResourceContentVO>();
		List<ResourceContentVO> mapperList = new ArrayList<ResourceContentVO>();
		List<ResourceContentVO> doList = new ArrayList<ResourceContentVO>();
		List<ResourceContentVO> appList = new ArrayList<ResourceContentVO>();
		List<ResourceContentVO> qoList = new ArrayList<ResourceContentVO>();
		// Publishes the forced datasource setting in params under DEFAULT_DATASOURCE for code that
		// later receives params.
		String defaultDs = ConfigMgr.getString("FORCED_DEFAULT_DATASOURCE");
		params.set("DEFAULT_DATASOURCE", defaultDs);

		// Iterates an ImmutableList copy, so changes to resultVl during the loop do not affect it;
		// the copy rejects null elements with a NullPointerException. The raw List cast bypasses
		// generic checks on the element type.
		for (ResourceContentVO inputVo : (List<ResourceContentVO>) (List) ImmutableList.copyOf(resultVl)) {
			// A missing IS_SOURCE_GEN means true. The flag only gates the DTO/data object/message
			// and service group branches. Example: "false" on a DTO drops the record, but "false"
			// on a biz object still places it in boList.
			Object isSource = inputVo.get("IS_SOURCE_GEN");
			boolean bSource = true;
			if (isSource != null) {
				bSource = ConfigUtils.parseBoolean(isSource);
			}

			String resourceType = inputVo.getResourceType();
			logger.info("resource type :" + resourceType);
			// The first matching branch wins; a type that matches no branch, or a mapper type with
			// source generation off, is silently left out of every list.
			if (bSource && (ResourceBasicType.DATA_OBJECT.value().equals(resourceType)
					|| ResourceBasicType.DTO.value().equals(resourceType) || ResourceBasicType.MESSAGE.value().equals(resourceType))) {
				mapperList.add(inputVo);
			} else if (ResourceBasicType.DATA_OBJECT_FACTORY.value().equals(resourceType)) {
				doList.add(inputVo);
			} else if (ResourceBasicType.BIZ_OBJECT.value().equals(resourceType)) {
				boList.add(inputVo);
			} else if (ResourceBasicType.SERVICE_OBJECT.value().equals(resourceType)) {
				soList.add(inputVo);
			} else if (ResourceBasicType.SERVICE_OBJECT_AUTOMATIC.value().equals(resourceType)) {
				autosoList.add(inputVo);
			} else if (ResourceBasicType.JOB_OBJECT.value().equals(resourceType)) {
				joList.add(inputVo);
			} else if (bSource && ResourceBasicType.SERVICE_GROUP.value().equals(resourceType)) {
				appList.add(inputVo);
			} else if (ResourceBasicType.JAVA.value().equals(resourceType)) {
				javaList.add(inputVo);
			} else if (ResourceBasicType.QUERY.value().equals(resourceType)) {
				qoList.add(inputVo);
			}
		}
		String dataSource = "LOCAL_DB";
		ProMinerInputDO minerInput = new ProMinerInputDO();
		// Eight roots in order: the four module dirs under tempSrcDir, then the same four under
		// SrcDir. These use the raw tempSrcDir value, not the converted tempSrcHome.
		ArrayList<String> srcRootPath = new ArrayList<String>();
		srcRootPath.add(params.getString("tempSrcDir") + File.separator + "PO_MODULES");
		srcRootPath.add(params.getString("tempSrcDir") + File.separator + "PO_DBIO");
		srcRootPath.add(params.getString("tempSrcDir") + File.separator + "PO_IO");
		srcRootPath.add(params.getString("tempSrcDir") + File.separator + "PO_BATCH");
		srcRootPath.add(params.getString("SrcDir") + File.separator + "PO_MODULES");
		srcRootPath.add(params.getString("SrcDir") + File.separator + "PO_DBIO");
		srcRootPath.add(params.getString("SrcDir") + File.separator + "PO_IO");
		srcRootPath.add(params.getString("SrcDir") + File.separator + "PO_BATCH");
		// Shared accumulator; each generator that takes it appends the .java path it wrote.
		// Reordering the loops below changes the order of paths sent for analysis.
		ArrayList<String> srcPath = new ArrayList<String>();
		for (ResourceContentVO vo : javaList) {
			moveJavaSrcToTemp(params, result, vo,updateTable, srcPath);
		}
		for (ResourceContentVO vo : mapperList) {
			mapperSrcGen(params, result, vo, commitFailList, updateTable, srcPath);
		}
		for (ResourceContentVO vo : doList) {
			// isDummy is true only when IS_SOURCE_GEN is present and parses false. Example:
			// missing gives false, "false" gives true.
			objDoSrcGen(params, result, vo,
					vo.get("IS_SOURCE_GEN") != null && !ConfigUtils.parseBoolean(vo.get("IS_SOURCE_GEN")),  commitFailList, updateTable, srcPath);
		}
		for (ResourceContentVO vo : boList) {
			objBoSrcGen(params, result, vo,  commitFailList, updateTable, srcPath);
		}
		for (ResourceContentVO vo : soList) {
			objSoSrcGen(params, result, vo,
					vo.get("IS_SOURCE_GEN") != null && !ConfigUtils.parseBoolean(vo.get("IS_SOURCE_GEN")),  commitFailList, updateTable,srcPath);

		}
		// Job objects receive no srcPath, so their files are not listed individually even though
		// PO_BATCH is among the roots.
		for (ResourceContentVO vo : joList) {
			objJoSrcGen(params, result, vo,  commitFailList, updateTable);
		}
		for (ResourceContentVO vo : qoList) {
			objQoSrcGen(params, result, vo,
					vo.get("IS_SOURCE_GEN") != null && !ConfigUtils.parseBoolean(vo.get("IS_SOURCE_GEN")),  commitFailList, updateTable,srcPath);
		}
		minerInput.setServiceGroup(params.getString("SG"));
		minerInput.setSrcRootPath(srcRootPath.toArray(new String[srcRootPath.size()]));
		minerInput.setSrcPath(srcPath.toArray(new String[srcPath.size()]));
		minerInput.setBaseInfoPath(params.getString("MP"));
		// The datasource from config replaces the initial "LOCAL_DB"; null or empty falls back to
		// "LOCAL_DB" again.
		dataSource = ConfigUtil.get_CfgMgr_datasource();
		if (dataSource == null || dataSource.equals("")) {
			dataSource = "LOCAL_DB";
		}
		minerInput.setDataSourceName(dataSource);
		
			// Throwable is caught, including Errors, so the method returns normally after printing
			// the trace and marking outputDTO unsuccessful.
			try {
				ServiceManager.call("proobject.proobject-devserver.MinerJavaAnalyzeService", minerInput);
			} catch (Throwable e) {
				e.printStackTrace();
				outputDTO.setIsSuccess(false);
			}
	}
 

	/**
	 * Handles records routed as DATA_OBJECT, DTO or MESSAGE. It optionally generates a DTO/message
	 * class, stores content and meta, and reports the resource through ResourceCPS.updateResult.
	 * Early returns skip that report.
	 */
	public void mapperSrcGen(SimpleBuffer params, SimpleBuffer result, ResourceContentVO inputVo, Map commitFailList,
			boolean updateTable, ArrayList<String> srcPath) throws Exception {

		logger.info("################################################################## ");
		logger.info("######################### Mapper src gen ######################### ");

		DevResourceContentsVO contentsVo = new DevResourceContentsVO();
        // "jaxbObj" must hold a ProObjectResource; a null value fails at the toString call below.
        ProObjectResource model = (ProObjectResource) inputVo.get("jaxbObj");
		 
		logger.info("rsc : " + model.toString());

		contentsVo.setResourceId(model.getResourceId());
		
		
		byte[] meta = null;
		// Only DTO and MESSAGE continue. A DATA_OBJECT record, which makeSrcAll also routes here,
		// reaches the else branch and is recorded as unsupported.
		if (model.getResourceType().equals(ResourceBasicType.DTO)) {
			logger.info("Generating DTO on SERVER: ");
			meta = inputVo.getMeta();
		} else if (model.getResourceType().equals(ResourceBasicType.MESSAGE)) {
			logger.info("Generating MESSAGE on SERVER");
			meta = inputVo.getMeta();
		} else {
			logger.info("Error: PO does not support " + model.getResourceType()
					+ " TYPE");
			// The same map is shared by all generators and is stored again under "errorRsc", so
			// the buffer sees every failure recorded so far.
			commitFailList.put(inputVo.getResourcePath() + '/' + inputVo.getPhysicalName(), "PO does not support "+ model.getResourceType() + "TYPE");
			result.set("errorRsc", commitFailList);
			return;
		}

		// Off by default ("FALSE"). When off, no file is written and nothing is added to srcPath;
		// only the stored content and meta are saved.
		if (ConfigUtils.parseBoolean(ConfigMgr.getString("PROMAPPER_SOURCE_GENERATE_ON_SERVER", "FALSE"))) {
			logger.info("USE PROMAPPER_SOURCE_GENERATE_ON_SERVER ");
			// The context carries the resource plus the comment template and this resource's
			// comment history for the generator below.
			TestSourceGenContext context = new TestSourceGenContext();
			context.setResource(model);
			CommentTemplateType commTemplateType = CommentTemplateDAS.getTemplateObject();
			context.setProperty("commentTemplateType", commTemplateType);
			CommentHistoryType commHistoryType =  CommentHistoryDAS.getHistoryObject(model.getResourceId());
			context.setProperty("commentHistoryType", commHistoryType);
			
			 // The type-specific generator from CodeGeneratorFactory is wrapped in a
			 // DecoratedGenerator together with a FilePrefixGenerator, and generate receives the
			 // context built above.
			 IGenerator dtoGen = new DecoratedGenerator(new FilePrefixGenerator(), CodeGeneratorFactory.getGenerator(model), null) ;
			 String src = dtoGen.generate(context, model); 
			
			logger.info("["+src+"]") ;
			SourceGenerator.writeForService(model, params.getString("tempSrcDir"), src);
			String javaRscPath = model.getResourcePath();
			// Path is tempSrcDir, the module dir for the type, package dirs, then name. Example:
			// path "com.acme.dto", name "OrderDto" gives
			// tempSrcDir/<module>/com/acme/dto/OrderDto.java.
			srcPath.add(params.getString("tempSrcDir") + File.separator + WasStringUtil.getPfmSrcPath(model.getResourceType().toString())
					+ File.separator + javaRscPath.replace(".", File.separator) + File.separator
					+ model.getPhysicalName() + ".java");
			 

			// The generated file list is set on the record before its content is copied, so the
			// copy reads the record after that change.
			SourceFileVL sourceVL = generateSourceFileVL(model, src);
			inputVo.setContentVL(sourceVL);
			contentsVo.setContent(inputVo.getContent());
		}
		else {
			contentsVo.setContent(inputVo.getContent()); 
		}
		contentsVo.setMeta(meta);

		// History is inserted only after the content update affects rows; a zero count on either
		// step records a failure and returns before updateResult.
		if (updateTable) {
			if (ResourceDAS.updateResourceContents(contentsVo) == 0) {
				commitFailList.put(inputVo.getResourcePath() + '/' + inputVo.getPhysicalName(), "Updating resource to DEV_RSC is Failed.");
				result.set("errorRsc", commitFailList);
				logger.info("Updating resource to DEV_RSC is Failed.");
				return;
			} else {
				if (ResourceDAS.insertHistory(inputVo) == 0) {
					commitFailList.put(inputVo.getResourcePath() + '/' + inputVo.getPhysicalName(), "Updating resource to DEV_RSC_HIS is Failed.");
					result.set("errorRsc", commitFailList);
					logger.info("Updating resource to DEV_RSC_HIS is Failed.");
					return;
				}
			}
		}
		// Unlike the other generators, the resource path is passed with dots replaced by slashes,
		// and the revision is passed without string conversion.
		ResourceCPS.updateResult(model.getResourceId(), model.getPhysicalName(), model.getResourcePath().replace('.', '/'), model.getLogicalName(), model.getResourceType().value(),
				model.getRevision(), contentsVo.getMeta(), contentsVo.getContent(), result);
	}

	/**
	 * The record's contentVL must be non-null. Every file goes under PO_MODULES whatever its
	 * package, and ".java" is appended to the stored name when the path is built.
	 */
	public void moveJavaSrcToTemp(SimpleBuffer params, SimpleBuffer result, ResourceContentVO inputVo, 
			boolean updateTable, ArrayList<String> srcPath) throws Exception {
		// Writes each Java source of the resource into the temp source directory.
		SourceFileVL srcVL = inputVo.getContentVL();

		for (int vl_index = 0; vl_index < srcVL.size(); vl_index++) {
			SourceFileVO javaFileVo = srcVL.getItem(vl_index);
			String fileName = javaFileVo.getName(); 
			String javaRscPath = javaFileVo.getPackageName();
			// new String(byte[]) decodes with the platform default charset.
			String src = new String(javaFileVo.getContents()

			);
			SourceGenerator.write(javaRscPath, fileName, params.getString("tempSrcDir"), src);

			srcPath.add(params.getString("tempSrcDir") + File.separator + "PO_MODULES" 
					+ File.separator + javaRscPath.replace(".", File.separator)
					+ File.separator + fileName + ".java");
		}
		if (updateTable) {
			// Meta is copied into CONTENT before saving. Row counts are not checked here, so a
			// failed save is not added to commitFailList, and no updateResult call is made.
			inputVo.set("CONTENT", inputVo.getMeta());
			ResourceDAS.updateResourceContents(inputVo);
			ResourceDAS.insertHistory(inputVo);
		}
	}

	/**
	 * Generates a data object factory class with DataObjectFactorySrcGenerator, writes it,
	 * replaces the record's file list with that single file, saves it when updateTable is set, and
	 * reports it through ResourceCPS.updateResult.
	 */
	public void objDoSrcGen(SimpleBuffer params, SimpleBuffer result, ResourceContentVO inputVo, boolean isDummy,
			Map commitFailList, boolean updateTable, ArrayList<String> srcPath) throws Exception {
		DataObjectfactoryType model = (DataObjectfactoryType) inputVo.get("jaxbObj");
		
		 
		model.getPhysicalName();
		TestSourceGenContext context = new TestSourceGenContext();
		context.setResource(model);
		CommentTemplateType commTemplateType = CommentTemplateDAS.getTemplateObject();
		context.setProperty("commentTemplateType", commTemplateType);
		CommentHistoryType commHistoryType =  CommentHistoryDAS.getHistoryObject(model.getResourceId());
		context.setProperty("commentHistoryType", commHistoryType);
		
		String src = (DataObjectFactorySrcGenerator.generate(model)); 
		// Writes into tempSrcDir, with tempClassDir as the second directory argument; gen.write
		// returns the created File.
		SourceGenerator gen = new SourceGenerator(params.getString("tempSrcDir"), params.getString("tempClassDir"), true);
		File generated = gen.write(model, src);
		logger.info("DataObjectfactoryType " + generated.getAbsolutePath() + " is generated.");

		
		logger.info("["+src+"]") ;
		String moduleDir = "PO_MODULES";
		 // The module directory is chosen from the model's type: PO_DBIO for a factory, PO_BATCH
		 // for a job object, otherwise PO_MODULES.
		 if (model.getResourceType() == ResourceBasicType.DATA_OBJECT_FACTORY) {
				moduleDir = "PO_DBIO";
	        } else if (model.getResourceType() == ResourceBasicType.JOB_OBJECT) {
	        	moduleDir = "PO_BATCH";
	        }
		String javaRscPath = model.getResourcePath();
		srcPath.add(params.getString("tempSrcDir") + File.separator + moduleDir + File.separator
				+ javaRscPath.replace(".", File.separator) + File.separator + model.getPhysicalName() + ".java");

		// The record's file list becomes this single file. Its name includes ".java", and its
		// contents use the platform default charset.
		SourceFileVL fileVl = new SourceFileVL();
		SourceFileVO javaFileVo = new SourceFileVO();
		fileVl.add(javaFileVo);
		javaFileVo.setName(model.getPhysicalName()+".java");
		javaFileVo.setPackageName(model.getResourcePackage());
		javaFileVo.setContents(src.getBytes());
		javaFileVo.setType(ResourceBasicType.DATA_OBJECT_FACTORY.value());
		inputVo.setContentVL(fileVl); 
	
		if (updateTable) {
			// || short-circuits, so history is inserted only after a non-zero content update;
			// either zero count records a failure and skips updateResult.
			if (ResourceDAS.updateResourceContents(inputVo) == 0 || ResourceDAS.insertHistory(inputVo) == 0) {
				commitFailList.put(
						inputVo.getResourcePath() + '/'
								+ inputVo.getPhysicalName(),
						"Inserting Resource Failed.");
				result.set("errorRsc", commitFailList);
				return;
			}
		}
		// The revision is turned into a string with "" +, so a numeric revision such as 3 is
		// passed as "3".
		ResourceCPS.updateResult(WasResourceUtil.getResourceId(model), model.getPhysicalName(),
				model.getResourcePath(), model.getLogicalName(),
				ResourceBasicType.DATA_OBJECT_FACTORY.value(), "" + model.getRevision(), inputVo.getMeta(),
				inputVo.getContent(), result);
	}

	/**
	 * Generates a biz object class, writes it, saves it when updateTable is set, and reports it
	 * through ResourceCPS.updateResultBO.
	 */
	public void objBoSrcGen(SimpleBuffer params, SimpleBuffer result, ResourceContentVO inputVo, Map commitFailList,
			boolean updateTable, ArrayList<String> srcPath) throws Exception {


		BizObjectType bizObj = (BizObjectType) inputVo.get("jaxbObj");
		SourceGenerator gen = new SourceGenerator(params.getString("tempSrcDir"), params.getString("tempClassDir"),
				true);
		// The generator is attached to the record and given the result buffer before generate
		// runs, so both are in place during generation.
		inputVo.setGen(gen);
		gen.setResult(result);
		String src = gen.generate(bizObj, updateTable);
		gen.write(bizObj, src);
		String moduleDir = "PO_MODULES";
		 if (bizObj.getResourceType() == ResourceBasicType.DATA_OBJECT_FACTORY) {
				moduleDir = "PO_DBIO";
	        } else if (bizObj.getResourceType() == ResourceBasicType.JOB_OBJECT) {
	        	moduleDir = "PO_BATCH"; 
	        }
		String javaRscPath = bizObj.getResourcePath();
		srcPath.add(params.getString("tempSrcDir") + File.separator + moduleDir + File.separator
				+ javaRscPath.replace(".", File.separator) + File.separator + bizObj.getPhysicalName() + ".java");

		SourceFileVL fileVl = new SourceFileVL();
		SourceFileVO javaFileVo = new SourceFileVO();
		fileVl.add(javaFileVo);
		javaFileVo.setName(bizObj.getPhysicalName()+".java");
		javaFileVo.setPackageName(bizObj.getResourcePackage());
		javaFileVo.setContents(src.getBytes());
		javaFileVo.setType(ResourceBasicType.BIZ_OBJECT.value());
		inputVo.setContentVL(fileVl); 

		if (updateTable) {
			if (ResourceDAS.updateResourceContents(inputVo) == 0 || ResourceDAS.insertHistory(inputVo) == 0) {
				commitFailList.put(
						inputVo.getResourcePath() + '/'
								+ inputVo.getPhysicalName(),
						"Inserting Resource Failed.");
				result.set("errorRsc", commitFailList);
				return;
			}
		}

		// Biz objects are reported through updateResultBO instead of updateResult.
		ResourceCPS.updateResultBO(WasResourceUtil.getResourceId(bizObj), bizObj.getPhysicalName(),
				bizObj.getResourcePath(), bizObj.getLogicalName(),
				ResourceBasicType.BIZ_OBJECT.value(), "" + bizObj.getRevision(), inputVo.getMeta(), inputVo.getContent(),
				result);
	 

		// jaxbObj is cleared only on the success path; after a failed save the early return leaves
		// the model on the record.
		inputVo.set("jaxbObj", null);
	}

 

	
 
	/**
	 * Generates both the service class and an executor source and writes each file. Only the main
	 * class path goes into srcPath, while the executor bytes are kept on the record through
	 * setSoExecutor.
	 */
	public void objSoSrcGen(SimpleBuffer params, SimpleBuffer result, ResourceContentVO inputVo, boolean isDummy,
			Map commitFailList, boolean updateTable, ArrayList<String> srcPath) throws Exception {
		 
		
		ServiceObjectType svcObj = (ServiceObjectType) inputVo.get("jaxbObj");
		 
		SourceGenerator gen = new SourceGenerator(params.getString("tempSrcDir"), params.getString("tempClassDir"),
				true);
		 
		gen.setResult(result);
		String src = gen.generate(svcObj, updateTable);
		logger.info("["+src+"]") ;

		String executor = gen.generateSoExecutor(svcObj);
		logger.info("["+executor+"]") ;
		gen.write(svcObj, src);
		gen.writeExecutor(svcObj, executor);
		
		String moduleDir = "PO_MODULES";
		 if (svcObj.getResourceType() == ResourceBasicType.DATA_OBJECT_FACTORY) {
				moduleDir = "PO_DBIO";
	        } else if (svcObj.getResourceType() == ResourceBasicType.JOB_OBJECT) {
	        	moduleDir = "PO_BATCH"; 
	        } 
		String javaRscPath = svcObj.getResourcePath();
		srcPath.add(params.getString("tempSrcDir") + File.separator + moduleDir + File.separator
				+ javaRscPath.replace(".", File.separator) + File.separator + svcObj.getPhysicalName() + ".java");

		SourceFileVL fileVl = new SourceFileVL();
		SourceFileVO javaFileVo = new SourceFileVO();
		fileVl.add(javaFileVo);
		javaFileVo.setName(svcObj.getPhysicalName()+".java");
		javaFileVo.setPackageName(svcObj.getResourcePackage());
		javaFileVo.setContents(src.getBytes());
		javaFileVo.setType(ResourceBasicType.SERVICE_OBJECT.value());
		inputVo.setContentVL(fileVl); 
		// The executor is stored before the save below, so the update and history calls see it on
		// the record.
		inputVo.setSoExecutor(executor.getBytes());
		
		if (updateTable) {
			if (ResourceDAS.updateResourceContents(inputVo) == 0 || ResourceDAS.insertHistory(inputVo) == 0) {
				commitFailList.put(
						inputVo.getResourcePath() + '/'
								+ inputVo.getPhysicalName(),
						"Inserting Resource Failed.");
				result.set("errorRsc", commitFailList);
				return;
			}
		}

		ResourceCPS.updateResult(WasResourceUtil.getResourceId(svcObj), svcObj.getPhysicalName(),
				svcObj.getResourcePath(), svcObj.getLogicalName(),
				ResourceBasicType.SERVICE_OBJECT.value(), "" + svcObj.getRevision(), inputVo.getMeta(),
				inputVo.getContent(), result);
		 
		
	}
 

	
	/**
	 * The generator can return several files, and each one is written under PO_BATCH. No srcPath
	 * is taken, so none of these paths reach the analysis call.
	 */
	public void objJoSrcGen(SimpleBuffer params, SimpleBuffer result, ResourceContentVO inputVo, Map commitFailList,
			boolean updateTable) throws Exception { 
		SourceFileVL fileVl = new SourceFileVL();
		JobObjectType jobObj = (JobObjectType) inputVo.get("jaxbObj");
		// This generator is built with the two-argument constructor, unlike the other generators
		// in this class.
		SourceGenerator gen = new SourceGenerator(params.getString("tempSrcDir"), params.getString("tempClassDir"));
		gen.setResult(result);

		fileVl = gen.generate(jobObj, updateTable, fileVl);

		// An empty list skips writing, but the empty list is still stored on the record and saved.
		if (fileVl.size() > 0) {
			Iterator ir = fileVl.iterator();
			while (ir.hasNext()) {
				SourceFileVO fileVo = (SourceFileVO) ir.next();
				File generated = SourceGenerator.writeForJoService(fileVo.getPackageName(), fileVo.getName(), "PO_BATCH",
						params.getString("tempSrcDir"), new String(fileVo.getContents()));
				logger.info("JO " + generated.getAbsolutePath() + " is generated.");
			}
		}
		inputVo.setContentVL(fileVl);
		 
		if (updateTable) {

			if (ResourceDAS.updateResourceContents(inputVo) == 0 || ResourceDAS.insertHistory(inputVo) == 0) {
				commitFailList.put(
						inputVo.getResourcePath() + '/'
								+ inputVo.getPhysicalName(),
						"Inserting Resource Failed.");
				result.set("errorRsc", commitFailList);
				return;
			}
		}
		// The type string comes from toString() rather than value(), which the other generators
		// use.
		ResourceCPS.updateResult(WasResourceUtil.getResourceId(jobObj), jobObj.getPhysicalName(),
				jobObj.getResourcePath(), jobObj.getLogicalName(),
				ResourceBasicType.JOB_OBJECT.toString(), "" + jobObj.getRevision(), inputVo.getMeta(),
				inputVo.getContent(), result);
	}
 
	/**
	 * Builds a query object class with QueryObjectSrcGenerator and writes it. Its path goes under
	 * PO_DBIO, since QUERY maps to that module directory.
	 */
	public void objQoSrcGen(SimpleBuffer params, SimpleBuffer result, ResourceContentVO inputVo, boolean isDummy,
			Map commitFailList, boolean updateTable, ArrayList<String> srcPath) throws Exception {
		QueryObjectType model = (QueryObjectType) inputVo.get("jaxbObj");
		 
		model.getPhysicalName();
		TestSourceGenContext context = new TestSourceGenContext();
		context.setResource(model);
		CommentTemplateType commTemplateType = CommentTemplateDAS.getTemplateObject();
		context.setProperty("commentTemplateType", commTemplateType);
		CommentHistoryType commHistoryType =  CommentHistoryDAS.getHistoryObject(model.getResourceId());
		context.setProperty("commentHistoryType", commHistoryType);
		
		//qo src gen
		String src = (QueryObjectSrcGenerator.generate(model)); 
		SourceGenerator gen = new SourceGenerator(params.getString("tempSrcDir"), params.getString("tempClassDir"), true);
		File generated = gen.write(model, src);
		logger.info("QueryObjectType " + generated.getAbsolutePath() + " is generated.");
		
		logger.info("["+src+"]") ;
		String moduleDir = "PO_MODULES";
		// Both DATA_OBJECT_FACTORY and QUERY map to PO_DBIO, job objects to PO_BATCH, and anything
		// else to PO_MODULES.
		if (model.getResourceType() == ResourceBasicType.DATA_OBJECT_FACTORY) {
			moduleDir = "PO_DBIO";
		} else if (model.getResourceType() == ResourceBasicType.JOB_OBJECT) {
			moduleDir = "PO_BATCH";
		} else if (model.getResourceType() == ResourceBasicType.QUERY) {
			moduleDir = "PO_DBIO";
		}
		String javaRscPath = model.getResourcePath();
		
		 
		srcPath.add(params.getString("tempSrcDir") + File.separator + moduleDir + File.separator
				+ javaRscPath.replace(".", File.separator) + File.separator + model.getPhysicalName() + ".java");

		SourceFileVL fileVl = new SourceFileVL();
		SourceFileVO javaFileVo = new SourceFileVO();
		fileVl.add(javaFileVo);
		javaFileVo.setName(model.getPhysicalName()+".java");
		javaFileVo.setPackageName(model.getResourcePackage());
		javaFileVo.setContents(src.getBytes());
		javaFileVo.setType(ResourceBasicType.QUERY.value());
		inputVo.setContentVL(fileVl); 
	
		if (updateTable) {
			// As in the other generators, history follows only a non-zero content update, and a
			// failure stops before updateResult.
			if (ResourceDAS.updateResourceContents(inputVo) == 0 || ResourceDAS.insertHistory(inputVo) == 0) {
				commitFailList.put(
						inputVo.getResourcePath() + '/'
								+ inputVo.getPhysicalName(),
						"Inserting Resource Failed.");
				result.set("errorRsc", commitFailList);
				return;
			}
		}
		ResourceCPS.updateResult(WasResourceUtil.getResourceId(model), model.getPhysicalName(),
				model.getResourcePath(), model.getLogicalName(),
				ResourceBasicType.QUERY.value(), "" + model.getRevision(), inputVo.getMeta(),
				inputVo.getContent(), result);
		
	}


	/**
	 * Builds a one-file list for a generated class. The package is the resource path with dots
	 * turned into slashes, e.g. "com.acme.dto" becomes "com/acme/dto". The name gets ".java"
	 * appended.
	 */
	private SourceFileVL generateSourceFileVL(ProObjectResource resource, String generatedCode) {
		String fileName = resource.getPhysicalName();
		String packageName = resource.getResourcePath().replace('.', '/');
		SourceFileVL sourceFileVl = new SourceFileVL();
		SourceFileVO sourceVo = new SourceFileVO();
		sourceVo.setName(fileName + ".java");
		sourceVo.setPackageName(packageName);
		// A null source is stored as empty contents rather than failing; the two checks cover the
		// null and non-null cases.
		if (generatedCode == null) {
			logger.info("sSource gen failed. no src generated." + "  file name:" + fileName + ", package: " + packageName);
			sourceVo.setContents("".getBytes());
		}
		if (generatedCode != null) {
			logger.info("Source gen succeeded. " +"file name:" + fileName + ", package: " + packageName);
			sourceVo.setContents(generatedCode.getBytes());
		}
		sourceFileVl.add(sourceVo);
		return sourceFileVl;
	}
 

}
