/*
 * Defines the manager module's error codes, each pairing a short name with a string code that the
 * constructor builds once from the module abbreviation and a zero-padded number. Callers pass
 * getCode() to ProObjectException, as the login service does with PROMANAGER_NO_RESULT.
 */
package com.renmeno.proobject.manager.exception;

import com.renmeno.proobject.core.constant.ExceptionCode;
import com.renmeno.proobject.core.constant.ProObjectModuleCode;

public enum ProManagerExceptionCode implements ExceptionCode{
	
	// ProManagerSql Exception
	PROMANAGER_SQL_EXCEPTION(ProObjectModuleCode.MANAGER, 8000, "ProManagerSqlException"), 

	// The result is not in DB.
	PROMANAGER_NO_RESULT(ProObjectModuleCode.MANAGER, 8001, "NoResultInDB"),

	PROMANAGER_DUPLICATED_DATA(ProObjectModuleCode.MANAGER, 8002, "DuplicatedData"), 

	PROMANAGER_INSERT_EXCEPTION(ProObjectModuleCode.MANAGER, 8003, "SqlInsertException"), 

	PROMANAGER_UPDATE_EXCEPTION(ProObjectModuleCode.MANAGER, 8004, "SqlUpdateException"), 

	PROMANAGER_DELETE_EXCEPTION(ProObjectModuleCode.MANAGER, 8005, "SqlDeleteException"), 

	// The data object is empty.
	PROMANAGER_DO_EMPTY(ProObjectModuleCode.MANAGER, 8006, "DataObjectEmpty"),

	PROMANAGER_INVALID_INPUT(ProObjectModuleCode.MANAGER, 8007, "InvalidServiceInput"),

	PROMANAGER_SERVICE_CALL_FAIL(ProObjectModuleCode.MANAGER, 8008, "ServiceCallFail"),

	// File or Path is not existed
	PROMANAGER_FILE_NOT_FOUND(ProObjectModuleCode.MANAGER, 8009, "FileNotFound")

	;

    private String codeName = null;
    private String code = null;

    private ProManagerExceptionCode(ProObjectModuleCode moduleCode, int codeNumber, String codeName) {
        String codeNumberString = Integer.toString(codeNumber);
        // For 8000 this is 0, so the code becomes the abbreviation plus "-8000". A number such as
        // 12 would get two zeros, giving "-0012". A number over four digits gives a negative
        // count, so the loop never runs and the number is kept whole.
        int remainingLength = 4 - codeNumberString.length();

        // left-pad the code number with zeros to four digits
        for (int i = 0; i < remainingLength; i++) {
            codeNumberString = "0" + codeNumberString;
        }

        this.codeName = codeName;
        this.code = moduleCode.getAbbreviation() + "-" + codeNumberString;
    }
    
    public String getCode() {
        return this.code;
    }
    
    public String getCodeName() {
        return this.codeName;
    }
	
}
