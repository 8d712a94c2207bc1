package app.attrs;

/**
 * Fixed id arrays, filled once when the class loads and shared by every reader. One id may sit in
 * more than one array, as 16843173 does in listAttrs and iconAttrs.
 */
public abstract class AttrIds {
    public static final int[] iconAttrs;
    public static final int[] listAttrs;
    public static final int[] tabAttrs;
    public static final int[] textAttrs;
    public static final int[] viewAttrs;

    static {
        textAttrs = new int[] {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
        };
        tabAttrs = new int[] {
            2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118
        };
        viewAttrs = new int[] {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969110, 2130969119, 2130969120,
            2130969121, 2130969867
        };
        listAttrs = new int[] {
            16843173, 16843551, 16844359, 2130968628, 2130969218
        };
        iconAttrs = new int[] {
            16843173, 16844052
        };
    }
}
