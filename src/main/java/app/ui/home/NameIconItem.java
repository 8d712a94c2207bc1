package app.ui.home;

/** One platform row of the main screen: its name and its icon address (null when it has none). */
public final class NameIconItem {
    public final String name;
    public final String icon;

    public NameIconItem(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }
}
