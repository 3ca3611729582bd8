// Stand-in for the Orhanobut Logger 1.x LogLevel: FULL logs, NONE is silent.
package com.orhanobut.logger;

public enum LogLevel {
    FULL,
    NONE
}
