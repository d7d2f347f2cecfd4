/*
 * Checks a properties file against a list of known parameter builders and collects problems in
 * failMap, keyed by property key. The constructor first has the subclass fill builderList, then
 * loads the file and expands it into sorted PropertyInfo entries, flagging unknown keys. validate
 * then checks for duplicate keys, logs a table, checks values against their candidates or ranges,
 * and runs the subclass hooks. When asked, it also appends a history record to a ".log" file
 * beside the properties file and logs the failures. A null logger turns off all logging, and
 * failMap is never cleared, so repeated validate calls add their messages again.
 */
package com.renmeno.proobject.core.config;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.renmeno.proobject.util.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ParameterValidator {
    final String fileName;
    final Logger logger;
    final Level logLevel;
    
    final Properties prop;
    Properties remains;
    /**
     * One entry per colon-separated value of each recognised, non-hidden key.
     */
    List<PropertyInfo> propertyList;
    
    List<ParameterBuilder> builderList;
    /**
     * Keeps every message for a key, in the order added.
     */
    Multimap<String, String> failMap;
    
    public ParameterValidator(String fileName, Logger logger, Level logLevel) throws Throwable {
        this.fileName = fileName;
        this.logger = logger;
        this.logLevel = logLevel;
        prop = new Properties();
        if (logger != null)   this.logger.log(logLevel, "Properties Validation : "+this.fileName);
        failMap = ArrayListMultimap.create();
        // Builders must exist before loading, because setPropList looks each file key up among
        // them. getBuilderList runs before subclass field initialisers.
        getBuilderList(); 
        loadProperties(); 
    }
    
    abstract void getBuilderList() throws Exception;
    
    /**
     * Hook for subclasses; does nothing here.
     */
    void sortResult(Multimap<String, String> failList) {
    }

    void doCustomValidation(Map<String, Object> some) throws Throwable {    }
    
    public Multimap<String, String> validate(boolean isRunTimeBoot) throws Throwable {
        // The flag is passed on as isResultPrint, so true also writes the history log and logs
        // failures.
        return validate(isRunTimeBoot, null);
    }
    
    public Multimap<String, String> validate(boolean isResultPrint, Map<String, Object> forCustomValidation) throws Throwable {
        doNormalValidation();
        // Custom checks run after the built-in ones and may add to the same failMap.
        doCustomValidation(forCustomValidation);
        sortResult(failMap);
        
        if (isResultPrint) {
            writeHistory();
            printFailList();
        }
        
        // The live map is returned, not a copy.
        return failMap;
        
    }
    

    private void loadProperties() throws Throwable {
        try (FileInputStream fis = new FileInputStream(fileName)) {
            prop.load(fis);
        } catch (Exception e) {
            if (logger != null)     logger.log(logLevel, e.getMessage());
            // Any failure to open or parse the file is logged and rethrown wrapped in a Throwable.
            throw new Throwable(e);
        }
        
        if (this.propertyList != null)  return;
        
        setPropList();
        
        // Entries are ordered by PropertyInfo's natural ordering, which also fixes the order of
        // the log table and history line.
        Collections.sort(propertyList);
    }
    
    private void setPropList() {
        propertyList = new ArrayList<PropertyInfo>();
        Set<Object> keySet = prop.keySet();
        
        Iterator<Object> keyItr = keySet.iterator();
        while (keyItr.hasNext()) {
            final String key = (String) keyItr.next();
            // Subclasses may rewrite file keys into builder keys; here the key is kept as is.
            final String enumKey = modifyKeyLikeEnum(key);
            ParameterBuilder builder = findBuilder(enumKey);
            if (builder == null) {
                // A key that matches only after upper-casing, such as "application_x" against
                // "APPLICATION_X", gets the case hint instead of the generic message. Unmatched
                // keys never enter propertyList, so they are not range-checked or printed.
                if (findBuilder(enumKey.toUpperCase()) != null) {
                    failMap.put(key, "Wrong Property : Check case");
                    continue;
                }
                failMap.put(key, "Wrong Property");  
                continue;
            }

            // Hidden keys are left out entirely: no entry, no range check, no history.
            if (builder.isHiddenKey()) continue;
            
            String value = prop.getProperty(key);
            if(value == null) {
                failMap.put(key, "No value exists");
            } else {
                // "A:B" becomes two entries that share one key and are checked separately. An
                // empty value gives a single empty entry.
                String[] values = value.trim().split(":");
                for (String val : values) {
                    PropertyInfo propInfo = new PropertyInfo(builder);
                    // The stored key is upper-cased for display and failure messages.
                    propInfo.setPropKey(key.toUpperCase());
                    propInfo.setValue(val);
                    propertyList.add(propInfo);
                }
            }
        }
    }
    
    String modifyKeyLikeEnum(String rawKey) {    return rawKey;    }
    
    private ParameterBuilder findBuilder(String enumKey) {
        for(ParameterBuilder builder: builderList) {
            // Matching is exact and case-sensitive; the first builder with the key wins.
            if (builder != null && builder.getKey().equals(enumKey))    return builder;
        }
        return null;
    }
    
    private void writeHistory() throws Throwable {
        String logFileName = fileName + ".log";
        String propFileName = fileName;
        
        File logFile = new File(logFileName);
        File propFile = new File(propFileName);
        
        if (!propFile.exists())     throw new FileNotFoundException(fileName);
        
        long lastModiTimeOfPropFile = propFile.lastModified();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd/HH:mm:ss");
        String lastModiTimeOfPropFileStringForm = dateFormat.format(lastModiTimeOfPropFile);
        
        // True only when the log file did not exist yet.
        boolean isNew = logFile.createNewFile();
        
        // Append mode, so earlier records are kept.
        try (FileWriter fw = new FileWriter(logFile, true)) { 
            if (!isNew) {
                try (FileReader fr = new FileReader(logFile); BufferedReader br = new BufferedReader(fr)) {
                    String standardLine = br.readLine();
                    // The first line of an existing log must hold the modification time of the
                    // file it last described.
                    if (standardLine != null && standardLine.trim().matches("standard = \\d{4}\\/\\d{2}\\/\\d{2}\\/\\d{2}\\:\\d{2}\\:\\d{2}")) {
                        String standardTime = standardLine.split("=")[1].trim();
                        // history already recorded for this version of the file
                        if (standardTime.equals(lastModiTimeOfPropFileStringForm)) return;
                    } else {
                        
                        // If the first line is not a valid standard line, the log is copied aside
                        // under a timestamped name, truncated and restarted with a fresh standard
                        // line.
                        if (logger != null)     logger.log(logLevel, "LOG File IS WRONG -> Make Copy + RE_MAKE_File : "+logFileName);
                        
                        String test = dateFormat.format(System.currentTimeMillis());
                        // Slashes and colons are replaced with underscores so the timestamp can be
                        // used in a file name.
                        test = test.replace("/", "_");
                        test = test.replace(":", "_");

                        File wrongFile = new File(propFileName+"._WRONG_" +test+".log");
                        FileUtil.copy(logFile, wrongFile);
                        
                        clean(logFile);
                        
                        // Marking it new stops the in-place rewrite at the end, since a correct
                        // standard line was just written.
                        isNew = true; 
                        fw.write("standard = " + lastModiTimeOfPropFileStringForm + System.lineSeparator());
                    }
                }
            } else {
                
                fw.write("standard = " + lastModiTimeOfPropFileStringForm + System.lineSeparator());
            }
            
            fw.write(System.lineSeparator());
            fw.write("=======" + lastModiTimeOfPropFileStringForm + "=======");
            fw.write(System.lineSeparator());
            fw.write("START");
            fw.write(System.lineSeparator());
            // Writes key:value pairs separated by ", ", with no separator after the final entry.
            for (int i=0; i<propertyList.size(); i++) {
                final PropertyInfo propInfo = propertyList.get(i);
                if (propInfo.getBuilder() == null || propInfo.getValue() == null)   continue;
                final String key = propInfo.getPropKey();
                final String value = propInfo.getValue();
                fw.write(key+":"+value);
                if (i == propertyList.size()-1) break;
                fw.write(", ");
            }
            fw.write(System.lineSeparator());
            
            // Each failure goes on its own line as "key : message".
            if (failMap.size() > 0) {
                fw.write("FAIL MESSAGE");
                fw.write(System.lineSeparator());
                Set<String> keys = failMap.keySet();
                Iterator<String> itr = keys.iterator();
                while (itr.hasNext()) {
                    String key = itr.next();
                    Collection<String> messages = failMap.get(key);
                    Iterator<String> itr2 = messages.iterator();
                    while (itr2.hasNext()) {
                        String message = itr2.next();
                        fw.write(key + " : " + message);
                        
                        fw.write(System.lineSeparator());
                    }
                }
            }
            fw.write("END");
            
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        
        // overwrite the leading standard line with the current modification time
        if (!isNew) {
            RandomAccessFile raf = new RandomAccessFile(logFile, "rw");
            raf.seek(0);

            String startLine = "standard = " + lastModiTimeOfPropFileStringForm + System.lineSeparator();
            raf.write(startLine.getBytes());
            raf.close();
        }
    }
    
    private void clean(File file) throws FileNotFoundException {
        // Opening a PrintWriter on the file truncates it to zero length.
        PrintWriter pw = new PrintWriter(file);
        pw.close();
    }
    
    private void printFailList() {
        if (logger == null)     return;
        if (failMap == null || failMap.size() == 0)  return;
        
        logger.log(logLevel, "FAIL MESSAGE");
        Set<String> keys = failMap.keySet();
        Iterator<String> itr = keys.iterator();
        while (itr.hasNext()) {
            String key = itr.next();
            Collection<String> messages = failMap.get(key);
            Iterator<String> itr2 = messages.iterator();
            while (itr2.hasNext()) {
                String message = itr2.next();
                logger.log(logLevel, key + " : " + message);
            }
        }
        logger.log(logLevel, System.lineSeparator());
    }
    
    private void doNormalValidation() throws Throwable {
        // Order matters for the log only: date, duplicates, table, then range failures.
        printLastModifiedDate();
        findDuplicatedKey();
        printProps();
        checkValueIsInRange();
    }
    
    private void checkValueIsInRange() {
        // Entries without a builder are skipped. When a builder has both a candidate list and a
        // range, the range result replaces the list result.
        for(PropertyInfo propInfo: propertyList) {
            if (propInfo.getBuilder() == null) continue;
            boolean result = true; 

            if (propInfo.getBuilder().getDataArray() != null && propInfo.getValue() != null) 
                result = checkDataArray(propInfo);
            if (propInfo.getBuilder().getDataRangeMap() != null && propInfo.getValue() != null) 
                result = checkDataRange(propInfo);
            
            // For example, "value 7 is not in candidates".
            if (!result)  failMap.put(propInfo.getPropKey(), "value "+propInfo.getValue()+" is not in candidates");
        }
    }
    
    private boolean checkDataArray(PropertyInfo propInfo) {
        String[] substitutes = propInfo.getBuilder().getDataArray();
        // Exact, case-sensitive match against each candidate.
        for (String substitute: substitutes) 
            if (substitute.equals(propInfo.getValue())) 
                return true;
        return false;
    }

    /**
     * Bounds are inclusive, and values must sit on a step from min. With min 0, max 100 and step
     * 10, 30 passes while 35 and 110 fail. Step must be non-zero, and max, min and step must parse
     * as int. A value that does not parse as int fails.
     */
    private boolean checkDataRange(PropertyInfo propInfo) {
        Map<String, String> range = propInfo.getBuilder().getDataRangeMap();
        // Only the value's parse is caught; a missing or non-numeric bound throws
        // NumberFormatException out of validate.
        int max = Integer.parseInt(range.get("max"));
        int min = Integer.parseInt(range.get("min"));
        int step = Integer.parseInt(range.get("step"));
        int value;
        try {
            value = Integer.parseInt(propInfo.getValue());
        } catch (NumberFormatException e) {
            return false;
        }
        if (min <= value && value <= max && (value-min)%step == 0) {
            return true;
        }
        return false;
    }

    private void printLastModifiedDate() {
        if (logger != null) {
            File propFile = new File(fileName);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd/HH:mm:ss");
            // A missing file has a lastModified of 0, which formats as the epoch.
            String lastModifiedDate = dateFormat.format(propFile.lastModified());
            logger.log(logLevel, "Properties File Last Modified Date : " + lastModifiedDate);
        }
    }
    
    /**
     * Duplicates are found by reading raw lines, because Properties.load keeps only the last value
     * for a repeated key.
     */
    private void findDuplicatedKey() {
        BufferedReader br;
        String line;
        
        try {
            br = new BufferedReader(new FileReader(fileName));
            Set<String> tempSet = new HashSet<String>();
            while ((line = br.readLine()) != null) {
                line = line.trim();
                String[] keyValue = parseLine(line);
                // Keys are not trimmed, so "a =1" and "a=1" give different keys and are not
                // reported as duplicates. Blank and comment-only lines give "", which is never
                // reported.
                String key = keyValue.length > 0 ? keyValue[0] : "";
                
                if (tempSet.contains(key) && !key.equals("")) {
                    failMap.put(key, "Duplicate key");
                } else {
                    tempSet.add(key);
                }
            }
            br.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    private String[] parseLine(String line) {
        // Both '#' and '!' cut the line wherever they appear, not only at the start. For example,
        // "a=b#c" is read as key "a" and value "b".
        int index3 = line.indexOf("#");
        int index1 = line.indexOf("!");
        if (index3 > -1) line = line.substring(0, index3);
        // The '!' position is taken from the uncut line, so it is used only if it still falls
        // inside the shortened line. For example, in "a=b#c!d" the '!' at 5 lies past the new
        // length of 3 and is ignored.
        if (index1 > -1 && index1 < line.length()) line = line.substring(0, index1);
        
        String[] keyValue = line.split("=", 2);
        // The line is split at the first '=' only, so the value may be empty or contain '='. A line
        // with a key but no '=' is reported as a split error.
        if (keyValue.length != 2) {
            if (keyValue.length == 0)   failMap.put("unknown", "Can not split by \" = \" ");
            else if (!keyValue[0].equals("")) {
                failMap.put(keyValue[0], "Split error on property "+keyValue[0]);
            }
        }
        return keyValue;
    }
    
    private void printProps() {
        StringBuilder content = organizePropInfo();
        // Null means no entry had a builder, so there is no table to print.
        if (content != null) {
            String title[] = new String[5];
            title[0] = "Property";
            title[1] = "Value";
            title[2] = "Default Value";
            title[3] = "Deprecated";
            title[4] = "Changed";
            // The header row is placed before the rows collected by organizePropInfo.
            content.insert(0, System.lineSeparator() + formatter(title));
            
            if (logger != null) logger.log(logLevel, content.toString());
        } else {
            if (logger != null) logger.log(logLevel, "Nothing to print" + System.lineSeparator());
        }
    }
    
    private StringBuilder organizePropInfo() {
        String[] infos = new String[5];
        
        StringBuilder sb = new StringBuilder();
        
        for (PropertyInfo propInfo: propertyList) {
            if (propInfo.getBuilder() == null) continue;
            infos[0] = propInfo.getPropKey();
            infos[1] = propInfo.getValue();
            infos[2] = propInfo.getBuilder().getDefaultValue() != null? propInfo.getBuilder().getDefaultValue(): "-";
            // The Deprecated column prints "true" or "false"; missing defaults and recommendations
            // print "-".
            infos[3] = String.valueOf(propInfo.getBuilder().isDeprecated());
            infos[4] = propInfo.getBuilder().getRecommendedProp() != null? propInfo.getBuilder().getRecommendedProp(): "-";

            sb.append(formatter(infos));
        }
        if (sb.length() > 0)    return sb;
        return null;
    }
    
    private String formatter(String[] values) {
        if (values.length != 5) return "format error "+values.toString(); 
        // Widths are minimums, so longer values widen their row rather than being cut. Rows end
        // with "\n" whatever the platform separator.
        return String.format("| %-60s | %-20s | %-20s | %-10s | %-60s |\n", (Object[]) values);
    }
    
}
