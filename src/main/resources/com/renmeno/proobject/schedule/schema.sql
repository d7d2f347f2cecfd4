-- Schedule tables in the engine's database: read by ScheduleMasterRepository, written by the manager-ops
-- scheduler services and by ScheduleStatusRepository (times as yyyyMMddHHmmss).
CREATE TABLE IF NOT EXISTS PO_SCHEDULE_MAIN (
    sId VARCHAR2(100) PRIMARY KEY,
    sName VARCHAR2(200),
    userYn VARCHAR2(1),
    startTime VARCHAR2(14),
    endTime VARCHAR2(14),
    sTrigerId VARCHAR2(100),
    targetId VARCHAR2(100),
    modifyTime VARCHAR2(14),
    nodeId VARCHAR2(100)
);
CREATE TABLE IF NOT EXISTS PO_SCHEDULE_TRIGGER (
    sTrigerId VARCHAR2(100) PRIMARY KEY,
    scheduleType VARCHAR2(20),
    cronExpression VARCHAR2(200),
    calId VARCHAR2(100),
    repeatMaxCnt NUMBER(10),
    repeatInterval NUMBER(10),
    dupleExeYn VARCHAR2(1),
    inSids VARCHAR2(1000),
    outSids VARCHAR2(1000),
    invokeDelayTime NUMBER(10)
);
CREATE TABLE IF NOT EXISTS PO_SCHEDULE_TARGET (
    targetId VARCHAR2(100) PRIMARY KEY,
    exJobType VARCHAR2(20),
    exInputData VARCHAR2(4000),
    exNodeId VARCHAR2(100),
    exName1 VARCHAR2(200),
    exName2 VARCHAR2(200),
    exName3 VARCHAR2(200)
);
CREATE TABLE IF NOT EXISTS PO_SCHEDULE_STATUS (
    sId VARCHAR2(100) NOT NULL,
    sExNum VARCHAR2(100) NOT NULL,
    startTime VARCHAR2(14),
    modifyTime VARCHAR2(14),
    status VARCHAR2(20),
    repeatCnt NUMBER(10),
    nextInvokeTime VARCHAR2(14),
    nodeId VARCHAR2(100),
    PRIMARY KEY (sId, sExNum)
);
CREATE TABLE IF NOT EXISTS PO_SCHEDULE_HISTORY (
    sId VARCHAR2(100) NOT NULL,
    sExNum VARCHAR2(100) NOT NULL,
    status VARCHAR2(20),
    startTime VARCHAR2(14),
    endTime VARCHAR2(14),
    errMsg VARCHAR2(4000),
    nodeId VARCHAR2(100)
);
