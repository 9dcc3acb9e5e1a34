/*
 * Immutable holder of one int theme id. Equality and hash code both depend only on that id, so
 * equal ids work as interchangeable map keys.
 */
package login;

public final class ThemeParam {

    public final int themeId;

    public ThemeParam(int theme) {
        themeId = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThemeParam)) return false;
        final ThemeParam other = (ThemeParam) obj;
        final int themeId = this.themeId;
        final int otherThemeId = other.themeId;
        return themeId == otherThemeId;
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, which keeps it consistent with equals.
        return themeId;
    }

    @Override
    public final String toString() {
        return "OneKeyLoginUIParam(themeId=" + themeId + ')';
    }

}
