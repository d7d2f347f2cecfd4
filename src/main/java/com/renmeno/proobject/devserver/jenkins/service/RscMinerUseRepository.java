/*
 * Runs a resource analysis for a batch of resource entries inside one transaction. The first entry
 * fixes the application and service-group names, which build the generated-source and miner-info
 * paths, and the physical names of entries marked "AM" go to the Java analyzer service. When
 * USE_SQL_ANALYZE is true, each distinct meta file path is handled once: "AM" factory files get
 * their stored SQL data replaced by freshly parsed relations, columns and tables, and "D" entries
 * get their resource info deleted. Any throwable that reaches the outer catch rolls everything
 * back and returns the stack trace in the output DTO.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.AppServiceGroupVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.JaxbUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.devserver.dto.RscInfoDetailServiceDTO;
import com.renmeno.proobject.devserver.miner.service.MinerRepository;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.dataobjectfactory.DbioAttributeType;
import com.renmeno.proobject.model.dataobjectfactory.FullstatementType;
import com.renmeno.proobject.model.dataobjectfactory.StatementType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.prominer.exception.NoFileToParse;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ProMinerInputDO;
import com.renmeno.proobject.prominer.sqlanalyzer.SqlParser;
import com.renmeno.proobject.prominer.sqlanalyzer.model.SqlColumn;
import com.renmeno.proobject.prominer.sqlanalyzer.model.SqlTable;
import com.renmeno.proobject.util.SystemUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RscMinerUseRepository implements ServiceObject {

	private ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public Object service(Object input) throws Throwable {
		RscInfoDetailServiceDTO inputDTO = (RscInfoDetailServiceDTO) input;
		RscInfoDetailServiceDTO outputDto = new RscInfoDetailServiceDTO();
		// Set only when the Java analyzer fails for a reason other than NoFileToParse; it is read
		// after the commit to decide the reported result.
		boolean analyzeFailed = false;
		try {
			TxMgr.getInstance().begin();
			logger.info("[" + this.getClass().getName() + "] start");
			// An empty entry list skips the Java analysis, which relies on entry 0 for its names
			// and paths.
			if (inputDTO.getRscInfoDetailDTOArrayList().size() > 0) {
				String appName = null;
				String sgName = null;
				// The first entry's project type decides the names for the whole batch; for an
				// APPLICATION project, the application name also serves as the service-group name.
				if ("APPLICATION".equals(inputDTO.getRscInfoDetailDTOArray(0).getProjectType())) {
					appName = inputDTO.getRscInfoDetailDTOArray(0).getApplicationName();
					inputDTO.getRscInfoDetailDTOArray(0).getApplicationId();
					sgName = inputDTO.getRscInfoDetailDTOArray(0).getApplicationName();
					inputDTO.getRscInfoDetailDTOArray(0).getGroupId();
					AppServiceGroupVO appNameVo = new AppServiceGroupVO();
					appNameVo.setApplicationName(appName);
					// If this lookup returns null, the call on the next line throws into the outer
					// catch and the transaction rolls back.
					AppServiceGroupVO appInfo = ResourceDAS.selectAppWithName(appNameVo);
					appInfo.getAppResourceId();
					appInfo.getAppResourceId();
				}
				else {
					appName = inputDTO.getRscInfoDetailDTOArray(0).getApplicationName();
					inputDTO.getRscInfoDetailDTOArray(0).getApplicationId();
					// For other project types, the service-group name comes from the entry itself.
					sgName = inputDTO.getRscInfoDetailDTOArray(0).getServiceGroupName();
					inputDTO.getRscInfoDetailDTOArray(0).getGroupId();

				}
				String dataSource = "LOCAL_DB";
				ProMinerInputDO minerInput = new ProMinerInputDO();
				ArrayList<String> srcRootPath = new ArrayList<String>();
				// For example, logical name "proj" and service group "sg1" give
				// "proj/sg1/.gen_src/" and "proj/sg1/.gen_src/dto/" on a system that uses "/" as
				// its separator.
				srcRootPath.add(inputDTO.getRscInfoDetailDTOArray(0).getLogicalName() + File.separator + sgName
						+ File.separator + ".gen_src" + File.separator);
				srcRootPath.add(inputDTO.getRscInfoDetailDTOArray(0).getLogicalName() + File.separator + sgName
						+ File.separator + ".gen_src" + File.separator + "dto" + File.separator);
				ArrayList<String> srcPath = new ArrayList<String>();
				for (int i = 0; i < inputDTO.getRscInfoDetailDTOArrayList().size(); i++) {
					String modified = inputDTO.getRscInfoDetailDTOArray(i).getModified();
					// Only added or modified ("AM") entries are analyzed; every other status is
					// left out of the source list.
					if (modified.equals("AM")) {
						srcPath.add(inputDTO.getRscInfoDetailDTOArray(i).getPhysicalName());
					}
				}
				minerInput.setServiceGroup(sgName);
				minerInput.setSrcRootPath(srcRootPath.toArray(new String[srcRootPath.size()]));
				minerInput.setSrcPath(srcPath.toArray(new String[srcPath.size()]));
				// With the same example, the base info path is "proj/sg1/miner_info/".
				minerInput.setBaseInfoPath(inputDTO.getRscInfoDetailDTOArray(0).getLogicalName() + File.separator
						+ sgName + File.separator + "miner_info" + File.separator);
				// The configured datasource replaces the default, and a null or empty value falls
				// back to "LOCAL_DB".
				dataSource = ConfigUtil.get_CfgMgr_datasource();
				if (dataSource == null || dataSource.equals("")) {
					dataSource = "LOCAL_DB";
				}
				minerInput.setDataSourceName(dataSource);
				// A failing analyzer call is caught here, so it does not stop the SQL analysis or
				// the commit below, but the call reports failure; an analyzer that has no source to
				// parse, as when every entry is deleted, is no failure.
				try {
					ServiceManager.call("proobject.proobject-devserver.MinerJavaAnalyzeService", minerInput);
				} catch (Throwable e) {
					e.printStackTrace();
					outputDto.setIsSuccess(false);
					// getRootCause unwraps nested causes, so a NoFileToParse wrapped by the
					// service call is still recognized.
					analyzeFailed = !(Throwables.getRootCause(e) instanceof NoFileToParse);
				}
			}
			logger.info("[" + this.getClass().getName() + "] is finished");

			// The comparison ignores case, and a missing key defaults to "false", which skips the
			// SQL analysis.
			if (ConfigMgr.getString("USE_SQL_ANALYZE", "false").toLowerCase().equals("true")) {
				// -- Mining SqlId Analyze
				SqlParser sqlparser = SqlParser.newInstance();
				logger.info("SQL_ANALYZE start");
				// Collects the meta path of every entry seen so far; it is used only to detect
				// repeated paths.
				RscInfoVL inputVl = new RscInfoVL();
				for (int i = 0; i < inputDTO.getRscInfoDetailDTOArrayList().size(); i++) {
					String appName = null;
					String groupId = null;
					// The group id is again taken from the first entry: the application's resource
					// id for APPLICATION projects, otherwise the entry's own group id.
					if ("APPLICATION".equals(inputDTO.getRscInfoDetailDTOArray(0).getProjectType())) {
						appName = inputDTO.getRscInfoDetailDTOArray(0).getApplicationName();
						inputDTO.getRscInfoDetailDTOArray(0).getApplicationId();
						inputDTO.getRscInfoDetailDTOArray(0).getApplicationName();
						groupId = inputDTO.getRscInfoDetailDTOArray(0).getGroupId();
						AppServiceGroupVO appNameVo = new AppServiceGroupVO();
						appNameVo.setApplicationName(appName);
						AppServiceGroupVO appInfo = ResourceDAS.selectAppWithName(appNameVo);
						appInfo.getAppResourceId();
						groupId = appInfo.getAppResourceId();
					}
					else {
						appName = inputDTO.getRscInfoDetailDTOArray(0).getApplicationName();
						inputDTO.getRscInfoDetailDTOArray(0).getApplicationId();
						inputDTO.getRscInfoDetailDTOArray(0).getServiceGroupName();
						groupId = inputDTO.getRscInfoDetailDTOArray(0).getGroupId();
					}
					RscInfoVO inputVo = new RscInfoVO();
					RscInfoVO dupVo = null;
					String extension = inputDTO.getRscInfoDetailDTOArray(i).getExtension();
					String metaFilePath = inputDTO.getRscInfoDetailDTOArray(i).getMetaFilePath();
					String modified = inputDTO.getRscInfoDetailDTOArray(i).getModified();
					Boolean isDup = false;

					inputVo.setMetaFilePath(metaFilePath);

					// This is a linear scan of earlier paths: for entries with paths A, B, A, the
					// third is marked as a duplicate and skipped.
					for (int n = 0; n < inputVl.size(); n++) {
						dupVo = (RscInfoVO) inputVl.get(n);
						String filePath = dupVo.getMetaFilePath();
						if (filePath.equals(metaFilePath)) {
							isDup = true;
						}

					}
					inputVl.add(inputVo);
					if (isDup != true) {
						if (modified.equals("AM")) {
							logger.info("metaFilePath : " + metaFilePath);
							File metaFile = new File(metaFilePath);
							RscInfoVO storedRscVo = null;
							RscInfoVO rscIdVo = new RscInfoVO();
							// Only "factory" meta files are parsed for SQL; other "AM" entries do
							// nothing in this step.
							if (extension.equals("factory")) {
								DataObjectfactoryType model = JaxbUtil.unmarshalDataObjectFactory(metaFile);
								List<String> sqls = new ArrayList<String>();
								rscIdVo.setGroupId(groupId);
								rscIdVo.setPhysicalName(model.getPhysicalName());
								rscIdVo.setResourceType(model.getResourceType().toString());
								rscIdVo.setResourcePath(model.getResourcePath());
								// The stored resource is found by group, physical name, type and
								// path, and its resource id keys both the delete and the inserts
								// below.
								storedRscVo = ResourceDAS.selectRscId(rscIdVo);
								DbioAttributeType dbioAttribute = model.getDbioAttribute();
								List<FullstatementType> fullStatementList = new ArrayList<FullstatementType>();
								// Full statements are collected before plain statements, so they
								// are mined in that order.
								fullStatementList = dbioAttribute.getFullstatements();
								for (int j = 0; j < fullStatementList.size(); j++) {
									FullstatementType fullStatementType = fullStatementList.get(j);
									String sql = fullStatementType.getStatement();

									sqls.add(sql);

								}
								List<StatementType> sqlStatementList = new ArrayList<StatementType>();
								sqlStatementList = dbioAttribute.getStatements();
								for (int j = 0; j < sqlStatementList.size(); j++) {
									StatementType statementType = sqlStatementList.get(j);
									String sql = statementType.getStatement();
									sqls.add(sql);
								}

								// -- Via MinerRepository
								MinerRepository minerRepos = new MinerRepository();

								// Existing SQL data for the resource is removed first, so
								// re-mining replaces rows instead of adding to them; this happens
								// even when no SQL is found.
								minerRepos.deleteSqlData(storedRscVo.getResourceId());

								for (String sqlString : sqls) {
									// Null or empty statements are skipped without a sqlId.
									if (sqlString != null && !sqlString.isEmpty()) {
										try {
											logger.info("Mining SQL Info: [" + sqlString + "]");

											// -- Parse with ProMiner SqlAnalyzer
											sqlparser.analyze(sqlString);
											// A fresh GUID per statement ties that statement's
											// relation, column and table rows together.
											String sqlId = SystemUtil.generateGUID(new Object());
											// The raw text is kept because sqlString is replaced
											// next by its comment-free form, and the relation
											// stores both.
											String originalSqlString = sqlString;

											// -- Remove comments in SQL
											sqlString = minerRepos.removeComment(sqlString);

											// -- Insert SQL relation
											if (sqlparser.getSqlType() != null) {
												minerRepos.insertSqlRelation(sqlId, storedRscVo.getResourceId(), sqlString,
														originalSqlString, sqlparser.getSqlType());
												logger.info("Mining insertSqlRelation sqlId[" + sqlId + "],resourceId["
														+ storedRscVo.getResourceId() + "]");
											}

											// -- Insert SQL columns
											List<SqlColumn> columnList = sqlparser.getColumns();
											if (columnList != null && columnList.size() > 0) {
												minerRepos.insertSqlColumns(sqlId, columnList);
												logger.info("Mining insertSqlColumns sqlId[" + sqlId + "]");
											}

											// -- Insert SQL tables
											List<SqlTable> tableList = sqlparser.getTables();

											// -- Remove duplicated tables
											List<SqlTable> tableWithoutDup = new ArrayList<SqlTable>();
											String tList = "";
											// The log string lists every table name, repeats
											// included, each followed by ", ", while only tables
											// not already present by equals are kept.
											for (SqlTable table : tableList) {
												tList += table.getName() + ", ";
												if (!tableWithoutDup.contains(table)) {
													tableWithoutDup.add(table);
												}
											}
											logger.info("Mining Table List: " + tList);
											if (tableWithoutDup != null && tableWithoutDup.size() > 0) {
												minerRepos.insertSqlTables(sqlId, tableWithoutDup);
												logger.info("Mining insertSqlTables sqlId[" + sqlId + "]");
											}

										} catch (Exception e) {
											logger.info("Failed to parse SQL with ProMiner: {}",
													new Object[] { sqlString });
											e.printStackTrace();

											// Rethrowing sends the failure to the outer catch, so
											// one bad statement rolls back the whole transaction.
											throw e;
										}

									}
								}
							}
						}

							// A deleted entry removes its resource info by group id and meta path.
							if (modified.equals("D")) {
								logger.info("metaFilePath : " + metaFilePath);
								RscInfoVO rscInfoDeletetVo = new RscInfoVO();
								rscInfoDeletetVo.setGroupId(groupId);
								rscInfoDeletetVo.setMetaFilePath(metaFilePath);
								ResourceDAS.deleteRscInfo(rscInfoDeletetVo);
							}
					}
					logger.info("SQL_ANALYZE is finished");
				}
			}
			TxMgr.getInstance().commit();
			// This overrides the false set when the analyzer fails, so a NoFileToParse failure
			// still ends as success.
			outputDto.setIsSuccess(!analyzeFailed);
		} catch (Throwable e) {
			outputDto.setIsSuccess(false);
			// The caller gets the full stack trace as the error message.
			outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));
			TxMgr.getInstance().rollback();
			logger.severe(Throwables.getStackTraceAsString(e));
		}
		return outputDto;
	}
}
