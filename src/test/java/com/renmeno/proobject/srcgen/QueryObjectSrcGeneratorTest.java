/*
 * Checks the order of the parameter map that the query object generator writes for a statement
 * with a dynamic keyword. The parameters are declared in the order region, status, but the
 * statement names :status, then :_dynamic, then a comment holding :ignored, then :region. The
 * generated puts must follow the placeholders in the statement text, with the dynamic keyword
 * numbered as "_dynamic0", rather than the declaration order.
 */
package com.renmeno.proobject.srcgen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.model.queryobject.DbioAttributeType;
import com.renmeno.proobject.model.queryobject.QueryObjectFieldDataJavaType;
import com.renmeno.proobject.model.queryobject.QueryObjectFieldType;
import com.renmeno.proobject.model.queryobject.QueryObjectType;
import com.renmeno.proobject.model.queryobject.SqlType;
import com.renmeno.proobject.model.queryobject.StatementType;
import com.renmeno.proobject.srcgen.dataobjectmapper.QueryObjectSrcGenerator;

import org.junit.jupiter.api.Test;

/**
 * A query object with a dynamic keyword: its parameters must come out in the order of their
 * placeholders, as the mapper binds them.
 */
class QueryObjectSrcGeneratorTest {

  @Test
  void parametersFollowPlaceholderOrderWithDynamicKeyword() throws Exception {
    StatementType st = new StatementType();
    st.setAlias("selectByStatus");
    st.setSqlType(SqlType.SELECT);
    st.setDynamicKeyword(true);
    st.setResultType("Order");
    st.setResultTypeResourcePath("sample.dto");
    st.setStatement("SELECT ID FROM ORDERS WHERE STATUS = :status AND :_dynamic -- :ignored\n AND REGION = :region");
    // Declared against the placeholder order on purpose, so a generator that followed the list
    // would fail the ordering check.
    for (String name : new String[] {"region", "status"}) {
      QueryObjectFieldType field = new QueryObjectFieldType();
      field.setPhysicalName(name);
      field.setJavaType(QueryObjectFieldDataJavaType.STRING);
      field.setParameter(true);
      st.getParameter().add(field);
    }
    QueryObjectType model = new QueryObjectType();
    model.setPhysicalName("OrderQuery");
    model.setResourcePackage("sample.qo");
    model.setResourcePath("sample/qo");
    // The fully qualified name is needed because SqlType, StatementType and the other model types
    // share the queryobject package, but QueryType is not imported.
    model.setQueryType(com.renmeno.proobject.model.queryobject.QueryType.DBIO);
    model.setDbioAttribute(new DbioAttributeType());
    model.getDbioAttribute().getStatements().add(st);

    String src = QueryObjectSrcGenerator.generate(model);
    int status = src.indexOf("parameters.put(\"status\"");
    int dynamic = src.indexOf("parameters.put(\"_dynamic0\"");
    int region = src.indexOf("parameters.put(\"region\"");
    // A missing "status" gives -1 and fails the first test. Then status < dynamic < region also
    // proves that both other puts exist and appear in placeholder order.
    assertTrue(status >= 0 && status < dynamic && dynamic < region);
    // The case for the statement's enum constant, its alias in upper case, is compared exactly as
    // the generator writes it.
    assertTrue(src.contains("case SELECTBYSTATUS : return 1;"));
  }
}
