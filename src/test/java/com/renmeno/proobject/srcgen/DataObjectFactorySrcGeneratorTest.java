package com.renmeno.proobject.srcgen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.srcgen.dataobjectfactory.DataObjectFactorySrcGenerator;

import java.io.InputStream;

import org.junit.jupiter.api.Test;

/**
 * A DB data object factory resource XML, read as the dev server reads it, turned into Java by the
 * generator the source-generation worker calls.
 */
class DataObjectFactorySrcGeneratorTest {

  @Test
  void dbFactoryGeneratesClassWithItsStatement() throws Exception {
    DataObjectfactoryType model;
    try (InputStream in = getClass().getResourceAsStream("/codegen/CustomerDof.xml")) {
      model = (DataObjectfactoryType) XMLUtil.unmarshall(in);
    }
    String src = DataObjectFactorySrcGenerator.generate(model);
    assertTrue(src.contains("package sample.dof;"));
    assertTrue(src.contains("public class CustomerDof extends DBDataObjectFactory<Customer>"));
    // the named parameter becomes a JDBC placeholder in the statement enum
    assertTrue(src.contains("SELECTBYID(\"SELECT ID, NAME FROM CUSTOMER WHERE ID = ?\")"));
    assertTrue(src.contains("_QUERY_TABLES = {\"CUSTOMER\"}"));
    assertTrue(src.contains("new MetaField(\"id\",String.class,\"ID\",\"CUSTOMER\",\"\",true,false,false)"));
  }
}
