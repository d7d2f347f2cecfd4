/*
 * Turns data object factory resource XML into Java and checks the generated text and its
 * compilation. The first test unmarshals a DTO and a DB factory model. It produces the DTO's
 * source through a FilePrefixGenerator-decorated generator and the factory's source through
 * DataObjectFactorySrcGenerator. Both files are written into a temporary tree and compiled
 * together with the system Java compiler, because the factory source refers to the DTO class. The
 * second test adds a dynamic condition with a char parameter to the same model, and the third
 * calls the SrcGenUtil SQL helpers directly.
 */
package com.renmeno.proobject.srcgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.codegen.CodeGeneratorFactory;
import com.renmeno.proobject.codegen.impl.DecoratedGenerator;
import com.renmeno.proobject.codegen.impl.FilePrefixGenerator;
import com.renmeno.proobject.codegen.util.TestSourceGenContext;
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.model.dataobjectfactory.ConditionType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectFactoryFieldType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.dataobjectfactory.FactoryFieldDataJavaType;
import com.renmeno.proobject.model.dataobjectfactory.SqlType;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.srcgen.dataobjectfactory.DataObjectFactorySrcGenerator;
import com.renmeno.proobject.srcgen.template.CommentTemplateType;
import com.renmeno.proobject.srcgen.util.SrcGenUtil;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

/**
 * A DB data object factory resource XML and the DTO it fills, read as the dev server reads them,
 * turned into Java by the generators the source-generation worker calls; both must compile.
 */
class DataObjectFactorySrcGeneratorTest {

  @Test
  void dbFactoryGeneratesCompilableClassWithItsStatement() throws Exception {
    DtoType dto;
    DataObjectfactoryType model;
    try (InputStream in = getClass().getResourceAsStream("/codegen/Customer.xml")) {
      dto = (DtoType) XMLUtil.unmarshall(in);
    }
    try (InputStream in = getClass().getResourceAsStream("/codegen/CustomerDof.xml")) {
      model = (DataObjectfactoryType) XMLUtil.unmarshall(in);
    }
    TestSourceGenContext context = new TestSourceGenContext();
    context.setResource(dto);
    // Empty license and class templates are put into the context under "commentTemplateType",
    // where the DTO generator is given its comment templates.
    CommentTemplateType template = new CommentTemplateType();
    template.setLicenseTemplate("");
    template.setClassTemplate("");
    context.setProperty("commentTemplateType", template);
    // The generator for the DTO comes from CodeGeneratorFactory, and DecoratedGenerator joins
    // FilePrefixGenerator's output to it. The third argument is passed as null.
    String dtoSrc = new DecoratedGenerator(new FilePrefixGenerator(), CodeGeneratorFactory.getGenerator(dto), null).generate(context, dto);
    String src = DataObjectFactorySrcGenerator.generate(model);

    assertTrue(src.contains("public class CustomerDof extends DBDataObjectFactory<Customer>"));
    // the named parameter becomes a JDBC placeholder in the statement enum
    assertTrue(src.contains("SELECTBYID(\"SELECT ID, NAME FROM CUSTOMER WHERE ID = ?\")"));
    // The MetaField arguments are the field name, Java type, column, table, an empty string and
    // three flags, compared here exactly as written.
    assertTrue(src.contains("new MetaField(\"id\",String.class,\"ID\",\"CUSTOMER\",\"\",true,false,false)"));

    Path dir = Files.createTempDirectory("dofgen");
    // The files are laid out under folders mirroring the packages sample.dto and sample.dof.
    Path dtoFile = Files.createDirectories(dir.resolve("sample/dto")).resolve("Customer.java");
    Path dofFile = Files.createDirectories(dir.resolve("sample/dof")).resolve("CustomerDof.java");
    Files.writeString(dtoFile, dtoSrc);
    Files.writeString(dofFile, src);
    // -proc:none turns off annotation processing and -nowarn quiets warnings. The classpath comes
    // from classPath(), and the compiler returns 0 only when both files compile.
    int rc = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-nowarn", "-cp", classPath(),
        "-d", dir.toString(), dtoFile.toString(), dofFile.toString());
    assertEquals(0, rc);
  }

  @Test
  void dynamicConditionWithCharParameterGivesValidFactoryCode() throws Exception {
    DataObjectfactoryType model;
    try (InputStream in = getClass().getResourceAsStream("/codegen/CustomerDof.xml")) {
      model = (DataObjectfactoryType) XMLUtil.unmarshall(in);
    }
    ConditionType byGrade = new ConditionType();
    byGrade.setAlias("byGrade");
    byGrade.setIsDynamic(true);
    // The bracketed part of the condition is optional SQL that is added only when its parameter is
    // given. Each named parameter becomes a "?".
    byGrade.setCondition("NAME = :name [AND GRADE = :grade]");
    DataObjectFactoryFieldType grade = new DataObjectFactoryFieldType();
    grade.setPhysicalName("grade");
    // A char parameter has no null, so the generated field must start from a char value.
    grade.setJavaType(FactoryFieldDataJavaType.P_CHAR);
    grade.setParameter(true);
    byGrade.getParameter().add(grade);
    model.getDbioAttribute().getConditions().add(byGrade);

    String src = DataObjectFactorySrcGenerator.generate(model);
    // The generated field for grade is initialised to a blank char.
    assertTrue(src.contains("_grade = ' ';"), src);
    // getCondition names the enum constant as the CONDITION enum declares it
    assertTrue(src.contains("BYGRADE(\"NAME = ? [AND GRADE = ?]\")"), src);
    // A reference in lower case would not match the upper-case constant BYGRADE and would not
    // compile.
    assertFalse(src.contains("CONDITION.byGrade"), src);
  }

  @Test
  void beforeImageAndDynamicConditionSqlKeepTheirStatement() {
    // a column ending in UPDATE is not taken for the UPDATE keyword of the statement
    String image = SrcGenUtil.getBeforeImageSql(SqlType.UPDATE, "UPDATE CUSTOMER SET LAST_UPDATE = ? WHERE ID = ?",
        "UB", "S", "CUSTOMER");
    assertTrue(image.contains("\n FROM CUSTOMER WHERE ID = ?"), image);
    // a condition over two lines stays inside the Java string literal it is emitted in
    String code = SrcGenUtil.getDynamicCondition("NAME = :name\nAND CODE = 1 [AND ID = :id\nOR ID = 0]");
    assertTrue(code.startsWith("query.append(\"NAME = ?\\nAND CODE = 1 \");\n"), code);
    assertTrue(code.contains("\tquery.append(\"AND ID = ?\\nOR ID = 0 \");\n"), code);
  }

  /**
   * Starts from java.class.path and adds the URLs of every URLClassLoader in the test's loader
   * chain, so the compiler sees the framework classes however the test runner loaded them.
   * Duplicate entries do no harm to javac.
   */
  private static String classPath() {
    StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
    for (ClassLoader l = DataObjectFactorySrcGeneratorTest.class.getClassLoader(); l != null; l = l.getParent()) {
      if (l instanceof URLClassLoader) {
        for (URL u : ((URLClassLoader) l).getURLs()) {
          cp.append(File.pathSeparator).append(u.getPath());
        }
      }
    }
    return cp.toString();
  }
}
