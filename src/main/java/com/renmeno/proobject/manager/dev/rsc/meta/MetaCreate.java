/*
 * Inserts one property definition into DEV_RSC_PROP. service sets META_TYPE by whether a table
 * name is given. For persistent entries, it swaps the incoming SCHEMA alias for the data source ID
 * that getschema finds, while the original alias is written to DB_TYPE. insertDtoMeta binds the
 * DTO fields, a freshly generated resource id and a sequence number from getSeqNum into the
 * INSERT, and reports success by the updated row count. The Excel import service also calls
 * getschema and the public insertDtoMeta.
 */
package com.renmeno.proobject.manager.dev.rsc.meta;

import com.renmeno.proobject.commonbo.manager.DBConnectionManager;
import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.commonbo.manager.ResultSetCountHandler;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.MetaDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.SystemUtil;

import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.ScalarHandler;

public class MetaCreate implements ServiceObject{
	/**
	 * Taken once per instance from QueryRunnerManager; every query and insert in this class goes
	 * through it.
	 */
	QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
	/**
	 * The column list and placeholders line up one to one, so the eighteen values in insertDtoMeta
	 * must be passed in this same order.
	 */
	static String sqlStatement;
	static {
		StringBuilder statement = new StringBuilder();
		statement.append(" INSERT INTO DEV_RSC_PROP              ");
		statement.append("   (                              ");
		statement.append("     PHYSICAL_NAME,              ");
		statement.append("     LOGICAL_NAME,            ");
		statement.append("     RESOURCE_GROUP,                 ");
		statement.append("     FIELD_TYPE,                     ");
		statement.append("     COMMENTS,                     ");
		statement.append("     LENGTH,                 ");
		statement.append("     DB_TYPE,              ");
		statement.append("     SEQ,              ");
		statement.append("     RESOURCE_ID,                  ");
		statement.append("     TABLE_NAME,            ");
		statement.append("     COLUMN_NAME,                 ");
		statement.append("     META_TYPE,                     ");
		statement.append("     SCHEMA,                     ");
		statement.append("     MASKING,                  ");
		statement.append("     MASKING_RANGE,            ");
		statement.append("     ENCRYPT,                 ");
		statement.append("     DECIMAL_SIZE,                 ");
		statement.append("     IS_KEY                     ");
		statement.append("   ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?,?,?,?) ");
		sqlStatement = statement.toString();		
	}
	
