package com.renmeno.proobject.commonbo.tool;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class SourceAnalyser {
    // 코드 블록의 시작/끝 표시 : <annotation><nodeType 이름>NODEID<ID>--...
    public final static String startAnnotation = "//DO_NOT_MODIFY_THIS_LINE" + "-----------START_OF_CODE:";
    public final static String endAnnotation = "//DO_NOT_MODIFY_THIS_LINE" + "-----------END_OF_CODE:";

    public final static String NODE = "0";
    public final static String CONDITION = "1";
    public final static String EXCEPTION = "2";

    public final static String PRE_LOOP_CODE = "3";
    public final static String POST_LOOP_CODE = "4";

    public final static String BEFORE_CODE = "5";
    public final static String AFTER_CODE = "6";

    public final static String DYNAMIC_PARAMETER_CODE = "7";

    public final static String VF_PROGRAM_CODE = "A";
    public final static String VF_CONDITION_CODE = "B";
    public final static String VF_EXCEPTION_CODE = "C";


    //        {이름, 코드 종류(노드 key 접두어), 약어, 그룹 번호}
    public static String[][] nodeType = {
            {"VIRTUAL_MODULE "	,"0","VMND","0"},		//MODULE Virtual Module Node
            {"VIRTUAL_MODULE_CONDITION "	,"1","VMCD","0"},		//MODULE Virtual Module Node Condition
            {"VIRTUAL_FUNCTION "	,"A","VFND","1"},		//MODULE Virtual Function Node
            {"VIRTUAL_FUNCTION_CONDITION "	,"B","VFCD","1"},		//MODULE Virtual Function MODULE Node Condition
            {"VIRTUAL_FUNCTION_EXCEPTION "	,"C","VFEX","1"},		//MODULE Virtual Function MODULE Node Exception
            {"MODULE_CONDITION "	,"1","MDCD","2"},		//MODULE Module Condition
            {"MODULE_EXCEPTION "	,"2","MDEX","2"},		//MODULE Module Exception

            {"DBIO_CONDITION "	,"1","DBCD","3"},		//DBIO Condition
            {"DBIO_EXCEPTION "	,"2","DBEX","3"},		//DBIO Exception
            {"DBIO_DYNAMIC_PARAMETER "	,"7","DBDP","3"},		//DBIO Dynamic Parameter

            {"DBIO_FETCH_LOOP_CONDITION "	,"1","DLCD","4"},		//FETCH LOOP Condition
            {"DBIO_FETCH_LOOP_EXCEPTION "	,"2","DLEX","4"},		//FETCH LOOP Exception

            {"DBIO_FETCH_CONDITION "	,"1","DFCD","5"},		//FETCH Condition
            {"DBIO_FETCH_EXCEPTION "	,"2","DFEX","5"},		//FETCH Exception

            {"DBIO_FETCH_EXEC_CONDITION "	,"1","DECD","6"},		//FETCH EXEC Condition
            {"DBIO_FETCH_EXEC_EXCEPTION "	,"2","DEEX","6"},		//FETCH EXEC Exception

            {"SERVICE_MODULE_CONDITION "	,"1","SMCD","7"},		//SERVICE_MODULE Condition
            {"SERVICE_MODULE_EXCEPTION "	,"2","SMEX","7"},		//SERVICE_MODULE Exception

            {"LOOP_MODULE_PRE "	,"3","LMPR","8"},		//LOOP_MODULE 선처리
            {"LOOP_MODULE_POST "	,"4","LMPS","8"},		//LOOP_MODULE 후처리

            {"BEFORE_CODE "	,"5","CDBF","9"},
            {"AFTER_CODE "	,"6","CDAT","9"},

            {"INNER_MODULE_EXCEPTION "	,"2","IMEX","10"},    //InnerModule Exception

            {"FILEIO_LOOP_CONDITION "	,"1","FLCD","11"},    //FILEIO Loop Condition
            {"FILEIO_LOOP_EXCEPTION "	,"2","FLEX","11"},    //FILEIO Loop Exception

            {"FILEIO_CONDITION "	,"1","FICD","12"},    //FILEIO Condition
            {"FILEIO_EXCEPTION "	,"2","FIEX","12"},    //FILEIO Exception

            {"BATCH_CALL_CONDITION "	,"1","BCCD","13"},    //BATCH_CALL Condition
            {"BATCH_CALL_EXCEPTION "	,"2","BCEX","13"},    //BATCH_CALL Exception

            {"COMMIT_EXCEPTION "	,"2","CMEX","14"},    //COMMIT Exception

            {"ROLLBACK_EXCEPTION "	,"2","RBEX","15"},    //ROLLBACK Exception
    };

    /**
     * Maps name to {code kind, abbreviation, group}. Keys keep the trailing space, so marker names
     * must too.
     */
    public static HashMap nodeMap = new HashMap();

    static {
        for (int i=0; i < nodeType.length; i++) {
            nodeMap.put(nodeType[i][0], new String[] {nodeType[i][1], nodeType[i][2], nodeType[i][3]} );

        }
    }

    /**
     * 소스를 분석하여 begin end에 해당하는 node정보를 찾아 LinkedHashMap으로 생성한다.
     * @param content 소스
     * @return node정보(key는 node ID, value는 node정보)
     * @throws Exception Exception
     */
    public static LinkedHashMap getVirtualNode(byte[] content) throws Exception {
        // Line numbers are 1-based; empty lines are skipped but still counted.
        int lineCount = 0;
        boolean findBlock = false;
        LinkedHashMap vmNodeMap = new LinkedHashMap();
        BufferedReader sourceReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(content)));
        String line = sourceReader.readLine();
        while (line != null) {
            lineCount++;
            if (line.length() > 0) {
                if (findBlock) { // 블록 안: end line을 찾는다
                    // Inside a block a further START line is ignored, so blocks cannot nest.
                    findBlock = setStart(line, lineCount, vmNodeMap);
                } else { // 블록 밖: start line을 찾는다
                    findBlock = setEnd(line, lineCount, vmNodeMap);
                }
            }
           line = sourceReader.readLine();
        }
        return vmNodeMap;
    }

    /**
     * end 표시 라인을 찾아 해당 node의 끝 라인 위치를 설정한다.
     * @param line 소스 라인
     * @param lineCount 현재라인 위치
     * @param vmNodeMap 전체노드정보
     * @return 아직 블록 안인지 여부(END line이면 false)
     */
    private static boolean setStart(String line, int lineCount, LinkedHashMap vmNodeMap) {
        int index = 0;
        String nodeId = "";
        String nodeName = "";
        index = line.indexOf(endAnnotation);
        if (index != -1) {
            nodeId = line.substring(index + endAnnotation.length());
            index = nodeId.indexOf("NODEID");
            // Without NODEID, or without a later "--", substring throws
            // StringIndexOutOfBoundsException.
            nodeName = nodeId.substring(0, index);
            nodeId = nodeId.substring(index + 6);
            nodeId = nodeId.substring(0, nodeId.indexOf("--"));
            String[] nodeInfo = (String[])nodeMap.get(nodeName);
            // An END line with an unknown name or no START entry gives null here and a
            // NullPointerException. An existing but different id closes that other entry.
            int[]lineInfo = (int[])vmNodeMap.get(nodeInfo[0] + nodeId);
            lineInfo[3] = lineCount;
            vmNodeMap.put(nodeInfo[0] + nodeId, lineInfo);
            return false;
        }
        return true; //end라인이 아닐경우
    }

    /**
     * start 표시 라인을 찾아 해당 node 정보를 생성한다.
     * @param line 소스 라인
     * @param lineCount 현재라인 위치
     * @param vmNodeMap 전체노드정보
     * @return START line을 찾았는지 여부
     */
    private static boolean setEnd(String line, int lineCount, LinkedHashMap vmNodeMap) {
        int index = 0;
        String nodeId = "";
        String nodeName = "";
        index = line.indexOf(startAnnotation);
        if (index != -1) {
            nodeId = line.substring(index + startAnnotation.length());
            index = nodeId.indexOf("NODEID");
            nodeName = nodeId.substring(0, index);
            nodeId = nodeId.substring(index + 6);
            nodeId = nodeId.substring(0, nodeId.indexOf("--"));
            String[] nodeInfo = (String[])nodeMap.get(nodeName);
            // The key is code kind plus id, e.g. "1123". Types sharing a kind (all conditions)
            // with the same id overwrite each other, and a reused key keeps its first insertion
            // position.
            String key = nodeInfo[0] + nodeId;
            // Slot 0 stays 0 here. Slot 1 is the group, 2 the START line, and 3 the END line (0 if
            // never closed).
            int[]lineInfo = new int[4];
            lineInfo[1] = Integer.parseInt(nodeInfo[2]);
            lineInfo[2] = lineCount;
            vmNodeMap.put(key, lineInfo);
            return true;
        }
        return false; //start라인이 아닐경우
    }

    /**
     * 전체노드정보 중 nodeInfo[0]이 1인 노드의 코드 블록(start~end 라인)을 추출한다.
     * @param content 소스
     * @param vmNodeMap 전체노드정보
     * @return 노드별 코드 내용
     * @throws Exception Exception
     */
    public static LinkedHashMap getModifiedContents(byte[] content,LinkedHashMap vmNodeMap) throws Exception {
        // lineCount starts at 1 because the first line is already read.
        int lineCount = 1, startLine = 0, endLine = 0;
        boolean start = false;
        StringBuffer buf = new StringBuffer();
        LinkedHashMap modifiedMap = new LinkedHashMap();
        BufferedReader sourceReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(content)));
        String line = sourceReader.readLine();
        String nodeId;
        int[] nodeInfo;
        // One forward pass over the reader serves all nodes, so entries must come in ascending
        // line order, as getVirtualNode inserts them. A block starting before the current position
        // is not collected.
        for (Iterator key = vmNodeMap.keySet().iterator(); key.hasNext();) {
            nodeId = (String) key.next();
            nodeInfo = (int[]) vmNodeMap.get(nodeId);
            if(nodeInfo[0] == 1) {
                startLine = nodeInfo[2];
                endLine = nodeInfo[3];
                buf.setLength(0);
                // Pre-filled so that a selected node whose block is unclosed or passed over still
                // maps to an empty string.
                modifiedMap.put(nodeId, "");
                while (line != null) {
                    // Breaks before reading, so the line after this block stays available for the
                    // next node. With endLine 0 nothing is collected.
                    if (lineCount > endLine) {
                        break;
                    }
                    if (startLine == lineCount) {
                        start = true;
                    }
                    if (start) {
                        // Both marker lines are included, each followed by \n; START 10 and END 12
                        // give lines 10 to 12.
                        buf.append(line + "\n");
                    }
                    if (lineCount == endLine) {
                        start = false;
                        modifiedMap.put(nodeId, buf.toString());
                    }
                    line = sourceReader.readLine();
                    lineCount++;
                }
            }
        }
        return modifiedMap;
    }
}
