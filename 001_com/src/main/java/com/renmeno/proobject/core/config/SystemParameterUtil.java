/*
 * Converts between a list of service group names and one colon-separated string, used as a config
 * value.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SystemParameterUtil {
    /**
     * Puts ":" between entries only, e.g. ["A","B"] gives "A:B" and an empty list gives "".
     */
    public static String buildServiceGroupList(List<String> serviceGroups) {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < serviceGroups.size(); i++) {
            buf.append(serviceGroups.get(i));
            if (i != serviceGroups.size() - 1) buf.append(":");
        }
        return buf.toString();
    }

    /**
     * Empty segments are skipped, so "A::B" gives [A, B]; a null input throws
     * NullPointerException.
     */
    public static List<String> parseServiceGroupList(String serviceGroupConfig) {
        String[] serviceGroups = serviceGroupConfig.split(":");
        List<String> serviceGroupList = new ArrayList<String>(serviceGroups.length);
        for (String serviceGroup : serviceGroups) {
            if (StringUtil.isEmpty(serviceGroup)) continue;
            serviceGroupList.add(serviceGroup);
        }
        return serviceGroupList;
    }
}
