/*
 * Generates a service object class and its executor class from the OrderService resource XML on
 * the test classpath, and checks key lines of the output text. generateByString gives the class,
 * with its package, ServiceLogger import, typed ServiceObject interface, service method and the
 * node-block marker that the entry module opens. generateExecutorByString gives an executor that
 * creates that class. The second test adds an interface to the model and checks where it lands in
 * the implements clause.
 */
package com.renmeno.proobject.srcgen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.model.serviceobject.InterfaceType;
import com.renmeno.proobject.model.serviceobject.InterfaceTypes;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.srcgen.sobo.ServiceObjectGenerator;

import java.io.InputStream;

import org.junit.jupiter.api.Test;

/**
 * A service object resource XML with a flow module and its entry module, read as the dev server
 * reads it, turned into the service object class and its executor by the generators the
 * source-generation worker calls.
 */
class ServiceObjectGeneratorTest {

  @Test
  void serviceObjectAndExecutorAreGenerated() throws Exception {
    ServiceObjectType model;
    try (InputStream in = getClass().getResourceAsStream("/codegen/OrderService.xml")) {
      model = (ServiceObjectType) XMLUtil.unmarshall(in);
    }
    String src = ServiceObjectGenerator.generateByString(model);
    assertTrue(src.contains("package sample.so;"));
    assertTrue(src.contains("import com.renmeno.proobject.logger.application.ServiceLogger;"));
    // The input and output DTO types are both written fully qualified as type arguments of
    // ServiceObject.
    assertTrue(src.contains("public class OrderService implements com.renmeno.proobject.model.service.ServiceObject<sample.dto.OrderDto, sample.dto.OrderDto>"));
    assertTrue(src.contains("public sample.dto.OrderDto service(sample.dto.OrderDto input) throws Throwable"));
    // the entry module opens the method's node block
    assertTrue(src.contains("//[BEGIN_NODE_BLOCK, entry1, service(OrderDto)]"));

    String exec = ServiceObjectGenerator.generateExecutorByString(model);
    assertTrue(exec.contains("public class OrderServiceExecutor extends ServiceExecutor"));
    // The executor holds the service object it creates in its serviceObject field.
    assertTrue(exec.contains("serviceObject = new OrderService();"));
  }

  @Test
  void listedInterfacesFollowServiceObjectInImplementsClause() throws Exception {
    ServiceObjectType model;
    try (InputStream in = getClass().getResourceAsStream("/codegen/OrderService.xml")) {
      model = (ServiceObjectType) XMLUtil.unmarshall(in);
    }
    // The interface is described by package and class name only, so the generator must join them
    // into a qualified name.
    InterfaceType audited = new InterfaceType();
    audited.setClassInfo(new ClassInfoType());
    audited.getClassInfo().setClassPackageName("sample.api");
    audited.getClassInfo().setClassName("Audited");
    model.setInterfaces(new InterfaceTypes());
    model.getInterfaces().getInterface().add(audited);

    String src = ServiceObjectGenerator.generateByString(model);
    // The listed interface comes after the ServiceObject type, separated by a comma.
    assertTrue(src.contains("implements com.renmeno.proobject.model.service.ServiceObject<sample.dto.OrderDto, sample.dto.OrderDto>, sample.api.Audited"), src);
  }
}
