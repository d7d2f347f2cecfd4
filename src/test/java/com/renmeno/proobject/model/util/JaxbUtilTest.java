/*
 * Round-trips a service object through JaxbUtil. It parses XML from UTF-8 bytes and checks the
 * fields, marshals the result back to a string, then parses that string and runs the same checks.
 * A field dropped in either direction therefore fails.
 */
package com.renmeno.proobject.model.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.renmeno.proobject.model.serviceobject.ServiceMethodType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class JaxbUtilTest {

    /**
     * The property element uses the resource namespace and the rest use the serviceobject
     * namespace, so both bindings are exercised.
     */
    private static final String SERVICE_OBJECT =
            "<so:serviceObject xmlns:so=\"http://www.renmeno.co.kr/proobject/serviceobject\""
            + " xmlns:rsc=\"http://www.renmeno.co.kr/proobject/resource\""
            + " resourceId=\"SO0001\" logicalName=\"Order lookup\" name=\"OrderGet\">"
            + "<rsc:property>p1</rsc:property>"
            + "<so:inputDo resourceId=\"DTO0001\"/>"
            + "<so:dataSource>MAIN_DS</so:dataSource>"
            + "<so:serviceMethod methodName=\"service\"><so:classInfo/></so:serviceMethod>"
            + "</so:serviceObject>";

    @Test
    void serviceObjectReadWrittenAndReadBack() throws Exception {
        ServiceObjectType read = JaxbUtil.unmarshalServiceObject(
                new ByteArrayInputStream(SERVICE_OBJECT.getBytes(StandardCharsets.UTF_8)));
        assertServiceObject(read);

        // The marshalled text is fed back as UTF-8 bytes, the same way the source document was
        // read.
        String written = JaxbUtil.marshalServiceObject(read);
        assertNotNull(written);
        assertServiceObject(JaxbUtil.unmarshalServiceObject(
                new ByteArrayInputStream(written.getBytes(StandardCharsets.UTF_8))));
    }

    /**
     * property and serviceMethod are lists, and only their first element is checked.
     */
    private static void assertServiceObject(ServiceObjectType so) {
        assertEquals("SO0001", so.getResourceId());
        assertEquals("Order lookup", so.getLogicalName());
        assertEquals("OrderGet", so.getName());
        assertEquals("p1", so.getProperty().get(0));
        assertEquals("DTO0001", so.getInputDo().getResourceId());
        assertEquals("MAIN_DS", so.getDataSource());
        ServiceMethodType method = so.getServiceMethod().get(0);
        assertEquals("service", method.getMethodName());
        // The empty classInfo element must still unmarshal to an object rather than null.
        assertNotNull(method.getClassInfo());
    }
}
