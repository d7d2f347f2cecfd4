/*
 * Checks a properties file against parameter definitions that a subclass supplies, and gathers
 * every problem in a multimap from property key to messages. The constructor has the subclass fill
 * the definitions. Each validate call then loads the file, matches each key to a definition and
 * splits its value on ':' into entries. It scans the raw lines for duplicate keys, checks
 * candidates and ranges, and runs the custom and sort hooks. It can then append a run record to a
 * sibling ".log" file and log the failures. The failure map is shared by every step and is never
 * cleared, so repeated calls add to it.
 */
package com.renmeno.proobject.engine.properties.validator;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.renmeno.proobject.core.config.ParameterBuilder.IValueCandidateSpecifier.POParameter;
import com.renmeno.proobject.core.config.ParameterBuilder.VarType;
import com.renmeno.proobject.core.config.PropertyInfo;
import com.renmeno.proobject.logger.application.Module;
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

/**
 * Subclasses must fill parameterList in loadParameterList and decide in checkVarTypeIsValid
 * whether a key segment fits a variable type.
 */
public abstract class ParameterValidator {

    /**
     * Path used for loading, for the raw duplicate scan and as the base of the history log name,
     * fileName + ".log".
     */
    final String fileName;
    final Logger logger;
    final Level logLevel;
    final Properties prop;
    Properties remains;
    /**
     * One entry per ':'-separated value of each accepted key. It is built on the first validate
     * call only and then sorted.
     */
    List<PropertyInfo> propertyList;
    List<POParameter> parameterList;
    /**
     * ArrayListMultimap keeps every message in insertion order, so one key can carry several
     * failures.
     */
    Multimap<String, String> failMap;

    /**
     * The logger may be null; each logging step here checks for that first. loadParameterList runs
     * inside this constructor, before the subclass's own field initializers have run.
     */
    public ParameterValidator(String fileName, Logger logger, Level logLevel) throws Throwable {
        this.fileName = fileName;
        this.logger = logger;
        this.logLevel = logLevel;
        this.prop = new Properties();

        if (logger != null) {
            this.logger.log(this.logLevel, "Properties Validation : {0} ", this.fileName);
        }
        this.failMap = ArrayListMultimap.create();

        loadParameterList();
    }

    /**
     * Must leave parameterList non-null, because findParameter iterates it during the first
     * validate call.
     */
    abstract void loadParameterList() throws Exception;

    /**
     * Hook called just before output, with the live failure map. This default leaves it unchanged.
     */
    void sortResult(Multimap<String, String> failList) {
    }

    /**
     * Receives the map given to validate, which is null when the one-argument overload is used.
     */
    void doCustomValidation(Map<String, Object> customValues) throws Throwable {

    }

    /**
     * The flag is passed on as the print switch: true writes the history log and logs the
     * failures.
     */
    public Multimap<String, String> validate(boolean isRunTimeBoot) throws Throwable {
        return validate(isRunTimeBoot, null);
    }

    /**
     * The steps run in a fixed order: the key list must exist before the normal checks, and
     * sorting happens before output. The returned map is the instance's own failMap, not a copy.
     */
    public Multimap<String, String> validate(boolean isResultPrint, Map<String, Object> forCustomValidation)
            throws Throwable {
        loadPropertiesAndCheckKey();
        doNormalValidation();
        doCustomValidation(forCustomValidation);
        sortResult(failMap);
        if (isResultPrint) {
            writeHistory();
            printFailList();
        }
        return failMap;
    }

    /*
     * Call by validate()
     */
    private void loadPropertiesAndCheckKey() throws Throwable {

        try {
            // The stream is closed by try-with-resources. Any load failure is logged and rethrown
            // wrapped in a Throwable.
            try (FileInputStream fis = new FileInputStream(fileName)) {
                this.prop.load(fis);
            }
        } catch (Exception e) {

            if (logger != null)
                logger.log(logLevel, e.getMessage());
            throw new Throwable(e);
        }

        // Later calls reload prop but reuse the first key list, so the entries reflect the file as
        // it was on the first call.
        if (propertyList != null)
            return;

        checkKeyNameAndSetPropList();

        // Sorting fixes the order used by the printed table and the history record.
        Collections.sort(propertyList);
    }

