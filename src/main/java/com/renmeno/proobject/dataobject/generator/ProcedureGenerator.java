package com.renmeno.proobject.dataobject.generator;

import java.util.List;

/** 
 * 저장 프로시저를 생성해주는 제너레이터
 * 
 */
public class ProcedureGenerator {

    public static final String prefix = "BEGIN ";
    public static final String suffix = " END;";

    /**
     * 쿼리리스트를 하나의 BEGIN ... END; 블록으로 변환
     * 
     * @param dmlList 변환할 Dml List
     * @return Procedure문으로 변환된 DML
     */
    public static String generate(List<String> dmlList) {
        // Ends each statement with ";\n". For example, ["A","B"] gives "BEGIN A;\nB;\n END;", and
        // an empty list gives "BEGIN  END;".
        StringBuilder stb = new StringBuilder();
        stb.append(prefix);
        for (String query : dmlList) {
            stb.append(query);
            stb.append(";\n");
        }
        stb.append(suffix);

        return stb.toString();
    }
}
