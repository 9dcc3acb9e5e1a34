/*
 * Value holder for a timeout with an enable flag, and the constructor always starts that flag
 * false. Equality and hash both use the two fields, so equal configs hash alike.
 */
package report.util;

public final class TimeoutConfig {

    public boolean enable;
    public long timeout;

    public TimeoutConfig(long timeout) {
        this.enable = false;
        this.timeout = timeout;
    }

    @Override
    public final String toString() {
        return "Config(enable=" + this.enable + ", timeout=" + this.timeout + ')';
    }

    @Override
    public final int hashCode() {
        int result;
        int enableInt = this.enable ? 1 : 0;
        result = enableInt * 31;
        // The XOR folds the high 32 bits into the low ones. For example, enable true with timeout
        // 5000 gives 31 + 5000 = 5031.
        result += (int) (this.timeout ^ (this.timeout >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof TimeoutConfig && this.enable == ((TimeoutConfig) other).enable && this.timeout == ((TimeoutConfig) other).timeout);
    }
}
