// Stand-in for the Orhanobut Logger 1.x Settings: keeps the tag, method count, method offset and log level.
package com.orhanobut.logger;

public final class Settings {
    String tag = "PRETTYLOGGER";
    int methodCount = 2;
    int methodOffset = 0;
    LogLevel logLevel = LogLevel.FULL;

    public Settings methodCount(int methodCount) {
        this.methodCount = methodCount;
        return this;
    }

    public Settings methodOffset(int offset) {
        this.methodOffset = offset;
        return this;
    }

    public Settings logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }
}
