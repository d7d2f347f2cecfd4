/*
 * Converts between a list of service group names and a single colon-separated string.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SystemParameterUtil {

    /**
     * Joins with ":" between entries, so ["A", "B"] gives "A:B" and an empty list gives "".
     */
    public static String buildServiceGroupList(List<String> serviceGroups) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < serviceGroups.size(); i++) {
            builder.append(serviceGroups.get(i));
            if (i != serviceGroups.size() - 1)
                builder.append(":");
        }

        return builder.toString();
    }

    /**
     * Pieces for which StringUtil.isEmpty holds are skipped, so "A::B" gives [A, B]. A null
     * argument throws NullPointerException.
     */
    public static List<String> parseServiceGroupList(String serviceGroupConfig) {
        String[] serviceGroups = serviceGroupConfig.split(":");
        List<String> serviceGroupList = new ArrayList<String>(serviceGroups.length);

        for (String serviceGroup : serviceGroups) {
            if (!StringUtil.isEmpty(serviceGroup)) {
                serviceGroupList.add(serviceGroup);
            }
        }

        return serviceGroupList;
    }
}
