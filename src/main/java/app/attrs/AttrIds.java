package app.attrs;

/**
 * Fixed id arrays, filled once when the class loads and shared by every reader. One id may sit in
 * more than one array, as android.R.attr.color does in colorStateListItemAttrs and
 * gradientColorItemAttrs. The arrays match androidx's GradientColor, FontFamily, FontFamilyFont,
 * ColorStateListItem and GradientColorItem styleables; the 0x7f04 ids are the original build's
 * app attrs (fontProvider*, font*, alpha, lStar), which public.xml does not pin.
 */
public abstract class AttrIds {
    public static final int[] gradientColorItemAttrs;
    public static final int[] colorStateListItemAttrs;
    public static final int[] fontFamilyAttrs;
    public static final int[] gradientColorAttrs;
    public static final int[] fontFamilyFontAttrs;

    static {
        gradientColorAttrs = new int[] {
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
            android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
            android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY
        };
        fontFamilyAttrs = new int[] {
            2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118
        };
        fontFamilyFontAttrs = new int[] {
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings, 2130969110, 2130969119, 2130969120,
            2130969121, 2130969867
        };
        colorStateListItemAttrs = new int[] {
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, 2130968628, 2130969218
        };
        gradientColorItemAttrs = new int[] {
            android.R.attr.color, android.R.attr.offset
        };
    }
}
