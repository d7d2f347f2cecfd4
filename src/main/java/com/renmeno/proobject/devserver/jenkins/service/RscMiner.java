/*
 * Mines a service group's resources inside one transaction. First it passes the source paths of
 * entries marked "AM" to the Java analyzer service. Then, if USE_SQL_ANALYZE is true, it takes
 * each distinct meta file in turn: for an added or modified "factory" resource it replaces the
 * stored SQL statements, columns and tables, and for a "D" entry it deletes the stored resource
 * info. appName and sgName are fields set from each request. The SQL loop shadows sgName with each
 * entry's own service group name. Any throwable outside the analyzer call rolls back the
 * transaction and puts the stack trace into the returned error message.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.JaxbUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.devserver.dto.RscInfoServiceDTO;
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

/**
 * Resource miner: runs the Java analyzer over the added/modified sources of a
 * service group and, when USE_SQL_ANALYZE is enabled, stores the SQL
 * statements of DBIO factory resources.
 */
public class RscMiner implements ServiceObject {
	private ProObjectLogger logger = ServiceLogger.getLogger();
	String appName = null;
	String sgName = null;
	@Override
	public Object service(Object input) throws Throwable {
		RscInfoServiceDTO inputDTO = (RscInfoServiceDTO)input;
		RscInfoServiceDTO outputDto = new RscInfoServiceDTO();
		boolean analyzeFailed = false;

		try {
			TxMgr.getInstance().begin();
			logger.info("RscMiner start");

			// appName is set before the size check so the SQL step below can still use it when the
			// list is empty.
			appName = inputDTO.getApplicationName();

			/* Determine whether DTO is an empty list */
			if(inputDTO.getRscInfoDTOArrayList().size() > 0) {
			appName = inputDTO.getApplicationName();
			sgName 	= inputDTO.getServiceGroupName();
			String dataSource = "LOCAL_DB";

			ProMinerInputDO dto = new ProMinerInputDO();
			ArrayList<String> srcRootPathArr = new  ArrayList<String>();
			// The first entry's logical name is the root for every path, so with root "ws" and
			// group "sg1" this gives "ws/sg1/.gen_src/", and the next line adds ".gen_src/dto/".
			srcRootPathArr.add(inputDTO.getRscInfoDTOArray(0).getLogicalName() + File.separator + sgName + File.separator  + ".gen_src" + File.separator);
			srcRootPathArr.add(inputDTO.getRscInfoDTOArray(0).getLogicalName() + File.separator + sgName + File.separator  + ".gen_src" + File.separator +  "dto"+ File.separator);

			ArrayList<String> srcPathArr = new ArrayList<String>();
			
			/* DTO List EACH Meta Data Analyzing PROCESS 
			 * RESOURCE MINING
			 */
			for (int i = 0; i < inputDTO.getRscInfoDTOArrayList().size() ; i++)
			{
				// Only added/modified resources are mined
				String modified = inputDTO.getRscInfoDTOArray(i).getModified();
				// Only the exact flag "AM" is sent to the analyzer, and a null flag throws and
				// rolls back the whole request.
				if (modified.equals("AM"))
				{
					srcPathArr.add(inputDTO.getRscInfoDTOArray(i).getPhysicalName());
				}
			}

			dto.setServiceGroup(sgName);
			dto.setSrcRootPath(srcRootPathArr.toArray(new String[srcRootPathArr.size()]));
			dto.setSrcPath(srcPathArr.toArray(new String[srcPathArr.size()]));
			dto.setBaseInfoPath(inputDTO.getRscInfoDTOArray(0).getLogicalName() + File.separator + sgName + File.separator + "miner_info" + File.separator);
			// The configured data source replaces the "LOCAL_DB" default set earlier, unless it is
			// null or empty.
			dataSource = ConfigUtil.get_CfgMgr_datasource();
			if(dataSource == null || dataSource.equals(""))
				dataSource = "LOCAL_DB";
			dto.setDataSourceName(dataSource);

			/*
			 * Meta Data Parsing Process Calls
			 */
			try {

				// A failed analyzer call is printed but not rethrown, so the SQL step still runs
				// and the transaction is not rolled back; the call reports failure unless the
				// analyzer only had no source to parse, as when every entry is deleted.
				ServiceManager.call("proobject.proobject-devserver.MinerJavaAnalyzeService", dto);
			}catch(Throwable e) {
				e.printStackTrace();
				// This false is only provisional, because the final result is set again from
				// analyzeFailed after the commit. So a NoFileToParse root cause still ends as
				// success.
				outputDto.setIsSuccess(false);
				analyzeFailed = !(Throwables.getRootCause(e) instanceof NoFileToParse);
			}
			}
			logger.info("RscMiner is finished");

			// The flag is compared case-insensitively, and when the key is missing the default
			// "false" turns SQL analysis off.
			if(ConfigMgr.getString("USE_SQL_ANALYZE", "false").toLowerCase().equals("true")) {

				/**
				 * ProObject SqlParser
				 */

				SqlParser sqlparser = SqlParser.newInstance();
				logger.info("SQL_ANALYZE start");

				// inputVl only records the meta file paths already seen in this request, so it can
				// find duplicates. It is never written to the database here.
				RscInfoVL inputVl = new RscInfoVL();
				for (int i = 0; i < inputDTO.getRscInfoDTOArrayList().size() ; i++)
				{

					RscInfoVO inputVo = new RscInfoVO();
					RscInfoVO dupVo = null;
					String sgName 	 = inputDTO.getRscInfoDTOArray(i).getServiceGroupName();
					String extension = inputDTO.getRscInfoDTOArray(i).getExtension();
					String metaFilePath = inputDTO.getRscInfoDTOArray(i).getMetaFilePath();
					String modified = inputDTO.getRscInfoDTOArray(i).getModified();
					String groupId = null;
					Boolean isDup = false;


					/* Meta files already seen in this request are skipped */
					inputVo.setMetaFilePath(metaFilePath);

					for(int n = 0; n <inputVl.size();n++) {
						dupVo = (RscInfoVO) inputVl.get(n);
						String filePath = dupVo.getMetaFilePath();

						if(filePath.equals(metaFilePath))
						{
							isDup = true;
						}
					}

					// The path is recorded even when it is a duplicate, which only matters for the
					// scan above.
					inputVl.add(inputVo);

					if (!isDup) {

					RscInfoVO groupVo = null;
					RscInfoVO groupIdVo = new RscInfoVO();
					groupIdVo.setPhysicalName(appName);
					groupIdVo.setLogicalName(sgName);

					/* Get Application Id, Service Group Id */
					if(appName.equals(sgName))
					{
						groupVo = ResourceDAS.selectApplicationId(groupIdVo);
						groupId = groupVo.getResourceId();
					}
					else
					{
						groupVo = ResourceDAS.selectServiceGroupId(groupIdVo);
						groupId = groupVo.getResourceId();
					}

					if (modified.equals("AM")) {
	
						logger.info("metaFilePath : " + metaFilePath);
						File metaFile = new File(metaFilePath);
	
						RscInfoVO storedRscVo = null;
						RscInfoVO rscIdVo = new RscInfoVO();
	
						// Among added or modified entries, only DBIO factory meta files are
						// parsed. Other extensions are passed over.
						if (extension.equals("factory")) {
	
							DataObjectfactoryType model = JaxbUtil.unmarshalDataObjectFactory(metaFile);
							List<String> sqls = new ArrayList<String>();
	
							rscIdVo.setGroupId(groupId);
							rscIdVo.setPhysicalName(model.getPhysicalName());
							rscIdVo.setResourceType(model.getResourceType().toString());
							rscIdVo.setResourcePath(model.getResourcePath());
							// The stored resource is found by group id, physical name, resource
							// type and path. Its id keys every SQL row written below.
							storedRscVo = ResourceDAS.selectRscId(rscIdVo);
	
							DbioAttributeType dbioAttribute = model.getDbioAttribute();
	
							List<FullstatementType> fullStatementList = new ArrayList<FullstatementType>();
							fullStatementList = dbioAttribute.getFullstatements();
	
							// Full statements are gathered before plain statements, and they are
							// parsed and inserted in that order.
							for (int j = 0; j < fullStatementList.size(); j++)
							{
								FullstatementType fullStatementType = fullStatementList.get(j);
								String sql = fullStatementType.getStatement();
	
								sqls.add(sql);
							}
	
							List<StatementType> sqlStatementList = new ArrayList<StatementType>();
							sqlStatementList = dbioAttribute.getStatements();
							for (int j = 0; j < sqlStatementList.size(); j++)
							{
								StatementType statementType = sqlStatementList.get(j);
								String sql = statementType.getStatement();
	
								sqls.add(sql);
							}
	
							/*
							 * Replace the stored SQL data of this resource
							 */
							MinerRepository minerRepos = new MinerRepository();
							// The old SQL data of the resource is deleted first, so that re-mining
							// the same factory replaces its rows instead of adding to them.
							minerRepos.deleteSqlData(storedRscVo.getResourceId());
							
							for (String sqlString : sqls) {
								if (sqlString != null
										&& !sqlString.isEmpty())
									try {
										logger.info("Mining SQL Info: [" + sqlString + "]");
										sqlparser.analyze(sqlString);
										
										// Each statement gets a fresh GUID, which ties together
										// its relation, column and table rows.
										String sqlId = SystemUtil.generateGUID(new Object());
										String originalSqlString = sqlString;
										// The comment-stripped text and the original text are both
										// stored. The parser has already seen the original.
										sqlString = minerRepos.removeComment(sqlString);
	
										// The relation row is written only when the parser
										// recognised a statement type, but the columns and tables
										// are still inserted under the same sqlId.
										if (sqlparser.getSqlType() != null) {
											
											minerRepos.insertSqlRelation(sqlId, storedRscVo.getResourceId(), sqlString, originalSqlString, sqlparser.getSqlType());
											logger.info("Mining insertSqlRelation sqlId["+sqlId+"],resourceId["+storedRscVo.getResourceId()+"]");
										}
	
										List<SqlColumn> columnList = sqlparser.getColumns();
										if (columnList != null && columnList.size() > 0) {
											
											minerRepos.insertSqlColumns(sqlId, columnList);
											logger.info("Mining insertSqlColumns sqlId["+sqlId+"]");
										}
	
										List<SqlTable> tableList = sqlparser.getTables();
										List<SqlTable> tableWithoutDup = new ArrayList<SqlTable>();
										String tList = "";
	
										// tList logs every table in parser order, repeats
										// included, for example "A, B, A, ". tableWithoutDup keeps
										// the first of each equal table by using contains, which
										// relies on SqlTable equality.
										for (SqlTable table : tableList) {
											tList += table.getName() + ", ";
	
											if (!tableWithoutDup.contains(table))
												tableWithoutDup.add(table);
										}
	                                    logger.info("Mining Table List: " + tList);
										
										if (tableWithoutDup != null && tableWithoutDup.size() > 0)
										{
											minerRepos.insertSqlTables(sqlId, tableWithoutDup);
											logger.info("Mining insertSqlTables sqlId["+sqlId+"]");
										}
	
									} catch (Exception e) {
										logger.info("Failed to parse SQL with ProMiner: {}", sqlString);
										e.printStackTrace();
										// Rethrowing stops all further mining and reaches the
										// outer catch, which rolls back every change made in this
										// transaction.
										throw e;
									}
							}
	
						}
	
					}
					//DELETE 상태의 Resource 삭제 처리 DB Delete
					if (modified.equals("D")) {
						
						logger.info("metaFilePath : " + metaFilePath);
	
						RscInfoVO rscInfoDeletetVo = new RscInfoVO();
						rscInfoDeletetVo.setGroupId(groupId);
						rscInfoDeletetVo.setMetaFilePath(metaFilePath);
	
						// A deleted entry is matched by the resolved group id and its meta file
						// path.
						ResourceDAS.deleteRscInfo(rscInfoDeletetVo);
					}				
					}
						// This is logged once for each entry, because it sits inside the loop over
						// entries.
						logger.info("SQL_ANALYZE is finished");
				}
			}

			// The commit happens only after both steps finish. A failed analyzer call on its own
			// does not prevent it.
			TxMgr.getInstance().commit();

			outputDto.setIsSuccess(!analyzeFailed);

		} catch (Throwable e) {
			outputDto.setIsSuccess(false);
			outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));

			// The rollback happens after the error is recorded in the output, so the caller gets
			// the trace even if the rollback itself throws.
			TxMgr.getInstance().rollback();

			logger.severe(Throwables.getStackTraceAsString(e));
		}
		return outputDto;
	}
}