	@Override
	public Object service(Object input) throws Throwable {
		MetaDto dtoIn = (MetaDto) input;
		
		UserServiceOutput dtoOut = new UserServiceOutput();
		
		boolean complete = false;

		// Saves the incoming alias, which insertDtoMeta writes to DB_TYPE. The static selectedDSC
		// also keeps it, but its value is not read when inserting.
		selectedDSC = dtoIn.getSCHEMA();
		String dscAlias = dtoIn.getSCHEMA();

		String META_TYPE = "";
	
		// An empty table name marks a non-persistent entry; a null one throws NullPointerException
		// here.
		if(dtoIn.getTABLE_NAME().equals("")){
			META_TYPE =  "non-persistent";
		}
		else{
			META_TYPE =  "persistent";
	
			//alias로 ID값을 직접 조회
			String SCHEMA = getschema(dtoIn.getSCHEMA());
			// A null ID from getschema is stored as the schema; this path does not stop on an
			// unregistered alias.
			dtoIn.setSCHEMA(SCHEMA);
		}

		// dscAlias still holds the alias read before SCHEMA was replaced, so DB_TYPE receives the
		// alias and SCHEMA receives the ID.
		complete = insertDtoMeta(dtoIn,META_TYPE,dscAlias);

		if(complete){
	  		 dtoOut.setValue("sucess");
			return dtoOut;
		}else{
			// Reached when insertDtoMeta returns false, which includes a database error it
			// swallowed.
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INSERT_EXCEPTION.getCode(),"SqlInsertException");
		}
	}
	
	//물리명 중복 여부 확인
	public boolean checkPhysicalNameForProperty(MetaDto dtoIn) throws SQLException{
		// ScalarHandler(1) returns the first column of the first matching row or null, so the
		// result is true when any non-INCLUDE row already uses this physical name.
		String physicalName = dtoIn.getPHYSICAL_NAME();
		String retResourceId = null;
		String sql = "SELECT RESOURCE_ID " 
				+ " FROM DEV_RSC_PROP "
				+ " WHERE PHYSICAL_NAME = ? AND FIELD_TYPE != 'INCLUDE' ";     
		 
		retResourceId = (String) devqueryrunner.query(sql,new ScalarHandler(1),new Object[]{physicalName});

		return retResourceId != null;
		
	}
	
	/*******************************************************************************
	 * alias에 해당하는 ID값 리턴 
	 *******************************************************************************/
	static String selectedDSC = null;
	/**
	 * Returns the ID of the DEV_CFG_DSC row whose ALIAS matches. It returns null when no row
	 * matches or when the query throws, and the SQLException is only printed.
	 */
	public String getschema(String alias) {
			
			String schema = null;
			String selectSch = "select * from DEV_CFG_DSC where ALIAS = ? ";
			DataSourceDto info = null;
			
			try {
				ResultSetHandler rshinfo = new BeanHandler(DataSourceDto.class);
			
				info = (DataSourceDto) devqueryrunner.query(selectSch,rshinfo,new Object[]{alias});
				if(info != null)
					schema = info.getID();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			return schema;
	}
	/*******************************************************************************
	 * resource property에 데이터 넣기(child table) 
	 *******************************************************************************/
	
	public boolean insertDtoMeta(MetaDto dev_RSC_PROP, String META_TYPE){
		// Passing null makes the private overload fall back to the DTO's own DB_TYPE.
		return insertDtoMeta(dev_RSC_PROP, META_TYPE, null);
	}

	private boolean insertDtoMeta(MetaDto dev_RSC_PROP, String META_TYPE, String selectedDSC){
		// The resource id is generated here, so any RESOURCE_ID already on the DTO is ignored.
		String rscId = SystemUtil.genResourceGuid(new Object());
		
		// Taken before the insert; on data sources other than tibero6 and oracle it is 0.
		long nextNum = getSeqNum();
		int count_app = 0;
		// The DTO's own DB_TYPE is used when no alias is passed.
		if(selectedDSC == null)
			selectedDSC = dev_RSC_PROP.getDB_TYPE();
		try {
			// Values bind by position to the column list; for example, selectedDSC fills DB_TYPE,
			// the seventh column, and nextNum fills SEQ, the eighth.
			count_app = devqueryrunner.update(sqlStatement,
					dev_RSC_PROP.getPHYSICAL_NAME(),
					dev_RSC_PROP.getLOGICAL_NAME(),
					dev_RSC_PROP.getRESOURCE_GROUP(),
					dev_RSC_PROP.getFIELD_TYPE(),
					dev_RSC_PROP.getCOMMENTS(),
					dev_RSC_PROP.getLENGTH(),
					selectedDSC,
					nextNum,
					rscId,
					dev_RSC_PROP.getTABLE_NAME(),
					dev_RSC_PROP.getCOLUMN_NAME(),
					META_TYPE,
					dev_RSC_PROP.getSCHEMA(),
					dev_RSC_PROP.getMASKING(),
					dev_RSC_PROP.getMASKING_RANGE(),
					dev_RSC_PROP.getENCRYPT(),
					dev_RSC_PROP.getDECIMAL_SIZE(),
					dev_RSC_PROP.getIS_KEY());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		// count_app stays 0 when the update throws, so a database error comes back as false rather
		// than as an exception.
		return count_app > 0;
		
	}
	/*******************************************************************************
	 * 다음 시퀀스 번호 조회 
	 *******************************************************************************/
	public long getSeqNum(){
		// Each query draws a new value from the sequence, so a value is consumed even if the later
		// insert fails.
		String SEQUENCE_KEY = "dev_rsc_prop_SEQ.nextval";
		long seqNum = 0;
		ResultSetHandler<Long> rsh = (ResultSetHandler) new ResultSetCountHandler();	
		String dataSource = DBConnectionManager.getDevDataSourceName();
		// The literal comes first, so a null data source name simply fails the test; every other
		// source skips the query and SEQ stays 0.
		if("tibero6".equals(dataSource) || "oracle".equals(dataSource)){
			try {
				seqNum = devqueryrunner.query("select "+SEQUENCE_KEY+" FROM dual", rsh);
			} catch (SQLException e) {
				e.printStackTrace(); 
			}
		}
		return seqNum;
	}
}
