package com.lannelix.jlelkucoba.entity;

/** An app shortcut of the shortcut page: icon drawable, name and the link it opens. */
public final class VestJumpApp {
    private final int icon;
    private final String name;
    private final String url;

    public VestJumpApp(int icon, String name, String url) {
        this.icon = icon;
        this.name = name;
        this.url = url;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