    private void checkKeyNameAndSetPropList() {

        // A key rejected below goes only into failMap and gets no entry, so the later checks skip
        // it.
        propertyList = new ArrayList<>();
        Set<Object> keySet = prop.keySet();
        Iterator<Object> keyItr = keySet.iterator();

        String translatedKey;
        while (keyItr.hasNext()) {
            String key = (String) keyItr.next();
            translatedKey = key;

            // Unknown config properties defined in properties file
            POParameter parameter = findParameter(translatedKey);
            if (parameter == null) {
                failMap.put(key, "Wrong Property");
                continue;
            }

            // Hidden keys are skipped silently: they are neither checked nor listed.
            if (parameter.isHiddenKey())
                continue;

            // Matching ignores case but this check does not, so "Log_Level" can match a definition
            // and still fail here.
            if (!translatedKey.equals(translatedKey.toUpperCase())) {
                failMap.put(key, "Properties should be UPPERCASE");
                continue;
            }

            String value;
            if ((value = this.prop.getProperty(key)) == null) {
                failMap.put(key, "No value exists");
                continue;
            }

            // The trimmed value yields one entry per piece: "A:B" gives two entries under the same
            // key. An empty value gives one entry holding "".
            String[] values = value.trim().split(":");
            for (String val : values) {
                PropertyInfo propInfo = new PropertyInfo(parameter);

                propInfo.setPropKey(key.toUpperCase());
                propInfo.setValue(val);
                propertyList.add(propInfo);
            }

        }

    }

    /**
     * Returns the first definition that matches. Definitions with no split key are compared whole,
     * ignoring case, and the others segment by segment. A null element in the list ends the search
     * with no match.
     */
    private POParameter findParameter(String translatedKey) {
        // "LOG_SYS_LEVEL" splits into three segments, so only definitions with three key segments
        // can match it this way.
        String[] splitedKey = translatedKey.split("_");

        for (POParameter parameter : parameterList) {
            if (parameter == null) {
                return null;
            }

            if (parameter.getKeytoArray().length == 0) {
                if (parameter.getKey().equalsIgnoreCase(translatedKey)) {
                    return parameter;
                }
                continue;
            }

            if (isKeyEqualsAfterSplit(parameter, splitedKey)) {
                return parameter;
            }
        }

        return null;
    }

    /**
     * Template segments starting with "{" capture the key's segment at that position, and all
     * other segments must match ignoring case. For template {"LOG","{x}","LEVEL"} and key
     * LOG_SYS_LEVEL, the captured list is ["SYS"]. The captured values are then checked in order
     * against the definition's variable types.
     */
    private boolean isKeyEqualsAfterSplit(POParameter parameter, String[] keyContainsVar) {
        if (parameter.getKeytoArray().length != keyContainsVar.length) {
            return false;
        }

        ArrayList<String> varValues = new ArrayList<>();
        for (int i = 0; i < keyContainsVar.length; i++) {
            if (parameter.getKeytoArray()[i].startsWith("{")) {
                varValues.add(keyContainsVar[i]);
                continue;
            }

            if (!parameter.getKeytoArray()[i].equalsIgnoreCase(keyContainsVar[i])) {
                return false;
            }
        }

        VarType type;
        Iterator<VarType> itr = parameter.getVarTypeList().iterator();
        for (int i = 0; i < varValues.size(); i++) {
            // A definition with fewer types than captured values does not match; extra types are
            // ignored.
            if (!itr.hasNext()) {
                return false;
            }
            type = itr.next();
            // SKIP accepts any segment text.
            if (type == VarType.SKIP) {
                continue;
            }

            // module Name check
            if (type == VarType.MODULE) {
                boolean moduleFound = false;
                // A module segment is accepted if it equals, ignoring case, the logger name of any
                // Module constant.
                for (Module module : Module.values()) {
                    String loggerName = module.getLoggerName();
                    if (loggerName.equalsIgnoreCase((varValues.get(i)))) {
                        moduleFound = true;
                        break;
                    }
                }
                if (!moduleFound) {
                    return false;
                }
                continue;
            }

            // Every other type is judged by the subclass. One rejection makes the whole definition
            // a non-match.
            if (!checkVarTypeIsValid(type, varValues.get(i), parameter)) {
                return false;
            }

        }

        return true;
    }

