package com.renmeno.proobject.srcgen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.srcgen.sobo.ServiceObjectGenerator;

import java.io.InputStream;

import org.junit.jupiter.api.Test;

class ServiceObjectGeneratorTest {

  @Test
  void serviceObjectAndExecutorAreGenerated() throws Exception {
    ServiceObjectType model;
    try (InputStream in = getClass().getResourceAsStream("/codegen/OrderService.xml")) {
      model = (ServiceObjectType) XMLUtil.unmarshall(in);
    }
    String src = ServiceObjectGenerator.generateByString(model);
    System.out.println(src);
    String exec = ServiceObjectGenerator.generateExecutorByString(model);
    System.out.println(exec);
  }
}
