/*
 * Defines the error codes used by the manager operations services, each pairing a readable name
 * with a code string made from the manager module's abbreviation, a hyphen and a four-digit
 * number. Services pass getCode() as the first argument of a ProObjectException. The numbers fall
 * into bands: database errors from 8000, other errors from 8500, engine errors from 9000 and
 * service call errors from 9500.
 */
package com.renmeno.proobject.managerops.exception;

import com.renmeno.proobject.core.constant.ExceptionCode;
import com.renmeno.proobject.core.constant.ProObjectModuleCode;

public enum ProManagerOpsExceptionCode implements ExceptionCode {
	/**
	 * ManagerOps base Code
	 */
	// db common 8000 번대
	PROMANAGEROPS_NO_RESULT(ProObjectModuleCode.MANAGER, 8000, "NoResultInDB"),
	PROMANAGEROPS_DUPLICATED_DATA(ProObjectModuleCode.MANAGER, 8001, "DuplicatedData"),
	PROMANAGEROPS_INSERT_EXCEPTION(ProObjectModuleCode.MANAGER, 8002, "SqlInsertException"),
	PROMANAGEROPS_UPDATE_EXCEPTION(ProObjectModuleCode.MANAGER, 8003, "SqlUpdateException"),
	PROMANAGEROPS_DELETE_EXCEPTION(ProObjectModuleCode.MANAGER, 8004, "SqlDeleteException"),

	// etc 8500 번대
	PROMANAGEROPS_DO_EMPTY(ProObjectModuleCode.MANAGER, 8500, "DataObjectEmpty"),
	PROMANAGEROPS_FILE_READ_FAIL(ProObjectModuleCode.MANAGER, 8501, "FileReadFail"),

	/**
	 * ManagerOps Engine Code
	 */
	// engine - proObjectExecutor 9000 번대
	PROMANAGEROPS_INVALID_CRON(ProObjectModuleCode.MANAGER, 9000, "InvalidCronExpression"),
	PROMANAGEROPS_INVALID_NODE(ProObjectModuleCode.MANAGER, 9001, "InvalidNode"),
	PROMANAGEROPS_INVALID_INPUT(ProObjectModuleCode.MANAGER, 9002, "InvalidServiceInput"),

	// 9500 번대 : SystemFileManager Service Call
	PROMANAGEROPS_SERVICE_CALL_FAIL(ProObjectModuleCode.MANAGER, 9500, "ServiceCallFail"),
	PROMANAGEROPS_MASTER_SERVICE_FAIL(ProObjectModuleCode.MANAGER, 9501, "MasterServiceFail");

	private String codeName = null;
	private String code = null;

	/**
	 * Left-pads the number with zeros to four digits before adding the prefix. For 8000 the string
	 * already has four digits, so no zeros are added, while 12 would become 0012. A number longer
	 * than four digits gives a negative remaining length, so the loop is skipped and nothing is
	 * cut off.
	 */
	private ProManagerOpsExceptionCode(ProObjectModuleCode moduleCode, int codeNumber, String codeName) {
		String codeNumberString = Integer.toString(codeNumber);
		int remainingLength = 4 - codeNumberString.length();

		for (int i = 0; i < remainingLength; i++) {
			codeNumberString = "0" + codeNumberString;
		}

		this.codeName = codeName;
		this.code = moduleCode.getAbbreviation() + "-" + codeNumberString;
	}

	public String getCode() {
		return code;
	}

	public String getCodeName() {
		return codeName;
	}
}
