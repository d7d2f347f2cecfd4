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
    List<PropertyInfo> propertyList;
    List<ParameterBuilder> builderList;
    Multimap<String, String> failMap;

    public ParameterValidator(String fileName, Logger logger, Level logLevel) throws Throwable {
        super();

        this.fileName = fileName;
        this.logger = logger;
        this.logLevel = logLevel;
        this.prop = new Properties();

        if (logger != null)
            this.logger.log(this.logLevel, "Properties Validation : " + this.fileName);

        this.failMap = ArrayListMultimap.create();
        // Must run before loadProperties, because findBuilder walks builderList without a null
        // check. It runs from this constructor, so subclass instance fields are not yet
        // initialized when it is called.
        getBuilderList();

        //properties 파일 로드 -> propList 를 가져옴.
        loadProperties();
    }

    abstract void getBuilderList() throws Exception;

    void sortResult(Multimap<String, String> failList) {
        //sync 해주기 위해서 메소드만 오버라이딩 가능하도록 둔다.
    }

    void doCustomValidation(Map<String, Object> customValues) throws Throwable {
        //필수 사항이 아니기 때문에 해당 메소드는 오버라이딩을 권장하지만, 강요하지는 않는다.
    }

    public Multimap<String, String> validate(boolean isRunTimeBoot) throws Throwable {

        return validate(isRunTimeBoot, null);
    }

    /**
     * failMap is never cleared, so each call adds to messages from loading and earlier calls.
     * ArrayListMultimap keeps duplicate entries.
     */
    public Multimap<String, String> validate(boolean isResultPrint, Map<String, Object> forCustomValidation) throws Throwable {
        doNormalValidation();
        doCustomValidation(forCustomValidation);
        sortResult(failMap);

        if (isResultPrint) {
            writeHistory();
            printFailList();
        }

        return failMap;
    }

    private void loadProperties() throws Throwable {

        try (FileInputStream fis = new FileInputStream(fileName)) {
            prop.load(fis);
        } catch (Exception ex) {
            if (logger != null)
                logger.log(logLevel, ex.getMessage());
            throw new Throwable(ex);
        }

        if (this.propertyList != null)
            return;

        this.setPropList();
        // PropertyInfo must be Comparable; the order is defined by its compareTo.
        Collections.sort(this.propertyList);
    }

    private void setPropList() {
        this.propertyList = new ArrayList<PropertyInfo>();

        // 설정 파일에 있는 모든 key set 을 가져와서 -> 하나하나 ParameterInfo 객체에 넣어준다.
        Set<Object> keySet = this.prop.keySet();

        for (Iterator<Object> keyItr = keySet.iterator(); keyItr.hasNext(); ) {
            String key = (String) keyItr.next();
            String enumKey = modifyKeyLikeEnum(key); //Enum 의 규칙에 의해 key 를 변경한다.
            String value; //enum 에 의해 등록된 key-value finding 로직용

            ParameterBuilder builder = this.findBuilder(enumKey);
            if (builder == null) { //등록이 되어있지 않은 key

                // Catches keys that match a builder key only in case, for example "mydb" when a
                // builder key is "MYDB".
                if (null != findBuilder(enumKey.toUpperCase())) //대소문자만 다른 애 였을 경우..
                {
                    this.failMap.put(key, "Wrong Property : Check case");
                    continue;
                }

                this.failMap.put(key, "Wrong Property");
                continue;
            }

            // Hidden keys get no entry, so they are neither printed, range checked nor logged.
            if (builder.isHiddenKey())
                continue;

            value = this.prop.getProperty(key);
            if (value == null) //key 는 있으나 value를 적어주지 않았을 경우
            {
                this.failMap.put(key, "No value exists");
                continue;
            }


            //":"로 value 를 묶어서 표기하는 것을 허용한다.
            String[] values = value.trim().split(":");


            // "a:b" yields two entries with the same key, "a" and "b". Trailing empty parts are
            // dropped, so "a:" yields only "a". An empty value yields one empty string.
            for (String val : values) // `:`로 나누어진 property 들의 value 를 수동으로 나누어서 집어넣어준다.
            {
                PropertyInfo propInfo = new PropertyInfo(builder);
                // Keys stored here are uppercased, so later failures recorded through getPropKey
                // use uppercase keys while failures above use the raw key.
                propInfo.setPropKey(key.toUpperCase()); //key 를 대문자로 넣어줌
                propInfo.setValue(val);

                this.propertyList.add(propInfo);
            }
        }
    }

    String modifyKeyLikeEnum(String rawKey) {
        return rawKey;
    }

    private ParameterBuilder findBuilder(String enumKey) {
        for (ParameterBuilder builder : this.builderList) {
            if (builder == null)
                continue;

            // Exact, case-sensitive match; the first matching builder wins.
            if (builder.getKey().equals(enumKey))
                return builder;
        }

        return null;
    }

    /**
     * The log file's first line "standard = <time>" holds the properties file's last-modified
     * time. If that time has not changed, nothing is written. A malformed first line causes the
     * file to be backed up, emptied and restarted. Otherwise a result block is appended and the
     * header is rewritten at the end.
     */
    private void writeHistory() throws Throwable {
        String logFileName = this.fileName + ".log";
        String propFileName = this.fileName;

        File logFile = new File(logFileName);
        File propFile = new File(propFileName);

        if (false == propFile.exists())
            throw new FileNotFoundException(this.fileName);

        long lastModiTimeOfPropFile = propFile.lastModified(); //marked as standard
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd/HH:mm:ss");

        String lastModiTimeOfPropFileStringForm = dateFormat.format(lastModiTimeOfPropFile);

        boolean isNew = logFile.createNewFile(); // 새 로그 파일이면 true, 그게 아니면 false
        // The writer opens in append mode, so existing content is kept.
        try (FileWriter writer = new FileWriter(logFile, true)) {
            if (false == isNew) {
                //로그 파일이 이미 존재하므로 첫 줄의 standard 시간을 확인한다.
                //첫 줄의 형식이 잘못된 경우, 이전 로그파일은 이상한 로그파일이므로 새로운 이름으로 backup 해두고 새 파일을 만들어준다.


                // Close 해주기 위해서 try 에 resource 넣어줌.
                // 과거에 명시된 standard time 을 읽어본다 (첫번째 줄)
                try (FileReader reader = new FileReader(logFile);
                     BufferedReader br = new BufferedReader(reader)) {

                    String standardLine = br.readLine();

                    //로그파일의 첫줄의 형식이 잘 맞아야 통과한다. (= standard 가 잘 적혀있어야 한다.)
                    if (standardLine == null || false == standardLine.trim().matches("standard = \\d{4}\\/\\d{2}\\/\\d{2}\\/\\d{2}\\:\\d{2}\\:\\d{2}")) {
                        if (this.logger != null)
                            this.logger.log(this.logLevel, "LOG File IS WRONG -> Make Copy + RE_MAKE_File" + " : " + logFileName);

                        String test = dateFormat.format(System.currentTimeMillis()).replace("/", "_").replace(":", "_");
                        File wrongFile = new File(propFileName + "._WRONG_" + test + ".log");

                        FileUtil.copy(logFile, wrongFile);
                        ParameterValidator.this.clean(logFile);
                        // The header is written just below, so the in-place header rewrite at the
                        // end must be skipped.
                        isNew = true; // 새로운 파일로 취급되게끔 지정해준다.

                        writer.write("standard = " + lastModiTimeOfPropFileStringForm + System.lineSeparator());
                    } else {
                        String standardTime = standardLine.split("=")[1].trim();
                        // The properties file is unchanged since the last record, so nothing is
                        // appended. The writer is still closed by try-with-resources.
                        if (standardTime.equals(lastModiTimeOfPropFileStringForm)) {
                            // 프로퍼티 파일이 바뀌지 않았으므로 기록하지 않는다.
                            return;
                        }
                    }

                    br.close();
                    reader.close();
                }
            } else {
                writer.write("standard = " + lastModiTimeOfPropFileStringForm + System.lineSeparator());
            }

            //이번 검증 결과를 로그 파일의 맨 끝에 append 한다.
            writer.write(System.lineSeparator()); //로그 파일의 맨 끝줄에 적어야 한다.(APPEND 할 파일).
            writer.write("=======" + lastModiTimeOfPropFileStringForm + "=======");
            writer.write(System.lineSeparator());
            writer.write("START");
            writer.write(System.lineSeparator());

            for (int i = 0; i < this.propertyList.size(); i++) {
                PropertyInfo propInfo = this.propertyList.get(i);

                if (propInfo.getBuilder() == null)
                    continue;
                if (propInfo.getValue() == null)
                    continue;

                String key = propInfo.getPropKey();
                String value = propInfo.getValue();

                writer.write(key + ":" + value);
                if (i == this.propertyList.size() - 1) {
                    continue;
                }

                writer.write(", ");
            }

            writer.write(System.lineSeparator());

            if (this.failMap.size() > 0) {
                writer.write("FAIL MESSAGE");
                writer.write(System.lineSeparator());

                Set<String> keys = this.failMap.keySet();
                for (Iterator<String> itr = keys.iterator(); itr.hasNext(); ) {
                    String key = itr.next();
                    Collection<String> messages = this.failMap.get(key);

                    for (Iterator<String> itr2 = messages.iterator(); itr2.hasNext(); ) {
                        String message = (String) itr2.next();
                        writer.write(key + " : " + message);
                        writer.write(System.lineSeparator());
                    }

                }
            }

            writer.write("END");
        } catch (IOException ex) {
            ex.printStackTrace();
            throw ex;
        }

        // The date pattern has a fixed width, so a new header has the same length as one this
        // class wrote. It replaces that header in place without touching the next line.
        if (false == isNew) {
            //standard 시간이 다를 경우, 기존 로그 파일의 standardTime 위에 standard 를 갱신해준다.
            RandomAccessFile raf = new RandomAccessFile(logFile, "rw");
            raf.seek(0); // 맨 앞으로 커서를 매긴다.

            String startLine = "standard = " + lastModiTimeOfPropFileStringForm + System.lineSeparator();
            raf.write(startLine.getBytes()); // 첫 줄에 standard 를 명시해준다. (들어있던 내용은 overwrite 된다.)
            raf.close();
        }
    }


    private void clean(File file) throws FileNotFoundException {
        PrintWriter pw = new PrintWriter(file);
        pw.close();
    }

    private void printFailList() {
        if (this.logger == null)
            return;

        if (this.failMap == null || this.failMap.size() == 0)
            return;

        this.logger.log(this.logLevel, "FAIL MESSAGE");
        Set<String> keys = this.failMap.keySet();
        for (Iterator<String> itr = keys.iterator(); itr.hasNext(); ) {
            String key = itr.next();
            Collection<String> messages = this.failMap.get(key);

            for (Iterator<String> itr2 = messages.iterator(); itr2.hasNext(); ) {
                String message = (String) itr2.next();
                this.logger.log(this.logLevel, key + " : " + message);
            }

        }

        this.logger.log(this.logLevel, System.lineSeparator());
    }

    private void doNormalValidation() throws Throwable {
        this.printLastModifiedDate();

        this.findDuplicatedKey();
        this.printProps();
        this.checkValueIsInRange();

    }

    private void checkValueIsInRange() {
        for (PropertyInfo propInfo : this.propertyList) {
            if (propInfo.getBuilder() == null)
                continue;

            boolean result = true;

            if (propInfo.getBuilder().getDataArray() != null) {
                if (propInfo.getValue() != null)
                    result = this.checkDataArray(propInfo);
            }

            // When a builder has both a candidate array and a range, only the range result counts,
            // since it overwrites result.
            if (propInfo.getBuilder().getDataRangeMap() != null) {
                if (propInfo.getValue() != null)
                    result = this.checkDataRange(propInfo);
            }

            if (result == false) {
                this.failMap.put(propInfo.getPropKey(), "value " + propInfo.getValue() + " is not in candidates");
            }

        }
    }

    private boolean checkDataArray(PropertyInfo propInfo) {
        String[] substitutes = propInfo.getBuilder().getDataArray();
        for (String substitute : substitutes) {
            if (substitute.equals(propInfo.getValue()))
                return true;
        }

        return false;
    }

    private boolean checkDataRange(PropertyInfo propInfo) {
        Map<String, String> range = propInfo.getBuilder().getDataRangeMap();

        // The range map needs "max", "min" and "step" as integer strings; a value that does not
        // parse as int fails. With min 0, max 100 and step 10, 30 passes while 35 and 110 fail. A
        // step of 0 throws ArithmeticException.
        int max = Integer.parseInt(range.get("max"));
        int min = Integer.parseInt(range.get("min"));
        int step = Integer.parseInt(range.get("step"));

        int value;
        try {
            value = Integer.parseInt(propInfo.getValue());
        } catch (NumberFormatException e) {
            return false;
        }

        if (min <= value && value <= max && ((value - min) % step == 0))
            return true;

        return false;
    }

    private void printLastModifiedDate() {
        if (this.logger == null)
            return;
        File propFile = new File(this.fileName);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd/HH:mm:ss");
        String lastModifiedDate = dateFormat.format(propFile.lastModified());

        this.logger.log(this.logLevel, "Properties File Last Modified Date : " + lastModifiedDate);
    }


    /**
     * 제대로 properties 을 읽는가? duplicated properties를 인해 입력값이 무시되는 경우를 위해
     */
    private void findDuplicatedKey() {
        // Reads the raw file again because Properties.load keeps only the last value of a repeated
        // key. Every repeat after the first adds another "Duplicate key" entry. Lines whose key is
        // empty are never reported. Read errors are only printed and are not thrown.
        try {
            BufferedReader br = new BufferedReader(new FileReader(this.fileName));
            String line;
            Set<String> tempSet = new HashSet<String>();
            while ((line = br.readLine()) != null) {

                line = line.trim();
                String[] keyValue = parseLine(line);
                String key = keyValue.length > 0 ? keyValue[0] : "";

                if (tempSet.contains(key) && false == key.equals("")) {
                    this.failMap.put(key, "Duplicate key");
                } else
                    tempSet.add(key);
            }
            br.close();
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Cuts the line at the first '#' and then at the first '!' wherever they occur, then splits
     * at the first '=' only, so "a=b=c" and "a=" give two parts. "a" gives one part and records
     * "Split error on property a". A blank line gives one empty part and records nothing.
     */
    private String[] parseLine(String line) {
        int hashIndex = line.indexOf("#");
        int bangIndex = line.indexOf("!");

        if (hashIndex > -1)
            line = line.substring(0, hashIndex);

        // A '!' inside the part cut away by '#' lies past the shortened line.
        if (bangIndex > -1 && bangIndex < line.length())
            line = line.substring(0, bangIndex);

        String keyValue[] = line.split("=", 2);

        if (keyValue.length != 2) {
            if (keyValue.length == 0)
                failMap.put("unknown", "Can not split by \" = \" ");
            else if (false == keyValue[0].equals(""))
                failMap.put(keyValue[0], "Split error on property " + keyValue[0]);
        }

        return keyValue;
    }

    private void printProps() {
        StringBuilder content = organizePropInfo();

        if (content != null) {
            String[] title = {"Property", "Value", "Default Value", "Deprecated", "Changed"};
            content.insert(0, System.lineSeparator() + formatter(title));
            if (this.logger != null)
                logger.log(this.logLevel, content.toString());
        } else //print 해 줄 내용이 없다면 , 그냥 노티만 날려줌
        {
            if (this.logger != null)
                logger.log(this.logLevel, "Nothing to print" + System.lineSeparator());
        }
    }

    private StringBuilder organizePropInfo() {
        String[] infos = new String[5];
        StringBuilder sb = new StringBuilder();
        for (PropertyInfo propInfo : this.propertyList) {
            if (propInfo.getBuilder() == null)
                continue;

            infos[0] = propInfo.getPropKey();
            infos[1] = propInfo.getValue();
            infos[2] = (propInfo.getBuilder().getDefaultValue() != null) ? propInfo.getBuilder().getDefaultValue() : "-";
            infos[3] = String.valueOf(propInfo.getBuilder().isDeprecated());
            infos[4] = (propInfo.getBuilder().getRecommendedProp() != null) ? propInfo.getBuilder().getRecommendedProp() : "-";

            sb.append(formatter(infos));
        }

        if (sb.length() > 0)
            return sb;

        return null;
    }

    private String formatter(String[] values) {
        if (values.length != 5)
            return "format error " + values.toString();

        // Values longer than a column widen that row instead of being cut. Rows always end with
        // "\n".
        return String.format("| %-60s | %-20s | %-20s | %-10s | %-60s |\n", values);

    }
}
