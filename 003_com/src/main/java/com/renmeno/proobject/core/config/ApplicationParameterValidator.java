/*
 * Validates the application properties file. The base constructor calls getBuilderList once, which
 * collects the builder of each ApplicationParameterKey constant. Before collecting it, the method
 * marks the builder deprecated or records a recommended replacement, based on the constant's
 * @Deprecated and @Changed annotations. getServiceGroups reads the service-group property from the
 * loaded properties and splits it on colons.
 */
package com.renmeno.proobject.core.config;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ApplicationParameterValidator extends ParameterValidator{
    
    public ApplicationParameterValidator(String fileName, Logger logger, Level logLevel) throws Throwable {
        super(fileName, logger, logLevel);
    }
    
    void getBuilderList() throws Exception {
        if (builderList != null)    return;
        
        builderList = new ArrayList<ParameterBuilder>();
        ApplicationParameter.ApplicationParameterKey[] enums = ApplicationParameter.ApplicationParameterKey.values();
        for (ApplicationParameter.ApplicationParameterKey param: enums) {
            try {
                // Annotations on an enum constant sit on its public static field, so the field is
                // looked up by the constant's name.
                Annotation[] annotations = param.getClass().getField(param.name()).getAnnotations();
                for (Annotation annotation: annotations) {
                    // Annotation types are matched by class name rather than by Class identity.
                    if (annotation.annotationType().getName().equals(Deprecated.class.getName())) {
                        param.getParameterBuilder().setDeprecated(true);
                    }
                    if (annotation.annotationType().getName().equals(Changed.class.getName())) {
                        param.getParameterBuilder().setRecommendedProp(((Changed)annotation).recommend());
                    }
                }
            } catch (NoSuchFieldException|SecurityException e) {
                e.printStackTrace();
                throw e;
            }
            builderList.add(param.getParameterBuilder());
        }
    }

    public String[] getServiceGroups() {
        String value = prop.getProperty(ApplicationParameter.ApplicationParameterKey.APPLICATION_SERVICEGROUP.getKey(), "");
        String[] serviceGroups = value.split(":");
        // Splitting an empty or blank value yields one blank element, which becomes an empty
        // array. For example, "" gives no groups and "a:b" gives two.
        if (serviceGroups.length == 1 && serviceGroups[0].trim().equals(""))   serviceGroups = new String[0];
        return serviceGroups;
    }

}
