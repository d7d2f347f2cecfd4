-- Monitoring master: the statistics each server submits, read back by manager-ops and the scaling rule of master.
CREATE TABLE IF NOT EXISTS PO_STATISTICS_MONITORING (
    "DOMAIN" VARCHAR2(100),
    SERVER VARCHAR2(100),
    QUEUEINGCOUNT NUMBER(10),
    REQUESTCOUNT NUMBER(10),
    COMPLETECOUNT NUMBER(10),
    "TIME" TIMESTAMP
);
