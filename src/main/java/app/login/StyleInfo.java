/*
 * Immutable pair of two theme values with value-based equals and hashCode. The no-argument
 * constructor fixes the first value to a constant and the second to zero.
 */
package app.login;

public final class StyleInfo {
    public final int defaultTheme;
    public final int honorTheme;

    public StyleInfo() {
        this.defaultTheme = 2131886365;
        this.honorTheme = 0;
    }

    public String toString() {
        return "CustomLoginPageStyleInfo(default=" + this.defaultTheme + ", honor=" + this.honorTheme + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleInfo)) {
            return false;
        }
        StyleInfo styleInfo = (StyleInfo) other;
        return this.defaultTheme == styleInfo.defaultTheme && this.honorTheme == styleInfo.honorTheme;
    }

    public int hashCode() {
        // Combines both fields, so equal objects hash alike; for example, defaultTheme 5 and
        // honorTheme 2 give 5*31+2 = 157.
        return (this.defaultTheme * 31) + this.honorTheme;
    }
}
