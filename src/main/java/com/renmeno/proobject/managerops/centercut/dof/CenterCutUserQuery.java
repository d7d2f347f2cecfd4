/*
 * Serves, as a business object, a catalogue of SQL text for the PO_CC_MAIN, PO_CC_SUMR and
 * PO_CC_SVCM tables, looked up by USERQUERY constant name. Some statements use positional ?
 * placeholders and others use named :cc_id and :cc_exe_id parameters, so whatever runs them must
 * bind each one in its own style.
 */
package com.renmeno.proobject.managerops.centercut.dof;

import com.renmeno.proobject.core.BizObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.business.BusinessObject;

@BizObject(logicalName = "CenterCutUserQuery")
public class CenterCutUserQuery implements BusinessObject{
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	public enum USERQUERY
	{
		SELECT_ALL_CC("SELECT  \n" + 
				"CC_ID , \n" + 
				"APP_NAME , \n" + 
				"SVC_GRP_NAME , \n" + 
				"SVC_NAME , \n" + 
				"handler_class , \n" + 
				"concurrent_num , \n" + 
				"CALL_RETRY_CNT , \n" + 
				"CHUNK_SIZE \n" + 
				"FROM PO_CC_MAIN "), 
		/**
		 * The placeholder order follows this column list, which differs from the column order in
		 * SELECT_ALL_CC, so binders must follow this list.
		 */
		INSERT_CC("INSERT INTO PO_CC_MAIN \n" + 
				"(CC_ID, APP_NAME, SVC_GRP_NAME, SVC_NAME,  concurrent_num, CHUNK_SIZE, handler_class,CALL_RETRY_CNT) \n" + 
				"VALUES( \n" + 
				"?, \n" + 
				"?, \n" + 
				"? , \n" + 
				"?, \n" + 
				"?, \n" + 
				"?, \n" + 
				"?, \n" + 
				"? \n" + 
				")"), 
		
		/**
		 * Takes named parameters and leaves out rows whose CC_STATUS is the literal '15'.
		 */
		SELECT_CC_SUMR_BY_CCID_CCEXEID("SELECT  \n" + 
				"cc_id , \n" + 
				"cc_exe_id , \n" + 
				"CC_STATUS , \n" + 
				"CC_STT_TIME , \n" + 
				"CC_END_TIME , \n" + 
				"TOT_DSCNT , \n" + 
				"NML_CNT , \n" + 
				"NML_AMT , \n" + 
				"ERR_CNT , \n" + 
				"ERR_AMT , \n" + 
				"TOT_DSAMT \n" + 
				"FROM PO_CC_SUMR \n" + 
				"where cc_id =:cc_id \n" + 
				"and cc_exe_id =:cc_exe_id \n" + 
				"and CC_STATUS !='15' "),
		
		/**
		 * The (+) makes this an Oracle outer join, so every PO_CC_SUMR row is kept. The node
		 * columns are null where cc.node_id matches no node.node_name.
		 */
		SELECT_ALL_CC_SUMR("SELECT  \n" + 
				"cc.CC_ID , \n" + 
				"cc.CC_EXE_ID , \n" + 
				"cc.CC_STATUS , \n" + 
				"cc.CC_STT_TIME , \n" + 
				"cc.CC_END_TIME , \n" + 
				"cc.tot_dscnt , \n" + 
				"cc.NML_CNT , \n" + 
				"cc.NML_AMT , \n" + 
				"cc.ERR_CNT , \n" + 
				"cc.ERR_AMT , \n" + 
				"cc.tot_dsamt, \n" + 
				"node.node_id, \n" + 
				"node.node_name, \n" + 
				"node.host, \n" + 
				"node.tcp_port as port \n" + 
				"FROM PO_CC_SUMR cc , PO_NODE node \n" + 
				"WHERE cc.node_id = node.node_name(+)"),
		
		/**
		 * Takes no parameters and returns only the rows whose CC_STATUS is the literal '14'.
		 */
		SELECT_ALL_CC_SUMR_BY_STATUS("SELECT  \n" + 
				"CC_ID , \n" + 
				"cc_exe_id , \n" + 
				"CC_STATUS , \n" + 
				"CC_STT_TIME , \n" + 
				"CC_END_TIME , \n" + 
				"tot_dscnt , \n" + 
				"NML_CNT , \n" + 
				"NML_AMT , \n" + 
				"ERR_CNT , \n" + 
				"ERR_AMT , \n" + 
				"tot_dsamt \n" + 
				"FROM PO_CC_SUMR  \n" + 
				"where CC_STATUS ='14' "),
		
		SELECT_CC_SVCM_BY_CCID_CCEXEID("SELECT  \n" + 
				"CC_ID         , \n" + 
				"CC_EXE_ID         , \n" + 
				"TASK_SER     , \n" + 
				"STT_SER        , \n" + 
				"END_SER        , \n" + 
				"CPLT_SER       , \n" + 
				"NODE_ID       , \n" + 
				"CC_TASK_STATUS , \n" + 
				"NML_CNT        , \n" + 
				"NML_AMT        , \n" + 
				"ERR_CNT  , \n" + 
				"ERR_AMT \n" + 
				"FROM PO_CC_SVCM  \n" + 
				"where cc_id =:cc_id \n" + 
				"and cc_exe_id =:cc_exe_id ")
		;
		
		private final String value;
		
		private USERQUERY(String v)
		{
			value = v;
		}
		
		public String value()
		{
			return value;
		}
		
		/**
		 * Takes a constant name and throws IllegalArgumentException for an unknown one.
		 */
		public static USERQUERY fromValue(String v)
		{
			return USERQUERY.valueOf(v);
		}
	}
}
