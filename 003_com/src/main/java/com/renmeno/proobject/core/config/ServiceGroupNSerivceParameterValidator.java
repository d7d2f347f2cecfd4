/*
 * Checks a parameter file that mixes service-group keys with per-service keys of the form
 * SERVICE_<name>_<param> against the known parameter enums. getBuilderList collects one builder
 * per key of both enums, flagging deprecated or renamed keys from annotations. modifyKeyLikeEnum
 * turns concrete service keys into their enum pattern. doCustomValidation then requires that the
 * <name> in every SERVICE_ key appears in the SVC_NAMES list, recording failures in failMap.
 */
package com.renmeno.proobject.core.config;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ServiceGroupNSerivceParameterValidator extends ParameterValidator {

  public static final String KEY_FOR_SVC_LIST = "SVC_NAMES";
  /**
   * "SERVICE_" fills indexes 0–7, so a name starts at 8; searching for the closing underscore from
   * 9 requires the name to have at least one character.
   */
  public static final int SVC_NAME_INDEX_IN_SVC_PROP = 9;
  // SERVICE_XX_YY

  public ServiceGroupNSerivceParameterValidator(String fileName, Logger logger, Level logLevel) throws Throwable {
    super(fileName, logger, logLevel);
  }

  @Override
  void getBuilderList() throws Exception {
    // The builder list is built only once; later calls reuse it.
    if (builderList != null) {
      return;
    }
    builderList = new ArrayList<>();

    // Group
    for (ServiceGroupParameter.ServiceGroupParameterKey param : ServiceGroupParameter.ServiceGroupParameterKey.values()) {

      try {
        // The reflection looks up the public field of the enum constant so that annotations placed
        // on the constant can be read.
        Field field = param.getClass().getField(param.name());
        // uses the fully qualified class name
        Annotation[] annos = field.getAnnotations();
        for (Annotation annotation : annos) {
          // Annotations are matched by class name.
          if (annotation.annotationType().getName().equals(Deprecated.class.getName())) {
            param.getParameterBuilder().setDeprecated(true);
          }
          if (annotation.annotationType().getName().equals(Changed.class.getName())) {
            Changed recommend = ((Changed) annotation);
            // A renamed key carries the replacement name given in its Changed annotation.
            param.getParameterBuilder().setRecommendedProp(recommend.recommend());
          }
        }
      }
      catch (NoSuchFieldException | SecurityException e) {
        e.printStackTrace();
        // The lookup error is printed and rethrown, so getBuilderList fails as a whole.
        throw e;
      }

      builderList.add(param.getParameterBuilder());
    }

    // Service
    ServiceParameter.ServiceParameterKey[] serviceParameterKeys = ServiceParameter.ServiceParameterKey.values();
    for (ServiceParameter.ServiceParameterKey param : serviceParameterKeys) {

      try {
        Field field = param.getClass().getField(param.name());
        // uses the fully qualified class name
        Annotation[] annos = field.getAnnotations();
        for (Annotation annotation : annos) {
          if (annotation.annotationType().getName().equals(Deprecated.class.getName())) {
            param.getParameterBuilder().setDeprecated(true);
          }
          if (annotation.annotationType().getName().equals(Changed.class.getName())) {
            Changed recommend = ((Changed) annotation);
            param.getParameterBuilder().setRecommendedProp(recommend.recommend());
          }
        }
      }
      catch (NoSuchFieldException | SecurityException e) {
        e.printStackTrace();
        throw e;
      }

      builderList.add(param.getParameterBuilder());
    }
  }

  @Override
  String modifyKeyLikeEnum(String rawKey) {

    if (rawKey.startsWith("SERVICE_")) {
      // Only the first underscore-delimited alphanumeric segment is replaced, so
      // "SERVICE_TAOBJECT1_TIMEOUT" becomes "SERVICE_{0}_TIMEOUT".
      return rawKey.replaceFirst("_([a-zA-Z0-9])+_", "_{0}_");
    }

    return rawKey;
  }

  @Override
  void doCustomValidation(Map<String, Object> map) throws Throwable {
    // service name is upperCase
    // TAobject1,taobject2 -> TAOBJECT1, TAOBJECT2
    List<String> list = (List<String>) map.get(KEY_FOR_SVC_LIST);
    // The list is upper-cased in place, so the caller's map also sees the upper-cased names.
    for (int i = 0; i < list.size(); i++) {
      String upperCase = list.get(i).toUpperCase();
      list.set(i, upperCase);
    }
    validateSvcNames(list);

  }

  /**
   * Each SERVICE_ key gets at most one failure: "Wrong Property" when no name can be cut out,
   * otherwise "Service Name is Wrong" when the name is not listed.
   */
  private void validateSvcNames(List<String> svcNames) {
    for (PropertyInfo propInfo : propertyList) {
      String propKey = propInfo.getPropKey();

      if (propKey.startsWith("SERVICE_")) {
        String svcName = getSVCName(propKey);
        if (svcName == null) {
          failMap.put(propKey, "Wrong Property");
          continue;
        }

        // The comparison is case-sensitive against the upper-cased list, so only an upper-case
        // name in the key can match.
        if (svcNames.contains(svcName) == false) {
          failMap.put(propKey, "Service Name is Wrong");
        }
      }
    }
  }

  private String getSVCName(String propKey) {
    // "SERVICE_TAOBJECT1_TIMEOUT" finds "_" at 17, giving "TAOBJECT1"; "SERVICE_X" has no later
    // underscore and gives null.
    int index = propKey.indexOf("_", SVC_NAME_INDEX_IN_SVC_PROP);

    if (index == -1) {
      return null;
    }
    return propKey.substring(8, index);
  }



}
