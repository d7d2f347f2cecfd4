INSERT INTO PO_DEPLOY_STATUS_BIN (DEPLOY_ID, RESOURCE_ID, DEPLOY_DESCRIPTION, PROPERTIES, SG_BINARY, DTO_BINARY, RESOURCE_BINARY, INJECTOR, PROVIDER, SO_EXECUTOR)
VALUES (:deployId, :resourceId, :deployDescription, :properties, :sgBinary, :dtoBinary, :resourceBinary, :injector, :provider, :soExecutor)
