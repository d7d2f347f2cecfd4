INSERT INTO PO_RSC_DEPLOY_HIS_BIN (DEPLOY_ID, RESOURCE_ID, DEPLOY_DESCRIPTION, PROPERTIES, SG_BINARY, DTO_BINARY, RESOURCE_BINARY, INJECTOR, PROVIDER, SO_EXECUTOR)
VALUES (:deployId, :resourceId, :deployDescription, :properties, :sgBinary, :dtoBinary, :resourceBinary, :injector, :provider, :soExecutor)
