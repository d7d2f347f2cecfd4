/*
 * Runs, inside one transaction, mining for a batch of resource entries. First it builds a Java
 * analyzer input from the first entry's paths and from the entries flagged "AM", and calls the
 * analyzer service by name. Then, if the USE_SQL_ANALYZE setting is "true", it parses each added
 * or modified factory meta file and replaces that resource's stored SQL data with what the parser
 * finds. In the same pass it deletes the resource info of entries flagged "D". Any throwable
 * inside the try rolls the transaction back and is reported in the returned DTO instead of being
 * thrown.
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

/**
 * Service object that takes a RscInfoDetailServiceDTO as input and returns a new one carrying a
 * success flag and, on failure, an error message.
 */
public class RscMinerStandalone implements ServiceObject {

  private ProObjectLogger logger = ServiceLogger.getLogger();

  @Override
  public Object service(Object input) throws Throwable {
    // The cast happens before the try, so an input of another type throws ClassCastException to
    // the caller instead of being reported in the output DTO.
    RscInfoDetailServiceDTO inputDTO = (RscInfoDetailServiceDTO) input;
    RscInfoDetailServiceDTO outputDto = new RscInfoDetailServiceDTO();

    try {
      // Every later path ends this transaction, either with the commit at the end of the try or
      // with the rollback in its catch.
      TxMgr.getInstance().begin();

      logger.info("[" + this.getClass().getName() + "] start");

      // With an empty entry list, Java analysis is skipped, the SQL loop below does nothing, and
      // the empty transaction is committed.
      if (inputDTO.getRscInfoDetailDTOArrayList().size() > 0) {
        String appName = null;
        String sgName = null;
        // Project type, names and ids are read from entry 0 only, so the whole batch is handled as
        // one group. For an APPLICATION project, the application name also serves as the service
        // group name used in the paths below.
        if ("APPLICATION".equals(inputDTO.getRscInfoDetailDTOArray( 0 ).getProjectType())) {
          appName = inputDTO.getRscInfoDetailDTOArray( 0 ).getApplicationName();
          String appResType = inputDTO.getRscInfoDetailDTOArray( 0 ).getApplicationId();
          sgName = inputDTO.getRscInfoDetailDTOArray( 0 ).getApplicationName();
          String sgResId = inputDTO.getRscInfoDetailDTOArray( 0 ).getGroupId();

          AppServiceGroupVO appNameVo = new AppServiceGroupVO();
          appNameVo.setApplicationName( appName );
          AppServiceGroupVO appInfo = ResourceDAS.selectAppWithName( appNameVo );
          appResType = appInfo.getAppResourceId();
          sgResId = appInfo.getAppResourceId();
        } else {
          // For other project types, the service group name comes from the entry's own service
          // group name field.
          appName = inputDTO.getRscInfoDetailDTOArray( 0 ).getApplicationName();
          String appResType = inputDTO.getRscInfoDetailDTOArray( 0 ).getApplicationId();
          sgName = inputDTO.getRscInfoDetailDTOArray( 0 ).getServiceGroupName();
          String sgResId = inputDTO.getRscInfoDetailDTOArray( 0 ).getGroupId();
        }


        String dataSource = "LOCAL_DB";
        ProMinerInputDO minerInput = new ProMinerInputDO();
        ArrayList<String> srcRootPath = new ArrayList<String>();
        // Both roots sit under the first entry's logical name; with logical name "proj" and group
        // "sg" on a "/" separator they are "proj/resources/rscs/sg/.gen_src/" and
        // "proj/resources/rscs/sg/.gen_src/dto/".
        srcRootPath.add(inputDTO.getRscInfoDetailDTOArray( 0 ).getLogicalName() + File.separator
            + "resources" + File.separator + "rscs" + File.separator + sgName + File.separator
            + ".gen_src" + File.separator);
        srcRootPath.add(inputDTO.getRscInfoDetailDTOArray( 0 ).getLogicalName() + File.separator
            + "resources" + File.separator + "rscs" + File.separator + sgName + File.separator
            + ".gen_src" + File.separator + "dto" + File.separator);
        ArrayList<String> srcPath = new ArrayList<String>();

        // Only entries flagged "AM" become source files; a null flag throws NullPointerException
        // here, which the outer catch turns into a rollback.
        for (int i = 0; i < inputDTO.getRscInfoDetailDTOArrayList().size(); i++) {
          String modified = inputDTO.getRscInfoDetailDTOArray( i ).getModified();
          if (modified.equals( "AM" )) {
            srcPath.add( inputDTO.getRscInfoDetailDTOArray( i ).getPhysicalName() );
          }
        }

        minerInput.setServiceGroup( sgName );
        minerInput.setSrcRootPath( srcRootPath.toArray( new String[srcRootPath.size()] ) );
        minerInput.setSrcPath( srcPath.toArray( new String[srcPath.size()] ) );
        // Same prefix as the source roots, ending in "miner_info/" instead of ".gen_src/".
        minerInput.setBaseInfoPath( inputDTO.getRscInfoDetailDTOArray( 0 ).getLogicalName()
            + File.separator + "resources" + File.separator + "rscs" + File.separator + sgName + File.separator
            + "miner_info" + File.separator );
        // The configured data source replaces the "LOCAL_DB" default set above, and a null or
        // empty value falls back to that default.
        dataSource = ConfigUtil.get_CfgMgr_datasource();
        if (dataSource == null || dataSource.equals( "" )) {
          dataSource = "LOCAL_DB";
        }
        minerInput.setDataSourceName( dataSource );

        // A failing analyzer call rolls the run back, unless the analyzer only had no source to
        // parse, as when every entry is deleted.
        try {
          ServiceManager.call( "proobject.proobject-devserver.MinerJavaAnalyzeService", minerInput );
        } catch (Throwable e) {
          e.printStackTrace();
          // On the tolerated NoFileToParse path execution continues, and this false flag is set
          // back to true after the final commit.
          outputDto.setIsSuccess( false );
          if (!(Throwables.getRootCause( e ) instanceof NoFileToParse)) {
            throw e;
          }
        }

      }

      logger.info( "[" + this.getClass().getName() + "] is finished" );


      // SQL analysis runs only when the setting equals "true", ignoring case; if the setting is
      // absent it defaults to "false".
      String USE_SQL_ANALYZE = ConfigMgr.getString( "USE_SQL_ANALYZE", "false" ).toLowerCase();
      if (USE_SQL_ANALYZE.equals( "true" )) {
        // One parser instance is reused for every statement, and its type, column and table
        // results are read right after each analyze call.
        SqlParser sqlparser = SqlParser.newInstance();

        logger.info( "SQL_ANALYZE start" );

        // Holds one VO per entry already visited in this call, used only to spot a repeated meta
        // file path.
        RscInfoVL inputVl = new RscInfoVL();

        for (int i = 0; i < inputDTO.getRscInfoDetailDTOArrayList().size(); i++) {

          String appName = null;
          String groupId = null;
          // The group id is resolved again on every pass from entry 0. For APPLICATION it is the
          // application's resource id from ResourceDAS; otherwise it is the first entry's group
          // id.
          if ("APPLICATION".equals( inputDTO.getRscInfoDetailDTOArray( 0 ).getProjectType() )) {
            appName = inputDTO.getRscInfoDetailDTOArray( 0 ).getApplicationName();
            String appResType = inputDTO.getRscInfoDetailDTOArray( 0 ).getApplicationId();
            String sgName = inputDTO.getRscInfoDetailDTOArray( 0 ).getApplicationName();
            groupId = inputDTO.getRscInfoDetailDTOArray( 0 ).getGroupId();

            AppServiceGroupVO appNameVo = new AppServiceGroupVO();
            appNameVo.setApplicationName( appName );
            AppServiceGroupVO appInfo = ResourceDAS.selectAppWithName( appNameVo);
            String appResId = appInfo.getAppResourceId();

            groupId = appInfo.getAppResourceId();

          } else {
            appName = inputDTO.getRscInfoDetailDTOArray( 0 ).getApplicationName();
            String appResType = inputDTO.getRscInfoDetailDTOArray( 0 ).getApplicationId();
            String sgName = inputDTO.getRscInfoDetailDTOArray( 0 ).getServiceGroupName();
            groupId = inputDTO.getRscInfoDetailDTOArray( 0 ).getGroupId();

          }


          RscInfoVO inputVo = new RscInfoVO();
          RscInfoVO dupVo = null;

          String extension = inputDTO.getRscInfoDetailDTOArray( i ).getExtension();
          String metaFilePath = inputDTO.getRscInfoDetailDTOArray( i ).getMetaFilePath();
          String modified = inputDTO.getRscInfoDetailDTOArray( i ).getModified();

          Boolean isDup = false;
          inputVo.setMetaFilePath( metaFilePath );

          // skip meta files that were already processed in this run
          for (int n = 0; n < inputVl.size(); n++) {
            dupVo = (RscInfoVO) inputVl.get(n);
            String filePath = dupVo.getMetaFilePath();
            if (filePath.equals( metaFilePath )) {
              isDup = true;
            }
          }

          // The entry is recorded even when it is a repeat; a repeat only blocks mining, and the
          // "D" branch below still runs for it.
          inputVl.add( inputVo );

          // Only the first occurrence of an "AM" entry is mined, and only when its extension is
          // "factory"; any other extension does nothing here.
          if (!isDup && modified.equals( "AM" )) {
            logger.info( "metaFilePath : " + metaFilePath );
            File metaFile = new File(metaFilePath);
            RscInfoVO storedRscVo = null;
            RscInfoVO rscIdVo = new RscInfoVO();


            if (extension.equals( "factory" )) {

              DataObjectfactoryType model = JaxbUtil.unmarshalDataObjectFactory(metaFile);

              List<String> sqls = new ArrayList<String>();

              // The stored resource is looked up by group id, physical name, resource type and
              // resource path taken from the unmarshalled model, and its resource id keys all SQL
              // rows below.
              rscIdVo.setGroupId( groupId );
              rscIdVo.setPhysicalName( model.getPhysicalName() );
              rscIdVo.setResourceType( model.getResourceType().toString() );
              rscIdVo.setResourcePath( model.getResourcePath() );

              storedRscVo = ResourceDAS.selectRscId( rscIdVo );

              DbioAttributeType dbioAttribute = model.getDbioAttribute();

              // Full statements are collected before plain statements; each fresh list is replaced
              // at once by the list the getter returns.
              List<FullstatementType> fullStatementList = new ArrayList<FullstatementType>();
              fullStatementList = dbioAttribute.getFullstatements();

              for (int j = 0; j < fullStatementList.size(); j++) {
                FullstatementType fullStatementType = fullStatementList.get(j);
                String sql = fullStatementType.getStatement();
                sqls.add( sql );
              }

              List<StatementType> sqlStatementList = new ArrayList<StatementType>();
              sqlStatementList = dbioAttribute.getStatements();

              for (int j = 0; j < sqlStatementList.size(); j++) {
                StatementType statementType = sqlStatementList.get(j);
                String sql = statementType.getStatement();
                sqls.add( sql );
              }

              MinerRepository minerRepos = new MinerRepository();
              // Earlier SQL data for the resource is deleted first, so mining the same file again
              // replaces its rows instead of adding to them.
              minerRepos.deleteSqlData( storedRscVo.getResourceId() );

              for (String sqlString : sqls) {
                // Null or empty statements are skipped without calling the parser.
                if (sqlString == null || sqlString.isEmpty()) {
                  continue;
                }

                try {
                  logger.info( "Mining SQL Info: [" + sqlString + "]" );
                  sqlparser.analyze( sqlString );

                  // Each statement gets its own GUID, which ties its relation, column and table
                  // rows together.
                  String sqlId = SystemUtil.generateGUID( new Object() );
                  String originalSqlString = sqlString;

                  // The comment-stripped text is stored together with the original. The relation
                  // row is written only when the parser found a SQL type, while column and table
                  // rows may still be written without it.
                  sqlString = minerRepos.removeComment( sqlString );
                  if (sqlparser.getSqlType() != null) {
                    minerRepos.insertSqlRelation( sqlId, storedRscVo.getResourceId(), sqlString , originalSqlString, sqlparser.getSqlType() );
                    logger.info( "Mining insertSqlRelation sqlId[" + sqlId + "],resourceId["+storedRscVo.getResourceId()+"]" );
                  }

                  List<SqlColumn> columnList = sqlparser.getColumns();
                  if (columnList != null && columnList.size() > 0) {
                    minerRepos.insertSqlColumns( sqlId, columnList );
                    logger.info( "Mining insertSqlColumns sqlId[" + sqlId + "]" );
                  }

                  List<SqlTable> tableList = sqlparser.getTables();
                  // Duplicates are dropped through List.contains, which relies on SqlTable.equals,
                  // while tList logs every name including repeats. For tables A, B, A it logs "A,
                  // B, A, " and, if equals matches the two A's, inserts only A and B.
                  List<SqlTable> tableWithoutDup = new ArrayList<SqlTable>();
                  String tList = "";
                  for (SqlTable table : tableList) {
                    tList += table.getName() + ", ";
                    if(tableWithoutDup.contains( table )) {
                      continue;
                    } else {
                      tableWithoutDup.add( table );
                    }
                  }

                  logger.info( "Mining Table List: " + tList );

                  if (tableWithoutDup != null && tableWithoutDup.size() > 0) {
                    minerRepos.insertSqlTables( sqlId, tableWithoutDup );
                    logger.info( "Mining insertSqlTables sqlId[" + sqlId + "]" );
                  }
                } catch (Exception e) {
                  logger.info( "Failed to parse SQL with ProMiner: {}", new Object[]{ sqlString } );
                  e.printStackTrace();
                  throw e;
                }
              }

            }
          }

          // A "D" entry deletes resource info by group id and meta file path, whatever its
          // extension and even when its path was seen earlier.
          if (modified.equals( "D" )) {
              logger.info( "metaFilePath : " + metaFilePath );

              RscInfoVO rscInfoDeletetVo = new RscInfoVO();
              rscInfoDeletetVo.setGroupId( groupId );
              rscInfoDeletetVo.setMetaFilePath( metaFilePath );


              ResourceDAS.deleteRscInfo( rscInfoDeletetVo );
          }

          // This is logged once per entry, since it sits inside the loop.
          logger.info( "SQL_ANALYZE is finished");
        }
      }


      // The commit is reached only when nothing above has thrown, apart from the tolerated
      // NoFileToParse.
      TxMgr.getInstance().commit();
      outputDto.setIsSuccess( true );
    } catch (Throwable e) {
      // The full stack trace goes into the error message, then the rollback runs and the method
      // returns normally with the failure flag set.
      outputDto.setIsSuccess( false );
      outputDto.setErrorMsg( Throwables.getStackTraceAsString( e ) );
      TxMgr.getInstance().rollback();
      logger.severe( Throwables.getStackTraceAsString( e ) );
    }

    return outputDto;
  }

}
