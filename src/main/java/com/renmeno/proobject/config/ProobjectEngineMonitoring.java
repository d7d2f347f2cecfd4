/*
 * Maps the engine monitoring on/off setting between XML text and enum constants.
 */
package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "proobject-engine-monitoring")
@XmlEnum
public enum ProobjectEngineMonitoring {
    OFF,
    ON;

    public String value() {
        return name();
    }

    public static ProobjectEngineMonitoring fromValue(String v) {
        // Matches exact, case-sensitive constant names only; any other text throws
        // IllegalArgumentException.
        return valueOf(v);
    }

}