    abstract boolean checkVarTypeIsValid(VarType type, String value, POParameter parameter);

    /*
     * Call by validate()
     */
    private void writeHistory() throws Throwable {

        // The log's first line, "standard = <time>", records the properties file's modification
        // time as of the last record. If that time has not changed, nothing is appended.
        String logFileName = this.fileName + ".log";
        String propFileName = this.fileName;
        File logFile = new File(logFileName);
        File propFile = new File(propFileName);
        if (!propFile.exists()) {
            throw new FileNotFoundException(fileName);
        }

        // The text has one-second precision, so two edits within the same second look unchanged.
        final long lastModifiedMillis = propFile.lastModified();
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd/HH:mm:ss");
        final String lastModifiedText = dateFormat.format(lastModifiedMillis);

        // Returns true only when the log did not exist yet; a new log gets its standard line
        // written directly.
        boolean isNew = logFile.createNewFile();

        try (FileWriter fw = new FileWriter(logFile, true)) {
            if (!isNew) {
                try (
                        FileReader fr = new FileReader(logFile);
                        BufferedReader br = new BufferedReader(fr);
                ) {

                    String standardLine = br.readLine();
                    // The header must be "standard = " followed by the yyyy/MM/dd/HH:mm:ss form of
                    // the modification time.
                    if (standardLine != null && standardLine.trim()
                            .matches("standard = \\d{4}\\/\\d{2}\\/\\d{2}\\/\\d{2}\\:\\d{2}\\:\\d{2}")) {
                        String standardTime = standardLine.split("=")[1].trim();

                        // Properties file unchanged since the recorded standard: nothing to write
                        if (standardTime.equals(lastModifiedText)) {
                            // Returning here closes the reader and the writer without appending
                            // anything.
                            return;
                        }
                    } else {
                        // On a malformed header the old log is copied to a side file, named with
                        // the current time with '/' and ':' replaced by '_'. The log is then
                        // truncated and restarted with a fresh standard line.
                        logger.log(logLevel, "LOG File IS WRONG -> Make Copy + RE_MAKE_File : " + logFileName);
                        // File copy and clean
                        final String timestamp = dateFormat.format(System.currentTimeMillis()).replace("/", "_")
                                .replace(":", "_");
                        File wrongFile = new File(propFileName + "._WRONG_" + timestamp + ".log");
                        FileUtil.copy(logFile, wrongFile);
                        clean(logFile);
                        // Marking the log as new stops the in-place header rewrite at the end,
                        // because the fresh line was just written.
                        isNew = true;
                        fw.write("standard = " + lastModifiedText + System.lineSeparator());
                    }
                }
            } else {
                fw.write("standard = " + lastModifiedText + System.lineSeparator());
            }

            // Each record is a separator line holding the timestamp, then START, the comma-joined
            // key:value pairs, any FAIL MESSAGE lines, and END. END has no line break after it;
            // the next record starts with one.
            fw.write(System.lineSeparator());
            fw.write("=======" + lastModifiedText + "=======");
            fw.write(System.lineSeparator());
            fw.write("START");
            fw.write(System.lineSeparator());

            // Entries without a definition or a value are left out of the record.
            for (int i = 0; i < propertyList.size(); i++) {
                PropertyInfo propInfo = propertyList.get(i);
                if (propInfo.getParameter() == null)
                    continue;
                if (propInfo.getValue() == null)
                    continue;
                String key = propInfo.getPropKey();
                String value = propInfo.getValue();

                fw.write(key + ":" + value);
                if (i == propertyList.size() - 1) {
                    break;
                }
                fw.write(", ");
            }
            fw.write(System.lineSeparator());

            // Fail messages
            if (failMap.size() > 0) {
                fw.write("FAIL MESSAGE");
                fw.write(System.lineSeparator());

                Set<String> keys = failMap.keySet();
                Iterator<String> itr = keys.iterator();

                while (itr.hasNext()) {
                    String key = itr.next();
                    Collection<String> messages = failMap.get(key);
                    Iterator<String> messageItr = messages.iterator();
                    while (messageItr.hasNext()) {
                        String message = messageItr.next();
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

        // Rewrite the standard line at the top of the existing log
        if (!isNew) {
            // The timestamp format has a fixed width, so the new header normally covers the same
            // bytes as the old one. It can then be overwritten in place without moving the records
            // after it.
            RandomAccessFile raf = new RandomAccessFile(logFile, "rw");
            raf.seek(0);

            String startLine = "standard = " + lastModifiedText + System.lineSeparator();
            raf.write(startLine.getBytes());

            raf.close();
        }
    }

    /**
     * Opening a PrintWriter on the file truncates it to zero length; closing it right away leaves
     * the file empty.
     */
    private void clean(File file) throws FileNotFoundException {
        PrintWriter pw = new PrintWriter(file);
        pw.close();
    }

    /**
     * Logs each failure as "key : message". Nothing is logged when there is no logger or no
     * failure.
     */
    private void printFailList() {
        if (this.logger == null)
            return;

        if (this.failMap == null || this.failMap.size() == 0) {
            return;
        }

        logger.log(logLevel, "FAIL MESSAGE");

        Set<String> keys = failMap.keySet();
        Iterator<String> itr = keys.iterator();

        while (itr.hasNext()) {
            String key = itr.next();
            Collection<String> messages = failMap.get(key);
            Iterator<String> messageItr = messages.iterator();
            while (messageItr.hasNext()) {
                String message = messageItr.next();
                logger.log(logLevel, key + " : " + message);
            }
        }

        logger.log(logLevel, System.lineSeparator());
        return;
    }

    /**
     * The duplicate check reads the raw file because Properties keeps only the last value for a
     * repeated key.
     */
    private void doNormalValidation() throws Throwable {
        printLastModifiedDate();

        findDuplicatedKey();

        printProps();
        checkValueIsInRange();
    }

    /**
     * When both a candidate list and a range exist, the range result replaces the candidate
     * result. Either way, a rejection is reported with the same "not in candidates" text.
     */
    private void checkValueIsInRange() {

        for (PropertyInfo propInfo : propertyList) {
            if (propInfo.getParameter() == null)
                continue;

            boolean result = true;
            if (propInfo.getParameter().getDataArray() != null) {
                if (propInfo.getValue() != null) {
                    result = checkDataArray(propInfo);
                }
            }

            if (propInfo.getParameter().getDataRangeMap() != null) {
                if (propInfo.getValue() != null) {
                    result = checkDataRange(propInfo);
                }
            }
            if (!result) {
                failMap.put(propInfo.getPropKey(), "value " + propInfo.getValue() + " is not in candidates");
            }
        }
    }

    /**
     * Candidates are compared exactly, so the comparison is case-sensitive.
     */
    private boolean checkDataArray(PropertyInfo propInfo) {
        String[] substitutes = propInfo.getParameter().getDataArray();
        for (String substitute : substitutes) {
            if (substitute.equals(propInfo.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A value passes if it lies within [min, max] and its offset from min is a multiple of step.
     * With min 0, max 100 and step 10, 30 passes and 35 fails. A non-numeric value throws
     * NumberFormatException out of validate, and a step of 0 throws ArithmeticException.
     */
    private boolean checkDataRange(PropertyInfo propInfo) {
        Map<String, String> range = propInfo.getParameter().getDataRangeMap();

        int max = Integer.parseInt(range.get("max"));
        int min = Integer.parseInt(range.get("min"));
        int step = Integer.parseInt(range.get("step"));

        int value = Integer.parseInt(propInfo.getValue());

        if (value < min || value > max || (value - min) % step != 0) {
            return false;
        }
        return true;
    }

    private void printLastModifiedDate() {
        if (this.logger != null) {
            File propFile = new File(this.fileName);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd/HH:mm:ss");
            String lastModifiedDate = dateFormat.format(propFile.lastModified());
            logger.log(logLevel, "Properties File Last Modified Date : " + lastModifiedDate);
        }
    }

    /**
     * Keys are compared in upper case, so "a" and later "A" count as duplicates. The failure goes
     * under the later line's key as written. Blank and comment-only lines give the key "", which
     * is never reported.
     */
    private void findDuplicatedKey() {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(this.fileName));
            String line;
            Set<String> seenKeys = new HashSet<>();
            while (true) {
                line = br.readLine();
                if (line == null)
                    break;
                line = line.trim();

                String[] keyValue = parseLine(line);
                String key = keyValue[0];
                String keyToUpper = key.toUpperCase();
                if (seenKeys.contains(keyToUpper) && !key.equals("")) {
                    failMap.put(key, "Duplicate key");
                    continue;
                }
                seenKeys.add(keyToUpper);
            }

        } catch (FileNotFoundException e) {
            logger.info("There is no file to Validate : " + e.getMessage());
        } catch (IOException e) {
            logger.info(e.getMessage());
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                logger.warning(e.getMessage());
            }
        }
    }

    /**
     * Cuts the line at the first '#' and then at the first '!', and splits the rest on '=' only.
     * Java's split drops trailing empty strings. So "A=1" gives ["A","1"], "A=" and "A" give ["A"]
     * (split error), "A=B=C" gives three parts (split error), and a bare "=" gives none (reported
     * as "unknown").
     */
    private String[] parseLine(String line) {
        final int hashIndex = line.indexOf("#");
        final int exclamationIndex = line.indexOf("!");

        if (hashIndex > -1) {
            line = line.substring(0, hashIndex);
        }

        // The '!' position is taken from the original line, so a '!' lying beyond a '#' cut fails
        // the length test and is ignored.
        if (exclamationIndex > -1 && exclamationIndex < line.length()) {
            line = line.substring(0, exclamationIndex);
        }

        String[] keyValue = line.split("=");

        if (keyValue.length != 2) {
            if (keyValue.length == 0) {
                failMap.put("unknown", "Can not split by \" = \" ");
                keyValue = new String[] { "" };
            }

            if (!keyValue[0].equals("")) {
                failMap.put(keyValue[0], "Split error on property " + keyValue[0]);
            }
        }

        return keyValue;
    }

    /**
     * Logs a table with a title row above the property rows, or "Nothing to print" when no entry
     * has a definition.
     */
    private void printProps() {
        StringBuilder content = organizePropInfo();
        if (content != null) {
            String title[] = { "Property", "Value", "Default Value", "Deprecated", "Changed" };
            content.insert(0, System.lineSeparator() + formatter(title));
            if (this.logger != null)
                logger.log(logLevel, content.toString());
        } else {
            if (this.logger != null)
                logger.log(logLevel, "Nothing to print" + System.lineSeparator());
        }

    }

    /**
     * Builds one row per entry with a definition: key, value, default or "-", the deprecated flag,
     * and the recommended property or "-" in the "Changed" column. Returns null when no row was
     * built.
     */
    private StringBuilder organizePropInfo() {
        String[] infos = new String[5];
        StringBuilder sb = new StringBuilder();
        for (PropertyInfo propInfo : propertyList) {
            if (propInfo.getParameter() == null)
                continue;

            infos[0] = propInfo.getPropKey();
            infos[1] = propInfo.getValue();
            infos[2] = (propInfo.getParameter().getDefaultValue() != null) ? propInfo.getParameter().getDefaultValue()
                    : "-";
            infos[3] = String.valueOf(propInfo.getParameter().isDeprecated());
            infos[4] = (propInfo.getParameter().getRecommendedProp() != null) ? propInfo.getParameter().getRecommendedProp() : "-";
            sb.append(formatter(infos));
        }
        if (sb.length() > 0) {
            return sb;
        }
        return null;
    }

    /**
     * Pads each of the five columns to a fixed width but does not cut longer values, so long text
     * shifts the columns after it.
     */
    private String formatter(String[] values) {
        if (values.length != 5) {
            return "format error " + values.toString();
        }
        return String.format("| %-60s | %-20s | %-20s | %-10s | %-60s |\n", values);
    }

}
