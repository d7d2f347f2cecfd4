/*
 * Static helpers for the text forms of parameter values. They join and split comma or colon lists,
 * test whether a concrete key fits a ParameterKey whose text has "_{n}" placeholders, and pull out
 * the placeholder values. They also turn a comma-separated host:port list into socket addresses.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.util.StringUtil;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProObjectParameterUtil {

    /**
     * For example ["a", "b", "c"] gives "a,b,c", and an empty list gives "".
     */
    public static String buildList(List<String> values) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            builder.append(values.get(i));
            if (i != values.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    public static List<String> parseList(String value, String delimeter) {
        List<String> list = new ArrayList<>();

        if (StringUtil.isNotEmpty(value)) {
            String delimeterStr = delimeter;
            // The delimiter is a regex, and empty pieces are dropped, so "a,,b" split on "," gives
            // [a, b].
            String[] values = value.split(delimeterStr);
            for (String element : values) {
                if (!StringUtil.isEmpty(element)) {
                    list.add(element);
                }
            }
        }

        return list;
    }

    public static List<String> parseList(String value) {
        List<String> list = new ArrayList<>();

        if (StringUtil.isNotEmpty(value)) {
            // "\:" is unescaped first. A comma anywhere makes the comma the only delimiter, so
            // "a,b:c" gives [a, b:c], while "a:b" gives [a, b].
            value = value.replace("\\:", ":");
            String delimeter = ":";
            if (value.contains(",")) {
                delimeter = ",";
            }

            String[] values = value.split(delimeter);
            for (String element : values) {
                if (!StringUtil.isEmpty(element)) {
                    list.add(element);
                }
            }
        }

        return list;
    }

    public static boolean checkParameterBelonging (ProObjectParameter.ParameterKey key, String keyValue) {
        // Each "_{n}" becomes "_(.?)*", which matches any run of characters, underscores included.
        // So "A_{0}_B" matches both "A_x_B" and "A_x_y_B", and the whole key must match.
        String expression = key.getKey().replaceAll("_\\{[0-9]*\\}", "_(.?)*");
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(keyValue);

        return matcher.matches();
    }

    public static List<String> extractParameter (ProObjectParameter.ParameterKey key, String keyValue) {
        List<String> parameters = new ArrayList<>();
        String expression = key.getKey().replaceAll("_\\{[0-9]*\\}", "_(.?)*");
        String[] values = keyValue.split("_");
        String[] expressionValues = expression.split("_");

        // Pieces are compared by position, so a value with a different underscore count gives an
        // empty list: "A_x_y_B" against "A_{0}_B" gives [] and "A_x_B" gives [x].
        if (values.length != expressionValues.length) {
            return parameters;
        }

        for (int i = 0; i < expressionValues.length; i++) {
            String expressionValue = expressionValues[i];

            if (expressionValue.equals("(.?)*")) {
                parameters.add(values[i]);
            }
        }

        return parameters;
    }

    public static Iterable<InetSocketAddress> parseAddressList(String string) {
        List<String> semiParseList = ProObjectParameterUtil.parseList(string, ",");
        List<InetSocketAddress> list = new ArrayList<InetSocketAddress>();
        for (String Address : semiParseList) {
            // Each entry must be host:port, for example "h1:80,h2:81". An entry without a port
            // throws ArrayIndexOutOfBoundsException, and a non-numeric port throws
            // NumberFormatException.
            String addressPort[] = Address.split(":");
            String address = addressPort[0];
            int port = Integer.parseInt(addressPort[1]);
            list.add(new InetSocketAddress(address, port));
        }
        return list;
    }
}
