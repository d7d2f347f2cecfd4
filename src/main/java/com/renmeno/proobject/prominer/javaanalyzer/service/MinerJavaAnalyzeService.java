/*
 * Runs the Java analysis for one request and stores the results in files and the database. The
 * class path is built from jars in the runtime directory and several directories under
 * PROOBJECT_HOME. Parser analyzes the requested sources against that class path, the resulting map
 * is written to info files, and then each class's rows in the analysis tables are replaced.
 * service drives these steps in a fixed order, and the database step reads the same map the writer
 * used, so both outputs come from one parse. Each table is rewritten per class by a delete keyed
 * on the class name, followed by inserts.
 */
package com.renmeno.proobject.prominer.javaanalyzer.service;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.prominer.exception.NoFileToParse;
import com.renmeno.proobject.prominer.file.InfoFileWriter;
import com.renmeno.proobject.prominer.javaanalyzer.Parser;
import com.renmeno.proobject.prominer.javaanalyzer.dofactory.ClassHierarchyDOFactory;
import com.renmeno.proobject.prominer.javaanalyzer.dofactory.DofInfoDOFactory;
import com.renmeno.proobject.prominer.javaanalyzer.dofactory.FieldDeclarationDOFactory;
import com.renmeno.proobject.prominer.javaanalyzer.dofactory.MethodDeclarationDOFactory;
import com.renmeno.proobject.prominer.javaanalyzer.dofactory.MethodRelationDOFactory;
import com.renmeno.proobject.prominer.javaanalyzer.dofactory.ModuleRelationDOFactory;
import com.renmeno.proobject.prominer.javaanalyzer.dofactory.VariableDeclarationDOFactory;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ClassHierarchyDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.DofInfoDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.FieldDeclarationDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.MethodDeclarationDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.MethodRelationDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ModuleRelationDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ProMinerInputDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.VariableDeclarationDO;
import com.renmeno.proobject.prominer.javaanalyzer.model.ClassInfo;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class MinerJavaAnalyzeService implements ServiceObject {
	ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public Object service(Object input) throws IOException, NoFileToParse {
		logger.log(Level.INFO, "ProMiner Java Start");

		// input must be a ProMinerInputDO; any other type makes this cast throw
		// ClassCastException.
		ProMinerInputDO inputDO = (ProMinerInputDO) input;
		String serviceGroup = inputDO.getServiceGroup();
		String[] classPathArray = collectClassPathes(serviceGroup);
		ArrayList<String> tempSrcRoot = (ArrayList<String>) inputDO.getSrcRootPathList().toList();
		String[] srcRootPathArray = tempSrcRoot.toArray(new String[tempSrcRoot.size()]);
		ArrayList<String> srcList = (ArrayList<String>) inputDO.getSrcPathList().toList();
		String baseInfoPath = inputDO.getBaseInfoPath();
		String dataSource = inputDO.getDataSourceName();

		// Each entry is followed by ", " for the log line only; for example, [a.jar, b.jar] gives
		// "a.jar, b.jar, ".
		StringBuilder classPathes = new StringBuilder();
		for (String classPath : classPathArray)
			classPathes.append(classPath + ", ");

		StringBuilder srcRootPathes = new StringBuilder();
		for (String srcRootPath : srcRootPathArray)
			srcRootPathes.append(srcRootPath + ", ");

		logger.log(Level.INFO, "serviceGroup : " + serviceGroup + ", classPathes " + classPathes.toString()
				+ ", srcRootPathes : " + srcRootPathes.toString() + ", srcList : " + srcList.toString()
				+ ", baseInfoPath : " + baseInfoPath + ", dataSource : " + dataSource);

		// The steps run in order and IOException or NoFileToParse propagates, so a failed parse or
		// file write stops the request before any database work.
		Map<String, ClassInfo> result = doJavaAnalyze(classPathArray, srcRootPathArray, srcList);

		writeInfoFile(result, baseInfoPath);

		doDBOperation(result, dataSource);

		// The request object is returned as is; the results go to files and the database, not to
		// the caller.
		return input;
	}

	/**
	 * The runtime directory is the folder of the jar ProObject was loaded from, and
	 * URI.create(...).getPath() turns the code-source URL into a decoded path. For example,
	 * /opt/po/lib/core.jar is cut at lastIndexOf("/") to /opt/po/lib. The runtime jars come first,
	 * and each PROOBJECT_HOME directory's jars are appended after them only when collectJar found
	 * any.
	 */
	private String[] collectClassPathes(String serviceGroup) {
		String coreJarPath = URI.create(ProObject.class.getProtectionDomain().getCodeSource().getLocation().toString()).getPath();

		int coreIndex = coreJarPath.lastIndexOf("/");
		String runtimePath = coreJarPath.substring(0, coreIndex);
		String[] runTimeJars = collectJar(runtimePath);
		String[] classPathes = runTimeJars;

		// PROOBJECT_HOME is read from the process environment on every call.
		String proObjectHome = System.getenv("PROOBJECT_HOME");
		String userCommonPath = proObjectHome + "/system/devops/lib/";
		String[] userCommonJars = collectJar(userCommonPath);
		if (userCommonJars != null && userCommonJars.length > 0) {
			classPathes = append(classPathes, userCommonJars);
		}

		String userCommonPath2 = proObjectHome + "/system/devops/jenkins/devclient/";
		String[] userCommonJars2 = collectJar(userCommonPath2);
		if (userCommonJars2 != null && userCommonJars2.length > 0) {
			classPathes = append(classPathes, userCommonJars2);
		}

		String userCommonPath3 = proObjectHome + "/system/devops/jenkins/devclient/";
		String[] userCommonJars3 = collectJar(userCommonPath3);
		if (userCommonJars3 != null && userCommonJars3.length > 0) {
			classPathes = append(classPathes, userCommonJars3);
		}

		String userCommonPath4 = proObjectHome + "/system/devops/jenkins/script/3rdPartyLib/";
		String[] userCommonJars4 = collectJar(userCommonPath4);
		if (userCommonJars4 != null && userCommonJars4.length > 0) {
			classPathes = append(classPathes, userCommonJars4);
		}

		return classPathes;

	}

	/**
	 * copyOf keeps first and pads the array with nulls, which the loop then overwrites. For
	 * example, lengths 2 and 3 give 5 slots, with second[0..2] copied into slots 2..4. Both
	 * arguments must be non-null.
	 */
	private String[] append(String[] first, String[] second) {
		String[] combined = Arrays.copyOf(first, first.length + second.length);
		for (int i = first.length; i < combined.length; i++) {
			combined[i] = second[i - first.length];
		}
		return combined;
	}

	/**
	 * An entry matches when its absolute path contains ".jar" anywhere, by substring and not by
	 * suffix. listFiles returns null for a missing or unreadable directory; that case and an empty
	 * directory both return null rather than an empty array, which is why callers test for null.
	 */
	private String[] collectJar(String path) {
		File fileDir = new File(path);
		File[] files = fileDir.listFiles();
		if (files != null && files.length > 0) {
			ArrayList<String> jarFiles = new ArrayList<>();
			for (int i = 0; i < files.length; i++) {
				if (files[i].getAbsolutePath().contains(".jar")) {
					jarFiles.add(files[i].getAbsolutePath());
				}
			}
			return jarFiles.toArray(new String[jarFiles.size()]);
		}
		return null;
	}

	/**
	 * Parser takes the source roots and the class path, is given the explicit source list, and
	 * analyze returns the ClassInfo map that drives both the info files and the database step.
	 */
	private Map<String, ClassInfo> doJavaAnalyze(String[] classRootDir, String[] srcRootDir, ArrayList<String> srcList)
			throws IOException, NoFileToParse {
		logger.log(Level.INFO, "<classRootDir> : " + classRootDir.toString() + " <srcRootDir> : "
				+ srcRootDir.toString() + " <srcList> : " + srcList.toString());

		Parser parser = new Parser(srcRootDir, classRootDir);
		parser.addSrc(srcList);
		return parser.analyze();
	}

	/**
	 * InfoFileWriter gets the whole map and the base path; an IOException from writing reaches
	 * service and prevents the database step.
	 */
	private void writeInfoFile(Map<String, ClassInfo> result, String baseInfoPath) throws IOException {

		InfoFileWriter writer = new InfoFileWriter(result, baseInfoPath);
		writer.writeInfoFile();
	}

	/**
	 * For each ClassInfo, a ResultOrganizer produces the row objects, and the tables are refreshed
	 * in turn: field, method, method relation, module relation and variable declarations, then
	 * class hierarchy and DofInfo. A new factory is created per table and class, bound to the
	 * given data source and logging at FINE. Declaration tables are keyed by declaring class and
	 * relation tables by caller class, both set from the organizer's class name.
	 */
	private void doDBOperation(Map<String, ClassInfo> result, String dataSource) {
		logger.log(Level.INFO, "[ProMiner] START TO DB OPERATION");

		DofInfoDO tempDofI;

		String classBName;
		FieldDeclarationDO tempFD;
		FieldDeclarationDOFactory fdDOF;
		ArrayList<FieldDeclarationDO> fieldDclrList;

		MethodDeclarationDO tempMD;
		MethodDeclarationDOFactory mdFactory;
		ArrayList<MethodDeclarationDO> methodDclrList;

		MethodRelationDO tempMR;
		MethodRelationDOFactory mrFactory;
		ArrayList<MethodRelationDO> methodRealationList;

		ModuleRelationDO tempModRel;
		ModuleRelationDOFactory modRelfactory;
		ArrayList<ModuleRelationDO> moduleRelationList;

		VariableDeclarationDO tempVD;
		VariableDeclarationDOFactory vdFactory;
		ArrayList<VariableDeclarationDO> varDclrList;

		ClassHierarchyDO clsHier;
		ClassHierarchyDOFactory factory;

		Set<String> resultSet = result.keySet();
		Iterator<String> itr = resultSet.iterator();
		ClassInfo cInfo;
		ResultOrganizer organizer;
		// Iteration follows the map's key order, and each key is looked up again to get its
		// ClassInfo.
		while (itr.hasNext()) {
			cInfo = result.get(itr.next());

			organizer = new ResultOrganizer(cInfo);
			classBName = organizer.getClassBName();

			// ---------------FieldDeclaration--------------------
			// existing rows of this class are removed before the new ones are inserted
			tempFD = new FieldDeclarationDO();
			// Only the class name is set on the object passed to remove.
			tempFD.setDeclaringClass(classBName);
			fdDOF = new FieldDeclarationDOFactory(dataSource);
			fdDOF.setLogLevel(Level.FINE);
			fdDOF.setFullQuery(FieldDeclarationDOFactory.FULLQUERY.DELETE1);
			fdDOF.remove(tempFD, true);
			tempFD = null;

			// remove is called even when this list is null or empty, while the inserts and
			// executeAll happen only when there is at least one row.
			fieldDclrList = organizer.getFieldDeclaration();
			if (fieldDclrList != null && fieldDclrList.size() > 0) {
				for (FieldDeclarationDO dO : fieldDclrList) {
					// The query is set again before every add, and executeAll is called once after
					// the loop.
					fdDOF.setFullQuery(FieldDeclarationDOFactory.FULLQUERY.INSERT1);
					fdDOF.add(dO);
				}
				fdDOF.executeAll();
			}
			fdDOF = null;

			// --------- MethodDeclaration ------------------
			tempMD = new MethodDeclarationDO();
			tempMD.setDeclaringClass(classBName);
			mdFactory = new MethodDeclarationDOFactory(dataSource);
			mdFactory.setLogLevel(Level.FINE);
			mdFactory.setFullQuery(MethodDeclarationDOFactory.FULLQUERY.DELETE1);
			mdFactory.remove(tempMD, true);
			tempMD = null;

			methodDclrList = organizer.getMethodDeclaration();
			if (methodDclrList != null && methodDclrList.size() > 0) {
				for (MethodDeclarationDO dO : methodDclrList) {
					mdFactory.setFullQuery(MethodDeclarationDOFactory.FULLQUERY.INSERT1);
					mdFactory.add(dO);
				}
				mdFactory.executeAll();
			}
			mdFactory = null;

			// ----------- MethodRelation -------------------
			tempMR = new MethodRelationDO();
			// Method relations are removed by caller class rather than by declaring class.
			tempMR.setCallerClass(classBName);
			mrFactory = new MethodRelationDOFactory(dataSource);
			mrFactory.setLogLevel(Level.FINE);
			mrFactory.setFullQuery(MethodRelationDOFactory.FULLQUERY.DELETE1);
			mrFactory.remove(tempMR, true);
			tempMR = null;

			methodRealationList = organizer.getMethodRelation();
			if (methodRealationList != null && methodRealationList.size() > 0) {
				for (MethodRelationDO dO : methodRealationList) {
					mrFactory.setFullQuery(MethodRelationDOFactory.FULLQUERY.INSERT1);
					mrFactory.add(dO);
				}
				mrFactory.executeAll();
			}
			mrFactory = null;

			// --------------- ModuleRelation -----------------------
			tempModRel = new ModuleRelationDO();
			// Module relations are also removed by caller class.
			tempModRel.setCallerClass(classBName);
			modRelfactory = new ModuleRelationDOFactory(dataSource);
			modRelfactory.setLogLevel(Level.FINE);
			modRelfactory.setFullQuery(ModuleRelationDOFactory.FULLQUERY.DELETE1);
			modRelfactory.remove(tempModRel, true);
			tempModRel = null;

			moduleRelationList = organizer.getModuleRelation();
			if (moduleRelationList != null && moduleRelationList.size() > 0) {
				for (ModuleRelationDO dO : moduleRelationList) {
					modRelfactory.setFullQuery(ModuleRelationDOFactory.FULLQUERY.INSERT1);
					modRelfactory.add(dO);
				}
				modRelfactory.executeAll();
			}
			modRelfactory = null;

			// ------------------ VariableDeclaration-------------
			tempVD = new VariableDeclarationDO();
			tempVD.setDeclaringClass(classBName);
			vdFactory = new VariableDeclarationDOFactory(dataSource);
			vdFactory.setLogLevel(Level.FINE);
			vdFactory.setFullQuery(VariableDeclarationDOFactory.FULLQUERY.DELETE1);
			vdFactory.remove(tempVD, true);
			tempVD = null;

			varDclrList = organizer.getVariableDeclaration();
			if (varDclrList != null && varDclrList.size() > 0) {
				for (VariableDeclarationDO dO : varDclrList) {
					vdFactory.setFullQuery(VariableDeclarationDOFactory.FULLQUERY.INSERT1);
					vdFactory.add(dO);
				}
				vdFactory.executeAll();
			}
			vdFactory = null;

			// ------------ ClassHierarchy ------------
			clsHier = organizer.getClassHierarchy();
			// Unlike the lists above, the hierarchy object from the organizer is itself passed to
			// remove and then to add, with no null or empty check, so one add is made per class.
			factory = new ClassHierarchyDOFactory(dataSource);
			factory.setLogLevel(Level.FINE);
			factory.setFullQuery(ClassHierarchyDOFactory.FULLQUERY.DELETE1);
			factory.remove(clsHier, true);
			factory.setFullQuery(ClassHierarchyDOFactory.FULLQUERY.INSERT1);
			factory.add(clsHier);
			factory.executeAll();

			// ------------ DofInfo ---------------
			tempDofI = organizer.getDofInfo();
			// DofInfo is refreshed only when the organizer returns one; otherwise no remove is
			// issued and any stored DofInfo for the class stays. This factory uses the DELETE and
			// INSERT queries rather than DELETE1 and INSERT1.
			if (tempDofI != null) {
				DofInfoDOFactory dofIFactory = new DofInfoDOFactory(dataSource);
				dofIFactory.setLogLevel(Level.FINE);
				dofIFactory.setFullQuery(DofInfoDOFactory.FULLQUERY.DELETE);
				dofIFactory.remove(tempDofI, true);
				dofIFactory.setFullQuery(DofInfoDOFactory.FULLQUERY.INSERT);
				dofIFactory.add(tempDofI);
				dofIFactory.executeAll();

				dofIFactory = null;
				tempDofI = null;
			}
		} // end of while
	}

}
