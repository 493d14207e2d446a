package unnamed;

/** One player option: category, name and value (int or String), as DActivity hands them to the video manager. */
public final class SettingItem {
    private final int category;
    private final String name;
    private final Object value;

    public SettingItem(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }

    public SettingItem(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}
